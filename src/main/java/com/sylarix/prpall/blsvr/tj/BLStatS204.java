/*
 * Builds S204 statistical report data for an organisation and all its lower organisations over a
 * date range, and writes it into a shared BLPrpZreportNew. Generate stores the parameters and
 * resets the running totals. It then calls GenerateCB for the policy count, sum insured and
 * premium of each policy, and GeneratePaid for the claim count and paid amount of each closed
 * claim. Three rate methods then read the filled report entries back in groups of 20 and add
 * percentage values. Non-CNY amounts are converted with PubTools exchange rates, and every SQL
 * condition is built as a string with values passed through escapeLiteral.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.string.Str;

import java.sql.SQLException;

/**
 * S204 统计数据的生成（保单数据与赔案数据）
 */
public class BLStatS204 {
	private String ComCode = ""; //用户机构代码
	private String StartDate = ""; //开始日期
	private String EndDate = ""; //结束日期
	private String[] arrComCode = null; //机构代码

	/**
	 * Report-wide totals in CNY, accumulated by the rate methods and used by them as denominators.
	 */
	private double sumAmount;
	private double sumPremium;
	private double sumPaid;

	/**
	 * Used by the rate methods to write percentages; the data stages create their own local
	 * instances.
	 */
	private BLStatCreate blStatCreate = new BLStatCreate(); //		 reportData的添加
	/**
	 * Replaced by the caller's report in Generate; every stage adds to or reads from that object.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	/**
	 * Returns 1 on success and 0 as soon as a stage fails. The rate stages run only after both
	 * data stages have filled blPrpZreportNew, because they read its entries by position.
	 */
	public int Generate(String iComCode, String iStartDate, String iEndDate,
			BLPrpZreportNew iBLPrpZreportNew) throws Exception {
		int intResult = 1;

		ComCode = iComCode;
		StartDate = iStartDate;
		EndDate = iEndDate;
		blPrpZreportNew = iBLPrpZreportNew;
		// Reset because the rate methods add into these fields; a second call on the same object
		// would otherwise build on the previous run's totals.
		sumAmount = 0;
		sumPremium = 0;
		sumPaid = 0;
		// A local BLStatCreate supplies the lower codes here; the field of the same name is left
		// for the rate methods.
		BLStatCreate blStatCreate = new BLStatCreate();
		arrComCode = blStatCreate.getLowerComCode(iComCode); //得到所有低层机构的数组

		intResult = GenerateCB(); //保单数据的生成
		if (intResult == 0)
			return intResult;

		intResult = GeneratePaid(); //赔案数据的生成
		if (intResult == 0)
			return intResult;

		//比例的计算

		try {
			// An exception from any of the three rate steps sets the result to 0 and skips the
			// remaining steps, while entries already written stay in the report.
			generateAmountPremiumRate();
			generateSumPaidRate();
			generatePaidRate();
		} catch (Exception e) {
			intResult = 0;
			e.printStackTrace();
		}

		return intResult;
	}

	/**
	 * GenerateCB
	 * S204表（保单数据）
	 * <p>保单件数、保险金额、保费：非人民币按保单起保日期的汇率折算为人民币</p>
	 *
	 * @return int
	 * @throws Exception
	 */
	public int GenerateCB() throws Exception {

		int intResult = 1;
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		String strPolicyNo = ""; //保单号码
		String strClassCode = ""; //大险种
		String strCurrency = ""; //币别
		String strBusinessNature = ""; //业务性质
		double sumamount = 0; //保险金额
		double sumpremium = 0; //保费

		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			// The IN list always starts with the user's own ComCode and then adds each lower code;
			// with an empty array it holds only ComCode.
			String strComCondition = " AND ComCode IN ('" + escapeLiteral(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition = strComCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
			}
			strComCondition = strComCondition + ") ";

			// Selects a policy when the later of UnderWriteEndDate and StartDate falls within the
			// period: the first branch covers underwriting finishing last, the second the start
			// date coming last. When both dates are equal either branch matches. The OR is
			// bracketed so that the OthFlag and later filters apply to both branches.
			String strSQL = " (UnderWriteEndDate BETWEEN '" + escapeLiteral(StartDate)
					+ "' AND '" + escapeLiteral(EndDate) + "' "
					+ "AND UnderWriteEndDate >= StartDate OR " + " StartDate "
					+ "BETWEEN '" + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "' "
					+ "AND StartDate >= UnderWriteEndDate) "
					+ " AND SUBSTR(PrpCmain.OthFlag,8,1)<>'N' ";
			strSQL += " AND BusinessNature IN ('1','2','3','4')";

			strSQL += strComCondition + "ORDER BY PolicyNo";

			blPrpCmain.query(strSQL, 0);

			for (int i = 0; i < blPrpCmain.getSize(); i++) {
				sumamount = 0;
				sumpremium = 0;
				prpCmainSchema = blPrpCmain.getArr(i);

				strPolicyNo = prpCmainSchema.getPolicyNo(); //获取保单号码

				// Rows without a policy number are skipped and add nothing to any serial.
				if ((strPolicyNo == null)
						|| (strPolicyNo.length() == 0))
					continue;

				strClassCode = prpCmainSchema.getClassCode();
				strCurrency = prpCmainSchema.getCurrency();
				strBusinessNature = prpCmainSchema.getBusinessNature();

				//						保单件数
				statSerialNoSchema = blStatSerial.getSerialNoForS204(
						strClassCode, strBusinessNature, "cbsl");
				// When the count serial's number is 0, the policy contributes nothing at all,
				// because the count, amount and premium adds all sit inside this check.
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate
							.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);

					sumamount = Double.parseDouble(prpCmainSchema.getSumAmount()); //保险金额
					sumpremium = Double.parseDouble(prpCmainSchema.getSumPremium()); //保费
					//将币别转换为人民币
					if (!strCurrency.equals("CNY")) {
							// Converted at the rate for the policy StartDate; for example, a USD
							// sum insured of 1000 with a returned rate of 7.0 becomes 7000.
							sumamount = sumamount
									* pubTools.getExchangeRate(strCurrency, "CNY",
											prpCmainSchema.getStartDate());
							sumpremium = sumpremium
									* pubTools.getExchangeRate(strCurrency, "CNY",
											prpCmainSchema.getStartDate());
					}
					//				保险金额
					statSerialNoSchema = blStatSerial.getSerialNoForS204(
							strClassCode, strBusinessNature, "cbbe");
					
					blStatCreate
					.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);

					//				保费
					statSerialNoSchema = blStatSerial.getSerialNoForS204(
							strClassCode, strBusinessNature, "cbbf");
					blStatCreate
							.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}
			}
		} catch (Exception e) {
			// Any failure, including an unparsable SumAmount or SumPremium, ends the loop and
			// yields 0; entries added before it stay in the report.
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * GeneratePaid
	 * S204表（赔案数据）
	 * <p>按结案日期统计赔案件数和赔款金额，非人民币按结案日期的汇率折算为人民币</p>
	 *
	 * @return int
	 * @throws Exception
	 */
	public int GeneratePaid() throws Exception {
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		String strCompensateNo = ""; //统计赔案号
		String strClaimNo = ""; //赔案号码
		String strPolicyNo = ""; //保单号码
		String strClassCode = ""; //大险种
		String strCurrency = ""; //币别
		String strBusinessNature = ""; //业务性质
		double sumpaid = 0; //赔款金额

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String strComCondition = " AND ComCode IN ('" + escapeLiteral(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition = strComCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
			}
			strComCondition = strComCondition + ") ";

			// Claims are selected by EndCaseDate only, using the same organisation list as the
			// policy query.
			String strSQL = " EndCaseDate BETWEEN '" + escapeLiteral(StartDate) + "' AND '"
					+ escapeLiteral(EndDate) + "' " + strComCondition
					+ " ORDER BY ClaimNo";
			blPrpLclaim.query(strSQL, 0);

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				sumpaid = 0;
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strPolicyNo = prpLclaimSchema.getPolicyNo();

				// The policy is loaded only for its BusinessNature; class code and currency come
				// from the claim row.
				dbPrpCmain.getInfo(strPolicyNo); //根据保单号读取保单信息

				strClassCode = prpLclaimSchema.getClassCode();
				strCurrency = prpLclaimSchema.getCurrency();
				strBusinessNature = dbPrpCmain.getBusinessNature(); //业务性质

				//赔案件数
				statSerialNoSchema = blStatSerial.getSerialNoForS204(
						strClassCode, strBusinessNature, "pfsl");
				// Unlike GenerateCB, only the count depends on this check; the paid amount below
				// is added whatever this serial's number is.
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate
							.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
				}

				//				  赔款金额
				sumpaid = Double.parseDouble(prpLclaimSchema.getSumPaid());
				if (!strCurrency.equals("CNY")) {
						// Converted at the rate on the claim's EndCaseDate rather than at the
						// policy start date.
						sumpaid = sumpaid
								* pubTools.getExchangeRate(strCurrency, "CNY",
										prpLclaimSchema.getEndCaseDate());
				}
				statSerialNoSchema = blStatSerial.getSerialNoForS204(
						strClassCode, strBusinessNature, "pfje");
				blStatCreate
						.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
			}
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * Treats the report as groups of 20 entries and, in each group, takes the entry 4 positions
	 * before i, times 100, over the entry 16 positions before. In the first group, i=18: entry 14
	 * over entry 2 goes to serial 19, and entry 15 over entry 3 goes to serial 20; the next group
	 * uses i=38. A zero denominator skips that ratio, and the result is passed to Str.round with
	 * 2.
	 */
	public void generatePaidRate() throws Exception {
		double dblRate = 0.0;
		StatSerialNoSchema statSerialNoSchema = null;
		try {
			//报表数据每 20 项为一组，按组内位置计算比例
			for (int i = 18; i < blPrpZreportNew.getSize(); i = i +20){
				if (Double.parseDouble(Str.chgStrZero(blPrpZreportNew
						.getArr(i - 16).getPayFee())) != 0) {
					dblRate = 0.0;
					dblRate = Str
							.round(Double
									.parseDouble(Str
											.chgStrZero(blPrpZreportNew
													.getArr(i - 4)
													.getPayFee()))
									* 100
									/ Double
											.parseDouble(Str
													.chgStrZero(blPrpZreportNew
															.getArr(i - 16)
															.getPayFee())), 2);
					statSerialNoSchema = new StatSerialNoSchema();
					statSerialNoSchema.setSchema(i+1);
					blStatCreate.reportDataSumWithMinus("1",
							statSerialNoSchema, dblRate, blPrpZreportNew);
				}
				if (Double.parseDouble(Str.chgStrZero(blPrpZreportNew
						.getArr(i + 1 - 16).getPayFee())) != 0) {
					dblRate = 0.0;
					dblRate = Str
							.round(Double
									.parseDouble(Str
											.chgStrZero(blPrpZreportNew
													.getArr(i + 1 - 4)
													.getPayFee()))
									* 100
									/ Double
											.parseDouble(Str
													.chgStrZero(blPrpZreportNew
															.getArr(i + 1 - 16)
															.getPayFee())), 2);
					statSerialNoSchema = new StatSerialNoSchema();
					statSerialNoSchema.setSchema(i+2);
					blStatCreate.reportDataSumWithMinus("1",
							statSerialNoSchema, dblRate, blPrpZreportNew);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	//保险金额总和 & 保费总和
	public void generateAmountPremiumRate() throws Exception {
		// Totals sum insured and premium for the same policies as GenerateCB, then writes each
		// group's sum-insured entry and premium entry as a percentage of those totals.
		String startDate = ""; //开始日期
		String endDate = ""; //结束日期
		int count = 0;
		StatSerialNoSchema statSerialNoSchema = null;
		startDate = StartDate;
		endDate = EndDate;

		BLPrpCmain blPrpCmain = new BLPrpCmain();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		double sumamount = 0;
		double sumpremium = 0;
		String strPolicyNo = "";
		String strCurrency = "";
		String strClassCode = "";
		String strBusinessNature = "";
		PubTools pubTools = new PubTools();

		try {
			String strComCondition = " AND ComCode IN ('" + escapeLiteral(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition = strComCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
			}
			strComCondition = strComCondition + " ) ";

			// This must keep the same date and OthFlag filter as GenerateCB so the totals match
			// the rows. Like GenerateCB, it limits BusinessNature to 1-4.
			String strSQL = " (UnderWriteEndDate BETWEEN '" + escapeLiteral(StartDate)
					+ "' AND '" + escapeLiteral(EndDate) + "' "
					+ "AND UnderWriteEndDate >= StartDate OR " + " StartDate "
					+ "BETWEEN '" + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "' "
					+ "AND StartDate >= UnderWriteEndDate) "
					+ " AND SUBSTR(PrpCmain.OthFlag,8,1)<>'N' ";
			strSQL += " AND BusinessNature IN ('1','2','3','4')";
			// Grouping by Currency and StartDate makes querySum1 return one summed row per
			// currency and date, so each row can be converted at that date's rate before it is
			// added.
			strSQL += strComCondition + "GROUP BY Currency,StartDate";

			blPrpCmain.querySum1(strSQL);

			// Totals go into the fields rather than locals, which is why Generate resets them
			// first.
			for (int i = 0; i < blPrpCmain.getSize(); i++) {
				sumamount = 0;
				sumpremium = 0;
				prpCmainSchema = blPrpCmain.getArr(i);

				strCurrency = prpCmainSchema.getCurrency(); //获取币别

				sumamount = Double.parseDouble(prpCmainSchema.getSumAmount()); //保险金额
				sumpremium = Double.parseDouble(prpCmainSchema.getSumPremium()); //保费
				//将币别转换为人民币
				if (!strCurrency.equals("CNY")) {
						sumamount = sumamount
								* pubTools.getExchangeRate(strCurrency, "CNY",
										prpCmainSchema.getStartDate());
						sumpremium = sumpremium
								* pubTools.getExchangeRate(strCurrency, "CNY",
										prpCmainSchema.getStartDate());
					}
				//				累加保险金额和保费
				sumAmount = sumAmount + sumamount;
				sumPremium = sumPremium + sumpremium;
			}

			double dblRate = 0.0;
			// In each group of 20 starting at j=4, entry j-2 over sumAmount goes to serial j+1,
			// and entry j+2 over sumPremium goes to serial j+5. For example, entry 2 holding
			// 500000 with sumAmount 2000000 gives 500000*100/2000000 = 25.00 at serial 5, and
			// entry 6 over sumPremium goes to serial 9.
			for (int j = 4; j < blPrpZreportNew.getSize(); j = j+20) {
				if (sumAmount != 0) {
					dblRate = 0.0;
					dblRate = Str
							.round(Double
									.parseDouble(Str
											.chgStrZero(blPrpZreportNew
													.getArr(j - 2)
													.getPayFee()))
									* 100 / sumAmount, 2);
					statSerialNoSchema = new StatSerialNoSchema();
					statSerialNoSchema.setSchema(j + 1);
					blStatCreate.reportDataSumWithMinus("1",
							statSerialNoSchema, dblRate, blPrpZreportNew);
				}
				if (sumPremium != 0) {
					dblRate = 0.0;
					dblRate = Str
							.round(Double
									.parseDouble(Str
											.chgStrZero(blPrpZreportNew
													.getArr(j + 4 - 2)
													.getPayFee()))
									* 100 / sumPremium, 2);
					statSerialNoSchema = new StatSerialNoSchema();
					statSerialNoSchema.setSchema(j + 4+ 1);
					blStatCreate.reportDataSumWithMinus("1",
							statSerialNoSchema, dblRate, blPrpZreportNew);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	//赔款总和
	public void generateSumPaidRate() throws Exception {
		// Totals paid amounts over the same claims as GeneratePaid, grouped by Currency and
		// EndCaseDate so each row converts at its own date's rate, then expresses each group's
		// paid entry as a percentage of that total.
		String startDate = ""; //开始日期
		String endDate = ""; //结束日期
		int count = 0;
		StatSerialNoSchema statSerialNoSchema = null;
		startDate = StartDate;
		endDate = EndDate;

		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		double sumpaid = 0;
		String strPolicyNo = "";
		String strCurrency = "";
		String strClassCode = "";
		String strBusinessNature = "";
		PubTools pubTools = new PubTools();

		try {
			String strComCondition = " AND ComCode IN ('" + escapeLiteral(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition = strComCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
			}
			strComCondition = strComCondition + " ) ";

			String strSQL = " EndCaseDate BETWEEN '" + escapeLiteral(StartDate) + "' AND '"
					+ escapeLiteral(EndDate) + "' " + strComCondition
					+ " GROUP BY Currency,EndCaseDate";
			
			blPrpLclaim.querySum1(strSQL);

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				sumpaid = 0;
				prpLclaimSchema = blPrpLclaim.getArr(i);

				strCurrency = prpLclaimSchema.getCurrency(); //获取币别

				sumpaid = Double.parseDouble(prpLclaimSchema.getSumPaid()); //赔款金额
				//将币别转换为人民币
				if (!strCurrency.equals("CNY")) {
						sumpaid= sumpaid
								* pubTools.getExchangeRate(strCurrency, "CNY",
										prpLclaimSchema.getEndCaseDate());
					}
				//				累加赔款金额
				sumPaid = sumPaid + sumpaid;
			}

			double dblRate = 0.0;
			// Starting at j=16 and stepping by 20, entry j-2 over sumPaid goes to serial j+1; in
			// the first group, entry 14 goes to serial 17. When sumPaid is 0, no rate is written.
			for (int j = 16; j < blPrpZreportNew.getSize(); j = j+20) {
				if (sumPaid != 0) {
					dblRate = 0.0;
					dblRate = Str
							.round(Double
									.parseDouble(Str
											.chgStrZero(blPrpZreportNew
													.getArr(j - 2)
													.getPayFee()))
									* 100 / sumPaid, 2);
					statSerialNoSchema = new StatSerialNoSchema();
					statSerialNoSchema.setSchema(j + 1);
					blStatCreate.reportDataSumWithMinus("1",
							statSerialNoSchema, dblRate, blPrpZreportNew);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Doubles each single quote so the value cannot close the SQL string literal it is placed in;
	 * null is returned unchanged.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}

}

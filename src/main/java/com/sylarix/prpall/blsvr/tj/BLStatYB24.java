/*
 * Computes the YB24 claims indicators per class code for one company and its lower companies over
 * a date range, and writes them into a shared BLPrpZreportNew report set. Generate stores the
 * inputs in fields and loads the lower company codes, then runs GenerateRegist,
 * GenerateClaimTimes, GenerateClaim, GeneratePaid, GenerateEndCaseRate and GenerateDay in that
 * order, stopping at the first step that returns 0, and ends with GenerateTotalUsual. Each step
 * builds a company IN list, queries registration or claim rows, and asks
 * BLStatSerial.getSerialNoForYB24 for the serial entry of a class, risk code and key. It then
 * passes a value to BLStatCreate.reportDataSum with mode "1" or "2". The Generate* methods read
 * the fields that Generate sets, so Generate must run first.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.lp.BLPrpLregist;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.PrpLregistSchema;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

/**
 * Description: YB24(分险种汇总理赔指标统计) <br>
 */
public class BLStatYB24 {

	/**
	 * Company whose data is counted; each Generate* method puts it first in its company IN list.
	 */
	private String ComCode = "";
	/**
	 * Lower bound of the period, used inclusively in BETWEEN clauses.
	 */
	private String StartDate = "";
	/**
	 * Upper bound of the period. GenerateClaim and GenerateEndCaseRate parse its first four
	 * characters as the year, so it must begin with a four-digit year.
	 */
	private String EndDate = "";
	/**
	 * Lower company codes for ComCode. Every Generate* method loops over its length, so it must be
	 * filled by Generate before any of them runs.
	 */
	private String[] arrComCode = null;
	/**
	 * Report set that receives every indicator value. Generate replaces it with the caller's set,
	 * so results collect in the caller's object, and GenerateTotal later reads and updates its
	 * entries by index.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	/**
	 * to generate data on the conditions
	 * 
	 * @param iComCode
	 * @param iStartDate
	 * @param iEndDate
	 * @param iBLPrpZreportNew
	 * @throws Exception
	 */
	public int Generate(String iComCode, String iStartDate, String iEndDate,
			BLPrpZreportNew iBLPrpZreportNew, String iYearMonth) throws Exception {
		// Only a result of exactly 0 stops the chain. The -1 that GenerateTotalUsual can return is
		// passed straight back to the caller.
		int intResult = 1;
		// get value
		ComCode = iComCode;
		StartDate = iStartDate;
		EndDate = iEndDate;
		blPrpZreportNew = iBLPrpZreportNew;

		// get the down comcode
		BLStatCreate blStatCreate = new BLStatCreate();
		// Only the lower codes are kept here; iComCode itself is added separately at the head of
		// each IN list.
		arrComCode = blStatCreate.getLowerComCode(iComCode);

		// GenerateRegist returns 0 when no registration falls in the period, so an empty period
		// ends Generate here and no claim indicator is written.
		intResult = GenerateRegist();
		if (intResult == 0)
			return intResult;

		intResult = GenerateClaimTimes();
		if (intResult == 0)
			return intResult;

		intResult = GenerateClaim();
		if (intResult == 0)
			return intResult;

		intResult = GeneratePaid();
		if (intResult == 0)
			return intResult;

		intResult = GenerateEndCaseRate();
		if (intResult == 0)
			return intResult;

		intResult = GenerateDay();
		if (intResult == 0)
			return intResult;

		// Runs last because it adds the previous month's values onto entries the earlier steps
		// have already written into blPrpZreportNew.
		intResult = GenerateTotalUsual(ComCode, iYearMonth);
		return intResult;

	}

	/**
	 * 按险类生成指标:
	 * 报案件数	平均报案天数 = 报案天数/报案件数
	 * 
	 * @throws Exception
	 */
	public int GenerateRegist() throws Exception {

		int intResult = 1;
		String strWherePart = "";

		int dayCount = 0;
		int registTimes = 0;
		int sumDayCount = 0;
		int sumRegistTimes = 0;
		String strClassCode = "";
		int count = 0;	
		
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();
		// 定义报案数据集
		BLPrpLregist blPrpLregist = new BLPrpLregist();
		// 定义报案记录
		PrpLregistSchema prpLregistSchema = null;
		// 定义数据连接池
		DbPool dbpool = new DbPool();
		try {
			// Builds a filter such as " AND ComCode IN ('01','0101','0102') " for ComCode "01" and
			// lower codes 0101 and 0102. Each code goes through escapeSql, so a quote inside a
			// code stays inside its literal.
			String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition = strComCondition + ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition = strComCondition + ") ";

			// Returns one row per ClassCode for registrations with ReportDate between the bounds,
			// inclusive. DayCount sums the absolute day gap between ReportDate and
			// DamageStartDate, and RegistTimes counts the registrations.
			strWherePart = "  select ClassCode,sum(abs(ReportDate - "
					+ "DamageStartDate)) as DayCount," +
					"count(RegistNo) as RegistTimes " +
					" from prplregist where " +
					" ReportDate BETWEEN " + "'" + escapeSql(StartDate) + "'" + " AND "
					+ "'" + escapeSql(EndDate) + "'"
					+ strComCondition
					+ " group by ClassCode";

			System.out.println("strWherePartRegist===" + strWherePart);
			// The connection comes from the DDCCDATASOURCE setting. The finally block closes it on
			// every path, including the early return below.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			ResultSet resultSet = dbpool.query(strWherePart);

			while (resultSet.next()) {
				prpLregistSchema = new PrpLregistSchema();
				prpLregistSchema.setClassCode(resultSet.getString("ClassCode"));
				prpLregistSchema.setDayCount(resultSet.getInt("DayCount"));
				prpLregistSchema
						.setRegistTimes(resultSet.getInt("RegistTimes"));
				blPrpLregist.setArr(prpLregistSchema);
			}
			resultSet.close();
			// No grouped rows means there is nothing to report, and the 0 stops Generate.
			if (blPrpLregist.getSize() == 0) {
				intResult = 0;
				intResult = 0;
				return intResult;
			}

			// 将按险类统计的指标数据进行操作
			for (int i = 0; i < blPrpLregist.getSize(); i++) {

				prpLregistSchema = new PrpLregistSchema();
				prpLregistSchema = blPrpLregist.getArr(i);

				strClassCode = prpLregistSchema.getClassCode();
				dayCount = prpLregistSchema.getDayCount();
				registTimes = prpLregistSchema.getRegistTimes();

				// Every class is added to the totals, even one whose serial lookup below finds
				// nothing, so the overall average covers all classes.
				sumDayCount += dayCount;
				sumRegistTimes += registTimes;

				// 保存各险类报案件数
				statSerialNoSchema = new StatSerialNoSchema();
				statSerialNoSchema = blStatSerial.getSerialNoForYB24(strClassCode,
						"", "bajs");

				// A getNum of 0 means no report entry exists for this class and key. Both the
				// count and the average for that class are then skipped.
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							registTimes * 1.0, blPrpZreportNew);
					// 保存各险类平均报案天数：Sum(报案日期-出险日期)/报案件数
					statSerialNoSchema = blStatSerial.getSerialNoForYB24(strClassCode,
							"", "bazq");

					if (registTimes != 0) {
						// Average days from damage to report; for example, DayCount 30 over 4
						// registrations gives 7.5.
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								dayCount * 1.0 / registTimes * 1.0, blPrpZreportNew);
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema, 0.0,
								blPrpZreportNew);
					}
				}
			}
			// 保存平均报案天数：Sum(报案日期-出险日期)/Sum(报案件数)
			statSerialNoSchema = new StatSerialNoSchema();
			// The overall average pools the totals rather than averaging the class averages:
			// classes with 30/4 and 10/1 give 40/5 = 8.0, not 8.75. This entry is written without
			// a getNum check.
			statSerialNoSchema = blStatSerial.getSerialNoForYB24("sum", "", "bazq");
			if (sumRegistTimes != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, sumDayCount
						* 1.0 / sumRegistTimes * 1.0, blPrpZreportNew);
			} else {
				blStatCreate.reportDataSum("1", statSerialNoSchema, 0.0,
						blPrpZreportNew);
			}

		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 生成已决件数--按险类
	 * 
	 * @throws Exception
	 */
	public int GeneratePaid() throws Exception {

		int intResult = 1;
		// 定义立案数据集
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		// 定义保单
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strPolicyNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumpaid = 0.0;

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		// 定义公用类
		PubTools pubTools = new PubTools();
		// 定义序列号
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();

		try {

			// Same company IN list as in GenerateRegist.
			String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition = strComCondition + ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition = strComCondition + ") ";

			// Where clause for BLPrpLclaim.query: claims whose EndCaseDate lies in the period and
			// whose CaseType is '2', for the listed companies, ordered by ClaimNo.
			String strSQL = "  EndCaseDate " + "" + "BETWEEN " + "'"
					+ escapeSql(StartDate) + "'" + " AND " + "'" + escapeSql(EndDate) + "' "
					+ " And CaseType = '2' "
					+ strComCondition + " ORDER BY ClaimNo";

			blPrpLclaim.query(strSQL, 0);

			// Each matching claim adds 1.0 to the "yjjs" entry for its class and risk code, so
			// that entry ends up holding the number of such claims.
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				sumpaid = 0.0;
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				if (strClaimNo.length() != 0 && strClaimNo != null) {
					strPolicyNo = prpLclaimSchema.getPolicyNo();
					dbPrpCmain.getInfo(strPolicyNo);
					// 获取险类和险种
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					// 检查并获取币种
					strCurrency = prpLclaimSchema.getCurrency();
					// 获取统计指标序列号
					statSerialNoSchema = new StatSerialNoSchema();
					statSerialNoSchema = blStatSerial.getSerialNoForYB24(
							strClassCode, strRiskCode, "yjjs");
					// 保存已决件数
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0,
								blPrpZreportNew);
					}

				}
			}

		} catch (Exception e) {
			// Any exception, SQL ones included, becomes 0, which stops Generate before
			// GenerateEndCaseRate.
			intResult = 0;
		}
		return intResult;

	}

	/**
	 * 生成立案件数--按险类
	 * 
	 * @throws Exception
	 */
	public int GenerateClaimTimes() throws Exception {

		int intResult = 1;
		// 定义立案数据集
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strClaimNo = "";
		String strClassCode = "";
		int dayCount = 0;
		int claimTimes10 = 0;
		int claimTimes = 0;

		int sumDayCount = 0;
		int sumClaimTimes10 = 0;
		int sumClaimTimes = 0;

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		// 定义公用类
		PubTools pubTools = new PubTools();
		// 定义序列号
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();
		// 定义数据连接池
		DbPool dbpool = new DbPool();

		try {

			// Uses the alias a so that, in the join below, the company filter applies to the claim
			// table.
			String strComCondition = " AND a.ComCode IN ('" + escapeSql(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition = strComCondition + ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition = strComCondition + ") ";
			// Joins each claim to its registration by RegistNo for claims with ClaimDate in the
			// period. Per ClassCode it sums the signed gap ClaimDate minus ReportDate and counts
			// the claims. ClaimTimes10 counts 1 when sign(abs(gap) - 11) is -1: a gap of 10 days
			// gives -1 and counts, a gap of 11 gives 0 and does not.
			String strSQL = "select a.ClassCode,"
					+ "sum(a.ClaimDate - b.ReportDate) as DayCount ,"
					+ "sum(decode(sign(abs(a.claimdate-b.reportdate)-11),-1,1,0)) "
					+ " as ClaimTimes10 ,"
					+ "count(claimno) as ClaimTimes " +
					" from prpLclaim  a," +
					" prplregist b  " +
					"where a.RegistNo = b.RegistNo AND " +
					" a.ClaimDate " + "BETWEEN " + "'"
					+ escapeSql(StartDate) + "'" + " AND " + "'" + escapeSql(EndDate) + "'" + strComCondition
					+ "group by a.ClassCode";

			System.out.println("strSQLClaimTimes===" + strSQL);

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			ResultSet resultSet = dbpool.query(strSQL);
			while (resultSet.next()) {
				prpLclaimSchema = new PrpLclaimSchema();
				prpLclaimSchema.setClassCode(resultSet.getString("ClassCode"));
				prpLclaimSchema.setDayCount(resultSet.getInt("DayCount"));
				prpLclaimSchema.setClaimTimes(resultSet.getInt("ClaimTimes"));
				prpLclaimSchema.setClaimTimes10(resultSet
						.getInt("ClaimTimes10"));
				blPrpLclaim.setArr(prpLclaimSchema);
			}
			resultSet.close();
			// No claim in the period gives 0, which stops Generate before GenerateClaim.
			if (blPrpLclaim.getSize() == 0) {
				intResult = 0;
				System.out.println("没有获取到立案件数信息！");
				return intResult;
			}
			System.out.println("YB24获取到立案件数信息记录条数:"
					+ blPrpLclaim.getSize());
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				dayCount = 0;
				claimTimes10 = 0;
				claimTimes = 0;
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClassCode = prpLclaimSchema.getClassCode();
				dayCount = prpLclaimSchema.getDayCount();
				claimTimes = prpLclaimSchema.getClaimTimes();
				claimTimes10 = prpLclaimSchema.getClaimTimes10();

				sumDayCount += dayCount;
				sumClaimTimes10 += claimTimes10;
				sumClaimTimes += claimTimes;

				// 保存各险类立案件数
				statSerialNoSchema = new StatSerialNoSchema();
				statSerialNoSchema = blStatSerial.getSerialNoForYB24(strClassCode,
						"", "lajs");

				// When the class has a "lajs" entry, three values are written: the claim count,
				// the average days from report to claim ("lazq") and the ten-day ratio ("jslal").
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							claimTimes * 1.0, blPrpZreportNew);
					// 保存各险类平均立案天数：Sum(立案日期-报案日期)/立案件数
					statSerialNoSchema = blStatSerial.getSerialNoForYB24(strClassCode,
							"", "lazq");

					if (claimTimes != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								dayCount * 1.0 / claimTimes * 1.0,
								blPrpZreportNew);
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								0.0, blPrpZreportNew);
					}
					// 保存各险类10日内立案比率
					statSerialNoSchema = blStatSerial.getSerialNoForYB24(strClassCode,
							"", "jslal");
					if (claimTimes != 0) {
						// Ratio as a percentage; for example, 3 of 4 claims within ten days gives
						// 3 / 4 * 100 = 75.0.
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								claimTimes10 * 1.0 / claimTimes * 1.0 * 100.0,
								blPrpZreportNew);
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								0.0, blPrpZreportNew);
					}
				}
			}
			// 保存平均立案天数
			statSerialNoSchema = new StatSerialNoSchema();
			// Overall values pool the summed counts across all classes, as in GenerateRegist.
			statSerialNoSchema = blStatSerial.getSerialNoForYB24("sum", "", "lazq");
			if (sumClaimTimes != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, sumDayCount
						* 1.0 / sumClaimTimes * 1.0, blPrpZreportNew);
			} else {
				blStatCreate.reportDataSum("1", statSerialNoSchema, 0.0,
						blPrpZreportNew);
			}
			// 保存总10日内立案比率
			statSerialNoSchema = blStatSerial.getSerialNoForYB24("sum", "", "jslal");
			if (sumClaimTimes != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						sumClaimTimes10 * 1.0 / sumClaimTimes * 1.0 * 100.0,
						blPrpZreportNew);
			} else {
				blStatCreate.reportDataSum("1", statSerialNoSchema, 0.0,
						blPrpZreportNew);
			}
			System.out.println("sumDayCount=====" + sumDayCount);
			System.out.println("sumClaimTimes10=====" + sumClaimTimes10);
			System.out.println("sumClaimTimes=====" + sumClaimTimes);

		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			intResult = 0;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 生成注销或拒赔指标:
	 * 
	 * @throws Exception
	 */
	public int GenerateClaim() throws Exception {

		int intResult = 1;
		// 定义立案数据集
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strCaseType = ""; // 注销类型
		String strCancelDate = ""; // 注销日期

		Date datetemp = new Date();
		// The cutoff is 1 January of the year before the year of EndDate.
		String strPreStartYear = (Integer.toString(Integer.parseInt(EndDate.substring(0, 4)) -1))
				+ "-01-01"; //上一年的开始日期

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		// 定义公用类
		PubTools pubTools = new PubTools();
		// 定义序列号
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();

		try {

			String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition = strComCondition + ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition = strComCondition + ") ";

			// Unlike GeneratePaid there is no CaseType filter: every claim closed in the period is
			// read, and the case type is sorted out in the loop.
			String strSQL = " EndCaseDate BETWEEN " + "'" + escapeSql(StartDate) + "'"
					+ " AND " + "'" + escapeSql(EndDate) + "'"
					+ strComCondition
					+ "ORDER BY ClaimNo,RiskCode";

			System.out.println("strSQLClaim===" + strSQL);
			blPrpLclaim.query(strSQL, 0);

			// No claims closed in the period gives 0, which stops Generate before GeneratePaid.
			if (blPrpLclaim.getSize() == 0) {
				intResult = 0;
				System.out.println("没有获取到注销或拒赔信息！");
				return intResult;
			}
			System.out.println("YB24获取到注销或拒赔信息记录条数:"
					+ blPrpLclaim.getSize());

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				if (strClaimNo.length() != 0 && strClaimNo != null) {

					// 获取险类和险种
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					// 检查并获取币种
					strCurrency = prpLclaimSchema.getCurrency();
					// 获取理赔结果
					strCaseType = prpLclaimSchema.getCaseType();
					// 获取注销日期
					strCancelDate = prpLclaimSchema.getCancelDate();
					// 获取统计指标序列号
					statSerialNoSchema = new StatSerialNoSchema();

					// CaseType "0" counts toward "zxjs" and "1" toward "jpjs"; any other value,
					// "2" included, writes nothing here. A null CaseType throws, and the catch
					// turns the whole step into 0.
					if (strCaseType.equals("0")) { // 注销

						statSerialNoSchema = blStatSerial
								.getSerialNoForYB24(strClassCode, strRiskCode,
										"zxjs");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("1",
									statSerialNoSchema, 1.0, blPrpZreportNew);
							// The text comparison counts a cancel date on or before (Y-1)-01-01
							// also toward "wnzxjs". A later cancel date counts only once. This
							// inner lookup runs only when the outer "zxjs" entry exists.
							if(strCancelDate.compareTo(strPreStartYear) <= 0){
								statSerialNoSchema = blStatSerial
										.getSerialNoForYB24(strClassCode, strRiskCode,
												"wnzxjs");
								if (statSerialNoSchema.getNum() != 0) {
									blStatCreate.reportDataSum("1",
											statSerialNoSchema, 1.0, blPrpZreportNew);
								}
							}
						}
					} else if (strCaseType.equals("1")) { // 拒赔
						statSerialNoSchema = blStatSerial
								.getSerialNoForYB24(strClassCode, strRiskCode,
										"jpjs");

						// 保存拒赔件数
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("1",
									statSerialNoSchema, 1.0, blPrpZreportNew);
							// Same cutoff rule as for cancellations, adding the claim to "wnjpjs"
							// as well as "jpjs".
							if(strCancelDate.compareTo(strPreStartYear) <= 0){
								statSerialNoSchema = blStatSerial
										.getSerialNoForYB24(strClassCode, strRiskCode,
												"wnjpjs");
								if (statSerialNoSchema.getNum() != 0) {
									blStatCreate.reportDataSum("1",
											statSerialNoSchema, 1.0, blPrpZreportNew);
								}
							}
						}
					}
				}
			}

		} catch (Exception e) {
			// Any failure, including a null CancelDate in the comparison, ends the step with 0.
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * 生成结案率--按险类
	 * 
	 * @throws Exception
	 */
	public int GenerateEndCaseRate() throws Exception {

		int intResult = 1;
		// 定义立案数据集
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strClaimNo = "";
		String strClassCode = "";
		int curTotalEndCaseTimes = 0;
		int claimTimes = 0;
		int preClaimEndCaseTimes = 0;
		int sumNoPaidTimes = 0;
		int endCaseTimes = 0;

		int sumCurTotalEndCaseTimes = 0;
		int sumClaimTimes = 0;
		int sumPreClaimEndCaseTimes = 0;
		int sumSumNoPaidTimes = 0;
		int sumEndCaseTimes = 0;

		String claimDate = "";
		String endCaseDate = "";
		String caseType = "";

		Date datetemp = new Date();
		// Built from the year of EndDate. strPreEndYear is not used further below.
		String strPreEndYear = (Integer.toString(Integer.parseInt(EndDate.substring(0, 4)) -1))
				+ "-12-31"; //上年末日期
		// Holds the text "Y-01-01" for EndDate's year Y. The year tests below compare date strings
		// with it character by character, which matches date order only when both are in
		// yyyy-MM-dd form.
		String strCurStartYear = EndDate.substring(0, 4)
				+ "-01-01"; //本年起始日期
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		// 定义公用类
		PubTools pubTools = new PubTools();
		// 定义序列号
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();

		try {

			String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition = strComCondition + ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition = strComCondition + ") ";

			// Only an upper bound is applied: every claim with ClaimDate up to EndDate, from any
			// earlier year, is read.
			String strSQL = " ClaimDate <= " + "" + "'" + escapeSql(EndDate) + "'"
					+ strComCondition
					+ " ORDER BY ClaimNo";
			blPrpLclaim.query(strSQL, 0);

			// No claims up to EndDate gives 0, which stops Generate before GenerateDay.
			if (blPrpLclaim.getSize() == 0) {
				intResult = 0;
				System.out.println("没有获取到结案率信息！");
				return intResult;
			}
			System.out.println("YB24获取到结案率信息记录条数:"
					+ blPrpLclaim.getSize());

			// Each claim passes through up to four independent tests, and each test that holds
			// adds 1.0 to its entry with mode "2". A continue on a missing serial skips the
			// remaining tests for that claim only.
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				curTotalEndCaseTimes = 0;
				preClaimEndCaseTimes = 0;
				sumNoPaidTimes = 0;
				endCaseTimes = 0;
				claimTimes = 0;

				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClassCode = prpLclaimSchema.getClassCode();

				claimDate = prpLclaimSchema.getClaimDate();
				endCaseDate = prpLclaimSchema.getEndCaseDate();
				caseType = prpLclaimSchema.getCaseType();
				statSerialNoSchema = new StatSerialNoSchema();

				// A claim filed in EndDate's year with an empty or null CaseType is skipped
				// entirely, later tests included. Otherwise it counts toward "dnjal" and then
				// "lajs".
				if (claimDate.compareTo(strCurStartYear) >= 0) {
					// Because of ||, caseType.length() is only evaluated when caseType is not null.
					if (caseType == null || caseType.length() == 0) {
						continue;
					} else {
						// 保存当年结案件数
						statSerialNoSchema = blStatSerial.getSerialNoForYB24(
								strClassCode, "", "dnjal");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("2", statSerialNoSchema,
									1.0, blPrpZreportNew);
						} else {
							continue;
						}
					}
					// 立案件数
					statSerialNoSchema = blStatSerial.getSerialNoForYB24(
							strClassCode, "", "lajs");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					} else {
						continue;
					}
				}

				// A null EndCaseDate throws here and the catch returns 0. An empty one sorts
				// before "Y-01-01" and is not counted.
				if (endCaseDate.compareTo(strCurStartYear) >= 0) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB24(
							strClassCode, "", "wnjal");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					} else {
						continue;
					}

				}

				// Counts claims filed before year Y and closed between Y-01-01 and EndDate
				// inclusive toward "zhjal".
				if (claimDate.compareTo(strCurStartYear) < 0
						&& endCaseDate.compareTo(strCurStartYear) >= 0
						&& endCaseDate.compareTo(EndDate) <= 0) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB24(
							strClassCode, "", "zhjal");
					// 保存跨年结案件数
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					} else {
						continue;
					}
				}
				// Counts claims filed before year Y that have no end date or closed strictly after
				// Y-01-01 toward "yjjs". A claim closed exactly on Y-01-01 counts under "zhjal"
				// but not here.
				if ((claimDate.compareTo(strCurStartYear) < 0)
						&& (endCaseDate == null
								|| endCaseDate.compareTo(strCurStartYear) > 0 || endCaseDate
								.length() == 0)) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB24(
							strClassCode, "", "yjjs");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
				}
			}

		} catch (SQLException se) {
			// SQL failures propagate and any other failure gives 0.
			throw se;
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * 生成已决件数平均结案周期--按险类
	 * 
	 * @throws Exception
	 */
	public int GenerateDay() throws Exception {

		int intResult = 1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		int dayCount = 0;
		int endCaseTimes = 0;

		int sumDayCount = 0;
		int sumEndCaseTimes = 0;

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		// 定义公用类
		PubTools pubTools = new PubTools();
		// 定义序列号
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();
		// 定义数据连接池
		DbPool dbpool = new DbPool();

		try {

			String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";

			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition = strComCondition + ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition = strComCondition + ") ";
			// Per ClassCode, for claims with CaseType '2' closed in the period, sums the absolute
			// days from DamageStartDate to EndCaseDate and counts the claims.
			String strSQL = "  select ClassCode,"
					+ "sum(abs(EndCaseDate-DamageStartDate)) as DayCount, "
					+ "count(claimNo) as EndCaseTimes from prplclaim where "
					+ "EndCaseDate " + "BETWEEN " + "'" + escapeSql(StartDate) + "'"
					+ " AND " + "'" + escapeSql(EndDate) + "' " + strComCondition
					+ " And CaseType ='2'"
					+ " group by ClassCode";
			System.out.println("strSQLDay===" + strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			ResultSet resultSet = dbpool.query(strSQL);
			while (resultSet.next()) {
				prpLclaimSchema = new PrpLclaimSchema();
				prpLclaimSchema.setClassCode(resultSet.getString("ClassCode"));
				prpLclaimSchema.setDayCount(resultSet.getInt("DayCount"));
				prpLclaimSchema.setEndCaseTimes(resultSet
						.getInt("EndCaseTimes"));
				blPrpLclaim.setArr(prpLclaimSchema);
			}
			resultSet.close();
			// No such claims gives 0, which stops Generate before GenerateTotalUsual.
			if (blPrpLclaim.getSize() == 0) {
				intResult = 0;
				System.out.println("没有获取到已决结案周期信息！");
				return intResult;
			}
			System.out.println("YB24获取到已决结案周期信息记录条数:"
					+ blPrpLclaim.getSize());
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				dayCount = 0;
				endCaseTimes = 0;
				prpLclaimSchema = blPrpLclaim.getArr(i);

				strClassCode = prpLclaimSchema.getClassCode();

				dayCount = prpLclaimSchema.getDayCount();
				endCaseTimes = prpLclaimSchema.getEndCaseTimes();
				sumDayCount += dayCount;
				sumEndCaseTimes += endCaseTimes;
				// 获取统计指标序列号
				statSerialNoSchema = new StatSerialNoSchema();

				// strRiskCode is never assigned in this method and stays "", so the lookup works
				// by class alone.
				statSerialNoSchema = blStatSerial.getSerialNoForYB24(
						strClassCode, strRiskCode, "yjjazq");
				// 保存已决结案平均周期：SUM（结案日期-出险日期）/已决件数
				if (statSerialNoSchema.getNum() != 0) {
					// Average closing cycle; for example, 90 days over 6 claims gives 15.0.
					if (endCaseTimes != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								dayCount * 1.0 / endCaseTimes * 1.0,
								blPrpZreportNew);
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								0.0, blPrpZreportNew);
					}
				}
			}

			statSerialNoSchema = new StatSerialNoSchema();
			// Overall cycle from the pooled sums of all classes, written without a getNum check.
			statSerialNoSchema = blStatSerial
					.getSerialNoForYB24("sum", "", "yjjazq");
			if (sumEndCaseTimes != 0) {
				blStatCreate.reportDataSum("1", statSerialNoSchema, sumDayCount
						* 1.0 / sumEndCaseTimes * 1.0, blPrpZreportNew);
			} else {
				blStatCreate.reportDataSum("1", statSerialNoSchema, 0.0,
						blPrpZreportNew);
			}

		} catch (Exception e) {
			// Any failure gives 0, and the finally block still closes the pool.
			intResult = 0;
		} finally {
			dbpool.close();
		}
		return intResult;

	}

	/**
	 * 生成未决件数和未决金额--按险类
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
		double sumpaid = 0.0;

		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		// 定义公用类
		PubTools pubTools = new PubTools();
		// 定义序列号
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {

			String strComCondition = " AND ComCode IN ('" + escapeSql(ComCode) + "'";
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition = strComCondition + ",'" + escapeSql(arrComCode[j]) + "'";
			}
			strComCondition = strComCondition + ") ";

			// Selects class 'D' claims filed by EndDate that were still open at EndDate, meaning
			// they have no EndCaseDate or one later than EndDate.
			String strSQL = "  (EndcaseDate is null OR " + "EndCaseDate > '"
					+ escapeSql(EndDate) + "') " + "AND " + "ClaimDate <= " + "'"
					+ escapeSql(EndDate) + "'" + " AND ClassCode='D' " + strComCondition
					 + " ORDER BY ClaimNo";
			blPrpLclaim.query(strSQL, 0);

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				sumpaid = 0.0;
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();

				// Each open claim with a "wjjs" entry counts 1.0. Its estimate, SumClaim, is then
				// added to "wjje" after conversion.
				if (strClaimNo.length() != 0 && strClaimNo != null) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB24(
							strClassCode, strRiskCode, "wjjs");

					// 保存未决件数
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								1.0, blPrpZreportNew);

						// 检查并获取币种
						strCurrency = prpLclaimSchema.getCurrency();
						// A null or blank currency is treated as CNY, which skips the
						// exchange-rate step.
						if (strCurrency == null
								|| (strCurrency.trim().length() == 0)) {
							strCurrency = "CNY";
						}
						sumpaid = Double.parseDouble(ChgData
								.chgStrZero(prpLclaimSchema.getSumClaim())); // 估损金额
						// 如果不为人民币，转换为人民币
						if (!strCurrency.equals("CNY")) {
							// Converts using the rate at the claim's InputDate; for example, an
							// estimate of 1000 at a rate of 7.0 adds 7000.0 to "wjje".
							sumpaid = sumpaid
									* PubTools.getExchangeRate(strCurrency,
											"CNY", prpLclaimSchema
													.getInputDate());
						}
						// 保存未决金额
						statSerialNoSchema = blStatSerial.getSerialNoForYB24(
								strClassCode, strRiskCode, "wjje");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("1", statSerialNoSchema,
									sumpaid, blPrpZreportNew);
						}
					}
				}
			}

		} catch (Exception e) {
			// Any failure, including an estimate that does not parse as a number, gives 0.
			intResult = 0;
		}
		return intResult;
	}

	private static String escapeSql(String value) {
		// Doubles every single quote so the value stays inside one single-quoted SQL literal,
		// turning a'b into a''b. A null is returned as null, and string concatenation then writes
		// it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}

	/**
	 * 合计指标生成函数
	 * 
	 * @param j
	 * @param iComCode
	 * @param iYearMonth
	 * @return 成功:1 无上月数据:-1 异常错误:0
	 * @throws SQLException
	 * @throws Exception
	 */
	public int GenerateTotal(int j, String iComCode, String iYearMonth)
			throws SQLException, Exception {

		int i = 0;
		int intResult = 1; // 成功:1
		// 无上月数据:-1
		// 异常错误:0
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
			// Year-month before iYearMonth, computed by PubTools.
			String strPreYearMonth = pubTools
					.GeneratePreYearMonth(iYearMonth);
			// 定义报表集合
			BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();

			// 查询上月报表数据
			strWherePart = "reportcode ='YB24' AND comcode='" + escapeSql(iComCode)
					+ "' AND yearmonth='" + escapeSql(strPreYearMonth)
					+ "'" +
					" order by rowno,colno";
			blPrpZreportNew1.query(strWherePart, 1000);
			// An empty previous month skips the loop and falls through to return -1.
			if (blPrpZreportNew1.getSize() != 0) {
				// 将当月和上月发生额相加，写入本月合计项
				for (i = j; i < blPrpZreportNew.getSize(); i += 19) {
					prpZreportSchema = new PrpZreportNewSchema();
					prpZreportSchema1 = new PrpZreportNewSchema();
					prpZreportSchema = blPrpZreportNew.getArr(i - 1); // 当月前一项
					prpZreportSchema1 = blPrpZreportNew1.getArr(i); // 上月对应项
					dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
					dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
					// With j equal to 23, the previous month's entry i + 1 is taken alone and
					// nothing is added.
					if (j == 23) { // 直接取上月下一项的发生额
						PrpZreportNewSchema prpZreportSchemaWJ = new PrpZreportNewSchema();
						prpZreportSchemaWJ = blPrpZreportNew1.getArr(i+1);
						dbCount = Double.parseDouble(prpZreportSchemaWJ.getPayFee());
					} else {
						dbCount += dbCount1;
					}
					// Stored as the double's text form, for example "17.0". A PayFee that is not
					// numeric makes parseDouble throw, and the catch returns 0.
					strPayFee = dbCount + "";
					// 新合计额
					blPrpZreportNew.getArr(i).setPayFee(strPayFee);
				}
				return intResult;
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
		// 首次保存，无需变更
		intResult = -1;
		return intResult;
	}

	/**
	 * 无对应参数，通常情况的变更数据汇总
	 * 
	 * @param iComCode
	 * @param iYearMonth
	 * @return int
	 * @throws SQLException
	 * @throws Exception
	 */
	public int GenerateTotalUsual(String iComCode, String iYearMonth)
			throws SQLException, Exception {
		// Calls GenerateTotal once for each start position 1, 4, 8, 11 and 14, in order, and
		// returns at the first result of 0 or -1. The result is 1 only when all five calls
		// succeed.
		int intResult = 1;
		// 依次汇总各起始位置的合计项
		int[] arrcol = { 1, 4, 8, 11, 14 };
		for (int i = 0; i < arrcol.length; i++) {
			intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
			if (intResult <= 0) {
				return intResult;
			}
		}
		return intResult;
	}
	
}

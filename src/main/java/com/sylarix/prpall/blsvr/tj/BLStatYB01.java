/*
 * Fills a shared BLPrpZreportNew report with underwriting, liability-limit, paid, outstanding and
 * closed-claim figures for class codes 01 and 02. The figures are restricted to one company code
 * plus its lower companies, unless that code is the literal 00000000. Generate stores the company,
 * date range and report object in fields, loads the lower company codes, then runs the step
 * methods in a fixed order and stops at the first one that returns 0. Each step builds SQL text
 * and turns every row into a class code, risk code and item key. It asks
 * BLStatSerial.getSerialNoForYB01 for the matching serial, skips the row when getNum() is 0, and
 * otherwise adds the value through BLStatCreate.reportDataSum. Some outstanding-claim paths then
 * derive values from fixed positions inside groups of 24 report entries, and the last step adds
 * figures from the previous period's stored report.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaimLoss;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.lp.BLPrpLregist;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimLossSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.PrpLregistSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

/**
 * Keeps the run's company, date range, lower companies and report in instance fields. Generate
 * sets them and every step method reads them, so a step method called on its own sees whatever the
 * last Generate left, and two runs on one instance overwrite each other's state.
 */
public class BLStatYB01 {

	/**
	 * Company whose figures are gathered. When it equals the literal 00000000, the step methods
	 * that build SQL add no company filter; otherwise they build an IN list of this code followed
	 * by every entry of arrComCode.
	 */
	private String ComCode = "";
	/**
	 * Range bounds pasted as quoted text into SQL comparisons, so they must already be in the
	 * database's date-text layout. EndDate is also parsed into a Date for the earned-premium
	 * window, and its first four characters are read as a year in the outstanding-claim steps.
	 */
	private String StartDate = "";
	private String EndDate = "";
	/**
	 * Compared with 05 in GenerateNoPaid and GenerateNoPaidQC to choose between the claim-loss
	 * path and the closed-claim path. Nothing in this class assigns it, so with its value 01 the
	 * claim-loss path is the one taken.
	 */
	private String ClassCode = "01";
	/**
	 * Lower company codes from BLStatCreate.getLowerComCode, set by Generate. An empty array still
	 * yields a valid filter holding only ComCode. A null array makes the filter loop throw inside
	 * each step's try block, and that step then returns 0.
	 */
	private String[] arrComCode = null;
	// 统计报表数据
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	/**
	 * Function: Generate() Description: 主过程
	 * 
	 * @param iComCode
	 *            String
	 * @param iStartDate
	 *            String
	 * @param iEndDate
	 *            String
	 * @param iBLPrpZreportNew
	 *            BLPrpZreportNew
	 * @param iYearMonth
	 *            String
	 * @return int
	 */
	public int Generate(String iComCode, String iStartDate, String iEndDate,
			BLPrpZreportNew iBLPrpZreportNew, String iYearMonth)
			throws Exception {
		int intResult = 1;

		ComCode = iComCode;
		StartDate = iStartDate;
		EndDate = iEndDate;
		// Replacing the field with the caller's object means every reportDataSum call, and every
		// in-place edit in the derivation and total loops, lands in the report the caller passed.
		// The caller therefore sees all results in that object; the int return only signals
		// success or failure.
		blPrpZreportNew = iBLPrpZreportNew;

		// 引用统计创建类的方法
		BLStatCreate blStatCreate = new BLStatCreate();
		// 取得iComCode的下级机构(arrComCode)
		arrComCode = blStatCreate.getLowerComCode(iComCode);

		// 1.承保数量、承保金额、保费收入
		intResult = GenerateCB();
		// A step returns 0 after catching an exception. Returning here leaves the figures added by
		// earlier steps, and any partial figures of the failing step, in the report, and no later
		// step runs.
		if (intResult == 0)
			return intResult;
		// 2.责任限额累计(元)
		intResult = GenerateAmout();
		if (intResult == 0)
			return intResult;
		// 3.已决赔款(元)
		intResult = GeneratePaid();
		if (intResult == 0)
			return intResult;
		// 4.未决赔款(元)
		intResult = GenerateNoPaid();
		if (intResult == 0)
			return intResult;
		// 4a.期初本年度未决
		intResult = GenerateNoPaidQC();
		if (intResult == 0)
			return intResult;
		// 5.未决案件数
		intResult = GenerateNoPaidCount();
		if (intResult == 0)
			return intResult;
		// 6.结案案件数
		intResult = GenerateEndCase();
		if (intResult == 0)
			return intResult;
		// 7.取其中几项合计，作为各级的合计
		intResult = GenerateTotalUsual(iComCode, iYearMonth);
		// GenerateTotalUsual runs last because it reads PayFee values that earlier steps left in
		// the report. Its result is returned as is; it stays 1 when the previous period has no
		// stored report, because GenerateTotal then leaves the figures untouched.
		return intResult;
	}

	// 1.承保数量、承保金额、保费收入
	/**
	 * Function: GenerateCB() Description:
	 * 按险类代码和险种代码统计已赚保费、保费收入、保险金额和承保数量，包括批改
	 * 
	 * @return int
	 */
	public int GenerateCB() throws Exception {
		// Works in three passes over one report: new policies, then endorsements, then policy
		// counts. Money rows add a pro-rated premium to yzbf, the insured amount to bxje and the
		// premium to bfsr. For non-CNY currencies the USD values are also added under the
		// wb-prefixed keys, and the figures are then converted to CNY.
		int intResult = 1;
		BLPrpPitemKind blPrpPitemKind = null;
		BLPrpCitemKind blPrpCitemKind = null;
		String strPolicyNo = ""; // 保单号
		String strClassCode = ""; // 险种大类
		String strRiskCode = ""; // 险种代码
		String strCurrency = "";
		String strKindCode = "";
		String strAmountFlag = "";// 险种是否合计承保保险金额
		Date datetemp = new Date();
		// Start of the earned-premium window is the first day of the current calendar year, taken
		// from the system clock (getYear() counts from 1900). It does not come from StartDate or
		// EndDate, so the result depends on when the report is run.
		String strFristDate = Integer.toString(datetemp.getYear() + 1900) + "-01-01";
		com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(
				strFristDate);
		double sumamount = 0.0; // 保险金额
		double sumpremium = 0.0; // 保费收入
		double wbsumamount = 0.0; // 外币金额
		double wbsumpremium = 0.0; // 外币保费
		double terminatePremium = 0.0; // 滿期保費
		double wbTerminatePremium = 0.0; // 外幣滿期保費
		com.sylarix.utility.string.Date startDate = null; // 起保时间
		com.sylarix.utility.string.Date endDate = null; // 终止时间
		com.sylarix.utility.string.Date terminateStartDate = null; // 滿期起始时间
		com.sylarix.utility.string.Date terminateEndDate = null; // 滿期终止时间
		com.sylarix.utility.string.Date statisDate = null; // 统計结束日期

		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			// ********************** 统计承保的保单 **************************
			String strComCondition = ""; // 统计机构的SQL
			// Company filter shared by all three passes. Its alias b is the policy table in the
			// first and third queries and prpphead in the endorsement query. Example: ComCode C1
			// with lower codes C2 and C3 gives AND b.ComCode IN('C1','C2','C3').
			if (!ComCode.equals("00000000")) {
				// 构造统计机构SQL
				strComCondition = " AND b.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String strFlag = "";// 标示 为空 不进行统计
			double dbcount = 0;
			// Restricts rows to class codes 01 and 02 through the policy table's ClassCode. The
			// endorsement pass swaps in alias c, because there b is the endorsement head.
			String classCodeWherePart = " And b.ClassCode in ('01','02') ";
			// Sums amount and premium per class, risk, kind, currency, CalculateFlag and policy
			// period. Both are scaled by the coinsurance share when coinsflag is 1 or 3 (a missing
			// rate counts as 100), and premium is further cut by disrate percent (a missing rate
			// cuts nothing); for example, premium 1000 with coinsrate 40 and disrate 10 gives 360.
			// A policy enters when its underwrite end date falls in the range on or after its
			// start date, or its start date falls in the range on or after its underwrite end
			// date.
			String strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency ,d.CalculateFlag, sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)*decode(e.disrate,null,100,100-e.disrate)/100) as premium, b.startdate,b.enddate,'flag'  from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d ,prppdispremium e  where a.policyno=b.policyno and b.policyno=c.policyno(+) and b.policyno=e.certino(+)  and a.riskcode = d.riskcode "
					+ " and (b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' "
					+ "AND '"
					+ EndDate
					+ "' AND b.UnderWriteEndDate >= b.StartDate OR "
					+ " b.StartDate BETWEEN '"
					+ StartDate
					+ "' "
					+ "AND '"
					+ EndDate
					+ "' AND b.StartDate >= b.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and (c.coinstype = '1' or c.coinstype is null) "
					+ strComCondition
					+ classCodeWherePart
					+ "group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";
			blPrpCitemKind = new BLPrpCitemKind();
			// calCitemKind opens and closes its own pooled connection and reads every row into the
			// list, so the exchange-rate and serial lookups below run after the query is finished.
			blPrpCitemKind = calCitemKind(strSQL);

			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				strRiskCode = prpCitemKindSchema.getRiskCode();
				strCurrency = prpCitemKindSchema.getCurrency();
				strKindCode = prpCitemKindSchema.getKindCode();
				strClassCode = prpCitemKindSchema.getClassCode();
				strAmountFlag = prpCitemKindSchema.getAmountFlag();
				startDate = new com.sylarix.utility.string.Date(
						prpCitemKindSchema.getStartDate());
				endDate = new com.sylarix.utility.string.Date(
						prpCitemKindSchema.getEndDate());
				// 取得滿期起始、终止时间
				terminateStartDate = new com.sylarix.utility.string.Date();
				terminateEndDate = new com.sylarix.utility.string.Date();
				// Both window bounds are rebuilt for each row: the start is the later of the
				// policy start and the first day of the current year, and the end is the earlier
				// of the policy end and EndDate.
				statisDate = new com.sylarix.utility.string.Date(EndDate);
				// Dates are ordered by comparing their toString forms as text. That matches
				// calendar order only when both render in the same zero-padded year-month-day
				// layout.
				if (startDate.toString().compareTo(firstDate.toString()) >= 0) {
					terminateStartDate = startDate;
				} else {
					terminateStartDate = firstDate;
				}
				if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
					terminateEndDate = endDate;
				} else {
					terminateEndDate = statisDate;
				}

				// calCitemKind stored these values as getDouble text, so parsing succeeds, and a
				// SQL NULL sum arrives here as 0.0.
				sumamount = Double.parseDouble(prpCitemKindSchema.getAmount()); // 保险金额
				sumpremium = Double.parseDouble(prpCitemKindSchema.getPremium()); // 保费收入
				// Non-CNY rows are first reported in USD at the exchange rate on the policy start
				// date. They are then converted to CNY for the items below, and both conversions
				// start from the original-currency figures.
				if (!strCurrency.equals("CNY")) {
					// 累计承保保险金额(美元)
					wbsumamount = sumamount
							* (PubTools.getExchangeRate(strCurrency, "USD",
									prpCitemKindSchema.getStartDate()));
					// 累计承保保费(美元)
					wbsumpremium = sumpremium
							* (PubTools.getExchangeRate(strCurrency, "USD",
									prpCitemKindSchema.getStartDate()));
					// The USD earned premium uses the same window-to-period day ratio as the CNY
					// earned premium computed further down.
					wbTerminatePremium = wbsumpremium
							* (PubTools.getDiffDay(terminateStartDate, 0,
									terminateEndDate, 0) + 1)
							/ (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
					// 外币已赚保费
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wbyzbf");
					// A missing wbyzbf serial skips the rest of the row, including its wbbxje,
					// wbbfsr and all CNY items.
					if (statSerialNoSchema.getNum() == 0)
						continue;
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbTerminatePremium, blPrpZreportNew);

					// The amount counts only when CalculateFlag starts with Y followed by 1.
					// Shorter flags are left out, and so is a SQL NULL flag, which calCitemKind
					// turned into the text null.
					if (strAmountFlag.length() >= 2
							&& strAmountFlag.substring(0, 1).equals("Y")
							&& strAmountFlag.substring(1, 2).equals("1")) {
						// 外币保险金额
						statSerialNoSchema = blStatSerial.getSerialNoForYB01(
								strClassCode, strRiskCode, "wbbxje");
						if (statSerialNoSchema.getNum() == 0)
							continue;
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								wbsumamount, blPrpZreportNew);
					}

					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wbbfsr");
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumpremium, blPrpZreportNew);

					// Conversion to CNY happens only after the USD items are reported. The CNY
					// figures therefore replace the original ones only for the items that follow.
					sumamount = sumamount
							* (PubTools.getExchangeRate(strCurrency, "CNY",
									prpCitemKindSchema.getStartDate()));
					sumpremium = sumpremium
							* (PubTools.getExchangeRate(strCurrency, "CNY",
									prpCitemKindSchema.getStartDate()));
					terminatePremium = sumpremium
							* (PubTools.getDiffDay(terminateStartDate, 0,
									terminateEndDate, 0) + 1)
							/ (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
				}
				// Earned premium is the premium times (d1 + 1) / (d2 + 1), where d1 is getDiffDay
				// over the window and d2 is getDiffDay over the policy period. Example: d1 = 89,
				// d2 = 364 and premium 3650 give 3650 × 90 / 365 = 900.
				terminatePremium = sumpremium
						* (PubTools.getDiffDay(terminateStartDate, 0,
								terminateEndDate, 0) + 1)
						/ (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
				statSerialNoSchema = blStatSerial.getSerialNoForYB01(
						strClassCode, strRiskCode, "yzbf");
				// A missing yzbf serial skips bxje and bfsr for the row. A missing bxje serial,
				// checked only when the amount counts, also skips bfsr.
				if (statSerialNoSchema.getNum() == 0)
					continue;
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						terminatePremium, blPrpZreportNew);

				if (strAmountFlag.length() >= 2
						&& strAmountFlag.substring(0, 1).equals("Y")
						&& strAmountFlag.substring(1, 2).equals("1")) {
					// 保险金额
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "bxje");
					if (statSerialNoSchema.getNum() == 0)
						continue;
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumamount, blPrpZreportNew);
				}

				// 保费收入
				statSerialNoSchema = blStatSerial.getSerialNoForYB01(
						strClassCode, strRiskCode, "bfsr");
				if (statSerialNoSchema.getNum() == 0)
					continue;
				blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
						blPrpZreportNew);
			}

			// **************** 统计批改的保单 *******************
			classCodeWherePart = " And c.ClassCode in ('01','02') ";
			System.out.println("统计批改开始！");
			// Endorsement pass: sums each endorsement's ChgAmount and ChgPremium with the same
			// coinsurance and discount scaling. The endorsement date is used as the start of the
			// pro-rating period, and the endorsed policy's end date as its end. An endorsement
			// enters when its underwrite end date falls in the range on or after its valid date,
			// or its valid date falls in the range on or after its underwrite end date. Grouping
			// also by a.flag keeps rows with different flags apart.
			strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag , sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)*decode(f.disrate,null,100,100-f.disrate)/100) as premium, b.endordate as startdate,c.enddate,a.flag  from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e, prppdispremium f  "
					+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and b.endorseno=f.certino(+) "
					+ " and a.riskcode = e.riskcode "
					+ " and (b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' "
					+ "AND '"
					+ EndDate
					+ "' AND b.UnderWriteEndDate >= b.ValidDate OR "
					+ " b.ValidDate BETWEEN '"
					+ StartDate
					+ "' "
					+ "AND '"
					+ EndDate
					+ "' AND b.ValidDate >= b.UnderWriteEndDate)"
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype is null) "
					+ strComCondition
					+ classCodeWherePart
					+ "group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";

			blPrpCitemKind = new BLPrpCitemKind();
			// The same mapper reads these rows, so the query aliases the endorsement date as
			// startdate for calCitemKind to find it.
			blPrpCitemKind = calCitemKind(strSQL);
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);

				strRiskCode = prpCitemKindSchema.getRiskCode();
				strCurrency = prpCitemKindSchema.getCurrency();
				strClassCode = prpCitemKindSchema.getClassCode();
				strKindCode = prpCitemKindSchema.getKindCode();
				strFlag = prpCitemKindSchema.getFlag();
				strAmountFlag = prpCitemKindSchema.getAmountFlag();
				// Rows whose flag column is empty are ignored. A SQL NULL flag arrives from
				// calCitemKind as the text null and is not skipped by this test.
				if (strFlag.equals(""))
					continue;
				startDate = new com.sylarix.utility.string.Date(
						prpCitemKindSchema.getStartDate());
				endDate = new com.sylarix.utility.string.Date(
						prpCitemKindSchema.getEndDate());
				// 取得滿期起始、终止时间
				terminateStartDate = new com.sylarix.utility.string.Date();
				terminateEndDate = new com.sylarix.utility.string.Date();
				statisDate = new com.sylarix.utility.string.Date(EndDate);
				if (startDate.toString().compareTo(firstDate.toString()) >= 0) {
					terminateStartDate = startDate;
				} else {
					terminateStartDate = firstDate;
				}
				if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
					terminateEndDate = endDate;
				} else {
					terminateEndDate = statisDate;
				}

				// Unlike the first pass, the sums go through ChgData.chgStrZero before parsing.
				sumamount = Double.parseDouble(ChgData
						.chgStrZero(prpCitemKindSchema.getAmount())); // 保险金额
				sumpremium = Double.parseDouble(ChgData
						.chgStrZero(prpCitemKindSchema.getPremium())); // 保费收入
				// In this pass each figure is converted to CNY straight after its USD value is
				// taken. Only wbbxje and wbbfsr are reported in USD, and a missing serial for
				// either skips the rest of the row.
				if (!strCurrency.equals("CNY")) {
					// 累计承保保险金额(美元)
					wbsumamount = sumamount
							* (PubTools.getExchangeRate(strCurrency, "USD",
									prpCitemKindSchema.getStartDate()));
					// 保险金额折算为人民币
					sumamount = sumamount
							* (PubTools.getExchangeRate(strCurrency, "CNY",
									prpCitemKindSchema.getStartDate()));
					// 累计承保保费(美元)
					wbsumpremium = sumpremium
							* (PubTools.getExchangeRate(strCurrency, "USD",
									prpCitemKindSchema.getStartDate()));
					// 保费折算为人民币
					sumpremium = sumpremium
							* (PubTools.getExchangeRate(strCurrency, "CNY",
									prpCitemKindSchema.getStartDate()));
					wbTerminatePremium = wbsumpremium
							* (PubTools.getDiffDay(terminateStartDate, 0,
									terminateEndDate, 0) + 1)
							/ (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

					if (strAmountFlag.length() >= 2
							&& strAmountFlag.substring(0, 1).equals("Y")
							&& strAmountFlag.substring(1, 2).equals("1")) {
						// 外币保险金额
						statSerialNoSchema = blStatSerial.getSerialNoForYB01(
								strClassCode, strRiskCode, "wbbxje");
						if (statSerialNoSchema.getNum() == 0)
							continue;
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								wbsumamount, blPrpZreportNew);
					}

					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wbbfsr");
					if (statSerialNoSchema.getNum() == 0)
						continue;
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumpremium, blPrpZreportNew);
				}
				// The earned share is computed from the already converted CNY premium, with the
				// same (d1 + 1) / (d2 + 1) ratio as in the first pass.
				terminatePremium = sumpremium
						* (PubTools.getDiffDay(terminateStartDate, 0,
								terminateEndDate, 0) + 1)
						/ (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
				statSerialNoSchema = blStatSerial.getSerialNoForYB01(
						strClassCode, strRiskCode, "yzbf"); // 已赚保费
				if (statSerialNoSchema.getNum() == 0)
					continue;
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						terminatePremium, blPrpZreportNew);

				if (strAmountFlag.length() >= 2
						&& strAmountFlag.substring(0, 1).equals("Y")
						&& strAmountFlag.substring(1, 2).equals("1")) {
					// Here a missing bxje serial drops only the amount; bfsr is still looked up.
					// In the first pass the same case skips the rest of the row.
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "bxje"); // 保险金额
					if (statSerialNoSchema.getNum() != 0)
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumamount, blPrpZreportNew);
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB01(
						strClassCode, strRiskCode, "bfsr"); // 保费收入
				if (statSerialNoSchema.getNum() == 0)
					continue;
				blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
						blPrpZreportNew);
			}

			// *************统计原险承保数量************
			classCodeWherePart = " And b.ClassCode in ('01','02') ";
			System.out.println("开始统计承保数量！");
			// Counts policies per class and risk from prpcmain, using the same period,
			// UnderWriteFlag and OthFlag position-8 rules as the first pass. It also leaves out
			// policies whose OthFlag has 1 in position 3 or 4, and each count is added to cbsl.
			strSQL = "select b.classcode, b.riskcode, count(*) as count   from prpcmain b where   (b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' "
					+ "AND '"
					+ EndDate
					+ "' AND b.UnderWriteEndDate >= b.StartDate OR "
					+ " b.StartDate BETWEEN '"
					+ StartDate
					+ "' "
					+ "AND '"
					+ EndDate
					+ "' AND b.StartDate >= b.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
					+ strComCondition + classCodeWherePart
					+ "group by b.classcode,b.riskcode ";

			blPrpCitemKind = new BLPrpCitemKind();
			// calCount is used because this query has no amount, premium, date or flag columns for
			// calCitemKind to read.
			blPrpCitemKind = calCount(strSQL);
			System.out.println("获取承保数量=" + blPrpCitemKind.getSize());
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				strRiskCode = blPrpCitemKind.getArr(i).getRiskCode();
				strClassCode = blPrpCitemKind.getArr(i).getClassCode();
				// calCount stored the count as getInt text, so parsing succeeds. The count is
				// widened to double for reportDataSum.
				dbcount = Integer.parseInt(blPrpCitemKind.getArr(i)
						.getQuantity());
				statSerialNoSchema = blStatSerial.getSerialNoForYB01(
						strClassCode, strRiskCode, "cbsl"); // 承保数量
				if (statSerialNoSchema.getNum() == 0)
					continue;
				blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount,
						blPrpZreportNew);
			}

		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		}

		return intResult;
	}

	// 2. 责任限额累计(元)
	public int GenerateAmout() throws Exception {
		// Adds liability-limit amounts for kinds whose CalculateFlag has 2 in position 2 and whose
		// ValidStatus is 1, first from new policies and then from endorsements. Each amount goes
		// to zrxe in CNY; amounts in other currencies also go to wbzrxe in USD.
		int intResult = 1;
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		String strCurrency = "";
		double sumamount = 0.0; // 责任限额
		double sumwbamount = 0.0; // 外币责任限额
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strSql = "";
		String strFlag = "";
		String strClassCode = "";
		String strRiskCode = "";
		int i = 0;
		try {
			// *********************************** 统计新保累计责任限额
			// ***************************************************************
			String strComCondition = ""; // 统计机构的SQL
			if (!ComCode.equals("00000000")) {
				// 构造统计机构SQL
				strComCondition = " AND b.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String classCodeWherePart = " And b.ClassCode in ('01','02') ";
			System.out.println("统计责任限额开始！");
			// Amounts are scaled by the coinsurance share as in GenerateCB, but no discount is
			// applied. Rows are grouped by class, currency, start date and risk, so each row has
			// one date for its exchange rate. Example: amount 200000 with coinsflag 1 and
			// coinsrate 25 sums as 50000.
			strSql = "select b.classcode,a.currency ,b.riskcode, sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,  b.startdate as startdate,'flag'  from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d  where a.policyno=b.policyno  and b.policyno=c.policyno(+) "
					+ " and a.riskcode = d.riskcode "
					+ " AND (b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' "
					+ "AND '"
					+ EndDate
					+ "' AND b.UnderWriteEndDate >= b.StartDate OR "
					+ " b.StartDate BETWEEN '"
					+ StartDate
					+ "' "
					+ "AND '"
					+ EndDate
					+ "' AND b.StartDate >= b.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and substr(d.CalculateFlag,2,1)='2'  and d.ValidStatus='1'"
					+ " and (c.coinstype = '1' or c.coinstype is null) "
					+ " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
					+ strComCondition
					+ classCodeWherePart
					+ " group by b.classcode,a.currency,b.startdate,b.riskcode";

			// calAmout opens and closes its own connection and maps columns by name. The query
			// must therefore supply riskcode, classcode, currency, amount, startdate and flag.
			blPrpCmain = calAmout(strSql);

			for (i = 0; i < blPrpCmain.getSize(); i++) {
				prpCmainSchema = new PrpCmainSchema();
				prpCmainSchema = blPrpCmain.getArr(i);
				strCurrency = prpCmainSchema.getCurrency();
				strClassCode = prpCmainSchema.getClassCode();
				strRiskCode = prpCmainSchema.getRiskCode();
				sumamount = Double.parseDouble(ChgData
						.chgStrZero(prpCmainSchema.getSumAmount())); // 责任限额
				// Both conversions use the rate on the row's start date. The USD value is taken
				// before the amount is replaced by its CNY value.
				if (!strCurrency.equals("CNY")) {
					// 累计责任限额(美元)
					sumwbamount = sumamount
							* (PubTools.getExchangeRate(strCurrency, "USD",
									prpCmainSchema.getStartDate()));
					sumamount = sumamount
							* (PubTools.getExchangeRate(strCurrency, "CNY",
									prpCmainSchema.getStartDate()));

					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wbzrxe");
					// In the new-policy loop a missing wbzrxe serial does not skip zrxe. In the
					// endorsement loop below, the same case skips the whole row.
					if (statSerialNoSchema.getNum() != 0)
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumwbamount, blPrpZreportNew);
				}
				// 责任限额
				statSerialNoSchema = blStatSerial.getSerialNoForYB01(
						strClassCode, strRiskCode, "zrxe");
				if (statSerialNoSchema.getNum() == 0)
					continue;
				blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
						blPrpZreportNew);
			}

			// *******************************批改的责任限额**************************************
			classCodeWherePart = " And c.ClassCode in ('01','02') ";
			System.out.println("z统计批改开始！");
			// Endorsement amounts are summed from ChgAmount, with the endorsement date as the
			// start date. The kindcode and premium columns are selected, but calAmout does not
			// read them.
			strSql = "select c.classcode,a.riskcode,a.kindcode,a.currency , sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as startdate,a.flag  from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
					+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) "
					+ " and a.riskcode = e.riskcode "
					+ " and (b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' "
					+ "AND '"
					+ EndDate
					+ "' AND b.UnderWriteEndDate >= b.ValidDate OR "
					+ " b.ValidDate BETWEEN '"
					+ StartDate
					+ "' "
					+ "AND '"
					+ EndDate
					+ "' AND b.ValidDate >= b.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+ " and substr(e.CalculateFlag,2,1)='2' and e.ValidStatus='1' "
					+ " and (d.coinstype = '1' or d.coinstype is null) "
					+ " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
					+ strComCondition
					+ classCodeWherePart
					+ "group by c.classcode,a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";

			blPrpCmain = new BLPrpCmain();
			blPrpCmain = calAmout(strSql);
			for (int j = 0; j < blPrpCmain.getSize(); j++) {
				prpCmainSchema = new PrpCmainSchema();
				prpCmainSchema = blPrpCmain.getArr(j);
				strCurrency = prpCmainSchema.getCurrency();
				strClassCode = prpCmainSchema.getClassCode();
				strRiskCode = prpCmainSchema.getRiskCode();
				strFlag = prpCmainSchema.getFlag();
				// Rows with an empty flag are skipped, as in GenerateCB's endorsement pass; the
				// text null from a SQL NULL flag is kept.
				if (strFlag.equals(""))
					continue;
				sumamount = Double.parseDouble(ChgData
						.chgStrZero(prpCmainSchema.getSumAmount())); // 责任限额
				if (!strCurrency.equals("CNY")) {
					// 累计责任限额(美元)
					sumwbamount = sumamount
							* (PubTools.getExchangeRate(strCurrency, "USD",
									prpCmainSchema.getStartDate()));

					sumamount = sumamount
							* (PubTools.getExchangeRate(strCurrency, "CNY",
									prpCmainSchema.getStartDate()));

					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wbzrxe");
					if (statSerialNoSchema.getNum() == 0)
						continue;
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumwbamount, blPrpZreportNew);
				}
				// 责任限额
				statSerialNoSchema = blStatSerial.getSerialNoForYB01(
						strClassCode, strRiskCode, "zrxe");
				if (statSerialNoSchema.getNum() == 0)
					continue;
				blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
						blPrpZreportNew);
			}

		} catch (Exception e) {
			// The exception is swallowed without output, so the caller only sees 0.
			intResult = 0;
		}

		return intResult;
	}

	// 3、已决赔款(元)
	/**
	 * Function: GeneratePaid() Description:
	 * 
	 * @return int
	 */
	public int GeneratePaid() throws Exception {
		// Walks PrpLcompensate rows underwritten within the range for the company list and class
		// codes 01 and 02. For each row with a claim number it adds sumThisPaid under yjje, and
		// for non-CNY rows first under wbyjje in USD.
		int intResult = 1;
		BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();

		String strCompensateNo = ""; // 赔款/费用计算书号码
		String strClaimNo = ""; // 立案号码
		String strPolicyNo = ""; // 保单号码
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumThisPaid = 0.0; // 累计已决赔款
		double wbsumThisPaid = 0.0; // 累计外币已决赔款
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema(); // 赔款/费用计算书
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String strComCondition = ""; // 统计机构的SQL
			if (!ComCode.equals("00000000")) {
				// 构造统计机构SQL
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String classCodeWherePart = " And ClassCode in ('01','02') ";
			// This text is a WHERE body handed to BLPrpLcompensate.query, so column names are
			// unqualified and the company filter uses plain ComCode. Rows come back ordered by
			// RiskCode.
			String strSQL = "  UnderWriteEndDate BETWEEN '" + StartDate
					+ "' AND '" + EndDate + "' " + strComCondition
					+ classCodeWherePart + " ORDER BY RiskCode";

			blPrpLcompensate.query(strSQL, 0);
			for (int i = 0; i < blPrpLcompensate.getSize(); i++) {
				// Reset for each row so no amount carries over from the previous compensation.
				sumThisPaid = 0; // 累计已决赔款
				prpLcompensateSchema = blPrpLcompensate.getArr(i);
				strClaimNo = prpLcompensateSchema.getClaimNo();

				// Rows with an empty claim number are skipped before any serial lookup.
				if (strClaimNo.length() == 0 || strClaimNo == null)
					continue; // 当前赔付单没有立案号码
				strPolicyNo = prpLcompensateSchema.getPolicyNo();
				dbPrpCmain.getInfo(strPolicyNo);

				strClassCode = prpLcompensateSchema.getClassCode();
				strRiskCode = prpLcompensateSchema.getRiskCode();
				strCurrency = prpLcompensateSchema.getCurrency();
				// For non-CNY rows the USD figure uses the rate at the row's input time and is
				// reported first. A missing wbyjje serial then skips the CNY yjje item as well.
				if (!strCurrency.equals("CNY")) {
					wbsumThisPaid = sumThisPaid
							* (PubTools.getExchangeRate(strCurrency, "USD",
									prpLcompensateSchema.getInputTime()));
					// 外币已决赔款
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wbyjje");
					if (statSerialNoSchema.getNum() == 0)
						continue;
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumThisPaid, // 外币已决赔款
							blPrpZreportNew);
					// 折算已决赔款
					sumThisPaid = sumThisPaid
							* (PubTools.getExchangeRate(strCurrency, "CNY",
									prpLcompensateSchema.getInputTime()));
				}

				// The CNY item is added for every currency that reaches here. For non-CNY rows the
				// figure has just been converted at the input-time rate.
				statSerialNoSchema = blStatSerial.getSerialNoForYB01(strClassCode, strRiskCode, "yjje");
				if (statSerialNoSchema.getNum() == 0){
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema, sumThisPaid,// 已决赔款
						blPrpZreportNew);
			}

		} catch (Exception e) {
			intResult = 0;
		}

		return intResult;
	}

	// 4、未决赔款(元)
	/**
	 * Function: GenerateNoPaid() Description:
	 * 
	 * @return int
	 */

	public int GenerateNoPaid() throws Exception {
		// Builds the wjqm outstanding figure as of EndDate. It adds estimates of open claims,
		// subtracts their payments and prepayments, and then adds one of two things. When
		// REPORTQUERY is set and not 0, it adds the estimated losses of reports not yet claimed.
		// Otherwise it adds counts and ratios from closed claims and reports of the year ending at
		// EndDate. ClassCode picks the source of the first part.
		int intResult = 1;
		BLPrpLregist blPrpLregist = new BLPrpLregist();
		BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strCompensateNo = ""; // 赔款/费用计算书号码
		String strClaimNo = ""; // 立案号码
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strSQL = "";
		double sumNoPaid = 0.0; // 未决赔款
		double sumpaid = 0.0;
		double sumDefloss = 0.0;
		double sumClaim = 0.0;

		PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
		PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, and EndDate is parsed there too. A failure in either
		// propagates to Generate as an exception instead of returning 0.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Gives the same date one year earlier. The first four characters are read as a year,
		// reduced by one and joined back to the rest, so a year-month-day text keeps its month and
		// day.
		String strEndDatePre = Integer.parseInt(EndDate.substring(0, 4)) - 1
				+ EndDate.substring(4);
		try {
			String strComCondition = ""; // 统计机构的SQL
			if (!ComCode.equals("00000000")) {
				// 构造统计机构SQL
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String classCodeWherePart = " And ClassCode in ('01','02') ";
			if (!ClassCode.equals("05")) {
				// Selects claim-loss rows entered by EndDate whose claim was made by EndDate and
				// is still open then, meaning it has no end-case date or one after EndDate. The
				// subquery carries the company and class filters.
				strSQL = " InputDate <='" + EndDate + "' And "
						+ " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
						+ EndDate + "') " + "AND ClaimDate <= '" + EndDate
						+ "' " + strComCondition + classCodeWherePart
						+ ") order by RiskCode ";
				blPrpLclaimLoss.query(strSQL, 0);

				for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {
					sumNoPaid = 0;
					prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);
					strClaimNo = prpLclaimLossSchema.getClaimNo();

					strRiskCode = prpLclaimLossSchema.getRiskCode();
					strCurrency = prpLclaimLossSchema.getCurrency();

					if (strClaimNo.length() == 0 || strClaimNo == null)
						continue; // 没有立案号码

					// A blank currency is treated as CNY.
					if (strCurrency.trim().length() == 0
							|| strCurrency == null) {
						strCurrency = "CNY";
					}

					// Each loss row's SumClaim is converted to CNY at the rate on its input date
					// and added to wjqm. The paid and prepaid queries further down subtract from
					// the same key.
					sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema.getSumClaim()));

					if (!strCurrency.equals("CNY")) {
						// 折算为人民币
						sumNoPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLclaimLossSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjqm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumNoPaid, // 未决赔款
								blPrpZreportNew);
					}
				}
			}
			// **************************************************
			else {
				// Closed-claim path: each claim ended in the year up to EndDate adds 1 to wjjs and
				// its SumPaid in CNY to wjqm. Both calls pass 2 instead of 1 as the first argument
				// of reportDataSum.
				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '"
						+ EndDate + "'" + strComCondition + classCodeWherePart
						+ " ORDER BY RiskCode";

				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i); // 当前立案

					strClaimNo = prpLclaimSchema.getClaimNo();

					if (strClaimNo.length() == 0 || strClaimNo == null)
						continue; // 没有立案号码

					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();

					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
					sumNoPaid = Double.parseDouble(ChgData
							.chgStrZero(prpLclaimSchema.getSumPaid()));
					if (!strCurrency.equals("CNY")) {
						// 折算为人民币
						sumNoPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLclaimSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjqm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								sumNoPaid, blPrpZreportNew);
					}
				}
				// Each claim still open at EndDate and claimed by it then adds 1 to wjqc, again
				// with 2 as the first argument.
				strSQL = " (EndcaseDate is null OR EndCaseDate > '"+ EndDate + "') AND ClaimDate <= '"+ EndDate + "'"+ strComCondition + classCodeWherePart+ ") order by RiskCode ";

				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null)
						continue;
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();

					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
				}
				// 每组24项，按组内位置推算未决金额
				for (int j = 22; j < blPrpZreportNew.getSize(); j = j + 24) {
					prpZreportNewSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportNewSchemaNo = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew.getArr(j - 1);
					prpZreportNewSchemaNo = blPrpZreportNew.getArr(j - 1 - 2);
					if (Double.parseDouble(prpZreportNewSchemaNo.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportNewSchema
								.getRealFee())
								/ Double.parseDouble(prpZreportNewSchemaNo
										.getRealFee())
								* Double.parseDouble(blPrpZreportNew.getArr(
										j - 1 - 1).getRealFee());
					}
					blPrpZreportNew.getArr(j - 1).setPayFee(sumNoPaid + "");
					blPrpZreportNew.getArr(j - 1 - 2).setRealFee("0");
					blPrpZreportNew.getArr(j - 1).setRealFee("0");

				}
			}

			// Subtracts from wjqm the SumThisPaid of compensations entered by EndDate for claims
			// still open at EndDate, counting only rows that pass the flag-substring test. Sums
			// are grouped by risk, currency and input date, so each converts at its own date's
			// rate.
			strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where  ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') "
					+ "AND ClaimDate <= '"
					+ EndDate
					+ "' "
					+ strComCondition
					+ classCodeWherePart
					+ ") AND InputDate <= '"
					+ EndDate
					+ "' AND substr(flag,4,5)='0' group by RiskCode,Currency,InputDate";
			// The pool is closed and reopened before each raw query. Each loop finishes with its
			// result set before the next close.
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);
				if (!strCurrency.equals("CNY")) {
					// 折算为人民币
					sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
							rs.getString(3));
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB01(
						strClassCode, strRiskCode, "wjqm");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							-sumNoPaid,
							// 扣减已赔付金额
							blPrpZreportNew);
				}

			}
			// Prepayments underwritten by EndDate for the same open claims are subtracted from
			// wjqm the same way.
			strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay  where  ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') "
					+ "AND ClaimDate <= '"
					+ EndDate
					+ "' "
					+ strComCondition
					+ classCodeWherePart
					+ ") AND UnderWriteEndDate <= '"
					+ EndDate
					+ "' group by RiskCode,Currency,InputDate";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);
				if (!strCurrency.equals("CNY")) {
					// 折算为人民币
					sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
							rs.getString(3));
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB01(
						strClassCode, strRiskCode, "wjqm");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							-sumNoPaid,
							// 扣减预付金额
							blPrpZreportNew);
				}
			}

			String strRegistNo = ""; // 报案号码
			// 已报案未立案
			System.out.println("------------------------已报案未立案");
			// When the REPORTQUERY setting is present and not 0, reports made by EndDate with no
			// claim dated by EndDate add their estimated loss to wjqm. The loss is converted to
			// CNY at the input-date rate, and a blank estimate currency counts as CNY.
			if (AppConfig.get("sysconst.REPORTQUERY") != null && !AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
				strSQL = " ReportDate <='" + EndDate
						+ "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+ EndDate +"' "+ strComCondition+ classCodeWherePart+") " 
						+ strComCondition + classCodeWherePart+ " order by RiskCode";
				blPrpLregist.query(strSQL, 0);
				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist.getArr(i); // 当前报案
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();
					strCurrency = prpLregistSchema.getEstiCurrency();

					if (strRegistNo.length() == 0 || strRegistNo == null)
						continue; // 当前报案没有报案号码

					if (strCurrency.trim().length() == 0 || strCurrency == null) {
						strCurrency = "CNY";
					}
					sumNoPaid = Double.parseDouble(ChgData
							.chgStrZero(prpLregistSchema.getEstimateLoss()));
					if (!strCurrency.equals("CNY")) {
						// 折算为人民币
						sumNoPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLregistSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjqm");
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumNoPaid, // 预估金额
								blPrpZreportNew);
					}
				}
			} else {
				// Otherwise, claims closed in the year up to EndDate are counted into wjjs, and
				// their SumPaid in CNY goes to wjqm. Report and claim counts and the five-position
				// derivation below follow.
				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '"
						+ EndDate + "'" + strComCondition + classCodeWherePart
						+ "ORDER BY ClaimNo,RiskCode";
				
				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i); // 当前立案
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null)
						continue; // 没有立案号码
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
					sumNoPaid = Double.parseDouble(ChgData
							.chgStrZero(prpLclaimSchema.getSumPaid()));
					if (!strCurrency.equals("CNY")) {
						// 折算为人民币
						sumNoPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLclaimSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjqm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								sumNoPaid, blPrpZreportNew);
					}
				}
				// Report counts per risk and input date for the year up to EndDate go to yzbf.
				// Counts of their claims made by EndDate go to bfsr, and both use 1 as the first
				// argument.
				strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '"+ strEndDatePre +"' AND '"+ EndDate +"' "+ strComCondition+ classCodeWherePart+" group by RiskCode,InputDate";
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString(1);
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(strClassCode, strRiskCode, "yzbf");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								rs.getInt(3), blPrpZreportNew);
					}
				}
				
				strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where  RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ EndDate
						+ "' "
						+ strComCondition
						+ classCodeWherePart
						+ ") AND ClaimDate <= '"
						+ EndDate
						+ "' group by RiskCode,InputDate";
			 	dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
			 	while (rs.next()) {
					strRiskCode = rs.getString(1);
					strCurrency = rs.getString(2);
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(strClassCode, strRiskCode, "bfsr");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								 rs.getInt(3), blPrpZreportNew);
					}
				}

				strSQL = " ReportDate <='"
						+ EndDate
						+ "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+ EndDate +"' "+ strComCondition+ classCodeWherePart
						+ ") "+ strComCondition+ classCodeWherePart + " order by RiskCode";

				// Each report made by EndDate with no claim dated by EndDate adds 1 to yjjs.
				blPrpLregist.query(strSQL, 0);
				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist.getArr(i); // 当前报案
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();

					statSerialNoSchema = blStatSerial.getSerialNoForYB01(strClassCode, strRiskCode, "yjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("2",statSerialNoSchema,1,
												blPrpZreportNew);
					}

				}

				// 每组24项，按组内位置推算未决金额
				for (int j = 22; j < blPrpZreportNew.getSize(); j = j + 24) {
					prpZreportNewSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportNewSchemaNo = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew.getArr(j - 1);
					prpZreportNewSchemaNo = blPrpZreportNew.getArr(j - 1 - 2);
					// Uses the same groups of 24 as above, but the formula takes five positions:
					// PayFee21 = RealFee21 / RealFee19 × RealFee14 × RealFee8 / RealFee11. It is
					// computed only when RealFee19 is non-zero. Example: 600 / 6 × 3 × 40 / 20 =
					// 600.
					if (Double.parseDouble(prpZreportNewSchemaNo.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportNewSchema
								.getRealFee())
								/ Double.parseDouble(prpZreportNewSchemaNo
										.getRealFee())
								* Double.parseDouble(blPrpZreportNew.getArr(
										j - 1 - 7).getRealFee())
								* Double.parseDouble(blPrpZreportNew.getArr(
										j - 1 - 13).getRealFee())
								/ Double.parseDouble(blPrpZreportNew.getArr(
										j - 1 - 10).getRealFee());
					}
					blPrpZreportNew.getArr(j - 1).setPayFee(sumNoPaid + ""); // 重新对同组件的payfee赋值
					blPrpZreportNew.getArr(j - 1 - 2).setRealFee("0"); // realfee重新赋值为0
					blPrpZreportNew.getArr(j - 1).setRealFee("0");

				}
			}
		} catch (Exception e) {

			 // Only the message is printed. The pool is closed here and again after the catch, so
			 // close must tolerate being called twice.
			 System.out.println(e.getMessage());

			intResult = 0;
			dbpool.close();
		}
		dbpool.close();
		return intResult;
	}

	
	
	
	// 4a 期初本年度未决
	public int GenerateNoPaidQC() throws Exception {
		// Mirrors GenerateNoPaid for the opening position of the year. Claims, losses and reports
		// are cut off at the first day of EndDate's year and added to wjqc. The payment and
		// prepayment subtractions still use EndDate and the wjqm key.
		int intResult = 1;
		BLPrpLregist blPrpLregist = new BLPrpLregist();
		BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strCompensateNo = ""; // 赔款/费用计算书号码
		String strClaimNo = ""; // 立案号码
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strSQL = "";
		double sumNoPaid = 0.0; // 未决赔款
		double sumpaid = 0.0;
		double sumDefloss = 0.0;
		double sumClaim = 0.0;

		PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
		PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		
		// First day of EndDate's year, built from its first four characters. strEndDatePre below
		// then becomes the first day of the previous year.
		String strFirstDay = EndDate.substring(0, 4)+"-01-01";
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		String strEndDatePre = Integer.parseInt(strFirstDay.substring(0, 4)) - 1
				+ strFirstDay.substring(4);
		
		try {
			String strComCondition = ""; // 统计机构的SQL
			if (!ComCode.equals("00000000")) {
				// 构造统计机构SQL
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String classCodeWherePart = " And ClassCode in ('01','02') ";
			System.out.println("nopaid=========");
			if (!ClassCode.equals("05")) {
				// Loss rows entered and claimed by that first day count only if the claim is still
				// open at EndDate, not at the first day.
				strSQL = " InputDate <='" + strFirstDay + "' And "
						+ " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
						+ EndDate + "') " + "AND ClaimDate <= '" + strFirstDay
						+ "' " + strComCondition + classCodeWherePart
						+ ") order by RiskCode ";
				blPrpLclaimLoss.query(strSQL, 0);

				for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {
					sumNoPaid = 0;
					prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);
					strClaimNo = prpLclaimLossSchema.getClaimNo();

					strRiskCode = prpLclaimLossSchema.getRiskCode();
					strCurrency = prpLclaimLossSchema.getCurrency();

					if (strClaimNo.length() == 0 || strClaimNo == null)
						continue; // 没有立案号码

					if (strCurrency.trim().length() == 0
							|| strCurrency == null) {
						strCurrency = "CNY";
					}

					sumNoPaid = Double.parseDouble(ChgData
							.chgStrZero(prpLclaimLossSchema.getSumClaim()));
					if (!strCurrency.equals("CNY")) {
						// 折算为人民币
						sumNoPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLclaimLossSchema.getInputDate());
					}
					// Loss estimates go to wjqc here rather than wjqm.
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumNoPaid, // 未决赔款
								blPrpZreportNew);
					}
				}
			}
			// **************************************************
			else {
				// Closed-claim path, with a window from the first day of the previous year to the
				// first day of this one.
				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '"
						+ strFirstDay + "'" + strComCondition
						+ classCodeWherePart + "ORDER BY RiskCode";
				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i); // 当前立案
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null)
						continue; // 没有立案号码

					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
					sumNoPaid = Double.parseDouble(ChgData
							.chgStrZero(prpLclaimSchema.getSumPaid()));
					if (!strCurrency.equals("CNY")) {
						// 折算为人民币
						sumNoPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLclaimSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								sumNoPaid, blPrpZreportNew);
					}
				}
				// Open-claim counts use claims made by the first day that are still open at
				// EndDate, and each adds 1 to wjqc.
				strSQL = " (EndcaseDate is null OR EndCaseDate > '"
						+ EndDate
						+ "') "
						+ "AND ClaimDate <= '"
						+ strFirstDay
						+ "'"
						+ strComCondition
						+ classCodeWherePart
						+ ") order by RiskCode ";

				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null)
						continue;
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();

					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
				}
				// 每组24项，按组内位置推算未决金额
				for (int j = 22; j < blPrpZreportNew.getSize(); j = j + 24) {
					prpZreportNewSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportNewSchemaNo = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew.getArr(j - 1);
					prpZreportNewSchemaNo = blPrpZreportNew.getArr(j - 1 - 2);
					if (Double.parseDouble(prpZreportNewSchemaNo.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportNewSchema
								.getRealFee())
								/ Double.parseDouble(prpZreportNewSchemaNo
										.getRealFee())
								* Double.parseDouble(blPrpZreportNew.getArr(
										j - 1 - 1).getRealFee());
					}
					blPrpZreportNew.getArr(j - 1).setPayFee(sumNoPaid + "");
					blPrpZreportNew.getArr(j - 1 - 2).setRealFee("0");
					blPrpZreportNew.getArr(j - 1).setRealFee("0");

				}
			}

			// These two subtraction queries match those in GenerateNoPaid, both using EndDate as
			// the cut-off and wjqm as the key.
			strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where  ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') "
					+ "AND ClaimDate <= '"
					+ EndDate
					+ "' "
					+ strComCondition
					+ classCodeWherePart
					+ ") AND InputDate <= '"
					+ EndDate
					+ "' AND substr(flag,4,5)='0' group by RiskCode,Currency,InputDate";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);
				if (!strCurrency.equals("CNY")) {
					// 折算为人民币
					sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
							rs.getString(3));
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB01(
						strClassCode, strRiskCode, "wjqm");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							-sumNoPaid,
							// 扣减已赔付金额
							blPrpZreportNew);
				}

			}
			strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay  where  ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') "
					+ "AND ClaimDate <= '"
					+ EndDate
					+ "' "
					+ strComCondition
					+ classCodeWherePart
					+ ") AND UnderWriteEndDate <= '"
					+ EndDate + "' group by RiskCode,Currency,InputDate";

			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);
				if (!strCurrency.equals("CNY")) {
					// 折算为人民币
					sumNoPaid *= PubTools.getExchangeRate(strCurrency, "CNY",
							rs.getString(3));
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB01(
						strClassCode, strRiskCode, "wjqm");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {
					System.out.println("sumnopaid==== " + sumNoPaid);
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							-sumNoPaid,
							// 扣减预付金额
							blPrpZreportNew);
				}
			}

			String strRegistNo = ""; // 报案号码
			// Report-based part, with strFirstDay as the cut-off for both the report date and the
			// claim date.
			if (AppConfig.get("sysconst.REPORTQUERY") != null && !AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
				strSQL = " ReportDate <='" + strFirstDay
						+ "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+ strFirstDay +"' "+ strComCondition+ classCodeWherePart+") " 
						+ strComCondition + classCodeWherePart+ " order by RiskCode";

				blPrpLregist.query(strSQL, 0);
				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist.getArr(i); // 当前报案
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();
					strCurrency = prpLregistSchema.getEstiCurrency();

					if (strRegistNo.length() == 0 || strRegistNo == null)
						continue; // 当前报案没有报案号码

					if (strCurrency.trim().length() == 0 || strCurrency == null) {
						strCurrency = "CNY";
					}

					sumNoPaid = Double.parseDouble(ChgData
							.chgStrZero(prpLregistSchema.getEstimateLoss()));
					if (!strCurrency.equals("CNY")) {
						// 折算为人民币
						sumNoPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLregistSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumNoPaid, // 预估金额
								blPrpZreportNew);
					}
				}
			} else {
				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '"
						+ strFirstDay + "'" + strComCondition
						+ classCodeWherePart + "ORDER BY ClaimNo,RiskCode";
				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i); // 当前立案
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null)
						continue; // 没有立案号码

					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
					sumNoPaid = Double.parseDouble(ChgData
							.chgStrZero(prpLclaimSchema.getSumPaid()));
					if (!strCurrency.equals("CNY")) {
						// 折算为人民币
						sumNoPaid *= PubTools.getExchangeRate(strCurrency,
								"CNY", prpLclaimSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								sumNoPaid, blPrpZreportNew);
					}
				}
				// The report and claim count queries keep EndDate as their upper bound, while
				// their lower bound is the first day of the previous year.
				strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ EndDate
						+ "' "
						+ strComCondition
						+ classCodeWherePart
						+ " group by RiskCode,InputDate";
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString(1);
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "yzbf");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								rs.getInt(3), blPrpZreportNew);
					}
				}
				strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where  RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ EndDate
						+ "' "
						+ strComCondition
						+ classCodeWherePart
						+ ") AND ClaimDate <= '"
						+ EndDate
						+ "' group by RiskCode,InputDate";
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString(1);
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "bfsr");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								rs.getInt(3), blPrpZreportNew);
					}
				}

				strSQL = " ReportDate <='"
						+ strFirstDay
						+ "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+ strFirstDay +"' "+ strComCondition+ classCodeWherePart
						+ ") "+ strComCondition+ classCodeWherePart + " order by RiskCode";

				blPrpLregist.query(strSQL, 0);
				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist.getArr(i); // 当前报案
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();

					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "yjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("2", statSerialNoSchema,
								1, blPrpZreportNew);
					}

				}

				// 每组24项，按组内位置推算未决金额
				for (int j = 22; j < blPrpZreportNew.getSize(); j = j + 24) {
					prpZreportNewSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportNewSchemaNo = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew.getArr(j - 1);
					prpZreportNewSchemaNo = blPrpZreportNew.getArr(j - 1 - 2);
					// Same five-position derivation as in GenerateNoPaid, applied to the figures
					// this method and the earlier steps left in the report.
					if (Double.parseDouble(prpZreportNewSchemaNo.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportNewSchema
								.getRealFee())
								/ Double.parseDouble(prpZreportNewSchemaNo
										.getRealFee())
								* Double.parseDouble(blPrpZreportNew.getArr(
										j - 1 - 7).getRealFee())
								* Double.parseDouble(blPrpZreportNew.getArr(
										j - 1 - 13).getRealFee())
								/ Double.parseDouble(blPrpZreportNew.getArr(
										j - 1 - 10).getRealFee());
					}
					blPrpZreportNew.getArr(j - 1).setPayFee(sumNoPaid + "");
					blPrpZreportNew.getArr(j - 1 - 2).setRealFee("0");
					blPrpZreportNew.getArr(j - 1).setRealFee("0");

				}
			}
		} catch (Exception e) {
			// Here the exception is not printed, and the pool is closed in the catch and again
			// after it.
			intResult = 0;
			dbpool.close();
		}
		dbpool.close();
		return intResult;
	}

	
	
	
	
	
	// 5、未决案件数
	/**
	 * Function: GenerateNoPaidCount() Description:
	 * 
	 * @return int
	 */
	public int GenerateNoPaidCount() throws Exception {
		// Adds 1 to wjjs for each claim with a claim number that was claimed by EndDate and is
		// still open then, meaning it has no end-case date or one after EndDate. A claim is
		// counted only when its wjjs serial exists.
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strCompensateNo = ""; // 赔款/费用计算书号码
		String strClaimNo = ""; // 立案号码
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String strComCondition = ""; // 统计机构的SQL
			if (!ComCode.equals("00000000")) {
				// 构造统计机构SQL
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			// **************************** 累计未决案件数 ***********************************
			String classCodeWherePart = " And ClassCode in ('01','02') ";
			String strSQL = "  (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate + "') AND ClaimDate <= '" + EndDate + "'"
					+ strComCondition + classCodeWherePart + " ORDER BY ClaimNo";
			// BLPrpLclaim.query receives only the WHERE body, ordered by ClaimNo; the company and
			// class filters use the claim table's own columns.
			blPrpLclaim.query(strSQL, 0);
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();

				if (strClaimNo.length() == 0 || strClaimNo == null)
					continue; // 没有立案号码

				statSerialNoSchema = blStatSerial.getSerialNoForYB01(
						strClassCode, strRiskCode, "wjjs");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				} else {
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0,
							blPrpZreportNew);
				}
			}
		} catch (Exception e) {
			intResult = 0;
		}

		return intResult;
	}

	// 6、结案案件数
	/**
	 * Function: GenerateEndCase() Description:
	 * 
	 * @return int
	 */
	public int GenerateEndCase() throws Exception {
		// Counts claims whose end-case date falls between StartDate and EndDate inclusive. Each
		// claim with CaseType 0, 1 or 2 adds 1 to yjjs, and other case types are left out.
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strClaimNo = ""; // 立案号码
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strCaseType = "";
		String strCancelDate = "";
		Date datetemp = new Date();
		String strFristDate = Integer.toString(datetemp.getYear() - 1)
				+ "-01-01";
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			String strComCondition = ""; // 统计机构的SQL
			if (!ComCode.equals("00000000")) {
				// 构造统计机构SQL
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String classCodeWherePart = " And ClassCode in ('01','02') ";
			String strSQL = " EndcaseDate BETWEEN '" + StartDate + "' AND '"
					+ EndDate + "'" + strComCondition + classCodeWherePart
					+ "ORDER BY ClaimNo,RiskCode";

			blPrpLclaim.query(strSQL, 0);
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i); // 当前立案
				strClaimNo = prpLclaimSchema.getClaimNo();

				if (strClaimNo.length() == 0 || strClaimNo == null)
					continue; // 没有立案号码
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();
				strCurrency = prpLclaimSchema.getCurrency();
				strCaseType = prpLclaimSchema.getCaseType();
				strCancelDate = prpLclaimSchema.getCancelDate();

				statSerialNoSchema = new StatSerialNoSchema();

				// 案件类型
				if (strCaseType.equals("0") || strCaseType.equals("1")
						|| strCaseType.equals("2")) {
					// 统计结案案件
					statSerialNoSchema = blStatSerial.getSerialNoForYB01(
							strClassCode, strRiskCode, "yjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					} else {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								1.0, blPrpZreportNew);
					}
				}
			}
		} catch (Exception e) {
			// The message is printed and the step returns 0, which stops Generate before the
			// totals.
			System.out.println("Exception:==============" + e.getMessage());
			intResult = 0;
		}

		return intResult;
	}

	public static void main(String[] args) {
	}

	/**
	 * db --专用 Function: calAmout() Description:根据SQL查询数据,返回BL列表
	 * 
	 * @param iStrSQL
	 *            String
	 * @return BLPrpCmain
	 * @throws Exception
	 * @throws SQLException
	 */
	private BLPrpCmain calAmout(String iStrSQL) throws Exception, SQLException {
		// Opens a pooled connection from the DDCCDATASOURCE setting and delegates to the
		// two-argument form. The pool is closed on every path, and the finally block closes it
		// again after the return or rethrow.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		try {
			blPrpCmain = calAmout(iStrSQL, dbpool);
			dbpool.close();
			return blPrpCmain;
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

	/**
	 * Function: calAmout() Description:根据SQL查询数据,返回BL列表
	 * 
	 * @param iStrSQL
	 *            String
	 * @return BLPrpCmain
	 * @throws SQLException
	 * @throws Exception
	 */
	private BLPrpCmain calAmout(String iStrSQL, DbPool dbpool)
			throws SQLException, Exception {
		// Maps each row by column name into a PrpCmainSchema. The amount goes into SumAmount as
		// getDouble text, so a NULL sum becomes 0.0, while NULL string columns become the text
		// null.
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		PrpCmainSchema prpCmainSchema = null;
		ResultSet resultSet = dbpool.query(iStrSQL);
		while (resultSet.next()) {
			prpCmainSchema = new PrpCmainSchema();

			prpCmainSchema.setRiskCode("" + resultSet.getString("riskcode"));
			prpCmainSchema.setClassCode("" + resultSet.getString("classcode"));
			prpCmainSchema.setCurrency("" + resultSet.getString("currency"));
			prpCmainSchema.setSumAmount(""
					+ resultSet.getDouble("amount"));
			// The start date is stored as java.sql.Date text, the form later passed to
			// PubTools.getExchangeRate.
			prpCmainSchema.setStartDate("" + resultSet.getDate("startdate"));
			prpCmainSchema.setFlag("" + resultSet.getString("flag"));

			blPrpCmain.setArr(prpCmainSchema);
		}

		return blPrpCmain;
	}

	// 7、取其中几项合计，作为各级的合计
	public int GenerateTotal(int j, String iComCode, String iYearMonth)
			throws SQLException, Exception {
		// Adds the previous period's stored YB01 figures to the current report at one column
		// offset j and at every 24th entry after it.
		int i = 0;
		int intResult = 1;

		String strWherePart = "";
		String strReportCode = "YB01";
		double dbCount = 0;
		double dbCount1 = 0;
		long payfee = 0;
		long payfee1 = 0;
		String strPayFee = "";
		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		try {
			String strPreYearMonth = pubTools
					.GeneratePreYearMonth(iYearMonth);
			BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();

			// Loads the stored report for the same company at the year-month that
			// PubTools.GeneratePreYearMonth returns for iYearMonth. Rows are ordered by rowno and
			// colno, and the loop below indexes them by position.
			strWherePart = "reportcode ='" + strReportCode + "'"
					+ " AND comcode='" + iComCode + "' " + "AND yearmonth='"
					+ strPreYearMonth + "'" + " order by rowno,colno ";

			blPrpZreportNew1.query(strWherePart, 1000);
			// With no stored rows for that period, the current figures are kept and 1 is returned.
			if (blPrpZreportNew1.getSize() == 0)
				return intResult;
			// For i = j, j + 24 and so on, entry i's new PayFee is the current PayFee of entry i −
			// 1 plus the stored PayFee of entry i. Example: with j = 3, current entry 2 at 100 and
			// stored entry 3 at 250, entry 3 becomes 350.0.
			for (i = j; i < blPrpZreportNew.getSize(); i = i + 24) {
				prpZreportSchema = new PrpZreportNewSchema();
				prpZreportSchema1 = new PrpZreportNewSchema();
				prpZreportSchema = blPrpZreportNew.getArr(i - 1);
				prpZreportSchema1 = blPrpZreportNew1.getArr(i);
				dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
				dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
				// Offset 23 instead takes the stored PayFee of entry i + 1 without adding;
				// GenerateTotalUsual never passes 23.
				if (j == 23) {
					// 第23列直接取上期下一项的值
					PrpZreportNewSchema prpZreportSchemaWJ = new PrpZreportNewSchema();
					prpZreportSchemaWJ = blPrpZreportNew1.getArr(i + 1);
					dbCount = Double.parseDouble(prpZreportSchemaWJ.getPayFee());
				} else {

					dbCount += dbCount1;
				}
				// String.valueOf writes the double form, so whole numbers gain a trailing .0.
				strPayFee = String.valueOf(dbCount);
				blPrpZreportNew.getArr(i).setPayFee(strPayFee);
			}
		} catch (SQLException se) {
			se.printStackTrace();
			intResult = 0;
		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * Function: GenerateTotalUsual() Description:
	 * 
	 * @return int
	 */
	public int GenerateTotalUsual(String iComCode, String iYearMonth)
			throws SQLException, Exception {
		int intResult = 1;
		int i = 0;
		// Column offsets fed to GenerateTotal one by one. Each call re-reads the previous period's
		// report.
		int[] arrcol = { 1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 17, 18 };
		for (i = 0; i < arrcol.length; i++) {
			intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);

			// Stops at the first offset whose GenerateTotal returns 0, leaving the earlier offsets
			// already updated.
			if (intResult <= 0)
				return intResult;
		}

		return intResult;
	}

	/**
	 * db --专用 Function: calCitemKind() Description:根据SQL查询数据,返回BL列表
	 * 
	 * @param iStrSQL
	 *            String
	 * @return BLPrpCitemKind
	 * @throws Exception
	 * @throws SQLException
	 */
	private BLPrpCitemKind calCitemKind(String iStrSQL) throws Exception,
			SQLException {
		// Same open, delegate and close pattern as calAmout, used for the item-kind queries.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		try {
			blPrpCitemKind = calCitemKind(iStrSQL, dbpool);
			dbpool.close();
			return blPrpCitemKind;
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

	/**
	 * Function: calCitemKind() Description:根据SQL查询数据,返回BL列表
	 * 
	 * @param iStrSQL
	 *            String
	 * @return BLPrpCitemKind
	 * @throws SQLException
	 * @throws Exception
	 */
	private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool)
			throws SQLException, Exception {
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		// Maps rows by column name, so each query passed here must supply riskcode, kindcode,
		// currency, amount, premium, startdate, enddate, flag, classcode and CalculateFlag. NULL
		// text columns become the string null, and NULL sums become 0.0.
		ResultSet resultSet = dbpool.query(iStrSQL);

		while (resultSet.next()) {
			prpCitemKindSchema = new PrpCitemKindSchema();

			prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode") + "");
			prpCitemKindSchema.setKindCode(resultSet.getString("kindcode") + "");
			prpCitemKindSchema.setCurrency(resultSet.getString("currency") + "");
			prpCitemKindSchema.setAmount(resultSet.getDouble("amount") + "");
			prpCitemKindSchema.setPremium(resultSet.getDouble("premium") + "");
			prpCitemKindSchema.setStartDate(resultSet.getDate("startdate") + "");
			prpCitemKindSchema.setEndDate(resultSet.getDate("enddate") + "");
			prpCitemKindSchema.setFlag(resultSet.getString("flag") + "");
			prpCitemKindSchema.setClassCode(resultSet.getString("classcode")
					+ "");
			// CalculateFlag is kept in AmountFlag, which GenerateCB reads to decide whether the
			// insured amount counts.
			prpCitemKindSchema.setAmountFlag(resultSet
					.getString("CalculateFlag") + "");
			blPrpCitemKind.setArr(prpCitemKindSchema);
		}
		return blPrpCitemKind;
	}

	/**
	 * Function: calCount() Description:根据SQL查询数据,返回BL列表
	 * 
	 * @param iStrSQL
	 *            String
	 * @throws SQLException
	 * @throws Exception
	 * @return BLPrpCitemKind
	 */
	private BLPrpCitemKind calCount(String iStrSQL) throws Exception,
			SQLException {
		// Same open, delegate and close pattern again, used for the policy-count query.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		try {
			blPrpCitemKind = calCount(iStrSQL, dbpool);
			dbpool.close();
			return blPrpCitemKind;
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

	/**
	 * Function: calCount() Description:根据SQL查询数据,返回BL列表
	 * 
	 * @param iStrSQL
	 *            String
	 * @return BLPrpCitemKind
	 * @throws SQLException
	 * @throws Exception
	 */
	private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool)
			throws SQLException, Exception {
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		// Reads only riskcode, classcode and count, and stores the count in Quantity as getInt
		// text.
		ResultSet resultSet = dbpool.query(iStrSQL);

		while (resultSet.next()) {
			prpCitemKindSchema = new PrpCitemKindSchema();

			prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode") + "");
			prpCitemKindSchema.setQuantity(resultSet.getInt("count") + "");
			prpCitemKindSchema.setClassCode(resultSet.getString("classcode")
					+ "");
			blPrpCitemKind.setArr(prpCitemKindSchema);
		}
		return blPrpCitemKind;
	}
	
}

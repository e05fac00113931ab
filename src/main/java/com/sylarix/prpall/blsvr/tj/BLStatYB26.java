/*
 * Builds the YB26 monthly report figures by running a series of aggregation queries for each
 * company and adding every result into one shared BLPrpZreportNew through
 * BLStatCreate.reportDataSum. Generate stores its arguments in fields and then calls the
 * generators in a fixed order: written premium, policy-ledger premium, paid claims, closed cases,
 * registered claims, received premium, and finally the carry-forward of the previous month's
 * values. Each generator loops over the companies in ComCode and builds an IN list from the
 * company and its lower companies. It also adds a class and business-nature filter, then finds the
 * target cell with BLStatSerial.getSerialNoForYB26, using the company's 1-based position and a
 * column key. Amounts in a currency other than CNY are converted at the rate for a date taken from
 * the row. The generators return 1 for success, 0 after an exception and -1 when a query found
 * nothing.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainOrigin;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLcompensate;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

public class BLStatYB26 {

	/**
	 * Company list, one PrpDcompanySchema per entry. Position k is passed as k + 1 to
	 * getSerialNoForYB26, so the order of this Vector decides which row group of the report each
	 * company fills. It stays empty until Generate replaces it, and with an empty list every
	 * generator loop runs zero times.
	 */
	private Vector ComCode = new Vector();

	/**
	 * Lower bound of the reporting window. It is spliced as a quoted literal into BETWEEN
	 * conditions, so the database does the comparison and both ends are inclusive.
	 */
	private String StartDate = "";

	/**
	 * Upper bound of the reporting window, used the same way as StartDate. GenerateNoPaid also
	 * uses it on its own as the cut-off for claims still open.
	 */
	private String EndDate = "";

	/**
	 * Class filter. "12" means no class condition is added. Any other value adds a ClassCode
	 * equality to every query and, in GenerateTotal, is appended to the report code.
	 */
	private String ClassCode = "";

	/**
	 * Business-nature filter. "A" means no condition is added. Any other value adds a
	 * BusinessNature equality and, in GenerateTotal, is appended to the report code.
	 */
	private String BusinessNature = "";

	/**
	 * Scratch array of lower company codes. Every generator overwrites it on each company
	 * iteration, and it is read only to build that iteration's IN list.
	 */
	private String[] arrComCode = null;

	/**
	 * The report rows that every reportDataSum call adds into and that GenerateTotal reads by
	 * index. Generate replaces it with the caller's object, so all sums land in the caller's
	 * report.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	public BLStatYB26() {
	}

	/** 生成YB26月报数据 */
	public int Generate(Vector iComCode, String iClassCode, String strComCode, String iStartDate, String iEndDate,
			BLPrpZreportNew iBLPrpZreportNew, String iYearMonth, String iBusinessNature) throws Exception {
		// Copies the arguments into the fields the generators read, then runs the generators,
		// stopping only when one returns 0. A -1 from a step does not stop the chain, so when
		// nothing fails the returned value is the one from GenerateTotalUsual. strComCode is
		// passed to it as both the company and the class argument, while GenerateTotal builds its
		// filter from the ClassCode and BusinessNature fields.
		int intResult = 1;
		ComCode = iComCode;
		StartDate = iStartDate;
		EndDate = iEndDate;
		ClassCode = iClassCode;
		BusinessNature = iBusinessNature;
		blPrpZreportNew = iBLPrpZreportNew;
		BLStatCreate blStatCreate = new BLStatCreate();

		// The six summing steps only add into cells, so their order does not change the totals.
		// GenerateTotalUsual must run last because it overwrites the cumulative columns using
		// values already summed for this month.
		intResult = this.GenerateCB();
		if (intResult == 0) {
			return intResult;
		}
		intResult = this.GenerateBD();
		if (intResult == 0) {
			return intResult;
		}

		intResult = this.GeneratePaid(); // 已赔款 已决
		if (intResult == 0) {
			return intResult;
		}
		intResult = this.GenerateEndCase();
		if (intResult == 0) {
			return intResult;
		}
		intResult = this.GenerateClaim();
		if (intResult == 0) {
			return intResult;
		}
		intResult = this.GenerateRealPremium();
		if (intResult == 0) {
			return intResult;
		}
		intResult = this.GenerateTotalUsual(strComCode, iYearMonth, strComCode, iBusinessNature);
		return intResult;
	}

	/*** 签单保费金额 */
	public int GenerateCB() throws Exception {

		// Written premium. For each company it sums original-policy item premiums and endorsement
		// premium changes into qdbf (and wbqdbf in USD for foreign currency), then counts policies
		// per class into cbsl. All rows of a company go to the same cell whatever their class,
		// risk or kind, because the cell key depends only on k and the column name.
		int intResult = 1;
		BLPrpPitemKind blPrpPitemKind = null;
		BLPrpCitemKind blPrpCitemKind = null;
		String strPolicyNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		String strAmountFlag = "";
		double sumamount = 0.0;
		double sumpremium = 0.0;
		double wbsumpremium = 0.0;
		double wnsumamount = 0.0;
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			for (int k = 0; k < ComCode.size(); k++) {
				String strComCondition = "";
				String strSQL = "";
				PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
				prpDcompanySchema = (PrpDcompanySchema) ComCode.get(k);
				String strComCode = prpDcompanySchema.getComCode();
				// Example: company "3100" whose lower companies are "3101" and "3102" gives " AND
				// b.ComCode IN ('3100','3101','3102') ". If getLowerComCode returns an empty
				// array, the list holds only the company itself.
				strComCondition = " AND b.ComCode IN ('" + strComCode + "'";
				arrComCode = blStatCreate.getLowerComCode(strComCode);
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition = strComCondition + ") ";

				String strFlag = "";
				double dbcount = 0.0;
				String classCodeWherePart = "";
				// The four branches cover every combination of ClassCode == "12" and
				// BusinessNature == "A", and the first branch leaves the filter empty. Example:
				// ClassCode "05" with BusinessNature "A" gives " And b.ClassCode = '05' ";
				// ClassCode "12" with BusinessNature "B" gives " And b.BusinessNature = 'B' ".
				if (ClassCode.equals("12") && BusinessNature.equals("A")) {
				} else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
					classCodeWherePart = " And b.ClassCode = '" + ClassCode + "' ";
				} else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And b.BusinessNature = '" + BusinessNature + "' ";
				} else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And b.ClassCode = '" + ClassCode + "'" + " And b.BusinessNature = '"
							+ BusinessNature + "' ";
				}
				// A policy is counted in the window of the later of its underwrite end date and
				// its start date: the first branch applies when underwriting ends on or after the
				// start, the second when the start is on or after underwriting. The coinsurance
				// table is outer-joined, so a policy with no coinsurance row passes the coinstype
				// test. With coinsflag 1 the premium is scaled by coinsrate/100, and a null rate
				// counts as 100. Example: premium 1000 at coinsrate 40 gives 400. The amount is
				// also scaled when coinsflag is 3.
				strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency ,d.CalculateFlag, "
						+ "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
						+ "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, "
						+ "b.startdate,b.enddate,'flag' "
						+ " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d "
						+ " where a.policyno=b.policyno and b.policyno=c.policyno(+) "
						+ " and a.riskcode = d.riskcode "
						+ " and (b.UnderWriteEndDate BETWEEN '"
						+ StartDate
						+ "' AND '"
						+ EndDate
						+ "' AND b.UnderWriteEndDate >= b.StartDate OR "
						+ " b.StartDate BETWEEN '"
						+ StartDate
						+ "' AND '"
						+ EndDate
						+ "' AND b.StartDate >= b.UnderWriteEndDate) "
						+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
						+ " and (c.coinstype = '1' or c.coinstype is null) " + strComCondition + classCodeWherePart
						+ "group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";
				blPrpCitemKind = new BLPrpCitemKind();
				// calCitemKind opens and closes its own database pool for this single query. It
				// returns the grouped rows with amounts and premiums as Double strings, and
				// getDouble yields 0 for a SQL NULL sum.
				blPrpCitemKind = calCitemKind(strSQL);
				for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
					sumamount = 0.0;
					sumpremium = 0.0;
					prpCitemKindSchema = new PrpCitemKindSchema();
					prpCitemKindSchema = blPrpCitemKind.getArr(i);
					strClassCode = prpCitemKindSchema.getClassCode();
					strRiskCode = prpCitemKindSchema.getRiskCode();
					strCurrency = prpCitemKindSchema.getCurrency();
					sumamount = Double.parseDouble(prpCitemKindSchema.getAmount());
					sumpremium = Double.parseDouble(prpCitemKindSchema.getPremium());

					// Foreign-currency rows add a USD-converted premium to wbqdbf and a
					// CNY-converted premium to qdbf; CNY rows go to qdbf only. Rates are taken at
					// the row's start date. Example: a premium of 100 at a CNY rate of 7.8 adds
					// 780 to qdbf. If wbqdbf has no cell, the continue also skips the qdbf add for
					// that row.
					if (!strCurrency.equals("CNY")) {
						wbsumpremium = sumpremium
								* pubTools.getExchangeRate(strCurrency, "USD", prpCitemKindSchema.getStartDate());
						sumpremium = sumpremium
								* pubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema.getStartDate());
						// getNum() == 0 means the lookup found no report cell for this company and
						// column key, so the row is dropped.
						statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "wbqdbf");
						if (statSerialNoSchema.getNum() == 0) {
							continue;
						}
						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "qdbf");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);

				}

				// Same filter as above, rebuilt with alias c because the endorsement query's main
				// table prppmain is aliased c and its company condition is on b.
				classCodeWherePart = "";
				if (ClassCode.equals("12") && BusinessNature.equals("A")) {
				} else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
					classCodeWherePart = " And c.ClassCode = '" + ClassCode + "' ";
				} else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And c.BusinessNature = '" + BusinessNature + "' ";
				} else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And c.ClassCode = '" + ClassCode + "'" + " And c.BusinessNature = '"
							+ BusinessNature + "'";
				}
				// 批单变化的保额保费
				strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag , "
						+ "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
						+ "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, "
						+ "b.endordate as startdate,c.enddate,a.flag "
						+ " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
						+ "  where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) "
						+ " and a.riskcode = e.riskcode " + " and (b.UnderWriteEndDate BETWEEN '" + StartDate
						+ "' AND '"
						+ EndDate
						+ "' AND b.UnderWriteEndDate >= b.ValidDate OR "
						+ " b.ValidDate BETWEEN '"
						+ StartDate
						+ "' AND '"
						+ EndDate
						+ "' AND b.ValidDate >= b.UnderWriteEndDate)  "
						+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
						+ " and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart
						+ "group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";

				// Endorsement rows carry ChgAmount and ChgPremium, the changes an endorsement
				// made, so they add to or subtract from qdbf. The endorsement date is selected as
				// startdate, which is why the exchange rates below use the endorsement date. Only
				// coinsflag 1 scales by the coinsurance share here, and the window uses ValidDate
				// in place of StartDate.
				blPrpCitemKind = new BLPrpCitemKind();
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
					sumamount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
					sumpremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));
					// Same currency split as for original policies: USD goes to wbqdbf and CNY to
					// qdbf, and a missing wbqdbf cell also skips qdbf.
					if (!strCurrency.equals("CNY")) {

						wbsumpremium = sumpremium
								* pubTools.getExchangeRate(strCurrency, "USD", prpCitemKindSchema.getStartDate());
						sumpremium = sumpremium
								* pubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema.getStartDate());
						statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "wbqdbf");
						if (statSerialNoSchema.getNum() == 0) {
							continue;
						}
						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "qdbf");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}
				{
					// 承保件数
					classCodeWherePart = "";
					if (ClassCode.equals("12") && BusinessNature.equals("A")) {
					} else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
						classCodeWherePart = " And b.ClassCode = '" + ClassCode + "' ";
					} else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
						classCodeWherePart = " And b.BusinessNature = '" + BusinessNature + "' ";
					} else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
						classCodeWherePart = " And b.ClassCode = '" + ClassCode + "'" + " And b.BusinessNature = '"
								+ BusinessNature + "'";
					}
					// Counts prpcmain policies per class with the same window and underwrite
					// conditions. It also excludes policies whose OthFlag has '1' at position 3 or
					// 4. It uses prpcmain, not the origin table used for premium.
					strSQL = "select b.classcode, count(*) as count  " + " from prpcmain b where  "
							+ " (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate
							+ "' AND b.UnderWriteEndDate >= b.StartDate OR " + " b.StartDate BETWEEN '" + StartDate
							+ "' AND '" + EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) "
							+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
							+ " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' " + strComCondition
							+ classCodeWherePart + "group by b.classcode ";
					System.out.println("strCount-=======" + strSQL);
					blPrpCitemKind = new BLPrpCitemKind();
					blPrpCitemKind = calCount(strSQL);

					for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
						strClassCode = blPrpCitemKind.getArr(i).getClassCode();
						// calCount stores the count as an integer string. It is parsed back here
						// and widened to double for reportDataSum. Each class row adds its own
						// count to the same cbsl cell.
						dbcount = Integer.parseInt(blPrpCitemKind.getArr(i).getQuantity());
						statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "cbsl");
						if (statSerialNoSchema.getNum() == 0) {
							continue;
						}
						blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount, blPrpZreportNew);
					}
				}
			}
		} catch (Exception e) {
			// Any exception ends the loop over remaining companies and returns 0. Sums already
			// added to the report stay there.
			intResult = 0;
		}
		return intResult;
	}

	/** 保单台帐 */
	public int GenerateBD() throws Exception {
		// Policy-ledger premium. It queries PrpCmainOrigin with the same date window and filters,
		// converts foreign premium to CNY at the policy start date and adds it to bdbf, and for
		// foreign currency also adds it to wbbdbf. This query has no UnderWriteFlag condition and
		// no coinsurance scaling.
		int intResult = 1;
		BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();

		String strPolicyNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumamount = 0.0;
		double sumpremium = 0.0;
		PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			for (int k = 0; k < ComCode.size(); k++) {
				String strComCondition = "";
				String strSQL = "";
				PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
				prpDcompanySchema = (PrpDcompanySchema) ComCode.get(k);
				String strComCode = prpDcompanySchema.getComCode();
				// Column names are unqualified because BLPrpCmainOrigin.query receives only a
				// condition fragment for a single table.
				strComCondition = " AND ComCode IN ('" + strComCode + "'";
				arrComCode = blStatCreate.getLowerComCode(strComCode);
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition = strComCondition + ") ";
				String classCodeWherePart = "";
				if (ClassCode.equals("12") && BusinessNature.equals("A")) {
				} else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
					classCodeWherePart = " And ClassCode = '" + ClassCode + "' ";
				} else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And BusinessNature = '" + BusinessNature + "' ";
				} else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And ClassCode = '" + ClassCode + "'" + " And BusinessNature = '"
							+ BusinessNature + "'";
				}
				// Condition fragment without the WHERE keyword; the ORDER BY is appended to it.
				// OthFlag is qualified with the table name PrpCmainOrigin.
				strSQL = " (UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "'"
						+ " AND UnderWriteEndDate >= StartDate OR " + " StartDate BETWEEN '" + StartDate + "' AND '"
						+ EndDate + "' AND StartDate >= UnderWriteEndDate) "
						+ " AND SUBSTR(PrpCmainOrigin.OthFlag,8,1)<>'N' " + strComCondition + classCodeWherePart
						+ "ORDER BY PolicyNo,RiskCode";
				System.out.println("strSQL===" + strSQL);
				blPrpCmainOrigin.query(strSQL, 0);

				for (int i = 0; i < blPrpCmainOrigin.getSize(); i++) {
					sumamount = 0.0;
					sumpremium = 0.0;

					prpCmainOriginSchema = new PrpCmainOriginSchema();
					prpCmainOriginSchema = blPrpCmainOrigin.getArr(i);
					strPolicyNo = prpCmainOriginSchema.getPolicyNo();
					// Rows with an empty policy number are skipped before any value is read.
					if (strPolicyNo.length() == 0 || strPolicyNo == null) {
						continue;
					}
					strClassCode = prpCmainOriginSchema.getClassCode();
					strRiskCode = prpCmainOriginSchema.getRiskCode();
					strCurrency = prpCmainOriginSchema.getCurrency();
					// The sum amount is parsed and converted but only the premium is reported.
					sumamount = Double.parseDouble(prpCmainOriginSchema.getSumAmount());
					sumpremium = Double.parseDouble(prpCmainOriginSchema.getSumPremium());
					// Unlike GenerateCB, the wb column here receives the CNY-converted premium,
					// the same value that goes to bdbf. Example: 100 at a rate of 7.8 adds 780 to
					// both wbbdbf and bdbf.
					if (!strCurrency.equals("CNY")) {
						sumamount = sumamount
								* pubTools.getExchangeRate(strCurrency, "CNY", prpCmainOriginSchema.getStartDate());
						sumpremium = sumpremium
								* pubTools.getExchangeRate(strCurrency, "CNY", prpCmainOriginSchema.getStartDate());

						statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "wbbdbf");
						if (statSerialNoSchema.getNum() == 0) {
							continue;
						}
						blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "bdbf");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}
			}
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	/** 立案件数及立案金额 */
	public int GenerateClaim() throws Exception {
		// Registered claims. Each claim row whose ClaimDate falls in the window adds 1 to lajs and
		// its SumClaim to laje. Foreign-currency claims also add their CNY value to wblaje,
		// converted at the row's StartDate.
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = null;
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumClaim = 0.0;
		double sumpremium = 0.0;
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			for (int k = 0; k < ComCode.size(); k++) {
				String strComCondition = "";
				String strSQL = "";
				blPrpLclaim = new BLPrpLclaim();
				PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
				prpDcompanySchema = (PrpDcompanySchema) ComCode.get(k);
				String strComCode = prpDcompanySchema.getComCode();
				strComCondition = " AND ComCode IN ('" + strComCode + "'";
				arrComCode = blStatCreate.getLowerComCode(strComCode);
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition = strComCondition + ") ";
				String classCodeWherePart = "";
				if (ClassCode.equals("12") && BusinessNature.equals("A")) {
				} else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
					classCodeWherePart = " And ClassCode = '" + ClassCode + "' ";
				} else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And BusinessNature = '" + BusinessNature + "' ";
				} else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And ClassCode = '" + ClassCode + "'" + " And BusinessNature = '"
							+ BusinessNature + "'";
				}
				strSQL = " ClaimDate BETWEEN '" + StartDate + "' AND '" + EndDate + "'" + strComCondition
						+ classCodeWherePart + " ORDER BY ClaimNo,RiskCode";
				System.out.println("strSQL===" + strSQL);
				blPrpLclaim.query(strSQL, 0);
				// An empty result sets -1 but the loop goes on with the next company. intResult is
				// never set back to 1, so one empty company makes the method return -1 unless an
				// exception turns it to 0. Generate continues past -1.
				if (blPrpLclaim.getSize() == 0) {
					intResult = -1;
					System.out.println("没有获取到立案信息！");
				}
				System.out.println("YB26获取到立案信息记录条数:" + blPrpLclaim.getSize());
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					sumClaim = 0.0;
					sumpremium = 0.0;

					prpLclaimSchema = new PrpLclaimSchema();
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					}
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();

					// If lajs has no cell the continue also skips the amount columns, so count and
					// amount are always dropped together.
					statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "lajs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0, blPrpZreportNew);

					sumClaim = Double.parseDouble(prpLclaimSchema.getSumClaim());
					if (!strCurrency.equals("CNY")) {
						sumClaim = sumClaim
								* pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getStartDate());

						statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "wblaje");
						if (statSerialNoSchema.getNum() == 0) {
							continue;
						}
						blStatCreate.reportDataSum("1", statSerialNoSchema, sumClaim, blPrpZreportNew);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "laje");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}

					blStatCreate.reportDataSum("1", statSerialNoSchema, sumClaim, blPrpZreportNew);
				}
			}
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	/** 已结案件数 */
	public int GenerateEndCase() throws Exception {
		// Closed cases. Each claim row whose EndcaseDate is in the window and whose CaseType is
		// "0", "1" or "2" adds 1 to yjjs. Amounts are not read here.
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strCaseType = "";
		String strCancelDate = "";
		Date datetemp = new Date();
		String strLastYearEndDate = Integer.toString(datetemp.getYear() - 1) + "-01-01";

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			for (int k = 0; k < ComCode.size(); k++) {
				String strComCondition = "";
				String strSQL = "";
				PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
				prpDcompanySchema = (PrpDcompanySchema) ComCode.get(k);
				String strComCode = prpDcompanySchema.getComCode();
				strComCondition = " AND ComCode IN ('" + strComCode + "'";
				arrComCode = blStatCreate.getLowerComCode(strComCode);
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition = strComCondition + ") ";
				String classCodeWherePart = "";
				if (ClassCode.equals("12") && BusinessNature.equals("A")) {
				} else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
					classCodeWherePart = " And ClassCode = '" + ClassCode + "' ";
				} else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And BusinessNature = '" + BusinessNature + "' ";
				} else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And ClassCode = '" + ClassCode + "'" + " And BusinessNature = '"
							+ BusinessNature + "' ";
				}
				strSQL = " EndcaseDate BETWEEN '" + StartDate + "' AND '" + EndDate + "'" + strComCondition
						+ classCodeWherePart + "ORDER BY ClaimNo,RiskCode";
				System.out.println("strSQLClaim===" + strSQL);
				// The same BLPrpLclaim object is queried again for each company.
				blPrpLclaim.query(strSQL, 0);
				if (blPrpLclaim.getSize() == 0) {
					intResult = -1;
					System.out.println("没有获取到已结赔案件数信息！");

				}
				System.out.println("YB26获取到已结赔案件数信息记录条数:" + blPrpLclaim.getSize());
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					}
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();
					strCaseType = prpLclaimSchema.getCaseType();

					strCancelDate = prpLclaimSchema.getCancelDate();

					statSerialNoSchema = new StatSerialNoSchema();

					// Only these three case types are counted; any other value is passed over. A
					// null CaseType throws from equals, which the catch turns into 0.
					if (strCaseType.equals("0") || strCaseType.equals("1") || strCaseType.equals("2")) {
						statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "yjjs");
						// Testing getNum() != 0 has the same effect as the continue used
						// elsewhere: a missing cell drops the row.
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0, blPrpZreportNew);
						}
					}
				}
			}
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	/** 统计实收保费 */
	public int GenerateRealPremium() throws Exception {
		// Received premium. It joins payment records in PrpJpayRec to PrpCmain, sums RealPayFee
		// per class, risk, start date and payment currency, converts to CNY at the policy start
		// date, and adds the result to ssbf. Foreign currency is also added to wbssbf.
		int intResult = 1;
		BLPrpCmain blPrpCmain = null;
		ResultSet rs = null;
		PrpCmainSchema prpCmainSchema = null;
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumpremium = 0.0;
		DbPool dbpool = null;
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		// There is no try around the whole loop. An exception from getLowerComCode or from opening
		// the pool propagates to the caller, while a failure inside the query block returns 0.
		for (int k = 0; k < ComCode.size(); k++) {
			String strComCondition = "";
			String strSQL = "";
			blPrpCmain = new BLPrpCmain();
			PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
			prpDcompanySchema = (PrpDcompanySchema) ComCode.get(k);
			String strComCode = prpDcompanySchema.getComCode();
			strComCondition = " AND B.ComCode IN ('" + strComCode + "'";
			arrComCode = blStatCreate.getLowerComCode(strComCode);
			for (int j = 0; j < arrComCode.length; j++) {
				strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
			}
			strComCondition = strComCondition + ") ";
			String classCodeWherePart = "";
			if (ClassCode.equals("12") && BusinessNature.equals("A")) {
			} else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
				classCodeWherePart = " And B.ClassCode = '" + ClassCode + "' ";
			} else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
				classCodeWherePart = " And B.BusinessNature = '" + BusinessNature + "' ";
			} else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
				classCodeWherePart = " And B.ClassCode = '" + ClassCode + "'" + " And B.BusinessNature = '"
						+ BusinessNature + "' ";
			}
			// The window test matches the other generators: when the dates are equal the first
			// branch applies. Currency2 of the payment record is aliased Currency, so conversion
			// uses the currency of the payment, not of the policy.
			strSQL = "SELECT B.ClassCode,B.RiskCode,B.StartDate,A.Currency2 as Currency,SUM(A.RealPayFee) AS sumpremium"
					+ " FROM PrpJpayRec A,PrpCmain B"
					+ " WHERE A.PolicyNo=B.PolicyNo AND B.UnderWriteFlag IN ('1','3')"
					+ " AND (B.UnderwriteEndDate>=B.StartDate AND B.UnderWriteEndDate BETWEEN '" + StartDate
					+ "' AND '"
					+ EndDate
					+ "'"
					+ " OR B.UnderWriteEndDate<B.StartDate AND B.StartDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "')"
					+ strComCondition
					+ classCodeWherePart
					+ " GROUP BY B.ClassCode,B.RiskCode,B.StartDate,A.Currency2";
			System.out.println("strSQL===" + strSQL);
			dbpool = new DbPool();
			// A new pool is opened on the data source named by the DDCCDATASOURCE property for
			// each company, and closed before the next company.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			try {
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					prpCmainSchema = new PrpCmainSchema();
					prpCmainSchema.setClassCode(rs.getString("ClassCode"));
					prpCmainSchema.setRiskCode(rs.getString("RiskCode"));
					prpCmainSchema.setStartDate(rs.getString("StartDate"));
					prpCmainSchema.setCurrency(rs.getString("Currency"));
					// BLPrpCmain serves only as a list holder. The sum is stored as a Double
					// string, and getDouble gives 0 for NULL.
					prpCmainSchema.setSumPremium(rs.getDouble("sumpremium") + "");
					blPrpCmain.setArr(prpCmainSchema);
				}
				// -1 marks an empty result for this company, and processing goes on with the next
				// one.
				if (blPrpCmain.getSize() == 0) {
					intResult = -1;
					System.out.println("没有获取到实收保费信息！");

				}
				System.out.println("YB26获取到实收保费记录条数:" + blPrpCmain.getSize());
				for (int i = 0; i < blPrpCmain.getSize(); i++) {
					sumpremium = 0.0;
					prpCmainSchema = new PrpCmainSchema();
					prpCmainSchema = blPrpCmain.getArr(i);
					strClassCode = prpCmainSchema.getClassCode();
					strRiskCode = prpCmainSchema.getRiskCode();
					strCurrency = prpCmainSchema.getCurrency();
					sumpremium = Double.parseDouble(prpCmainSchema.getSumPremium());
					// Both wbssbf and ssbf receive the same CNY-converted value; a missing wbssbf
					// cell skips ssbf too.
					if (!strCurrency.equals("CNY")) {
						sumpremium = sumpremium
								* pubTools.getExchangeRate(strCurrency, "CNY", prpCmainSchema.getStartDate());
						statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "wbssbf");
						if (statSerialNoSchema.getNum() == 0) {
							continue;
						}
						blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "ssbf");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}
			} catch (Exception e) {
				// On failure the pool is closed and the method returns 0 at once, skipping any
				// remaining companies.
				intResult = 0;
				dbpool.close();
				return intResult;
			}

			// The result set and then the pool are closed only after a successful pass.
			rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/** 已赔款 */
	public int GeneratePaid() throws Exception {
		// Paid claims. It reads claims whose EndCaseDate is in the window with CaseType '2' and
		// adds SumPaid to yjje. For foreign currency it also adds the USD value to wbyjje. Both
		// rates use the end-case date.
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = null;
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strPolicyNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumpaid = 0.0;
		double wbsumpaid = 0.0;
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			for (int k = 0; k < ComCode.size(); k++) {
				String strComCondition = "";
				String strSQL = "";
				blPrpLclaim = new BLPrpLclaim();

				PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
				prpDcompanySchema = (PrpDcompanySchema) ComCode.get(k);
				String strComCode = prpDcompanySchema.getComCode();
				strComCondition = " AND ComCode IN ('" + strComCode + "'";
				arrComCode = blStatCreate.getLowerComCode(strComCode);
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition = strComCondition + ") ";
				String classCodeWherePart = "";
				if (ClassCode.equals("12") && BusinessNature.equals("A")) {
				} else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
					classCodeWherePart = " And ClassCode = '" + ClassCode + "' ";
				} else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And BusinessNature = '" + BusinessNature + "' ";
				} else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And ClassCode = '" + ClassCode + "'" + " And BusinessNature = '"
							+ BusinessNature + "' ";
				}
				strSQL = "  EndCaseDate BETWEEN '" + StartDate + "' AND '" + EndDate + "'  " + " And CaseType = '2' "
						+ strComCondition + classCodeWherePart + " ORDER BY ClaimNo";
				// The case type is fixed to '2' in the query itself, so no case-type test is
				// needed in the loop.
				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					sumpaid = 0.0;

					prpLclaimSchema = new PrpLclaimSchema();
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					}
					strPolicyNo = prpLclaimSchema.getPolicyNo();
					dbPrpCmain.getInfo(strPolicyNo);
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();
					sumpaid = Double.parseDouble(prpLclaimSchema.getSumPaid());

					if (!strCurrency.equals("CNY")) {
						wbsumpaid = sumpaid * pubTools.getExchangeRate(strCurrency, "USD", prpLclaimSchema.getEndCaseDate());
						sumpaid = sumpaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getEndCaseDate());
						// No getNum check is made here. The schema returned by the lookup is
						// passed to reportDataSum as is.
						statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "wbyjje");
						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpaid, blPrpZreportNew);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "yjje");
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
				}
			}
		} catch (Exception e) {

			intResult = 0;
		}
		return intResult;
	}

	/** 未决件数及未决金额 */
	public int GenerateNoPaid() throws Exception {
		// Outstanding claims as of EndDate. A claim registered on or before EndDate whose end-case
		// date is null or later than EndDate adds 1 to wjjs and its SumClaim, in CNY, to wjje.
		// There is no separate foreign-currency column, and the rate is taken at the claim's input
		// date.
		int intResult = 1;
		BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
		BLPrpLclaim blPrpLclaim = null;
		String strCompensateNo = "";
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		double sumpaid = 0.0;
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			for (int k = 0; k < ComCode.size(); k++) {
				String strComCondition = "";
				String strSQL = "";
				blPrpLclaim = new BLPrpLclaim();
				PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
				prpDcompanySchema = (PrpDcompanySchema) ComCode.get(k);
				String strComCode = prpDcompanySchema.getComCode();
				strComCondition = " AND ComCode IN ('" + strComCode + "'";
				arrComCode = blStatCreate.getLowerComCode(strComCode);
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] + "'";
				}
				strComCondition = strComCondition + ") ";
				String classCodeWherePart = "";
				if (ClassCode.equals("12") && BusinessNature.equals("A")) {
				} else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
					classCodeWherePart = " And ClassCode = '" + ClassCode + "' ";
				} else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And BusinessNature = '" + BusinessNature + "' ";
				} else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
					classCodeWherePart = " And ClassCode = '" + ClassCode + "'" + " And BusinessNature = '"
							+ BusinessNature + "' ";
				}
				// Only the upper date is used: this is a position at the end of the period, not
				// the activity within the window.
				strSQL = "  (EndcaseDate is null OR EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + EndDate + "'"
						+ strComCondition + classCodeWherePart + " ORDER BY ClaimNo";
				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					sumpaid = 0.0;

					prpLclaimSchema = new PrpLclaimSchema();
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					}

					// A missing wjjs cell also skips the amount for that claim.
					statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "wjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0, blPrpZreportNew);

					strCurrency = prpLclaimSchema.getCurrency();
					// A blank currency is treated as CNY, so no conversion is made for it.
					if (strCurrency.trim().length() == 0 || strCurrency == null) {
						strCurrency = "CNY";
					}

					sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumClaim()));

					if (!strCurrency.equals("CNY")) {
						sumpaid = sumpaid
								* pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB26(k + 1, "wjje");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid, blPrpZreportNew);
				}
			}
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * Empty entry point: running the class directly does nothing.
	 */
	public static void main(String[] args) {
	}

	/** 累加上期月报数据 */
	public int GenerateTotal(int j, String iComCode, String iYearMonth, String strClassCode,
			String strBusinessNature) throws SQLException, Exception {
		// Carries the previous month's values into one column of this month's report. The report
		// code is "YB26", followed by ClassCode unless it is empty or "12", and then by
		// BusinessNature unless it is empty or "A". The previous-month rows are selected by that
		// code, the company, the month from GeneratePreYearMonth and the ClassCode and
		// BusinessNature fields, ordered by rowno and colno. The strClassCode and
		// strBusinessNature parameters are not read.
		int i = 0;
		int intResult = 1;
		String strWherePart = "";
		String strReportCode = "YB26";
		double dbCount = 0;
		double dbCount1 = 0;
		long payfee = 0;
		long payfee1 = 0;
		String strPayFee = "";
		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();

		// Example: ClassCode "05" with BusinessNature "B" gives "YB2605B"; ClassCode "12" with
		// BusinessNature "A" leaves "YB26".
		if (!ClassCode.equals("") && !ClassCode.equals("12")) {
			strReportCode = strReportCode + ClassCode;
		}
		if (!BusinessNature.equals("") && !BusinessNature.equals("A")) {
			strReportCode = strReportCode + BusinessNature;
		}
		try {
			String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);

			BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();

			strWherePart = "reportcode ='" + strReportCode + "'" + " AND comcode='" + iComCode + "' AND yearmonth='"
					+ strPreYearMonth + "'" + " And ClassCode = '" + ClassCode + "'"
					+ " And BusinessNature = '" + BusinessNature + "'" + "order by rowno,colno";

			blPrpZreportNew1.query(strWherePart, 1000);
			// Without any previous-month rows, nothing is changed and -1 is returned.
			if (blPrpZreportNew1.getSize() != 0) {

				// Steps through the report in strides of 24 starting at j. At each step this
				// month's PayFee at index i - 1 is added to last month's at index i, and the total
				// is written to this month's index i. Example with j = 3: index 3 gets current[2]
				// + previous[3], then index 27 gets current[26] + previous[27]. The loop bound
				// uses only this month's size.
				for (i = j; i < blPrpZreportNew.getSize(); i = i + 24) {

					prpZreportSchema = new PrpZreportNewSchema();
					prpZreportSchema1 = new PrpZreportNewSchema();
					prpZreportSchema = blPrpZreportNew.getArr(i - 1);
					prpZreportSchema1 = blPrpZreportNew1.getArr(i);
					dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
					dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
					// For column 23 the value written is last month's entry at i + 1 alone, with
					// no addition. The column list in GenerateTotalUsual never passes 23, so this
					// branch runs only for direct callers.
					if (j == 23) {
						PrpZreportNewSchema prpZreportSchemaWJ = new PrpZreportNewSchema();
						prpZreportSchemaWJ = blPrpZreportNew1.getArr(i + 1);
						dbCount = Double.parseDouble(prpZreportSchemaWJ.getPayFee());
					} else
						dbCount = dbCount + dbCount1;
					// The sum is stored back as a Double string, for example "12.5".
					strPayFee = dbCount + "";
					blPrpZreportNew.getArr(i).setPayFee(strPayFee);
				}
			} else {
				intResult = -1; // 无上期数据
			}
		} catch (SQLException se) {

			// SQL and other failures both print the stack trace and return 0.
			se.printStackTrace();
			intResult = 0;
		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		}
		return intResult;
	}

	/** 逐列累加上期数据 */
	public int GenerateTotalUsual(String iComCode, String iYearMonth, String strClassCode, String strBusinessNature)
			throws SQLException, Exception {
		// Runs GenerateTotal once per carried-forward column and stops at the first result of 0 or
		// -1. A missing previous month therefore stops after the first column, and Generate
		// returns -1.
		int intResult = 1;
		int[] arrcol = { 1, 3, 6, 9, 15, 17, 20, 22 }; // 需要与上期累加的列
		for (int i = 0; i < arrcol.length; i++) {
			intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth, strClassCode, strBusinessNature);
			if (intResult <= 0) {
				return intResult;
			}
		}
		return intResult;
	}

	/**
	 * 查询并返回险别保额保费
	 */
	private BLPrpCitemKind calCitemKind(String p_iStrSQL) throws Exception,
			SQLException {

		// Opens a pool on DDCCDATASOURCE, runs the query through the two-argument overload and
		// returns the rows. Every path reaches the finally close, and an exception is rethrown
		// unchanged to the generator's catch, which turns it into 0.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCitemKind p_oBLPrpCitemKind = new BLPrpCitemKind();
		try {
			p_oBLPrpCitemKind = calCitemKind(p_iStrSQL, dbpool);
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return p_oBLPrpCitemKind;
	}

	/**
	 * 查询并返回险别保额保费
	 */
	private BLPrpCitemKind calCitemKind(String p_iStrSQL, DbPool dbpool)
			throws SQLException, Exception {
		System.out.println("**************YB26***************************");
		System.out.println(p_iStrSQL);
		System.out.println("***************YB26**************************");
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		// Each row is mapped by column name, so any query given here must return riskcode,
		// kindcode, currency, amount, premium, startdate, enddate, flag, classcode and
		// CalculateFlag.
		ResultSet resultSet = dbpool.query(p_iStrSQL);
		while (resultSet.next()) {
			prpCitemKindSchema = new PrpCitemKindSchema();
			prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode")
					+ "");
			prpCitemKindSchema.setKindCode(resultSet.getString("kindcode")
					+ "");
			prpCitemKindSchema.setCurrency(resultSet.getString("currency")
					+ "");
			prpCitemKindSchema.setAmount(resultSet.getDouble("amount") + "");
			prpCitemKindSchema
					.setPremium(resultSet.getDouble("premium") + "");
			// Appending "" turns a SQL NULL into the text "null" and a date into java.sql.Date's
			// yyyy-mm-dd form. A NULL currency therefore becomes "null", which is not "CNY" and
			// takes the conversion path.
			prpCitemKindSchema.setStartDate(resultSet.getDate("startdate") + "");
			prpCitemKindSchema.setEndDate(resultSet.getDate("enddate") + "");
			prpCitemKindSchema.setFlag(resultSet.getString("flag") + "");
			prpCitemKindSchema.setClassCode(resultSet.getString("classcode")
					+ "");
			prpCitemKindSchema.setAmountFlag(resultSet
					.getString("CalculateFlag")
					+ "");
			blPrpCitemKind.setArr(prpCitemKindSchema);
		}
		return blPrpCitemKind;
	}

	/**
	 * 按险类统计保单件数
	 */
	private BLPrpCitemKind calCount(String p_iStrSQL) throws Exception,
			SQLException {

		// Same pool handling as calCitemKind, but for the per-class count query.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCitemKind p_oBLPrpCitemKind = new BLPrpCitemKind();
		try {
			p_oBLPrpCitemKind = calCount(p_iStrSQL, dbpool);
			dbpool.close();
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return p_oBLPrpCitemKind;
	}

	/**
	 * 按险类统计保单件数
	 */
	private BLPrpCitemKind calCount(String p_iStrSQL, DbPool dbpool)
			throws SQLException, Exception {
		// Reads only the count and classcode columns. The count is kept as an integer string in
		// the quantity field, which GenerateCB parses back.
		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		ResultSet resultSet = dbpool.query(p_iStrSQL);
		while (resultSet.next()) {
			prpCitemKindSchema = new PrpCitemKindSchema();
			prpCitemKindSchema.setQuantity(resultSet.getInt("count") + "");
			prpCitemKindSchema.setClassCode(resultSet.getString("classcode")
					+ "");
			blPrpCitemKind.setArr(prpCitemKindSchema);
		}
		return blPrpCitemKind;
	}

}

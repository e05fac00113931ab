/*
 * Fills a shared BLPrpZreportNew list with the YB14 statistics for one branch and its lower
 * branches over a date period: premium, amount, limit, paid, outstanding and claim-count lines,
 * plus running totals built from last month's stored report. Generate must run first, because it
 * stores the quote-escaped period, the branch codes and the target list, and the other Generate
 * methods build their SQL from those fields. Values are converted to CNY, and for some items also
 * to USD, with PubTools exchange rates. Each value is matched to a serial row by
 * BLStatSerial.getSerialNoForYB14 from its class, risk and item code, and is added through
 * BLStatCreate.reportDataSum only when that row's num is non-zero. The claim methods then rework
 * 24-row blocks of the list in place, while the private calAmout, calCitemKind and calCount
 * helpers run raw queries on their own pool and map the rows into schema lists.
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
 * The period, the branch codes and the report list are instance fields, so one instance serves one
 * report run: Generate and then the other methods must be called on the same object.
 */
public class BLStatYB14 {
	// 统计机构条件
	private String ComCode = "";

	// 统计开始日期
	private String StartDate = "";

	// 统计截止日期
	private String EndDate = "";

	// 对应的险类编码
	private String ClassCode = "02";
	
	/**
	 * Every IN list built below starts with ComCode and then lists these codes, so a code that is
	 * also in this array appears twice in the list. The list has only ComCode when the array is
	 * empty.
	 */
	private String[] arrComCode = null;

	// 此变量用来保存生成的临时表数据
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

	/**
	 * Stores the period and the branch code, with each quote doubled for SQL literals, and loads
	 * the lower-level branch codes. The other Generate methods need arrComCode to be non-null. It
	 * is built from the raw, unescaped branch code.
	 */
	public int Generate(String iComCode, String iStartDate, String iEndDate,
			BLPrpZreportNew iBLPrpZreportNew, String iYearMonth) throws Exception {

		int intResult = 1;
		// The stored values are escaped once, and the later methods paste them into SQL without
		// escaping again. Callers must pass raw text, because quotes that are already doubled
		// would be doubled a second time.
		ComCode = escapeSqlString(iComCode);
		StartDate = escapeSqlString(iStartDate);
		EndDate = escapeSqlString(iEndDate);
		// The caller's list replaces the one created at construction, and every later method adds
		// into this object. The caller reads the results through its own reference, not from a
		// return value.
		blPrpZreportNew = iBLPrpZreportNew;
		BLStatCreate blStatCreate = new BLStatCreate();
		// The lookup receives the raw branch code, and the returned array is escaped in place by
		// the loop below. A null result is left as null.
		arrComCode	= blStatCreate.getLowerComCode(iComCode);
		if (arrComCode != null) {
			for (int j = 0; j < arrComCode.length; j++) {
				arrComCode[j] = escapeSqlString(arrComCode[j]);
			}
		}

		return intResult;

	}

	/**
	 * 将字符串中的单引号转义，用于拼入SQL字符串常量
	 */
	private static String escapeSqlString(String value) {
		// A single quote becomes two, so the value can sit inside a SQL string literal.
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * 关于保费的统计
	 * 
	 * */

	public int GenerateCB() throws Exception {

		int intResult = 1;

		BLPrpPitemKind blPrpPitemKind = null;

		BLPrpCitemKind blPrpCitemKind = null;

		String strPolicyNo = "";

		String strClassCode = "";

		String strRiskCode = "";

		String strCurrency = "";

		String strKindCode = "";
		
		String strAmountFlag = "";

		// Date.getYear returns the year minus 1900, so 1900 is added back to build Jan 1 of the
		// current year.
		Date datetemp = new Date();
		// getYear()返回距1900年的年数
		String strFristDate = Integer.toString(datetemp.getYear() + 1900)+"-01-01";
		// 得到本年度的第一天，用于计算保单的有效期
		com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);

		// 单个基本险第保单初始形成的金额和保费
		double sumamount = 0, sumpremium = 0;

		// 单个基本险第保单初始形成的外币金额和保费
		double wbsumamount = 0, wbsumpremium = 0;
		// 按有效期折算的保费
		double terminatePremium = 0;
		// 按有效期折算的外币保费
		double wbTerminatePremium = 0;
		com.sylarix.utility.string.Date startDate = null;
		com.sylarix.utility.string.Date endDate = null;
		// 计算保单有效期的报表统计起止日期
		com.sylarix.utility.string.Date terminateStartDate = null;
		com.sylarix.utility.string.Date terminateEndDate = null;
		// 前端传入的统计日期
		com.sylarix.utility.string.Date statisDate = null;

		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();

		// PubTools supplies both the exchange rates and the day counts that the proration in this
		// method uses.
		PubTools pubtools = new PubTools();

		// Each getSerialNoForYB14 call maps a class, a risk code and an item code to a serial row.
		// Throughout this class a getNum of 0 is treated as no match.
		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		// reportDataSum adds each computed value into blPrpZreportNew according to the serial row
		// it is given. The first argument is "1" in this method.
		BLStatCreate blStatCreate = new BLStatCreate();

		String strSQL = "";
		double dbcount = 0;
		String classCodeWherePart = "";
		try {
			//查询初始保单
			String strComCondition = " AND b.ComCode IN ('"+ComCode+"'";
			
			// Builds an IN list of the branch and all lower branches. A null arrComCode throws
			// here, and the method then returns 0.
			for(int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'"+arrComCode[j]+"'";
			}
			// Example: with ComCode "A" and lower codes "B" and "C", the clause is " AND b.ComCode
			// IN ('A','B','C') ".
			strComCondition += ") ";
			
			String strFlag = "";
			
			// ClassCode keeps its initial value "02", because no method in this class assigns it,
			// so every query below is limited to that class.
			classCodeWherePart = " And b.ClassCode = '"+ClassCode+"' ";
			
			// Amount and premium are scaled by the coinsurance share when coinsflag is 1 or 3; a
			// null rate counts as 100%. Example: a rate of 40 turns a premium of 1000 into 400.
			// Other coinsflag values keep the full amount.
			strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency ,d.CalculateFlag, "
				+ "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,"
				+ " sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium,"
				+ " b.startdate,b.enddate,'flag' "
				+ " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d "
				+ " where a.policyno=b.policyno and b.policyno=c.policyno(+) "
				+" and a.riskcode = d.riskcode "
				+" and (b.UnderWriteEndDate BETWEEN '"+StartDate
					+ "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR "
					+ " b.StartDate BETWEEN '"+StartDate
					+ "' AND '" + EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) "
				+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
				+" and (c.coinstype = '1' or c.coinstype is null) "
				+ strComCondition
				+ classCodeWherePart
				+ "group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";
			
			// A policy is counted when the later of its underwriting end date and its start date
			// falls inside StartDate to EndDate. The outer join on prpccoins keeps policies with
			// no coinsurance row, and their null coinstype passes the coinstype test. Only
			// UnderWriteFlag '1' or '3' with an eighth OthFlag character other than 'N' is kept.
			blPrpCitemKind = new BLPrpCitemKind();
			// 执行SQL查询，将结果存放于blPrpCitemKind中
			blPrpCitemKind = calCitemKind(strSQL);
			
			// Each row sums every policy that shares the same class, risk, kind, currency,
			// calculate flag, start date and end date, so the proration below is done per group,
			// not per policy.
			for(int i=0;i<blPrpCitemKind.getSize();i++){
				prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				strRiskCode = prpCitemKindSchema.getRiskCode();
				strCurrency = prpCitemKindSchema.getCurrency();
				strKindCode = prpCitemKindSchema.getKindCode();
				strClassCode = prpCitemKindSchema.getClassCode();
				strAmountFlag = prpCitemKindSchema.getAmountFlag();
				// These dates come from ResultSet.getDate through calCitemKind, so they are in
				// yyyy-MM-dd form, which the string comparisons below depend on.
				startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
				endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
				// 得到起始日期在报表统计的起止日期之前，截止日期在报表统计的
				// 起止日期之后，按报表统计的起止日期计算，否则用保单的实际日期计算
				terminateStartDate = new com.sylarix.utility.string.Date();
				terminateEndDate = new com.sylarix.utility.string.Date();
				// firstDate comes from the system clock, not from EndDate. Example: for a policy
				// running 2023-07-01 to 2024-06-30, with firstDate 2024-01-01 and EndDate
				// 2024-03-31, the window is 2024-01-01 to 2024-03-31. That is the later of the
				// start date and firstDate, then the earlier of the policy end and EndDate.
				statisDate = new com.sylarix.utility.string.Date(EndDate);
				// Dates are compared as strings, which orders correctly only when both are in a
				// fixed yyyy-MM-dd form.
				if(startDate.toString().compareTo(firstDate.toString())>=0){
					terminateStartDate = startDate;
				}else{
					terminateStartDate = firstDate;
				}
				if(statisDate.toString().compareTo(endDate.toString())>=0){
					terminateEndDate = endDate;
				}else{
					terminateEndDate = statisDate;
				}
				// 报表统计中需要的未兑换成人民币之前的相关信息（币种和币制金额、保费和保额）
				sumamount = Double.parseDouble(prpCitemKindSchema.getAmount());
				sumpremium = Double.parseDouble(prpCitemKindSchema.getPremium());
				// Only CNY rows skip this block. Any other currency, USD included, goes through it
				// and produces the "wb" items.
				if (!strCurrency.equals("CNY")){
					// Foreign-currency amounts are converted to USD for the "wb" report lines,
					// using the rate on the policy start date.
					wbsumamount = sumamount*pubtools.getExchangeRate(strCurrency,"USD",prpCitemKindSchema.getStartDate());
					wbsumpremium = sumpremium*pubtools.getExchangeRate(strCurrency,"USD",prpCitemKindSchema.getStartDate());
					// 修改成外币的报表
					wbTerminatePremium =wbsumpremium*(pubtools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1)/(pubtools.getDiffDay(startDate,0,endDate,0)+1);
					// 生成期交保费保本年初始形成的数据－－外币/日报/报表
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,strRiskCode,"wbyjbf");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("1",statSerialNoSchema, wbTerminatePremium, blPrpZreportNew);
					}else{
						// If no serial row exists for this class/risk pair and this item, the rest
						// of the group row is skipped, including the CNY lines below.
						continue;
					}
					// 生成期交保单保本年初始承担的保额的数据－－外币/日报/报表
					if(strAmountFlag.length()>=2 && strAmountFlag.substring(0,1).equals("Y") 
							&& strAmountFlag.substring(1,2).equals("1")){
						// The USD amount line is written only when CalculateFlag starts with "Y"
						// followed by "1". For example "Y1" qualifies, while "Y2", "N1" or a
						// one-character flag does not. The length test keeps substring from
						// throwing on short text.
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,strRiskCode,"wbbxje");
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("1", statSerialNoSchema,wbsumamount, blPrpZreportNew);
						}else{
							continue;
						}
					}
					// 生成期交保费收入的数据－－外币/日报/报表
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,strRiskCode,"wbbfsr");
					// This item receives the full USD premium, not the prorated one, and its
					// serial row is passed on without the getNum test the other items use.
					blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
					// 转换为人民币的报表
					sumamount = sumamount*pubtools.getExchangeRate(strCurrency,"CNY",prpCitemKindSchema.getStartDate());
					sumpremium = sumpremium*pubtools.getExchangeRate(strCurrency,"CNY",prpCitemKindSchema.getStartDate());
					
					terminatePremium = sumpremium*(pubtools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1)/(pubtools.getDiffDay(startDate,0,endDate,0)+1);
				}
				// This runs for every row. For CNY rows the sums are already in yuan, and for
				// foreign rows they were converted just above.
				terminatePremium = sumpremium*(pubtools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1)/(pubtools.getDiffDay(startDate,0,endDate,0)+1);
				// 生成保费年初始形成日报数据的报表
				statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,strRiskCode,"yjbf");
				// If "yjbf" has no serial row, continue skips the amount and income lines as well.
				// From the first missing item on, none of the remaining CNY items of the row is
				// written.
				if(statSerialNoSchema.getNum()!=0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, terminatePremium, blPrpZreportNew);
				}else{
					continue;
				}
				// 生成年初始承保的保额保费的数据
				if(strAmountFlag.length()>=2 && strAmountFlag.substring(0,1).equals("Y") 
						&& strAmountFlag.substring(1,2).equals("1")){
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,strRiskCode,"bxje");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
					}else{
						continue;
					}
				}
				// "bfsr" takes the full CNY premium of the group, while "yjbf" above took only the
				// prorated part. The two items differ by the share of the term that lies outside
				// the window.
				statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,strRiskCode,"bfsr");
				if(statSerialNoSchema.getNum()!=0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}else{
					continue;
				}
			}

			// Endorsement rows filter on the policy-main alias c, so the class condition is
			// rebuilt with that alias. strComCondition still names alias b, which here is the
			// endorsement head.
			classCodeWherePart = " And c.ClassCode = '"+ClassCode+"' ";
			// 查询批改保单
			strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag , "
				+ "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount,"
				+ " sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,"
				+ " b.endordate as startdate,c.enddate,a.flag "
				+ " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
				+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) "
				+" and a.riskcode = e.riskcode "
				+" and (b.UnderWriteEndDate BETWEEN '"+StartDate
					+ "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
					+ " b.ValidDate BETWEEN '"+StartDate
					+ "' AND '" + EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate) "
				+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
				+" and (d.coinstype = '1' or d.coinstype is null) "
				+ strComCondition
				+ classCodeWherePart
				+ "group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";
			 
			 
			// The endorsement query applies the same window rule to the endorsement head, with
			// ValidDate in place of StartDate, and sums ChgAmount and ChgPremium. A negative
			// change therefore lowers the totals that the first loop added.
			blPrpCitemKind = new BLPrpCitemKind();
			// 执行SQL查询，将结果存放于blPrpCitemKind中
			blPrpCitemKind = calCitemKind(strSQL);
			
			for(int i=0;i<blPrpCitemKind.getSize();i++){
				prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				strRiskCode = prpCitemKindSchema.getRiskCode();
				strCurrency = prpCitemKindSchema.getCurrency();
				strClassCode = prpCitemKindSchema.getClassCode();
				strKindCode = prpCitemKindSchema.getKindCode();
				strFlag = prpCitemKindSchema.getFlag();
				strAmountFlag = prpCitemKindSchema.getAmountFlag();
				// Here startDate is the endorsement date, because endordate is selected as
				// startdate. The window and the term both run from that date to the policy end
				// date, so the proration covers only the part of the term after the change.
				startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
				endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
				// 得到起始日期在报表统计的起止日期之前，截止日期在报表统计的
				// 起止日期之后，按报表统计的起止日期计算，否则用保单的实际日期计算
				terminateStartDate = new com.sylarix.utility.string.Date();
				terminateEndDate = new com.sylarix.utility.string.Date();
				statisDate = new com.sylarix.utility.string.Date(EndDate);
				if(startDate.toString().compareTo(firstDate.toString())>=0){
					terminateStartDate = startDate;
				}else{
					terminateStartDate = firstDate;
				}
				if(statisDate.toString().compareTo(endDate.toString())>=0){
					terminateEndDate = endDate;
				}else{
					terminateEndDate = statisDate;
				}
				// 报表统计中需要的未兑换成人民币之前的相关信息（币种和币制金额、保费和保额）
				sumamount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
				sumpremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));
				if (!strCurrency.equals("CNY")){
					wbsumamount = sumamount*pubtools.getExchangeRate(strCurrency,"USD",prpCitemKindSchema.getStartDate());
					// For endorsements both the USD and the CNY conversions are done up front,
					// before any line is written.
					sumamount = sumamount*pubtools.getExchangeRate(strCurrency,"CNY",prpCitemKindSchema.getStartDate());
					wbsumpremium = sumpremium*pubtools.getExchangeRate(strCurrency,"USD",prpCitemKindSchema.getStartDate());
					sumpremium = sumpremium*pubtools.getExchangeRate(strCurrency,"CNY",prpCitemKindSchema.getStartDate());
					wbTerminatePremium =wbsumpremium*(pubtools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1)/(pubtools.getDiffDay(startDate,0,endDate,0)+1);
					// 生成期交保单保本年初始承担的保额的数据－－外币/日报/报表
					if(strAmountFlag.length()>=2 && strAmountFlag.substring(0,1).equals("Y") 
							&& strAmountFlag.substring(1,2).equals("1")){
						// No "wbyjbf" line is written for endorsements; only the USD amount and
						// income items are produced. A missing serial row for either of them skips
						// the rest of the row, including the CNY lines.
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,strRiskCode,"wbbxje");
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("1", statSerialNoSchema,wbsumamount, blPrpZreportNew);
						}else{
							continue;
						}
					}
					// 生成期交保费收入的数据－－外币/日报/报表
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,strRiskCode,"wbbfsr");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
					}else{
						continue;
					}
				}
				
				// Example: with firstDate 2024-01-01, an endorsement dated 2024-02-01 on a policy
				// ending 2024-12-31, and EndDate 2024-03-31, the window is 2024-02-01 to
				// 2024-03-31. The term it is divided by runs from 2024-02-01 to 2024-12-31.
				terminatePremium = sumpremium*(pubtools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1)/(pubtools.getDiffDay(startDate,0,endDate,0)+1);
				// 生成保费年初始形成日报数据的报表
				statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,strRiskCode,"yjbf");
				if(statSerialNoSchema.getNum()!=0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, terminatePremium, blPrpZreportNew);
				}else{
					continue;
				}
				// 生成年初始承保的保额保费的数据
				if(strAmountFlag.length()>=2 && strAmountFlag.substring(0,1).equals("Y") 
						&& strAmountFlag.substring(1,2).equals("1")){
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,strRiskCode,"bxje");
					// Unlike the initial-policy loop, a missing "bxje" serial row does not skip
					// this row; the "bfsr" line below is still written.
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
					}
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,strRiskCode,"bfsr");
				if(statSerialNoSchema.getNum()!=0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
				}else{
					continue;
				}
			}

			/*件数[3](单独统计，统计保单的件数)*/
			classCodeWherePart = " And b.ClassCode = '"+ClassCode+"' ";
			// Counts whole policies per class in the period. Policies with '1' as the 3rd or 4th
			// character of OthFlag are left out.
			strSQL = "select b.classcode, count(*) as count "
				+ "  from prpcmain b where "
				+"  (b.UnderWriteEndDate BETWEEN '"+StartDate
				+ "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR "
				+ " b.StartDate BETWEEN '"+StartDate
				+ "' AND '" + EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) "
				+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
				+ " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "+strComCondition
				+ classCodeWherePart
				+ "group by b.classcode ";
			
			System.out.println("strCount-======="+strSQL);
			blPrpCitemKind = new BLPrpCitemKind();
			// 执行SQL查询，将结果存放于blPrpCitemKind中
			blPrpCitemKind = calCount(strSQL);
			// Each row is one class with its policy count, taken from prpcmain rather than the
			// origin tables. Policies whose eighth OthFlag character is 'N' are also left out
			// here, as in the premium queries.
			for(int i=0;i<blPrpCitemKind.getSize();i++){
				strClassCode = blPrpCitemKind.getArr(i).getClassCode();
				// The count is stored as a string by calCount and parsed back here.
				dbcount = Integer.parseInt(blPrpCitemKind.getArr(i).getQuantity());
				// The lookup passes an empty risk code, so "cbsl" is resolved by class alone. The
				// count is handed to reportDataSum as a double.
				statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,"","cbsl");
				if(statSerialNoSchema.getNum()!=0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount, blPrpZreportNew);
				}
			}
			// Success returns from inside the try. Any exception above, including from
			// calCitemKind or an exchange-rate call, leaves the lines already added in place and
			// makes the method return 0.
			return intResult;
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}


	/**
	 * 关于保险金额的统计
	 * 
	 * */

	public int GenerateAmout() throws Exception {

		int intResult = 1;

		BLPrpCmain blPrpCmain = new BLPrpCmain();

		String strCurrency = "";

		double sumamount = 0,sumwbamount=0;

		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();

		PubTools pubtools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		BLStatCreate blStatCreate = new BLStatCreate();

		String strSql = "";
		
		String strFlag = "";

		String strClassCode = "";
		
		int i = 0;
		String classCodeWherePart = "";
		
		try {
			//查询初始保单
			String strComCondition = " AND b.ComCode IN ('"+ComCode+"'";
			
			for(int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'"+arrComCode[j]+"'";
			}
			strComCondition += ") ";
			
			classCodeWherePart = " And b.ClassCode = '"+ClassCode+"' ";
			
			// Only kinds whose CalculateFlag has '2' as its second character and whose ValidStatus
			// is '1' are summed here. The same rule is applied both by the join and by the IN
			// subquery.
			strSql = "select b.classcode,a.currency , "
				+ "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
				+ " b.startdate as startdate,'flag' "
				+ " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d "
				+ " where a.policyno=b.policyno "
				+ " and b.policyno=c.policyno(+) "
				+" and a.riskcode = d.riskcode "
				+" AND (b.UnderWriteEndDate BETWEEN '"+StartDate
					+ "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR "
					+ " b.StartDate BETWEEN '"+StartDate
					+ "' AND '" + EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) "
				+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
				+" and substr(d.CalculateFlag,2,1)='2' "
				+" and d.ValidStatus='1'"
				+" and (c.coinstype = '1' or c.coinstype is null) "
				+ " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
				+ strComCondition
				+ classCodeWherePart
				+ " group by b.classcode,a.currency,b.startdate";
				
			// calAmout maps only classcode, currency, amount, startdate and flag. The riskcode,
			// kindcode and premium columns of the endorsement query below are not read.
			blPrpCmain = calAmout(strSql);
			System.out.println("YB14获取到责任限额记录条数:" + blPrpCmain.getSize());

			// Each row is one class, currency and policy start date. "wbzrxe" and "zrxe" are
			// looked up by class alone, and a missing "wbzrxe" serial row does not stop the CNY
			// "zrxe" line for that row.
			for (i = 0; i < blPrpCmain.getSize(); i++) {
				prpCmainSchema = new PrpCmainSchema();
				prpCmainSchema = blPrpCmain.getArr(i);
				strCurrency = prpCmainSchema.getCurrency();
				strClassCode = prpCmainSchema.getClassCode();
				sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));
				if (!strCurrency.equals("CNY")){
					// The USD value is taken from the unconverted sum before sumamount is
					// overwritten with the CNY value, so these two lines must keep this order.
					sumwbamount = sumamount*pubtools.getExchangeRate(strCurrency,"USD",prpCmainSchema.getStartDate());
					sumamount = sumamount*pubtools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,"","wbzrxe");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("1", statSerialNoSchema,sumwbamount, blPrpZreportNew);
					}
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,"","zrxe");
				if(statSerialNoSchema.getNum()!=0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
				}
			}

			// The class filter moves to alias c, as in GenerateCB. Apart from the date window,
			// rows are kept only when the prpdkind row joined by risk code and the endorsed kind
			// code both pass the CalculateFlag and ValidStatus test.
			classCodeWherePart = " And c.ClassCode = '"+ClassCode+"' ";
			// 查询批改保单
			strSql = "select c.classcode,a.riskcode,a.kindcode,a.currency , "
				+ "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount,"
				+ " sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,"
				+ " b.endordate as startdate,a.flag "
				+ " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
				+ " where a.endorseno=b.endorseno"
				+ " and b.endorseno=c.endorseno "
				+ "and c.policyno=d.policyno(+) "
				+" and a.riskcode = e.riskcode "
				+" and (b.UnderWriteEndDate BETWEEN '"+StartDate
					+ "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
					+ " b.ValidDate BETWEEN '"+StartDate
					+ "' AND '" + EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate) "
				+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
				+" and substr(e.CalculateFlag,2,1)='2'"
				+" and e.ValidStatus='1' "
				+" and (d.coinstype = '1' or d.coinstype is null) "
				+ " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
				+ strComCondition
				+ classCodeWherePart
				+ "group by c.classcode,a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";
				
			blPrpCmain = new BLPrpCmain();
			blPrpCmain = calAmout(strSql);

			for(int j = 0; j < blPrpCmain.getSize(); j++) {
				prpCmainSchema = new PrpCmainSchema();
				prpCmainSchema = blPrpCmain.getArr(j);
				strCurrency = prpCmainSchema.getCurrency();
				strClassCode = prpCmainSchema.getClassCode();
				// calAmout appends "" to getString, so a NULL a.flag arrives as the text "null".
				// That text is not empty, so such rows are counted; only a flag read as an empty
				// string is skipped.
				strFlag = prpCmainSchema.getFlag();
				// Only endorsement rows with a non-empty flag are added to the limit totals.
				if(!strFlag.equals("")){
					sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));
					if (!strCurrency.equals("CNY")){
						sumwbamount = sumamount*pubtools.getExchangeRate(strCurrency,"USD",prpCmainSchema.getStartDate());
						sumamount = sumamount*pubtools.getExchangeRate(strCurrency,"CNY",prpCmainSchema.getStartDate());
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,"","wbzrxe");
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("1", statSerialNoSchema,sumwbamount, blPrpZreportNew);
						}else{
							// Unlike the initial-policy loop above, a missing "wbzrxe" serial row
							// here also skips the "zrxe" line of the same endorsement row.
							continue;
						}
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,"","zrxe");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
					}
				}

			}
		} catch (Exception e) {
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * 关于赔款的统计，已支付赔款
	 * 
	 * */

	public int GeneratePaid() throws Exception {

		int intResult = 1;

		BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();

		DBPrpCmain dbPrpCmain = new DBPrpCmain();

		String strCompensateNo = "";

		String strClaimNo = "";

		String strPolicyNo = "";

		String strClassCode = "";

		String strRiskCode = "";

		String strCurrency = "";

		double sumThisPaid = 0;
		double wbsumThisPaid =0;

		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();

		PubTools pubtools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		BLStatCreate blStatCreate = new BLStatCreate();

		String strSQL = "";
		
		try {
			// Compensation and claim tables carry ComCode and ClassCode themselves, so from here
			// on the IN list and the class filter have no table alias.
			String strComCondition = " AND ComCode IN ('"+ComCode+"'";
			
			for(int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'"+arrComCode[j]+"'";
			}
			strComCondition += ") ";
			
			String classCodeWherePart = " And ClassCode = '"+ClassCode+"' ";
			
			// Passed as a WHERE fragment to BLPrpLcompensate.query, so it starts with a bare
			// condition.
			strSQL = "  UnderWriteEndDate BETWEEN '" + StartDate + "' AND '"
					+ EndDate + "' " + strComCondition
					+ classCodeWherePart
					+ " ORDER BY RiskCode";

			System.out.println("strSQLpaid===" + strSQL);
			// The fragment selects compensations underwritten within the period, ordered by risk
			// code. No claim-closing date is checked.
			blPrpLcompensate.query(strSQL, 0);
			System.out.println("blPrpLcompensate.size======="
					+ blPrpLcompensate.getSize());
			// Each compensation row is added on its own. The risk-code ordering has no effect on
			// the sums.
			for (int i = 0; i < blPrpLcompensate.getSize(); i++) {

				sumThisPaid = 0;
				prpLcompensateSchema = blPrpLcompensate.getArr(i);
				strClaimNo = prpLcompensateSchema.getClaimNo();
				// Rows without a claim number are skipped before any report line is written.
				if (strClaimNo.length() == 0 || strClaimNo == null) {
					continue;
				} else {

					strPolicyNo = prpLcompensateSchema.getPolicyNo();
					// Loads the policy main record. Its result is not read in this loop.
					dbPrpCmain.getInfo(strPolicyNo);
					strClassCode = prpLcompensateSchema.getClassCode();
					strRiskCode = prpLcompensateSchema.getRiskCode();

					strCurrency = prpLcompensateSchema.getCurrency();
					sumThisPaid = Double.parseDouble(ChgData.chgStrZero(prpLcompensateSchema.getSumThisPaid()));
					// Paid amounts use the compensation's InputTime as the exchange-rate date, not
					// the policy start date that the premium items use.
					if (!strCurrency.equals("CNY")){
						wbsumThisPaid = sumThisPaid*pubtools.getExchangeRate(strCurrency,"USD",prpLcompensateSchema.getInputTime());
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
								strRiskCode, "wbyjje");
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("1", statSerialNoSchema,
									wbsumThisPaid, blPrpZreportNew);
						}else{
							// A missing "wbyjje" serial row skips the CNY "yjje" line of the same
							// compensation. A foreign-currency payment therefore never reaches
							// "yjje" without also reaching "wbyjje".
							continue;
						}
						// The CNY conversion comes after the USD line, so wbsumThisPaid was taken
						// from the unconverted amount.
						sumThisPaid = sumThisPaid*pubtools.getExchangeRate(strCurrency,"CNY",prpLcompensateSchema.getInputTime());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
							strRiskCode, "yjje");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumThisPaid,blPrpZreportNew);
					}
				}

			}
		} catch (Exception e) {
			intResult = 0;
		}

		return intResult;
	}

	/**
	 * 关于赔款的统计未支付赔款
	 * 
	 * */

	public int GenerateNoPaid() throws Exception {

		int intResult = 1;

		BLPrpLregist blPrpLregist = new BLPrpLregist();

		BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();

		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

		String strCompensateNo = "";

		String strClaimNo = "";

		String strClassCode = "";

		String strRiskCode = "";

		String strCurrency = "";

		String strSQL = "";

		double sumNoPaid = 0;
		double sumpaid=0;
		double sumDefloss=0;
		double sumClaim = 0;

		PrpLregistSchema prpLregistSchema = new PrpLregistSchema();

		PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();

		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportNewSchemaCount = null;

		PubTools pubtools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		BLStatCreate blStatCreate = new BLStatCreate();

		DbPool dbpool = new DbPool();
		// This connection is reopened before each raw query below and closed on both the normal
		// path and the exception path.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		//获得统计日期上一年的同月日
		String strEndDatePre = (Integer.parseInt(EndDate.substring(0,4))-1)+EndDate.substring(4);

		// strEndDatePre, built above, is EndDate with its four-digit year lowered by one:
		// 2024-03-31 gives 2023-03-31. It bounds the twelve-month windows of the closed-claim and
		// report-count queries below.
		try {
			String strComCondition = " AND ComCode IN ('"+ComCode+"'";
			
			for(int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'"+arrComCode[j]+"'";
			}
			strComCondition += ") ";
			
			String classCodeWherePart = " And ClassCode = '"+ClassCode+"' ";
			
			System.out.println("nopaid=========");
			// Class "05" follows a separate path that works from claim records; every other class
			// takes its outstanding amounts from claim loss rows.
			if (!ClassCode.equals("05")) {
				// Open claims at EndDate are those not closed by that date and registered on or
				// before it.
				strClassCode = ClassCode;
				strSQL = " InputDate <='" + EndDate + "' And "
						+" ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
						+ EndDate
						+ "') AND ClaimDate <= '"
						+ EndDate
						+ "' "+ strComCondition
						+ classCodeWherePart
						+ ") order by RiskCode ";

				System.out.println("strSQL==已报案已立案非车＝＝" + strSQL);
				// The fragment selects claim-loss rows input by EndDate whose claim is still open
				// at EndDate and belongs to the branch list and the class. Each row's SumClaim is
				// the amount added.
				blPrpLclaimLoss.query(strSQL, 0);
				System.out.println("strSQL==已报案已立案非车＝＝" + blPrpLclaimLoss.getSize());

				// Every loss row of an open claim adds to "wjqm" for its risk code, so a claim
				// with several loss rows contributes all of them. strClassCode is ClassCode for
				// every row.
				for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {

					sumNoPaid = 0;	
					prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);
					strClaimNo = prpLclaimLossSchema.getClaimNo();
					strRiskCode = prpLclaimLossSchema.getRiskCode();
					strCurrency = prpLclaimLossSchema.getCurrency();
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					} else {
						// A blank currency is treated as CNY, so no conversion is done.
						if(strCurrency.trim().length()==0 || strCurrency ==null){
							strCurrency = "CNY";
						}
						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema.getSumClaim()));
						if (!strCurrency.equals("CNY")) {
							// The loss row's InputDate is the exchange-rate date.
							sumNoPaid = sumNoPaid * pubtools.getExchangeRate(strCurrency,"CNY",prpLclaimLossSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
								strRiskCode, "wjqm");
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("1", statSerialNoSchema,
									sumNoPaid, blPrpZreportNew);
						}
					}
				}
			}else {

				// Claims closed in the year up to EndDate add to both the closed count and the
				// paid sum under "wjjs" and "wjqm", using mode "2".
				strSQL = " EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"
						+ EndDate + "'" + strComCondition
						+ classCodeWherePart
						+ " ORDER BY RiskCode";
				
				System.out.println("strSQLClaim===" + strSQL);
				blPrpLclaim.query(strSQL, 0);
				System.out.println("strSQL==已报案已立案车＝＝" + blPrpLclaim.getSize());
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					} else {
						strClassCode = prpLclaimSchema.getClassCode();
						strRiskCode = prpLclaimSchema.getRiskCode();
						strCurrency = prpLclaimSchema.getCurrency();
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
								strRiskCode, "wjjs");
						// The "wjjs" lookup gates both additions. With no "wjjs" serial row for
						// the class and risk, the paid amount is not added to "wjqm" either.
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("2", statSerialNoSchema,
									1, blPrpZreportNew);
							// sumNoPaid holds the claim's SumPaid here, converted at the claim's
							// InputDate when the currency is not CNY.
							sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
							if (!strCurrency.equals("CNY")) {
								sumNoPaid = sumNoPaid * pubtools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
							}
							statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
									strRiskCode, "wjqm");
							if(statSerialNoSchema.getNum()!=0){
								blStatCreate.reportDataSum("2", statSerialNoSchema,
										sumNoPaid, blPrpZreportNew);
							}
						}
					}
				}
				
				// This second pass adds 1 under "wjqc" for each claim dated by EndDate and still
				// open after it, with "2" as the first argument.
				strSQL = " (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') AND ClaimDate <= '"
					+ EndDate
					+ "'" + strComCondition
					+ classCodeWherePart
					+ " order by RiskCode ";
				
				System.out.println("strSQLClaim===" + strSQL);
				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					} else {
						strClassCode = prpLclaimSchema.getClassCode();
						strRiskCode = prpLclaimSchema.getRiskCode();

						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, "wjqc");
						
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
						}
					}
				}

				// Walks the report rows in blocks of 24, starting at position 22 of each block.
				// Index i-1 is the amount row and i-3 (i-1-2) is the count row it is divided by.
				// Example with 48 rows: i=22 reads rows 21, 20 and 19, then i=46 reads rows 45, 44
				// and 43. A block whose count row is zero keeps the sumNoPaid left over from the
				// previous block or query. The layout must stay 24 rows per block for these
				// offsets to line up.
				for(int i=22;i<blPrpZreportNew.getSize();i=i+24){
					prpZreportNewSchema = new PrpZreportNewSchema();
					prpZreportNewSchemaCount = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
					prpZreportNewSchemaCount = blPrpZreportNew.getArr(i-1-2);
					if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0){
						sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemaCount.getRealFee())*Double.parseDouble(blPrpZreportNew.getArr(i-1-1).getRealFee());
					}
					// The derived value goes into PayFee. The two RealFee inputs are then zeroed
					// so the ratio is not summed again as a raw amount.
					blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
					blPrpZreportNew.getArr(i-1-2).setRealFee("0");
					blPrpZreportNew.getArr(i-1).setRealFee("0");
				}
			}
			
			
			// Compensation amounts already entered for claims that are still open are subtracted
			// from the "wjqm" total. Only compensations whose flag character at position 4 is '0'
			// are included. Rows are grouped by input date, so each group is converted at that
			// day's rate.
			strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where  ClaimNo in (select ClaimNo from prplclaim where "
				+"(EndcaseDate is null OR EndCaseDate > '"
				+ EndDate
				+ "') AND ClaimDate <= '" + EndDate + "' "+ strComCondition+ classCodeWherePart + ")" 
				+" AND InputDate <= '"+ EndDate
				+ "' AND substr(flag,4,5)='0'"		
				+ " group by RiskCode,Currency,InputDate";

			System.out.println("中间赔付======" + strSQL);
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			
			// Columns are read by position: 1 is the risk code, 2 the currency, 3 the input date
			// used as the rate date, and 4 the summed amount. Groups are per risk code, currency
			// and input date, so one risk code can produce many negative additions.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid * pubtools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
				}
				
				// strClassCode still holds whatever the last loop left in it. This query does not
				// select the class code.
				statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, "wjqm");
				if(statSerialNoSchema.getNum()!=0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
				}
			}
			// Prepayments on open claims, underwritten by EndDate, are also subtracted from
			// "wjqm".
			strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay  where  ClaimNo in (select ClaimNo from prplclaim where "
				+"(EndcaseDate is null OR EndCaseDate > '"
				+ EndDate
				+ "') AND ClaimDate <= '" + EndDate + "' "+ strComCondition+ classCodeWherePart + ")"
				+" AND UnderWriteEndDate <= '"+ EndDate
				+ "' group by RiskCode,Currency,InputDate";

			System.out.println("中间赔付======" + strSQL);
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			
			// The columns are laid out as in the compensation query, with column 4 now SumPrepaid.
			// Prepayments are chosen by UnderWriteEndDate, while InputDate is still the rate date.
			rs = dbpool.query(strSQL);

			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid * pubtools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
				}
				
				statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, "wjqm");
				if(statSerialNoSchema.getNum()!=0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
				}
			}

			//已报案未立案统计
			String strRegistNo = "";
			// The REPORTQUERY setting chooses the path. With a value other than "0", the estimated
			// loss of reports that have no claim yet is added. With "0", claim and report counts
			// are used instead.
			if(!AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
				// Selects reports made by EndDate whose registration number has no claim dated by
				// EndDate. The subquery applies the same branch and class filters as the outer
				// fragment.
				strSQL = " ReportDate <='"
					+ EndDate
					+ "' And RegistNo NOT IN "
					+ "(select RegistNo from prplclaim where claimdate <='" + EndDate + "' "+ strComCondition+ classCodeWherePart + ") "
					+ strComCondition
					+ classCodeWherePart
					+ " order by RiskCode";
				
				System.out.println("已报案未立案========"+ strSQL);
				blPrpLregist.query(strSQL, 0);
				System.out.println("已报案未立案========" + blPrpLregist.getSize());
				
				// Each unclaimed report adds its EstimateLoss to "wjqm". The rate comes from
				// EstiCurrency at the report's InputDate.
				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist.getArr(i);
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();
					strCurrency = prpLregistSchema.getEstiCurrency();
					if (strRegistNo.length() == 0 || strRegistNo == null) {
						continue;
					} else {
						if(strCurrency.trim().length()==0 || strCurrency ==null){
							strCurrency = "CNY";
						}
						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLregistSchema.getEstimateLoss()));
						if (!strCurrency.equals("CNY")) {
							sumNoPaid = sumNoPaid * pubtools.getExchangeRate(strCurrency,"CNY",prpLregistSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
								strRiskCode, "wjqm");
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("1", statSerialNoSchema,
									sumNoPaid, blPrpZreportNew);
						}
					}
				}
			}else {

				// This pass reads claims closed within the twelve months to EndDate, ordered by
				// claim number and then risk code. It feeds "wjjs" and "wjqm" with "2" as the
				// first argument, gated by the "wjjs" lookup.
				strSQL = " EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"
						+ EndDate + "'" + strComCondition
						+ classCodeWherePart
						+ "ORDER BY ClaimNo,RiskCode";

				System.out.println("strSQLClaim===" + strSQL);
				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					} else {
						strClassCode = prpLclaimSchema.getClassCode();
						strRiskCode = prpLclaimSchema.getRiskCode();
						strCurrency = prpLclaimSchema.getCurrency();
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
								strRiskCode, "wjjs");
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("2", statSerialNoSchema,
									1, blPrpZreportNew);
							sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
							if (!strCurrency.equals("CNY")) {
								sumNoPaid = sumNoPaid * pubtools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
							}
							statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
									strRiskCode, "wjqm");
							if(statSerialNoSchema.getNum()!=0){
								blStatCreate.reportDataSum("2", statSerialNoSchema,
										sumNoPaid, blPrpZreportNew);
							}
						}
					}
				}
				
				//报案件数

				strSQL =  " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '"+ EndDate + "' "
				+ strComCondition
				+ classCodeWherePart + " group by RiskCode,InputDate";
				System.out.println("reporttimes======" + strSQL);
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				
				// Counts reports made within the twelve months to EndDate, grouped by risk code
				// and input date, and adds each group's count to "yzbf". strClassCode is whatever
				// class earlier code left in it.
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString(1);
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, "yzbf");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("1", statSerialNoSchema, rs.getInt(3), blPrpZreportNew);
					}
				}

				//立案件数
				strSQL =  " select RiskCode,InputDate,count(*) from PrpLclaim where  RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '"+ EndDate + "' "		
				+ strComCondition
				+ classCodeWherePart + ") AND ClaimDate <= '"+ EndDate + "' group by RiskCode,InputDate";
				System.out.println("claimtimes======" + strSQL);
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			
				// Counts claims dated by EndDate whose report falls in that twelve-month window,
				// and adds each risk-code and input-date group to "bfsr".
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString(1);
					strCurrency = rs.getString(2);
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, "bfsr");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("1", statSerialNoSchema,rs.getInt(3), blPrpZreportNew);
					}
				}

				strSQL = " ReportDate <='"+ EndDate + "' And RegistNo NOT IN "+ "(select RegistNo from prplclaim where claimdate <='" + EndDate + "' "+ strComCondition+ classCodeWherePart + ") "
						 + strComCondition
						 + classCodeWherePart
						 + " order by RiskCode";

				// Each report made by EndDate that has no claim dated by EndDate adds 1 to "yjjs",
				// with "2" as the first argument.
				blPrpLregist.query(strSQL, 0);

				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist.getArr(i);
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, "yjjs");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
					}
				}


				// Same 24-row block walk as the car branch above, but the ratio also uses rows
				// i-8, i-14 and i-11 of the block. Row i-11 is a divisor with no zero check, so a
				// zero there gives Infinity or NaN in PayFee rather than an exception.
				for(int i=22;i<blPrpZreportNew.getSize();i=i+24){
					prpZreportNewSchema = new PrpZreportNewSchema();
					prpZreportNewSchemaCount = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
					prpZreportNewSchemaCount = blPrpZreportNew.getArr(i-1-2);
					if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0){
						// Multiplies the amount-to-count ratio by row i-8 and scales it by row
						// i-14 over row i-11.
						sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemaCount.getRealFee())*Double.parseDouble(blPrpZreportNew.getArr(i-1-7).getRealFee())*Double.parseDouble(blPrpZreportNew.getArr(i-1-13).getRealFee())/Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee());
					}
					blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
					blPrpZreportNew.getArr(i-1-2).setRealFee("0");
					blPrpZreportNew.getArr(i-1).setRealFee("0");
				}
			}

		} catch (Exception e) {
			intResult = 0;
			dbpool.close();
		}
		// Exceptions raised inside the try are not rethrown. Failure shows only as a 0 result,
		// with whatever lines were added before it left in the list.
		dbpool.close();
		return intResult;
	}

	/**
	 * 关于赔款的统计未支付赔款－－期初已报案未立案以及期初立案但期末未结案
	 * 
	 * */

	public int GenerateNoPaidQC() throws Exception {

		int intResult = 1;

		BLPrpLregist blPrpLregist = new BLPrpLregist();

		BLPrpLclaimLoss blPrpLclaimLoss = new BLPrpLclaimLoss();

		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

		String strCompensateNo = "";

		String strClaimNo = "";

		String strClassCode = "";

		String strRiskCode = "";

		String strCurrency = "";

		String strSQL = "";

		double sumNoPaid = 0;
		double sumpaid=0;
		double sumDefloss=0;
		double sumClaim = 0;

		PrpLregistSchema prpLregistSchema = new PrpLregistSchema();

		PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();

		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportNewSchemaCount = null;

		PubTools pubtools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		BLStatCreate blStatCreate = new BLStatCreate();

		//获得统计日期所在年度的第一天
		String strFirstDay = EndDate.substring(0,4) + "-01-01";

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		//获得上一年度的第一天
		String strEndDatePre = (Integer.parseInt(strFirstDay.substring(0,4))-1)+strFirstDay.substring(4);

		// Example: EndDate 2024-03-31 gives strFirstDay 2024-01-01 and strEndDatePre 2023-01-01.
		// The opening balance is taken at the first day of EndDate's year, while claims must still
		// be open after EndDate.
		try {
			String strComCondition = " AND ComCode IN ('"+ComCode+"'";
			
			for(int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'"+arrComCode[j]+"'";
			}
			strComCondition += ") ";
			
			String classCodeWherePart = " And ClassCode = '"+ClassCode+"' ";
			
			System.out.println("nopaid=========");
			if (!ClassCode.equals("05")) {
				// An opening claim must have been input and registered by Jan 1 and still be open
				// after EndDate. It is added to "wjqc" rather than "wjqm".
				strClassCode = ClassCode;
				strSQL = " InputDate <='" + strFirstDay + "' And "
						+" ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
						+ EndDate
						+ "') AND ClaimDate <= '"
						+ strFirstDay
						+ "' "+ strComCondition
						+ classCodeWherePart
						+ ") order by RiskCode ";

				System.out.println("strSQL==已报案已立案非车＝＝" + strSQL);
				// Rows are chosen and converted as in GenerateNoPaid; only the cut-off for input
				// and claim dates moves to strFirstDay.
				blPrpLclaimLoss.query(strSQL, 0);
				System.out.println("strSQL==已报案已立案非车＝＝" + blPrpLclaimLoss.getSize());

				for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {

					sumNoPaid = 0;	
					prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);
					strClaimNo = prpLclaimLossSchema.getClaimNo();
					strRiskCode = prpLclaimLossSchema.getRiskCode();
					strCurrency = prpLclaimLossSchema.getCurrency();
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					} else {
						if(strCurrency.trim().length()==0 || strCurrency ==null){
							strCurrency = "CNY";
						}
						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema.getSumClaim()));
						if (!strCurrency.equals("CNY")) {
							sumNoPaid = sumNoPaid * pubtools.getExchangeRate(strCurrency,"CNY",prpLclaimLossSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
								strRiskCode, "wjqc");
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("1", statSerialNoSchema,
									sumNoPaid, blPrpZreportNew);
						}
					}
				}
			}else {
				
				// Claims closed between the first day of the previous year and strFirstDay feed
				// "wjjs" and "wjqc" with "2" as the first argument, gated by the "wjjs" lookup.
				strSQL = " EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"
						+ strFirstDay + "'" + strComCondition
						+ classCodeWherePart
						+ "ORDER BY RiskCode";
				
				System.out.println("strSQLClaim===" + strSQL);
				blPrpLclaim.query(strSQL, 0);
				System.out.println("strSQL==已报案已立案车＝＝" + blPrpLclaim.getSize());
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					} else {
						strClassCode = prpLclaimSchema.getClassCode();
						strRiskCode = prpLclaimSchema.getRiskCode();
						strCurrency = prpLclaimSchema.getCurrency();
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
								strRiskCode, "wjjs");
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("2", statSerialNoSchema,
									1, blPrpZreportNew);
							sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
							if (!strCurrency.equals("CNY")) {
								sumNoPaid = sumNoPaid * pubtools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
							}
							statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
									strRiskCode, "wjqc");
							if(statSerialNoSchema.getNum()!=0){
								blStatCreate.reportDataSum("2", statSerialNoSchema,
										sumNoPaid, blPrpZreportNew);
							}
						}
					}
				}
				// Each claim dated by strFirstDay and still open after EndDate adds 1 to "wjqc".
				strSQL = " (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') AND ClaimDate <= '"
					+ strFirstDay
					+ "'" + strComCondition
					+ classCodeWherePart
					+ " order by RiskCode ";
				
				System.out.println("strSQLClaim===" + strSQL);
				blPrpLclaim.query(strSQL, 0);
				System.out.println("strSQLClaim===" + blPrpLclaim.getSize());
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					} else {
						strClassCode = prpLclaimSchema.getClassCode();
						strRiskCode = prpLclaimSchema.getRiskCode();

						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, "wjqc");
						
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
						}
					}
				}

				// Opening-balance version of the 24-row block adjustment. It uses the same offsets
				// as the closing-balance method: amount at i-1, count at i-3 and multiplier at
				// i-2.
				for(int i=22;i<blPrpZreportNew.getSize();i=i+24){
					prpZreportNewSchema = new PrpZreportNewSchema();
					prpZreportNewSchemaCount = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
					prpZreportNewSchemaCount = blPrpZreportNew.getArr(i-1-2);
					if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0){
						sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemaCount.getRealFee())*Double.parseDouble(blPrpZreportNew.getArr(i-1-1).getRealFee());
					}
					blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
					blPrpZreportNew.getArr(i-1-2).setRealFee("0");
					blPrpZreportNew.getArr(i-1).setRealFee("0");
				}
			}
			
			
			// These deductions cover the opening claims and use the "wjqc" item.
			strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where  ClaimNo in (select ClaimNo from prplclaim where "
				+"(EndcaseDate is null OR EndCaseDate > '"
				+ EndDate
				+ "') AND ClaimDate <= '" + strFirstDay + "' "+ strComCondition+ classCodeWherePart + ")" 
				+" AND InputDate <= '"+ strFirstDay
				+ "' AND substr(flag,4,5)='0'"		
				+ " group by RiskCode,Currency,InputDate";

			System.out.println("中间赔付======" + strSQL);
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			
			// The deduction works as in the closing-balance method, with strFirstDay as the
			// cut-off for both the claim date and the compensation input date.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid * pubtools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
				}
				
				statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, "wjqc");
				if(statSerialNoSchema.getNum()!=0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
				}
			}
			strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay  where  ClaimNo in (select ClaimNo from prplclaim where "
				+"(EndcaseDate is null OR EndCaseDate > '"
				+ EndDate
				+ "') AND ClaimDate <= '" + strFirstDay + "' "+ strComCondition+ classCodeWherePart + ")"
				+" AND UnderWriteEndDate <= '"+ strFirstDay
				+ "' group by RiskCode,Currency,InputDate";

			System.out.println("中间赔付======" + strSQL);
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			
			// Prepayments on those opening claims that were underwritten by strFirstDay are taken
			// off "wjqc" in the same way.
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid * pubtools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
				}
				
				statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, "wjqc");
				if(statSerialNoSchema.getNum()!=0){
					blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
				}
			}

			String strRegistNo = "";
			if(!AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
				// Opening reports are those made by strFirstDay with no claim dated by that day.
				// Each adds its converted EstimateLoss to "wjqc".
				strSQL = " ReportDate <='"
					+ strFirstDay
					+ "' And RegistNo NOT IN "
					+ "(select RegistNo from prplclaim where claimdate <='" + strFirstDay + "' "+ strComCondition+ classCodeWherePart + ") "
					+ strComCondition
					+ classCodeWherePart
					+ " order by RiskCode";
				
				System.out.println("已报案未立案========"+ strSQL);
				blPrpLregist.query(strSQL, 0);
				System.out.println("已报案未立案========" + blPrpLregist.getSize());
				
				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist.getArr(i);
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();
					strCurrency = prpLregistSchema.getEstiCurrency();
					if (strRegistNo.length() == 0 || strRegistNo == null) {
						continue;
					} else {
						if(strCurrency.trim().length()==0 || strCurrency ==null){
							strCurrency = "CNY";
						}
						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLregistSchema.getEstimateLoss()));
						if (!strCurrency.equals("CNY")) {
							sumNoPaid = sumNoPaid * pubtools.getExchangeRate(strCurrency,"CNY",prpLregistSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
								strRiskCode, "wjqc");
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("1", statSerialNoSchema,
									sumNoPaid, blPrpZreportNew);
						}
					}
				}
			}else {

				// Claims closed between the first day of the previous year and strFirstDay are
				// read here. They feed "wjjs" and "wjqc".
				strSQL = " EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"
						+ strFirstDay + "'" + strComCondition
						+ classCodeWherePart
						+ "ORDER BY ClaimNo,RiskCode";

				System.out.println("strSQLClaim===" + strSQL);
				blPrpLclaim.query(strSQL, 0);
				System.out.println("strSQLClaim===" + blPrpLclaim.getSize());
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() == 0 || strClaimNo == null) {
						continue;
					} else {
						strClassCode = prpLclaimSchema.getClassCode();
						strRiskCode = prpLclaimSchema.getRiskCode();
						strCurrency = prpLclaimSchema.getCurrency();
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
								strRiskCode, "wjjs");
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("2", statSerialNoSchema,
									1, blPrpZreportNew);
							sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
							if (!strCurrency.equals("CNY")) {
								sumNoPaid = sumNoPaid * pubtools.getExchangeRate(strCurrency,"CNY",prpLclaimSchema.getInputDate());
							}
							statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
									strRiskCode, "wjqc");
							if(statSerialNoSchema.getNum()!=0){
								blStatCreate.reportDataSum("2", statSerialNoSchema,
										sumNoPaid, blPrpZreportNew);
							}
						}
					}
				}
				
				//报案件数

				strSQL =  " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '"+ EndDate + "' "
				+ strComCondition
				+ classCodeWherePart + " group by RiskCode,InputDate";
				System.out.println("reporttimes======" + strSQL);
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				
				// Both count queries in this branch use strEndDatePre to EndDate. In this method
				// they span from the first day of last year to EndDate, not the twelve months
				// ending at strFirstDay.
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString(1);
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, "yzbf");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("1", statSerialNoSchema, rs.getInt(3), blPrpZreportNew);
					}
				}

				//立案件数
				strSQL =  " select RiskCode,InputDate,count(*) from PrpLclaim where  RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '"+ EndDate + "' "		
				+ strComCondition
				+ classCodeWherePart + ") AND ClaimDate <= '"+ EndDate + "' group by RiskCode,InputDate";
				System.out.println("claimtimes======" + strSQL);
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString(1);
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, "bfsr");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("1", statSerialNoSchema,rs.getInt(3), blPrpZreportNew);
					}
				}

				// Each report made by strFirstDay that has no claim dated by that day adds 1 to
				// "yjjs".
				strSQL = " ReportDate <='"+ strFirstDay + "' And RegistNo NOT IN "+ "(select RegistNo from prplclaim where claimdate <='" + strFirstDay + "' "+ strComCondition+ classCodeWherePart + ") "		 
						+ strComCondition
						+ classCodeWherePart
						+ " order by RiskCode";

				System.out.println("blPrpLregiststrSQL========" + strSQL);
				blPrpLregist.query(strSQL, 0);
				System.out.println("blPrpLregiststrSQL========" + blPrpLregist.getSize());

				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist.getArr(i);
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();
					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode, strRiskCode, "yjjs");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
					}
				}


				// Opening-balance version of the five-row ratio, with the same offsets (i-8, i-14,
				// i-11) as in GenerateNoPaid.
				for(int i=22;i<blPrpZreportNew.getSize();i=i+24){
					prpZreportNewSchema = new PrpZreportNewSchema();
					prpZreportNewSchemaCount = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
					prpZreportNewSchemaCount = blPrpZreportNew.getArr(i-1-2);
					if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0){
						sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemaCount.getRealFee())*Double.parseDouble(blPrpZreportNew.getArr(i-1-7).getRealFee())*Double.parseDouble(blPrpZreportNew.getArr(i-1-13).getRealFee())/Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee());
					}
					blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
					blPrpZreportNew.getArr(i-1-2).setRealFee("0");
					blPrpZreportNew.getArr(i-1).setRealFee("0");
				}
			}

		} catch (Exception e) {
			intResult = 0;
			dbpool.close();
		}
		dbpool.close();
		return intResult;
	}

	/**
	 * 关于未决赔款件数的统计
	 * 
	 * */

	public int GenerateNoPaidCount() throws Exception {

		int intResult = 1;

		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

		String strCompensateNo = "";

		String strClaimNo = "";

		String strClassCode = "";

		String strRiskCode = "";

		String strCurrency = "";

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

		PubTools pubtools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

		BLStatCreate blStatCreate = new BLStatCreate();

		String strSQL = "";
		
		try {
			String strComCondition = " AND ComCode IN ('"+ComCode+"'";
			
			for(int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'"+arrComCode[j]+"'";
			}
			strComCondition += ") ";
			
			String classCodeWherePart = " And ClassCode = '"+ClassCode+"' ";
			
			// Claims still open at EndDate, each counted as 1 under "wjjs".
			strSQL = "  (EndcaseDate is null OR EndCaseDate > '"
					+ EndDate
					+ "') AND ClaimDate <= '"
					+ EndDate
					+ "'" + strComCondition
					+ classCodeWherePart
					+ " ORDER BY ClaimNo";

			System.out.println("未决件数=======" + strSQL);
			// Each open claim adds 1 under "wjjs" with "1" as the first argument, whereas
			// GenerateNoPaid's class-05 branch adds to the same item with "2".
			blPrpLclaim.query(strSQL, 0);
			System.out.println("未决件数=======" + blPrpLclaim.getSize());

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();
				if (strClaimNo.length() == 0 || strClaimNo == null) {
					continue;
				} else {

					statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
							strRiskCode, "wjjs");
					if(statSerialNoSchema.getNum()!=0){
						blStatCreate.reportDataSum("1", statSerialNoSchema, 1,
								blPrpZreportNew);
					}
				}
			}
		} catch (Exception e) {
			intResult = 0;
		}

		return intResult;
	}

	/**
	 * 关于已决赔款件数的统计
	 * 
	 * */

	public int GenerateEndCase() throws Exception {

		int intResult = 1;

		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

		String strClaimNo = "";

		String strClassCode = "";

		String strRiskCode = "";

		String strCurrency = "";

		String strCaseType = "";
		
		String strCancelDate = "";

		Date datetemp = new Date();
		String strFristDate = Integer.toString(datetemp.getYear()-1)+"-01-01";

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

		PubTools pubtools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();

		StatSerialNoSchema statSerialNoSchema = null;

		BLStatCreate blStatCreate = new BLStatCreate();

		String strSQL = "";
		try {
			//查询立案记录
			String strComCondition = " AND ComCode IN ('"+ComCode+"'";
			
			for(int j = 0; j < arrComCode.length; j++) {
				strComCondition += ",'"+arrComCode[j]+"'";
			}
			strComCondition += ") ";
			
			String classCodeWherePart = " And ClassCode = '"+ClassCode+"' ";
			
			// Claims closed within the period are counted here; an empty result sets the return
			// value to 0.
			strSQL = " EndcaseDate BETWEEN '"+StartDate+"' AND '"
					+ EndDate + "'" + strComCondition
					+ classCodeWherePart
					+ "ORDER BY ClaimNo,RiskCode";

			System.out.println("strSQLClaim===" + strSQL);
			blPrpLclaim.query(strSQL, 0);
			if(blPrpLclaim.getSize()==0){
				// An empty result gives 0 even though nothing failed, so callers cannot tell it
				// from a caught exception by the return value alone.
				intResult = 0;
				System.out.println("没有获取到已结赔案件数信息！");
			}
			System.out.println("YB14获取到已结赔案件数信息记录条数:" + blPrpLclaim.getSize());

			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i);
				
				strClaimNo = prpLclaimSchema.getClaimNo();
				if (strClaimNo.length() == 0 || strClaimNo == null) {
					continue;
				} else {
					strClassCode = prpLclaimSchema.getClassCode();
					// 得到险种代码和币种
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();
					strCaseType = prpLclaimSchema.getCaseType();
					strCancelDate = prpLclaimSchema.getCancelDate();
					statSerialNoSchema = new StatSerialNoSchema();
					// 截案件日报数据生成，只统计结案（0,1,2）的案件
					if ((strCaseType.equals("0"))
							|| (strCaseType.equals("1"))
							|| (strCaseType.equals("2"))) {
						// Only case types "0", "1" and "2" add to "yjjs". Claims of any other type
						// are read but not counted.
						statSerialNoSchema = blStatSerial.getSerialNoForYB14(strClassCode,
								strRiskCode, "yjjs");
						if(statSerialNoSchema.getNum()!=0){
							blStatCreate.reportDataSum("1", statSerialNoSchema,1, blPrpZreportNew);
						}
					}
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
	 * 查询保额，并将结果放入到blPrpCmain实体bean中
	 * 
	 * @param iStrSQL
	 *            String
	 * @return BLPrpCmain
	 * @throws Exception
	 * @throws SQLException
	 */
	private BLPrpCmain calAmout(String iStrSQL) throws Exception, SQLException {
		// The pool is opened here and closed on every path. The finally block closes it again
		// after the explicit closes.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		try {
			// The two-argument overload does the work on this pool. Anything it throws is rethrown
			// unchanged once the pool is closed.
			blPrpCmain = calAmout(iStrSQL, dbpool);
			dbpool.close();

			return blPrpCmain;
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 查询保额，并将结果放入到blPrpCmain实体bean中
	 * 
	 * @param iStrSQL
	 *            String
	 * @param dbpool
	 *            DbPool
	 * @return BLPrpCmain
	 * @throws SQLException
	 * @throws Exception
	 */
	private BLPrpCmain calAmout(String iStrSQL, DbPool dbpool)
			throws SQLException, Exception {
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		PrpCmainSchema prpCmainSchema = null;

		System.out.println("**************YB14***************************");
		System.out.println(iStrSQL);
		System.out.println("***************YB14**************************");

		// The caller's SQL must select columns labelled classcode, currency, amount, startdate and
		// flag, because each is read by name.
		ResultSet resultSet = dbpool.query(iStrSQL);
		while (resultSet.next()) {
			prpCmainSchema = new PrpCmainSchema();

			// Appending "" turns SQL NULL into the text "null" rather than a Java null.
			prpCmainSchema.setClassCode(resultSet.getString("classcode")+"");
			prpCmainSchema.setCurrency(resultSet.getString("currency")+"");
			// getDouble returns 0 for SQL NULL, so an empty sum is stored as "0.0".
			prpCmainSchema.setSumAmount(resultSet.getDouble("amount")+"");
			// getDate followed by the append gives yyyy-MM-dd, or "null" when the value is
			// missing.
			prpCmainSchema.setStartDate(resultSet.getDate("startdate")+"");
			// The selected column is named 'flag' in the original-policy query and a.flag in the
			// endorsement query. Both come back with the label "flag".
			prpCmainSchema.setFlag(resultSet.getString("flag")+"");
			
			blPrpCmain.setArr(prpCmainSchema);
		}
		return blPrpCmain;
	}

	/**
	 * 合计
	 * 
	 * */

	public int GenerateTotal(int j, String iComCode, String iYearMonth) throws SQLException, Exception {
		int i = 0;
		int intResult = 1;
		String strWherePart = "";
		String strReportCode = "YB14";
		double dbCount = 0;
		double dbCount1 = 0;
		long payfee = 0;
		long payfee1 = 0;
		String strPayFee = "";

		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();

		PubTools pubTools = new PubTools();
		
		try {
			//根据yearMonth生成上个月的信息
			String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);
			// The previous month key comes from PubTools.GeneratePreYearMonth. Both it and the
			// branch code are quote-escaped before they go into the fragment.
			BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();

			strWherePart = "reportcode ='"
					+ strReportCode
					+ "'"
					+ " AND comcode='"
					+ escapeSqlString(iComCode)
					+ "' AND yearmonth='"
					+ escapeSqlString(strPreYearMonth)
					+ "'"
					+ " order by rowno,colno ";
			
			// Reads at most 1000 rows of last month's report. If there are none, the totals are
			// left unchanged and the method still returns 1.
			blPrpZreportNew1.query(strWherePart, 1000);
			if (blPrpZreportNew1.getSize() != 0) {
				// Copies running totals for column j. Row i of this month adds the previous
				// month's row i to this month's row i-1, stepping 24 rows per block. The previous
				// month's list is indexed one position ahead of this month's list, so both lists
				// must keep the same 24-row ordering by rowno and colno.
				for (i = j; i < blPrpZreportNew.getSize(); i = i + 24) {
					// Example for j=3: i takes 3, 27, 51 and so on. If this month's row 2 has
					// PayFee 100 and last month's row 3 has PayFee 40, this month's row 3 gets
					// PayFee "140.0", replacing its own value.
					prpZreportSchema = new PrpZreportNewSchema();
					prpZreportSchema1 = new PrpZreportNewSchema();
					prpZreportSchema = blPrpZreportNew.getArr(i - 1);
					prpZreportSchema1 = blPrpZreportNew1.getArr(i);
					// Both values come from PayFee, so the columns being totalled must already
					// hold their figures in PayFee when this runs.
					dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
					dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
					// For column 23 nothing is added. The value is taken from the previous month's
					// row i+1 alone.
					if (j == 23) {
						PrpZreportNewSchema prpZreportSchemaWJ = new PrpZreportNewSchema();
						prpZreportSchemaWJ = blPrpZreportNew1.getArr(i + 1);
						dbCount = Double.parseDouble(prpZreportSchemaWJ.getPayFee());
					} else {
						dbCount = dbCount + dbCount1;
					}
					strPayFee = dbCount + "";
					blPrpZreportNew.getArr(i).setPayFee(strPayFee);
				}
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
	 * 合计
	 * 
	 * */

	public int GenerateTotalUsual(String iComCode, String iYearMonth) throws SQLException, Exception {
		int intResult = 1;
		// These are the columns that carry a cumulative total. Processing stops at the first
		// column whose GenerateTotal returns 0 or less.
		int[] arrcol = {1, 3, 6, 9, 12, 15, 17};
		// Each column gets its own GenerateTotal call, and each call repeats the previous-month
		// query. Columns are processed in the listed order, so a failure leaves the earlier
		// columns already updated.
		for (int i = 0; i < arrcol.length; i++) {
			intResult = GenerateTotal(arrcol[i],iComCode,iYearMonth);
			// GenerateTotal returns only 1 or 0, so this stops on the first failed column and
			// passes the 0 back.
			if(intResult<=0){
				return intResult;
			}
		}
		return intResult;
	}

	/**
	 * 计算保费，并将计算的结果放入到blPrpCitemKind实体bean中
	 * 
	 * @param iStrSQL
	 *            String
	 * @return BLPrpCitemKind
	 * @throws Exception
	 * @throws SQLException
	 */
	private BLPrpCitemKind calCitemKind(String iStrSQL) throws Exception,
			SQLException {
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
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 计算保费，并将计算的结果放入到blPrpCitemKind实体bean中
	 * 
	 * @param iStrSQL
	 *            String
	 * @param dbpool
	 *            DbPool
	 * @return BLPrpCitemKind
	 * @throws SQLException
	 * @throws Exception
	 */
	private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool)
			throws SQLException, Exception {

		System.out.println("**************YB14***************************");
		System.out.println(iStrSQL);
		System.out.println("***************YB14**************************");

		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

		// Every column read by name below must be in the SELECT list: classcode, riskcode,
		// kindcode, currency, amount, premium, startdate, enddate, flag and CalculateFlag. The
		// policy-count query lacks them, so it goes through calCount instead.
		ResultSet resultSet = dbpool.query(iStrSQL);
		while (resultSet.next()) {
			prpCitemKindSchema = new PrpCitemKindSchema();

			prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode")+"");
			prpCitemKindSchema.setKindCode(resultSet.getString("kindcode")+"");
			prpCitemKindSchema.setCurrency(resultSet.getString("currency")+"");
			// A NULL sum is stored as "0.0", which the premium loops then parse without error.
			prpCitemKindSchema.setAmount(resultSet.getDouble("amount")+"");
			prpCitemKindSchema.setPremium(resultSet.getDouble("premium")+"");
			// These two dates define each group's term in GenerateCB and set both ends of its
			// proration window.
			prpCitemKindSchema.setStartDate(resultSet.getDate("startdate")+"");
			prpCitemKindSchema.setEndDate(resultSet.getDate("enddate")+"");
			prpCitemKindSchema.setFlag(resultSet.getString("flag")+"");
			prpCitemKindSchema.setClassCode(resultSet.getString("classcode")+"");
			// CalculateFlag is stored in AmountFlag. The premium loops read its first two
			// characters to decide whether to report the amount.
			prpCitemKindSchema.setAmountFlag(resultSet.getString("CalculateFlag")+"");
			blPrpCitemKind.setArr(prpCitemKindSchema);
		}
		return blPrpCitemKind;
	}
	
	/**
	 * 计算份数，并将计算的结果放入到blPrpCitemKind实体bean中
	 * 
	 * @param iStrSQL
	 *            String
	 * @return BLPrpCitemKind
	 * @throws Exception
	 * @throws SQLException
	 */
	private BLPrpCitemKind calCount(String iStrSQL) throws Exception,
			SQLException {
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
	 * 计算份数，并将计算的结果放入到blPrpCitemKind实体bean中
	 * 
	 * @param iStrSQL
	 *            String
	 * @param dbpool
	 *            DbPool
	 * @return BLPrpCitemKind
	 * @throws SQLException
	 * @throws Exception
	 */
	private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool)
			throws SQLException, Exception {

		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

		// Only the count and classcode columns are read. Any other selected column is ignored.
		ResultSet resultSet = dbpool.query(iStrSQL);
		while (resultSet.next()) {
			prpCitemKindSchema = new PrpCitemKindSchema();
			// The query must alias its count column as "count" and select classcode.
			prpCitemKindSchema.setQuantity((resultSet.getInt("count"))+"");
			prpCitemKindSchema.setClassCode(resultSet.getString("classcode")+"");
			blPrpCitemKind.setArr(prpCitemKindSchema);
		}
		return blPrpCitemKind;
	}
}

/*
 * Computes a liability report by running SQL over policy, endorsement, claim, compensation,
 * prepayment and registration tables for classes 09, 10 and 11. Foreign amounts are converted to
 * CNY and USD, and each figure is added into a cell of a shared BLPrpZreportNew grid that
 * BLStatSerial locates by class, risk and cell key. Generate must run first, because it fills the
 * escaped company code, dates, lower-code list and grid that every later step reads from fields.
 * The outstanding-claim steps then derive values from cells at fixed offsets inside 24-cell groups
 * and zero their helper cells. Last, GenerateTotal adds the previous month's stored report to
 * selected columns.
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
 * Builds the YB06 statistics report for liability classes into a shared BLPrpZreportNew grid. Each
 * Generate* step adds amounts into cells found through BLStatSerial.getSerialNoForYB06.
 */
public class BLStatYB06 {
	/**
	 * Escaped company code, set by Generate. Every step puts it in the first slot of its ComCode
	 * IN list, unless it equals "00000000".
	 */
	private String ComCode = "";
	/**
	 * Escaped period start, pasted as a quoted literal into BETWEEN tests. It stays empty until
	 * Generate runs.
	 */
	private String StartDate = "";
	/**
	 * Escaped period end. GenerateNoPaid and GenerateNoPaidQC parse its first four characters as a
	 * year, and GenerateCB builds a date from it, so it must begin with a four-digit year, as in
	 * 2024-03-31.
	 */
	private String EndDate = "";
	/**
	 * Only tested against "05" in the outstanding-claims steps. With "09" the non-"05" branch
	 * always runs.
	 */
	private String ClassCode = "09";//责任险
	/**
	 * Escaped lower-level company codes for the IN lists. It stays null when getLowerComCode
	 * returns null. In that case, any step run with a code other than "00000000" throws on its
	 * length, and the step's catch returns 0.
	 */
	private String[] arrComCode = null;
	/**
	 * Report grid shared by all steps. Generate swaps in the caller's grid, so the sums added by
	 * reportDataSum and the payfee values set directly land in the caller's object. Cells are
	 * reached both by serial lookup and by index arithmetic over groups of 24.
	 */
	private BLPrpZreportNew blPrpZreportNew  = new BLPrpZreportNew();

	/**
	 * Runs the steps in a fixed order, since later steps read and zero cells that earlier steps
	 * filled. It stops only when a step returns 0, so the -1 that GenerateAmout returns for no
	 * rows lets the run go on. The result is whatever GenerateTotalUsual returns.
	 */
	public int Generate(String iComCode, String iStartDate,
			String iEndDate, BLPrpZreportNew iBLPrpZreportNew,String iYearMonth) throws Exception {
		int intResult = 1;

		// The inputs are pasted into quoted SQL literals, so single quotes are doubled first. For
		// example, O'K becomes O''K.
		ComCode = escapeSqlLiteral(iComCode);
		StartDate = escapeSqlLiteral(iStartDate);
		EndDate = escapeSqlLiteral(iEndDate);
		// Keeping the caller's reference is what makes the steps' writes visible to the caller
		// after Generate returns.
		blPrpZreportNew = iBLPrpZreportNew;
		BLStatCreate blStatCreate = new BLStatCreate();
		// The lower-level codes are looked up with the raw code, and each one is escaped before it
		// is used in SQL. The IN lists below loop over arrComCode whenever ComCode is not
		// "00000000".
		String[] lowerComCodes = blStatCreate.getLowerComCode(iComCode);
		if (lowerComCodes == null) {
			arrComCode = null;
		} else {
			// A new array is filled, so the array returned by getLowerComCode keeps its raw
			// values.
			arrComCode = new String[lowerComCodes.length];
			for (int k = 0; k < lowerComCodes.length; k++) {
				arrComCode[k] = escapeSqlLiteral(lowerComCodes[k]);
			}
		}

		//获取基本信息
		intResult = GenerateCB();
		if (intResult == 0) {
			return intResult;
		}
		//获取在保险种保险金额
		intResult = GenerateAmout();
		if (intResult == 0) {
			return intResult;
		}
		//获取已决赔款
		intResult = GeneratePaid();
		if (intResult == 0) {
			return intResult;
		}
		//获取未决赔款
		intResult = GenerateNoPaid();
		if (intResult == 0) {
			return intResult;
		}
		//获取未决赔案情况
		intResult = GenerateNoPaidQC();
		if (intResult == 0) {
			return intResult;
		}
		//获取未决数量
		intResult = GenerateNoPaidCount();
		if (intResult == 0) {
			return intResult;
		}

		//获取本期结案情况
		intResult = GenerateEndCase();
		if (intResult == 0) {
			return intResult;
		}
        // Uses the unescaped code, because GenerateTotal escapes it itself.
        intResult = GenerateTotalUsual(iComCode,iYearMonth);
		// The run's result is that of the year-to-date pass, which returns 0 if loading or adding
		// the previous month fails.
		return intResult;
	}
	/**
	 * 从承保表中生成：保费收入、保险金额
	 * @return int
	 * @throws Exception
	 */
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

		// Date.getYear counts years from 1900, so adding 1900 gives the full year. In 2024 it
		// returns 124, and the string becomes 2024-01-01.
		Date datetemp = new Date();
		// The cut-off for earned premium is 1 January of the current system year, not the year of
		// EndDate.
		String strFristDate = Integer.toString(datetemp.getYear() + 1900) +"-01-01";
		com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);

		// These sums hold one row's values at a time. Each loop iteration overwrites them, and the
		// grid does the accumulating.
		double sumamount = 0;//合计保额
		double sumpremium = 0;//合计保费收入
		double wbsumamount = 0;
		double wbsumpremium = 0;
		double terminatePremium = 0;
		double wbTerminatePremium = 0;
		com.sylarix.utility.string.Date  startDate = null;
		com.sylarix.utility.string.Date  endDate = null;
		com.sylarix.utility.string.Date  terminateStartDate = null;
		com.sylarix.utility.string.Date  terminateEndDate = null;
		com.sylarix.utility.string.Date  statisDate = null;
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		// PubTools supplies the exchange rates, looked up at a date, and the day differences used
		// for pro-rating.
		PubTools pubTools = new PubTools() ;
		// getSerialNoForYB06 maps class, risk code and cell key to a grid cell. A result whose
		// getNum() is 0 means no cell exists for that combination.
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		// reportDataSum adds a value into the located cell of the shared grid.
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String strComCondition = "";
			// "00000000" means no company filter. Any other code is restricted to itself plus its
			// lower codes.
			if (!ComCode.equals("00000000")) {
				// For ComCode 3100 with lower codes 3101 and 3102, the clause becomes AND
				// b.ComCode IN('3100','3101','3102'). Alias b is prpcmainorigin in the policy
				// query, prpphead in the endorsement query and prpcmain in the count query.
				strComCondition = " AND b.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] +
							"'";
				}
				strComCondition = strComCondition + ") ";
			}
			String strFlag = "";
			double dbcount = 0.0;
			// Limits rows to classes 09, 10 and 11 on the policy header, alias b. The endorsement
			// part rebuilds this clause on alias c.
			String classCodeWherePart=" And (b.ClassCode = '09' or b.ClassCode = '10' or b.ClassCode = '11') ";
			//-----------------------保费部分-----------------------承保始期在统计期间
			String strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency ,d.CalculateFlag, sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)*decode(e.disrate,null,100,100-e.disrate)/100) as premium, b.startdate,b.enddate,'flag' "
					+ " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d ,prppdispremium e where a.policyno=b.policyno and b.policyno=c.policyno(+) and b.policyno=e.certino(+) "
					+
					" and a.riskcode = d.riskcode " +
					" and (b.UnderWriteEndDate BETWEEN '"
					+ StartDate + "' AND '" + EndDate + "'" +
					" AND b.UnderWriteEndDate >= b.StartDate OR " +
					" b.StartDate BETWEEN '" +
					StartDate + "' AND '" + EndDate + "'" +
					" AND b.StartDate >= b.UnderWriteEndDate) " +
					" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+" and (c.coinstype = '1' or c.coinstype is null) " + strComCondition + classCodeWherePart +
					"group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";

			//----------保费数据(无批改)
			blPrpCitemKind = new BLPrpCitemKind();
			// Rows are grouped by start and end date, so each row can be pro-rated over its own
			// term.
			blPrpCitemKind = calCitemKind(strSQL);
			// Each row is one class, risk, kind, currency, calculate flag and term, with amounts
			// summed across policies by the query.
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				strRiskCode = prpCitemKindSchema.getRiskCode();
				strCurrency = prpCitemKindSchema.getCurrency();
				strKindCode = prpCitemKindSchema.getKindCode();
				strClassCode = prpCitemKindSchema.getClassCode();
				strAmountFlag = prpCitemKindSchema.getAmountFlag();
				// The dates arrive as yyyy-mm-dd text from ResultSet.getDate, so the string
				// compareTo tests below order them like dates.
				startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
				endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
				terminateStartDate = new com.sylarix.utility.string.Date();
				terminateEndDate = new com.sylarix.utility.string.Date();
				statisDate = new com.sylarix.utility.string.Date(EndDate);
				//跨年保单只按本年度内的期间计算保费
				if(startDate.toString().compareTo(firstDate.toString())>=0) {
					terminateStartDate = startDate;
				}
				else {
					terminateStartDate = firstDate;
				}
				// The earning window ends at the earlier of the policy end and EndDate.
				if(statisDate.toString().compareTo(endDate.toString())>=0) {
					terminateEndDate = endDate;
				}
				else {
					terminateEndDate = statisDate;
				}
				// calCitemKind stored the sums through getDouble, so a NULL sum reads as 0.0 here
				// instead of failing to parse.
				sumamount = Double.parseDouble(prpCitemKindSchema.getAmount());
				sumpremium = Double.parseDouble(prpCitemKindSchema.getPremium());
				//外币折算美元额度
				if (!strCurrency.equals("CNY")) {
					wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD",prpCitemKindSchema.getStartDate());
					wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD",prpCitemKindSchema.getStartDate());
					// Earned premium counts inclusive days in the window over inclusive days in
					// the term. For example, a term from 2023-07-01 to 2024-06-30 has 366 days,
					// and a window from 2024-01-01 to 2024-03-31 has 91 days, so 3660 gives 3660 *
					// 91 / 366 = 910.
					wbTerminatePremium = wbsumpremium * (pubTools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1) / (pubTools.getDiffDay(startDate,0,endDate,0)+1);
					// The USD earned premium goes to "wbyzbf".
					statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode, strRiskCode, "wbyzbf");
					// A missing cell skips the rest of this row, including the CNY figures below.
					if(statSerialNoSchema.getNum()==0) {continue;}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
											   wbTerminatePremium,
											   blPrpZreportNew);
				   // The sum insured is reported only when CalculateFlag starts with "Y1". Shorter
				   // flags are treated as not counting.
				   if(!(strAmountFlag.length()<2||!strAmountFlag.substring(0,1).equals("Y")||!strAmountFlag.substring(1,2).equals("1"))){
					   // The full USD sum insured goes to "wbbxje".
					   statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode, strRiskCode, "wbbxje");
					   if (statSerialNoSchema.getNum() == 0) {
						   continue;
					   }
					   blStatCreate.reportDataSum("1", statSerialNoSchema,
												  wbsumamount,
												  blPrpZreportNew);
				   }
										  // The USD premium income uses the full premium, not the
										  // earned share.
										  statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode, strRiskCode, "wbbfsr");
					blStatCreate.reportDataSum("1", statSerialNoSchema,
											   wbsumpremium,
											   blPrpZreportNew);

					//外币换算人民币后再计算
					sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY",prpCitemKindSchema.getStartDate());
					sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "CNY",prpCitemKindSchema.getStartDate());
					terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1) / (pubTools.getDiffDay(startDate,0,endDate,0)+1);
				}
				// Recomputed for every row, so CNY rows get their earned premium here as well.
				terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1) / (pubTools.getDiffDay(startDate,0,endDate,0)+1);
				// The earned premium goes to "yzbf" in CNY for every row that reaches this point.
				statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode, strRiskCode, "yzbf");

				// A missing earned-premium cell skips the sum insured and premium income for this
				// row too.
				if(statSerialNoSchema.getNum()==0) {continue;}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
										   terminatePremium,
										   blPrpZreportNew);
				// Same test as above: "Y1" and "Y1X" pass, while "Y2", "N1", "Y" and the text
				// "null" fail.
				if(!(strAmountFlag.length()<2||!strAmountFlag.substring(0,1).equals("Y")||!strAmountFlag.substring(1,2).equals("1"))) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode, strRiskCode, "bxje");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
				   // Adds the full CNY sum insured, which is not pro-rated.
				   blStatCreate.reportDataSum("1", statSerialNoSchema,
											   sumamount,
											   blPrpZreportNew);
				}
				// Adds the full CNY premium income.
				statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode, strRiskCode, "bfsr");
				if(statSerialNoSchema.getNum()==0) {continue;}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
										   sumpremium,
										   blPrpZreportNew);
			}



			//批改部分
			classCodeWherePart=" And (c.ClassCode = '09' or c.ClassCode = '10' or c.ClassCode='11') ";
			// The same coinsurance and discount scaling applies as for policies, but the date test
			// uses ValidDate in place of StartDate.
			strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag , sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)*decode(f.disrate,null,100,100-f.disrate)/100) as premium, b.endordate as startdate,c.enddate,a.flag "
					+ " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e,prppdispremium f   where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and c.policyno=f.certino(+) "
					+
					" and a.riskcode = e.riskcode " +
					" and (b.UnderWriteEndDate BETWEEN '"
					+ StartDate + "' AND '" + EndDate + "'" +
					" AND b.UnderWriteEndDate >= b.ValidDate OR " +
					" b.ValidDate BETWEEN '" +
					StartDate + "' AND '" + EndDate + "'" +
					" AND b.ValidDate >= b.UnderWriteEndDate)  "  +
					" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+" and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart +
					"group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";
			blPrpCitemKind = new BLPrpCitemKind();
			blPrpCitemKind = calCitemKind(strSQL);
			// Mirrors the policy loop. The window runs from the later of the endorsement date and
			// the cut-off to the earlier of the policy end and EndDate.
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				strRiskCode = prpCitemKindSchema.getRiskCode();
				strCurrency = prpCitemKindSchema.getCurrency();
				strClassCode = prpCitemKindSchema.getClassCode();
				strKindCode = prpCitemKindSchema.getKindCode();
				strFlag = prpCitemKindSchema.getFlag();
				strAmountFlag = prpCitemKindSchema.getAmountFlag();
				startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
				endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
				terminateStartDate = new com.sylarix.utility.string.Date();
				terminateEndDate = new com.sylarix.utility.string.Date();
				statisDate = new com.sylarix.utility.string.Date(EndDate);
				//跨年保单只按本年度内的期间计算保费
				if(startDate.toString().compareTo(firstDate.toString())>=0) {
					terminateStartDate = startDate;
				}
				else {
					terminateStartDate = firstDate;
				}
				if(statisDate.toString().compareTo(endDate.toString())>=0) {
					terminateEndDate = endDate;
				}
				else {
					terminateEndDate = statisDate;
				}
					// chgStrZero guards an empty sum, since the change columns can be empty.
					sumamount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
						getAmount()));
				sumpremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
						getPremium()));
				//外币折算美元及人民币额度
				if (!strCurrency.equals("CNY")) {
					// Both USD values are taken from the original amounts before each CNY line
					// overwrites its variable, so the order of these four lines matters.
					wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD",prpCitemKindSchema.getStartDate());
					sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY",prpCitemKindSchema.getStartDate());
					wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD",prpCitemKindSchema.getStartDate());
					sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "CNY",prpCitemKindSchema.getStartDate());
					wbTerminatePremium = wbsumpremium * (pubTools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1) / (pubTools.getDiffDay(startDate,0,endDate,0)+1);
					if(!(strAmountFlag.length()<2||!strAmountFlag.substring(0,1).equals("Y")||!strAmountFlag.substring(1,2).equals("1"))) {
							statSerialNoSchema = blStatSerial.
												 getSerialNoForYB06(strClassCode,
									strRiskCode, "wbbxje");
						// A missing "wbbxje" cell skips the rest of the row, including the CNY
						// figures.
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								wbsumamount,
								blPrpZreportNew);
						}


						   statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode, strRiskCode, "wbbfsr");
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								   wbsumpremium,
								   blPrpZreportNew);
				}
				// CNY earned premium for every endorsement row, using the CNY premium from either
				// branch.
				terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate,0,terminateEndDate,0)+1) / (pubTools.getDiffDay(startDate,0,endDate,0)+1);
				statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode, strRiskCode, "yzbf");

				if(statSerialNoSchema.getNum()==0) {continue;}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
										   terminatePremium,
										   blPrpZreportNew);
				if(!(strAmountFlag.length()<2||!strAmountFlag.substring(0,1).equals("Y")||!strAmountFlag.substring(1,2).equals("1"))){
					statSerialNoSchema = blStatSerial.
									 getSerialNoForYB06(strClassCode, strRiskCode, "bxje");
					// Unlike the policy loop, a missing sum-insured cell here still lets premium
					// income be reported.
					if(statSerialNoSchema.getNum()!=0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
												   sumamount,
												   blPrpZreportNew);
					}
				}
					   // The full CNY change premium goes to "bfsr".
					   statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode, strRiskCode, "bfsr");
				if(statSerialNoSchema.getNum()==0) {continue;}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
										   sumpremium,
										   blPrpZreportNew);

			}
			//投保数量表
			classCodeWherePart=" And (b.ClassCode = '09' or b.ClassCode = '10' or b.ClassCode='11') ";
			// Counts policies per class and risk. Rows whose OthFlag has '1' at position 3 or 4,
			// or 'N' at position 8, are left out. Endorsements are not counted.
			strSQL = "select b.classcode, b.riskcode,count(*) as count  "
					+ " from prpcmain b where   (b.UnderWriteEndDate BETWEEN '"
					+ StartDate + "' AND '" + EndDate + "'" +
					" AND b.UnderWriteEndDate >= b.StartDate OR " +
					" b.StartDate BETWEEN '" +
					StartDate + "' AND '" + EndDate + "'" +
					" AND b.StartDate >= b.UnderWriteEndDate) " +
					" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
					" and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "+ strComCondition + classCodeWherePart +
					"group by b.classcode,b.riskcode ";
			// Prints the full count SQL to standard output on every run.
			System.out.println("strCount-======="+strSQL);
			blPrpCitemKind = new BLPrpCitemKind();
			// calCount fills only the class code, the risk code and the count, which it stores as
			// Quantity.
			blPrpCitemKind = calCount(strSQL);
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				strClassCode = blPrpCitemKind.getArr(i).getClassCode();
				strRiskCode = blPrpCitemKind.getArr(i).getRiskCode();
				// count comes back through a String, so it is parsed as an int.
				dbcount = Integer.parseInt(blPrpCitemKind.getArr(i).getQuantity());
				statSerialNoSchema = blStatSerial.getSerialNoForYB06(
						strClassCode, strRiskCode, "cbsl");
				// A missing "cbsl" cell skips the add, but the count is still printed.
				if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
											dbcount,
											blPrpZreportNew);
				}
				System.out.println("获取承保数量=============="+dbcount);
			}
		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		}
		return intResult;

	}
	/**
	 * 生成在保责任保险金额
	 * @return int
	 * @throws Exception
	 */
	public int GenerateAmout() throws Exception {
		int intResult = 1;
		BLPrpCmain blPrpCmain = new BLPrpCmain();//保单头LIS
		String strCurrency = "";
		double sumamount = 0;//合计保额
		double sumwbamount = 0;
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strSql = "";
		String strFlag = "";
		String strClassCode ="";
		int i = 0;

		try {
			//判断机构
			String strComCondition = "";
			// Same IN-list construction as in GenerateCB, again on alias b: prpcmainorigin here
			// and prpphead in the endorsement query.
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND b.ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] +
							"'";
				}
				strComCondition = strComCondition + ") ";
			}
			// Class limit for the policy query on prpcmainorigin.
			String classCodeWherePart=" And (b.ClassCode = '09' or b.ClassCode = '10' or b.ClassCode='11') ";
			//保单部分
		   strSql ="select b.classcode,b.RiskCode,a.currency , sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,  b.startdate as startdate,'flag' "
					+ " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d "
					+
					" where a.policyno=b.policyno " +
					" and b.policyno=c.policyno(+) " +
					" and a.riskcode = d.riskcode " +
					" AND (b.UnderWriteEndDate BETWEEN '"
					+ StartDate + "' AND '" + EndDate + "'" +
					" AND b.UnderWriteEndDate >= b.StartDate OR " +
					" b.StartDate BETWEEN '" +
					StartDate + "' AND '" + EndDate + "'" +
					" AND b.StartDate >= b.UnderWriteEndDate) " +
					" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+" and substr(d.CalculateFlag,2,1)='2'  and d.ValidStatus='1'"
					+" and (c.coinstype = '1' or c.coinstype is null) "
				+" and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
					+ strComCondition + classCodeWherePart +
					" group by b.classcode,b.RiskCode,a.currency,b.startdate";
			// calAmout opens and closes its own pool for this query.
			blPrpCmain = calAmout(strSql);
			// A return of -1 is not treated as failure by Generate.
			if(blPrpCmain.getSize()==0){
				intResult = -1;
			}
			// Policy rows report at class level: the risk code passed is empty, so each class has
			// one "zrxe" cell.
			for (i = 0; i < blPrpCmain.getSize(); i++) {
				prpCmainSchema = new PrpCmainSchema();
				prpCmainSchema = blPrpCmain.getArr(i);
				strCurrency = prpCmainSchema.getCurrency();
				strClassCode = prpCmainSchema.getClassCode();
				sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));
				// For foreign rows, the USD amount is reported when its cell exists, and the CNY
				// amount is reported either way.
				if (!strCurrency.equals("CNY")) {
					sumwbamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD",prpCmainSchema.getStartDate());
					sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY",prpCmainSchema.getStartDate());
					statSerialNoSchema = blStatSerial.
										 getSerialNoForYB06(strClassCode,
							 "", "wbzrxe");
					if(statSerialNoSchema.getNum()!=0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,sumwbamount,blPrpZreportNew);
					}
				}
				// The CNY amount, already converted above for foreign rows.
				statSerialNoSchema = blStatSerial.
									 getSerialNoForYB06(strClassCode, "", "zrxe");
				if(statSerialNoSchema.getNum()==0) {continue;}
				blStatCreate.reportDataSum("1", statSerialNoSchema,sumamount,blPrpZreportNew);
			}
			//批改部分
			classCodeWherePart=" And (c.ClassCode = '09' or c.ClassCode = '10' or c.ClassCode='11') ";
			// calAmout reads only classcode, RiskCode, currency, amount, startdate and flag, so
			// the premium column here does not reach the grid. Amounts are summed from ChgAmount
			// with the coinsurance share, and endordate serves as the rate date.
			strSql = "select c.classcode,a.riskcode,a.kindcode,a.currency , sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as startdate,a.flag "
					+ " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
					+
					" where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) " +
					" and a.riskcode = e.riskcode " +
					" and (b.UnderWriteEndDate BETWEEN '"
					+ StartDate + "' AND '" + EndDate + "'" +
					" AND b.UnderWriteEndDate >= b.ValidDate OR " +
					" b.ValidDate BETWEEN '" +
					StartDate + "' AND '" + EndDate + "'" +
					" AND b.ValidDate >= b.UnderWriteEndDate) " +
					" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+" and substr(e.CalculateFlag,2,1)='2' and e.ValidStatus='1' "
					+" and (d.coinstype = '1' or d.coinstype is null) "
			+" and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
					+ strComCondition + classCodeWherePart +
					"group by c.classcode,a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";
			blPrpCmain = new BLPrpCmain();
			blPrpCmain = calAmout(strSql);
			// Rows are also grouped by a.flag, and each one is converted at its own endorsement
			// date.
			for (int j = 0; j < blPrpCmain.getSize(); j++) {
				prpCmainSchema = new PrpCmainSchema();
				prpCmainSchema = blPrpCmain.getArr(j);
				strCurrency = prpCmainSchema.getCurrency();
				strClassCode = prpCmainSchema.getClassCode();
				strFlag = prpCmainSchema.getFlag();

				// calAmout stores "" + null, which is "null", for a missing flag, so only a truly
				// empty flag is skipped here.
				if (!strFlag.equals("")) {
					sumamount = Double.parseDouble(ChgData.chgStrZero(
							prpCmainSchema.getSumAmount()));
					if (!strCurrency.equals("CNY")) {
						sumwbamount = sumamount *
									  pubTools.getExchangeRate(strCurrency,
								"USD", prpCmainSchema.getStartDate());
						sumamount = sumamount *
									pubTools.getExchangeRate(strCurrency, "CNY",
								prpCmainSchema.getStartDate());
						statSerialNoSchema = blStatSerial.
											 getSerialNoForYB06(strClassCode,
								"", "wbzrxe");
						// A missing USD cell also skips the CNY limit for this endorsement row.
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("1", statSerialNoSchema,
							   sumwbamount,blPrpZreportNew);
					}
					// CNY sum for the endorsement row, at class level.
					statSerialNoSchema = blStatSerial.
										 getSerialNoForYB06(strClassCode, "", "zrxe");
					if(statSerialNoSchema.getNum()==0) {continue;}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
											   sumamount,
											   blPrpZreportNew);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		}
		return intResult;

	}
	/**
	 * 生成已决赔款
	 * @return int
	 * @throws Exception
	 */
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
		double sumThisPaid = 0;//合计赔款
		double wbsumThisPaid = 0;
		PrpLcompensateSchema prpLcompensateSchema = new
				PrpLcompensateSchema();
		PubTools pubTools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			//判断机构
			String strComCondition = "";

			// The compensation table is queried alone, so the IN list has no alias.
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] +
							"'";
				}
				strComCondition = strComCondition + ") ";
			}

			//本期已决赔款
			String classCodeWherePart=" And (ClassCode = '09' or ClassCode = '10' or ClassCode='11') ";
			// A where fragment for BLPrpLcompensate.query that selects compensations whose
			// UnderWriteEndDate falls in the period, ordered by risk.
			String strSQL = "  UnderWriteEndDate BETWEEN '" + StartDate +
							"' AND '" + EndDate + "' " + strComCondition +
							classCodeWherePart + " ORDER BY RiskCode";

			blPrpLcompensate.query(strSQL, 0);

			// One compensation per iteration, reported under its own class and risk.
			for (int i = 0; i < blPrpLcompensate.getSize(); i++) {
				prpLcompensateSchema = blPrpLcompensate.getArr(i);
				// An empty SumThisPaid keeps the value from the previous row rather than resetting
				// to zero.
				if (!prpLcompensateSchema.getSumThisPaid().equals("")) {
					sumThisPaid = Double.parseDouble(prpLcompensateSchema.
													 getSumThisPaid());
				}
				strClaimNo = prpLcompensateSchema.getClaimNo();
				strPolicyNo = prpLcompensateSchema.getPolicyNo(); //取保单号
				dbPrpCmain.getInfo(strPolicyNo);
				strClassCode = prpLcompensateSchema.getClassCode();
				strRiskCode = prpLcompensateSchema.getRiskCode();
				strCurrency = prpLcompensateSchema.getCurrency();
				// Foreign amounts use the rate at the compensation's input time.
				if (!strCurrency.equals("CNY")) {//判断该赔款是不是外币
					wbsumThisPaid = sumThisPaid *
									pubTools.getExchangeRate(strCurrency,
							"USD", prpLcompensateSchema.getInputTime());
					statSerialNoSchema = blStatSerial.
										 getSerialNoForYB06(strClassCode,
							strRiskCode, "wbyjje");
				   // A missing USD cell skips the CNY paid amount for this compensation.
				   if(statSerialNoSchema.getNum()==0) {continue;}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
											   wbsumThisPaid,
											   blPrpZreportNew);
					// The conversion to CNY happens only after the USD figure, because that figure
					// is taken from the original currency amount.
					sumThisPaid = sumThisPaid *
								  pubTools.getExchangeRate(strCurrency, "CNY",
							prpLcompensateSchema.getInputTime());
				}
				// CNY paid amount, already converted above for foreign rows.
				statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode,
						strRiskCode, "yjje");
				if(statSerialNoSchema.getNum()==0) {continue;}
				blStatCreate.reportDataSum("1", statSerialNoSchema,sumThisPaid,blPrpZreportNew);
			}

		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		}
		return intResult;

	}
	/**
	 * 生成未决金额
	 * @return int
	 * @throws Exception
	 */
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

		double sumNoPaid = 0;//合计未决
		double sumpaid = 0;//合计赔付
		double sumDefloss = 0;
		double sumClaim = 0;

		PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
		PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();

		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();

		PubTools pubTools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		DbPool dbpool = new DbPool();
		// The pool is opened before the try. A failure to open, or a non-numeric year in EndDate
		// below, leaves the method as an exception instead of a 0 result.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// The same day one year earlier. For example, "2024-03-31" becomes "2023-03-31". Only the
		// year digits change.
		String strEndDatePre = (Integer.parseInt(EndDate.substring(0, 4)) - 1) +
							   EndDate.substring(4);
		try {
			//判断机构
			String strComCondition = "";
			// Unaliased IN list, reused inside several subqueries and in the raw SQL below.
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] +
							"'";
				}
				strComCondition = strComCondition + ") ";
			}
			//未决赔款金额

			String classCodeWherePart=" And (ClassCode = '09' or ClassCode = '10' or ClassCode='11') ";
			if (!this.ClassCode.equals("05")) { //非意健险
				// Open claims are those with no end-case date or one after EndDate, and a claim
				// date on or before EndDate.
				strSQL = " InputDate <='" + EndDate + "' And " +
						 " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
						 + EndDate + "') AND ClaimDate <= '" + EndDate +
						 "' " + strComCondition +classCodeWherePart +") order by RiskCode ";

				// Loads the loss entries entered by EndDate for claims still open at EndDate.
				blPrpLclaimLoss.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {
					// Reset for each entry, so a skipped entry cannot carry over an amount.
					sumNoPaid = 0;
					prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);
					strClaimNo = prpLclaimLossSchema.getClaimNo();
					strRiskCode = prpLclaimLossSchema.getRiskCode();
					strCurrency = prpLclaimLossSchema.getCurrency();
					// Only the length is checked, so the value must not be null when it reaches
					// this line.
					if (strClaimNo.length() != 0 && strClaimNo != null) {
						// An empty or blank currency is taken as CNY.
						if (strCurrency.trim().length() == 0 ||
							strCurrency == null) {
							strCurrency = "CNY";
						}
						// The SumClaim of each loss entry is added to "wjqm" in CNY, at the
						// entry's input date.
						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(
								prpLclaimLossSchema.getSumClaim()));

						if (!strCurrency.equals("CNY")) {
							sumNoPaid = sumNoPaid *
										pubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimLossSchema.getInputDate());
						}
						// strClassCode is never set in this loop, so it keeps its initial empty
						// value.
						statSerialNoSchema = blStatSerial.
											 getSerialNoForYB06(strClassCode,
								strRiskCode, "wjqm");
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("1", statSerialNoSchema,
											   sumNoPaid,
											   blPrpZreportNew);
					}
				}
			} else {
				// Claims closed within the trailing year ending EndDate. Each one adds 1 to "wjjs"
				// and its paid sum to "wjqm".
				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '" +
						 EndDate + "'" + strComCondition + classCodeWherePart + " ORDER BY RiskCode";


				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() != 0 && strClaimNo != null) {
						strClassCode = prpLclaimSchema.getClassCode();
						strRiskCode = prpLclaimSchema.getRiskCode();
						strCurrency = prpLclaimSchema.getCurrency();
						statSerialNoSchema = blStatSerial.
											 getSerialNoForYB06(strClassCode,
								strRiskCode, "wjjs");
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("2", statSerialNoSchema,
												   1,
												   blPrpZreportNew);
						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(
								prpLclaimSchema.getSumPaid()));
						if (!strCurrency.equals("CNY")) {
							sumNoPaid = sumNoPaid *
										pubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.
											 getSerialNoForYB06(strClassCode,
								strRiskCode, "wjqm");
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("2", statSerialNoSchema,
												   sumNoPaid,
												   blPrpZreportNew);
					}
				}

				//未结案件数
				strSQL = " (EndcaseDate is null OR EndCaseDate > '" + EndDate +
						 "') AND ClaimDate <= '" + EndDate + "'" + strComCondition +
						 classCodeWherePart + " order by RiskCode ";
				// Claims open at EndDate, one count each into "wjqc".
				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() != 0 && strClaimNo != null) {
						strClassCode = prpLclaimSchema.getClassCode();
						strRiskCode = prpLclaimSchema.getRiskCode();
						statSerialNoSchema = blStatSerial.
											 getSerialNoForYB06(strClassCode,
								strRiskCode, "wjqc");
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("2", statSerialNoSchema,
												   1,
												   blPrpZreportNew);
					}
				}

				//从分项和组一条一条的去处理,赋金额
				for (int i = 22; i < blPrpZreportNew.getSize(); i += 24) {
					prpZreportSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportSchemaCount = new PrpZreportNewSchema();
					prpZreportSchema = blPrpZreportNew.getArr(i - 1);
					prpZreportSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);

					// A zero count leaves sumNoPaid at its previous value, and that value is still
					// written.
					if (Double.parseDouble(prpZreportSchemaCount.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportSchema.getRealFee()) /
									Double.parseDouble(prpZreportSchemaCount.
													   getRealFee()) *
									Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 1).
													   getRealFee());
					}
					// The derived value is stored as text, for example "2000.0".
					blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
					blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
					blPrpZreportNew.getArr(i - 1).setRealFee("0");
				}
			}

		//已决赔款金额
		strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where  ClaimNo in (" +
				 "select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" +
				 EndDate +
				 "') AND ClaimDate <= '" + EndDate + "' " + strComCondition + classCodeWherePart +
				 ") AND InputDate <= '" + EndDate +
				 "' AND substr(flag,4,5)='0' group by RiskCode,Currency,InputDate";

			// The pool is reopened for each raw query, so the previous ResultSet is released
			// before the next one.
			dbpool.close();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// The raw ResultSet columns are read by position: 1 is the risk code, 2 the currency, 3
		// the input date and 4 the summed amount.
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			strRiskCode = rs.getString(1);
			strCurrency = rs.getString(2);
			// getDouble returns 0 for a NULL sum.
			sumNoPaid = rs.getDouble(4);
			if (!strCurrency.equals("CNY")) {
				sumNoPaid = sumNoPaid *
							pubTools.getExchangeRate(strCurrency, "CNY",
						rs.getString(3));
			}
			// The query returns no class, so the class code passed is whatever strClassCode holds
			// from the code above.
			statSerialNoSchema = blStatSerial.
								 getSerialNoForYB06(strClassCode, strRiskCode, "wjqm");
		   if(statSerialNoSchema.getNum()==0) {continue;}
			// Paid amounts are added as negatives, so "wjqm" becomes the loss less paid less
			// prepaid. A 10000 loss with 3000 paid and 2000 prepaid leaves 5000.
			blStatCreate.reportDataSum("1", statSerialNoSchema,
									   -sumNoPaid,
									   blPrpZreportNew);
		}

		//预付赔款金额
		strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay  where  ClaimNo in (" +
				 "select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" +
				 EndDate +
				 "') AND ClaimDate <= '" + EndDate + "' " + strComCondition + classCodeWherePart +
				 ") AND UnderWriteEndDate <= '" + EndDate +
				 "' group by RiskCode,Currency,InputDate";

			dbpool.close();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		rs = dbpool.query(strSQL);
		while (rs.next()) {
			strRiskCode = rs.getString(1);
			strCurrency = rs.getString(2);
			sumNoPaid = rs.getDouble(4);
			if (!strCurrency.equals("CNY")) {
				sumNoPaid = sumNoPaid *
							pubTools.getExchangeRate(strCurrency, "CNY",
						rs.getString(3));
			}
			statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode,
				strRiskCode, "wjqm");
			if(statSerialNoSchema.getNum()==0) {continue;}
			// Also added as a negative into "wjqm".
			blStatCreate.reportDataSum("1", statSerialNoSchema,
									   -sumNoPaid,
									   blPrpZreportNew);
		}

		//未决件数金额按年度
		String strRegistNo = "";
		// With REPORTQUERY unset or "0", figures come from a trailing year of claims and
		// registrations. Otherwise the registration estimates are used.
		if (AppConfig.get("sysconst.REPORTQUERY") == null ||
			AppConfig.get("sysconst.REPORTQUERY").equals("0")) {

			// Trailing-year closed claims: one count into "wjjs" and the paid sum into "wjqm",
			// both passed with "2".
			strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '" +
					 EndDate + "'" + strComCondition +classCodeWherePart +
					 "ORDER BY ClaimNo,RiskCode";
			blPrpLclaim.query(strSQL, 0);
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				if (strClaimNo.length() != 0 && strClaimNo != null) {
					strClassCode = prpLclaimSchema.getClassCode();
					strRiskCode = prpLclaimSchema.getRiskCode();
					strCurrency = prpLclaimSchema.getCurrency();
					statSerialNoSchema = blStatSerial.
										 getSerialNoForYB06(strClassCode,
							strRiskCode, "wjjs");
					if(statSerialNoSchema.getNum()==0) {continue;}
					blStatCreate.reportDataSum("2", statSerialNoSchema,
											   1,
											   blPrpZreportNew);
					sumNoPaid = Double.parseDouble(ChgData.chgStrZero(
							prpLclaimSchema.getSumPaid()));
					if (!strCurrency.equals("CNY")) {
						sumNoPaid = sumNoPaid *
									pubTools.getExchangeRate(strCurrency,
								"CNY", prpLclaimSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.
										 getSerialNoForYB06(strClassCode,
							strRiskCode, "wjqm");
					if(statSerialNoSchema.getNum()==0) {continue;}
					blStatCreate.reportDataSum("2", statSerialNoSchema,
											   sumNoPaid,
											   blPrpZreportNew);
				}
			}

			// Counts registrations reported in the trailing year into the "yzbf" cell.
			strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '" +
					 strEndDatePre + "' AND '" + EndDate + "' " +
					 strComCondition + classCodeWherePart +" group by RiskCode,InputDate";

			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString(1);
				statSerialNoSchema = blStatSerial.
									 getSerialNoForYB06(strClassCode, strRiskCode, "yzbf");
				if(statSerialNoSchema.getNum()==0) {continue;}
				// rs.getInt(3) is the group's registration count.
				blStatCreate.reportDataSum("2", statSerialNoSchema,
										   rs.getInt(3),
										   blPrpZreportNew);
			}

			// Counts the claims opened from those registrations into the "bfsr" cell.
			strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where  RegistNo in (" +
					 "select RegistNo from PrpLregist where ReportDate BETWEEN '" +
					 strEndDatePre + "' AND '" + EndDate + "' " +
					 strComCondition +classCodeWherePart +
					 ") AND ClaimDate <= '" + EndDate +
					 "' group by RiskCode,InputDate";

			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				statSerialNoSchema = blStatSerial.
									 getSerialNoForYB06(strClassCode, strRiskCode, "bfsr");
				if(statSerialNoSchema.getNum()==0) {continue;}
				// Adds the group's claim count into "bfsr".
				blStatCreate.reportDataSum("2", statSerialNoSchema,
										   rs.getInt(3),
										   blPrpZreportNew);
			}

			// These are registrations with no claim yet by EndDate. The company and class filters
			// apply both inside the subquery and to the registrations themselves.
			strSQL = " ReportDate <='" + EndDate +
					 "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" +
					 EndDate + "' " + strComCondition + classCodeWherePart +
					 ") " + strComCondition + classCodeWherePart +
					 " order by RiskCode";

			// Loads registrations reported by EndDate that have no claim by EndDate.
			blPrpLregist.query(strSQL, 0);
			//获取未决

			for (int i = 0; i < blPrpLregist.getSize(); i++) {
				sumNoPaid = 0;
				prpLregistSchema = new PrpLregistSchema();
				prpLregistSchema = blPrpLregist.getArr(i);
				strRegistNo = prpLregistSchema.getRegistNo();
				strClassCode = prpLregistSchema.getClassCode();
				strRiskCode = prpLregistSchema.getRiskCode();
				statSerialNoSchema = blStatSerial.
									 getSerialNoForYB06(strClassCode, strRiskCode, "yjjs");
				if(statSerialNoSchema.getNum()==0) {continue;}
				blStatCreate.reportDataSum("2", statSerialNoSchema,
										   1,
										   blPrpZreportNew);
			}

			//从分项和组一条一条的去处理,赋金额
			for (int i = 21; i < blPrpZreportNew.getSize(); i += 24) {
				prpZreportSchema = new PrpZreportNewSchema();
				PrpZreportNewSchema prpZreportSchemaCount = new PrpZreportNewSchema();
				prpZreportSchema = blPrpZreportNew.getArr(i);
				prpZreportSchemaCount = blPrpZreportNew.getArr(i - 1 - 1);

				if (Double.parseDouble(prpZreportSchemaCount.getRealFee()) !=
					0 &&
					Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 10).
									   getRealFee()) != 0) {
					sumNoPaid = Double.parseDouble(prpZreportSchema.getRealFee()) /
								Double.parseDouble(prpZreportSchemaCount.
												   getRealFee()) *
								Double.parseDouble(blPrpZreportNew.getArr(i - 1 -
						7).
												   getRealFee()) *
								Double.parseDouble(blPrpZreportNew.getArr(i - 1 -
						13).
												   getRealFee()) /
								Double.parseDouble(blPrpZreportNew.getArr(i - 1 -
						10).
												   getRealFee());
				}
				blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
				blPrpZreportNew.getArr(i - 1 - 1).setRealFee("0");
				blPrpZreportNew.getArr(i - 1).setRealFee("0");
				blPrpZreportNew.getArr(i).setRealFee("0");
			}

		} else {
			// Each registration with no claim yet adds its estimated loss, converted to CNY at the
			// registration input date.
			strSQL = " ReportDate <='" + EndDate +
					 "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" +
					 EndDate + "' " + strComCondition + classCodeWherePart +
					 ") " + strComCondition + classCodeWherePart +
					 " order by RiskCode";

			blPrpLregist.query(strSQL, 0);
			//获取未决
			for (int i = 0; i < blPrpLregist.getSize(); i++) {
				sumNoPaid = 0;
				prpLregistSchema = new PrpLregistSchema();
				prpLregistSchema = blPrpLregist.getArr(i);
				strRegistNo = prpLregistSchema.getRegistNo();
				strClassCode = prpLregistSchema.getClassCode();
				strRiskCode = prpLregistSchema.getRiskCode();
				strCurrency = prpLregistSchema.getEstiCurrency();
				// Entries with an empty registration number are skipped.
				if (strRegistNo.length() != 0 && strRegistNo != null) {
					// A blank currency is treated as CNY. The null test comes after trim, so it
					// cannot catch null.
					if (strCurrency.trim().length() == 0 ||
						strCurrency == null) {
						strCurrency = "CNY";
					}
					//获取估损金额
					sumNoPaid = Double.parseDouble(ChgData.chgStrZero(
							prpLregistSchema.getEstimateLoss()));
					if (!strCurrency.equals("CNY")) {
						sumNoPaid = sumNoPaid *
									pubTools.getExchangeRate(strCurrency,
								"CNY", prpLregistSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.
										 getSerialNoForYB06(strClassCode,
							strRiskCode, "wjqm");
					if(statSerialNoSchema.getNum()==0) {continue;}
					// Estimated loss in CNY into "wjqm".
					blStatCreate.reportDataSum("1", statSerialNoSchema,
											   sumNoPaid,
											   blPrpZreportNew);
				}
			}
		}
		} catch (Exception e) {
			intResult = 0;
            dbpool.close();
        }
		// Closes the pool on both paths. On the failure path, the catch has already closed it
		// once.
		dbpool.close();
		return intResult;
	}

	/**
	 * 生成未决赔案情况
	 * @return
	 * @throws Exception
	 */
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

		double sumNoPaid = 0;//合计未决
		double sumpaid = 0;//合计赔付
		double sumDefloss = 0;
		double sumClaim = 0;

		PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
		PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();

		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();

		PubTools pubTools = new PubTools();

		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		// For example, EndDate "2024-03-31" gives "2024-01-01", and then strEndDatePre is
		// "2023-01-01".
		String strFirstDay = EndDate.substring(0, 4) + "-01-01";

		DbPool dbpool = new DbPool();
		// Opened before the try, as in GenerateNoPaid, so a failure to open propagates as an
		// exception.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		String strEndDatePre = (Integer.parseInt(strFirstDay.substring(0, 4)) -
								1) +
							   strFirstDay.substring(4);
		try {
            //判断机构
            String strComCondition = "";
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition = strComCondition + ",'" + arrComCode[j] +
                            "'";
                }
                strComCondition = strComCondition + ") ";
            }
            //未决赔款金额
            String classCodeWherePart=" And ClassCode in ('09','10','11')";
			if (!this.ClassCode.equals("05")) { //非意健险
				// Claims still open at EndDate that were opened by the first day of the year. Loss
				// entries are also limited to those entered by that day.
				strSQL = " InputDate <='" + strFirstDay + "' And " +
						 " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
						 + EndDate + "') AND ClaimDate <= '" + strFirstDay +
						 "' " + strComCondition +  classCodeWherePart+") order by RiskCode ";

				// Loss entries entered by the first day, for claims opened by then and still open
				// at EndDate. Each SumClaim goes to "wjqc" in CNY.
				blPrpLclaimLoss.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {
					sumNoPaid = 0;
					prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);
					strClaimNo = prpLclaimLossSchema.getClaimNo();
					strRiskCode = prpLclaimLossSchema.getRiskCode();
					strCurrency = prpLclaimLossSchema.getCurrency();
					if (strClaimNo.length() != 0 && strClaimNo != null) {
						if (strCurrency.trim().length() == 0 ||
							strCurrency == null) {
							strCurrency = "CNY";
						}
						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(
								prpLclaimLossSchema.getSumClaim()));
						if (!strCurrency.equals("CNY")) {
							sumNoPaid = sumNoPaid *
										pubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimLossSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.
											 getSerialNoForYB06(strClassCode,
								strRiskCode, "wjqc");
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("1", statSerialNoSchema,
												   sumNoPaid,
												   blPrpZreportNew);
					}
				}
			} else {
				// Claims closed between the first day of the previous year and the first day of
				// the year of EndDate. Each one adds 1 to "wjjs" and its paid sum to "wjqc".
				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '" +
						 strFirstDay + "'" + strComCondition +  classCodeWherePart+"ORDER BY RiskCode";


				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() != 0 && strClaimNo != null) {
						strClassCode = prpLclaimSchema.getClassCode();
						strRiskCode = prpLclaimSchema.getRiskCode();
						strCurrency = prpLclaimSchema.getCurrency();
						statSerialNoSchema = blStatSerial.
											 getSerialNoForYB06(strClassCode,
								strRiskCode, "wjjs");
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("2", statSerialNoSchema,
												   1,
												   blPrpZreportNew);
						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(
								prpLclaimSchema.getSumPaid()));
						if (!strCurrency.equals("CNY")) {
							sumNoPaid = sumNoPaid *
										pubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.
											 getSerialNoForYB06(strClassCode,
								strRiskCode, "wjqc");
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("2", statSerialNoSchema,
												   sumNoPaid,
												   blPrpZreportNew);
					}
				}

				//未结案件数
				strSQL = " (EndcaseDate is null OR EndCaseDate > '" + EndDate +
						 "') AND ClaimDate <= '" + strFirstDay + "'" + strComCondition +
						 classCodeWherePart + " order by RiskCode ";
				// Claims opened by the first day and still open at EndDate, one count each into
				// "wjqc".
				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() != 0 && strClaimNo != null) {
						strClassCode = prpLclaimSchema.getClassCode();
						strRiskCode = prpLclaimSchema.getRiskCode();
						statSerialNoSchema = blStatSerial.
											 getSerialNoForYB06(strClassCode,
								strRiskCode, "wjqc");
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("2", statSerialNoSchema,
												   1,
												   blPrpZreportNew);
					}
				}

				//从分项和组一条一条的去处理,赋金额
				for (int i = 22; i < blPrpZreportNew.getSize(); i += 24) {
					prpZreportSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportSchemaCount = new PrpZreportNewSchema();
					prpZreportSchema = blPrpZreportNew.getArr(i - 1);
					prpZreportSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);

					if (Double.parseDouble(prpZreportSchemaCount.getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportSchema.getRealFee()) /
									Double.parseDouble(prpZreportSchemaCount.
													   getRealFee()) *
									Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 1).
													   getRealFee());
					}
					blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
					blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
					blPrpZreportNew.getArr(i - 1).setRealFee("0");
				}
			}

			//已决赔款金额
			strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where  ClaimNo in (" +
					 "select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" +
					 EndDate +
					 "') AND ClaimDate <= '" + EndDate + "' " + strComCondition +
					 classCodeWherePart +") AND InputDate <= '" + EndDate +
					 "' AND substr(flag,4,5)='0' group by RiskCode,Currency,InputDate";

			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			ResultSet rs = dbpool.query(strSQL);

			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid *
								pubTools.getExchangeRate(strCurrency, "CNY",
							rs.getString(3));
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB06(
						strClassCode, strRiskCode, "wjqm");
				if(statSerialNoSchema.getNum()==0) {continue;}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
										   -sumNoPaid,
										   blPrpZreportNew);
			}



			//预付赔款金额
			strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay  where  ClaimNo in (" +
					 "select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" +
					 EndDate +
					 "') AND ClaimDate <= '" + EndDate + "' " + strComCondition + classCodeWherePart +
					 ") AND UnderWriteEndDate <= '" + EndDate +
					 "' group by RiskCode,Currency,InputDate";

			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString(1);
				strCurrency = rs.getString(2);
				sumNoPaid = rs.getDouble(4);
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid *
								pubTools.getExchangeRate(strCurrency, "CNY",
							rs.getString(3));
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode,
						strRiskCode, "wjqm");
				if(statSerialNoSchema.getNum()==0) {continue;}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
										   -sumNoPaid,
										   blPrpZreportNew);
			}

			//未决件数金额按年度
			String strRegistNo = "";
			// Here a set, non-"0" REPORTQUERY takes the estimate branch, which is the opposite of
			// the test in GenerateNoPaid.
			if (AppConfig.get("sysconst.REPORTQUERY") != null &&
				!AppConfig.get("sysconst.REPORTQUERY").equals("0")) {

				// Registrations reported by the first day that have no claim by then. Their
				// estimated loss goes to "wjqc" in CNY.
				strSQL = " ReportDate <='" + strFirstDay +
						 "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" +
						 strFirstDay + "' " + strComCondition +  classCodeWherePart+
						 ") " + strComCondition +  classCodeWherePart+
						 " order by RiskCode";

				blPrpLregist.query(strSQL, 0);
				//获取未决
				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist.getArr(i);
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();
					strCurrency = prpLregistSchema.getEstiCurrency();
					if (strRegistNo.length() != 0 && strRegistNo != null) {
						if (strCurrency.trim().length() == 0 ||
							strCurrency == null) {
							strCurrency = "CNY";
						}
						//获取估损金额
						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(
								prpLregistSchema.getEstimateLoss()));
						if (!strCurrency.equals("CNY")) {
							sumNoPaid = sumNoPaid *
										pubTools.getExchangeRate(strCurrency,
									"CNY", prpLregistSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.
											 getSerialNoForYB06(strClassCode,
								strRiskCode, "wjqc");
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("1", statSerialNoSchema,
												   sumNoPaid,
												   blPrpZreportNew);
					}
				}
			} else {
				// Claims closed between the previous year's first day and this year's first day,
				// counted into "wjjs" and paid into "wjqc".
				strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '" +
						 strFirstDay + "'" + strComCondition + classCodeWherePart+"ORDER BY ClaimNo,RiskCode";
				blPrpLclaim.query(strSQL, 0);
				for (int i = 0; i < blPrpLclaim.getSize(); i++) {
					prpLclaimSchema = blPrpLclaim.getArr(i);
					strClaimNo = prpLclaimSchema.getClaimNo();
					if (strClaimNo.length() != 0 && strClaimNo != null) {
						strClassCode = prpLclaimSchema.getClassCode();
						strRiskCode = prpLclaimSchema.getRiskCode();
						strCurrency = prpLclaimSchema.getCurrency();
						statSerialNoSchema = blStatSerial.
											 getSerialNoForYB06(strClassCode,
								strRiskCode, "wjjs");
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("2", statSerialNoSchema,
												   1,
												   blPrpZreportNew);
						sumNoPaid = Double.parseDouble(ChgData.chgStrZero(
								prpLclaimSchema.getSumPaid()));
						if (!strCurrency.equals("CNY")) {
							sumNoPaid = sumNoPaid *
										pubTools.getExchangeRate(strCurrency,
									"CNY", prpLclaimSchema.getInputDate());
						}
						statSerialNoSchema = blStatSerial.
											 getSerialNoForYB06(strClassCode,
								strRiskCode, "wjqc");
						if(statSerialNoSchema.getNum()==0) {continue;}
						blStatCreate.reportDataSum("2", statSerialNoSchema,
												   sumNoPaid,
												   blPrpZreportNew);
					}
				}
				// Registration counts from the previous year's first day to EndDate, grouped by
				// risk and input date, go to "yzbf".
				strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '" +
						 strEndDatePre + "' AND '" + EndDate + "' " +
						 strComCondition +  classCodeWherePart+" group by RiskCode,InputDate";

				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString(1);
					// Prints the class code each row is looked up with.
					System.out.println("strClassCode:" + strClassCode);
					statSerialNoSchema = blStatSerial.getSerialNoForYB06(
							strClassCode, strRiskCode, "yzbf");
					if(statSerialNoSchema.getNum()==0) {continue;}
					// Unlike the matching block in GenerateNoPaid, this one reports with "1".
					blStatCreate.reportDataSum("1", statSerialNoSchema,
											   rs.getInt(3),
											   blPrpZreportNew);
				}

				// Claims from those registrations with a ClaimDate by EndDate, counted into
				// "bfsr".
				strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where  RegistNo in (" +
						 "select RegistNo from PrpLregist where ReportDate BETWEEN '" +
						 strEndDatePre + "' AND '" + EndDate + "' " +
						 strComCondition +  classCodeWherePart+
						 ") AND ClaimDate <= '" + EndDate +
						 "' group by RiskCode,InputDate";

				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString(1);
					statSerialNoSchema = blStatSerial.
										 getSerialNoForYB06(strClassCode, strRiskCode, "bfsr");
					if(statSerialNoSchema.getNum()==0) {continue;}
					blStatCreate.reportDataSum("2", statSerialNoSchema,
											   rs.getInt(3),
											   blPrpZreportNew);
				}

				// Registrations reported by the first day that have no claim by then, one count
				// each into "yjjs".
				strSQL = " ReportDate <='" + strFirstDay +
						 "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" +
						 strFirstDay + "' " + strComCondition +  classCodeWherePart+
						 ") " + strComCondition +  classCodeWherePart+
						 " order by RiskCode";

				blPrpLregist.query(strSQL, 0);
				//获取未决
				for (int i = 0; i < blPrpLregist.getSize(); i++) {
					sumNoPaid = 0;
					prpLregistSchema = new PrpLregistSchema();
					prpLregistSchema = blPrpLregist.getArr(i);
					strRegistNo = prpLregistSchema.getRegistNo();
					strClassCode = prpLregistSchema.getClassCode();
					strRiskCode = prpLregistSchema.getRiskCode();
					statSerialNoSchema = blStatSerial.
										 getSerialNoForYB06(strClassCode, strRiskCode, "yjjs");
					if(statSerialNoSchema.getNum()==0) {continue;}
					blStatCreate.reportDataSum("2", statSerialNoSchema,
											   1,
											   blPrpZreportNew);
				}

				//从分项和组一条一条的去处理,赋金额
				for (int i = 21; i < blPrpZreportNew.getSize(); i += 24) {
					prpZreportSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportSchemaCount = new PrpZreportNewSchema();
					prpZreportSchema = blPrpZreportNew.getArr(i);
					prpZreportSchemaCount = blPrpZreportNew.getArr(i - 1 - 1);

					if (Double.parseDouble(prpZreportSchemaCount.getRealFee()) !=
						0 &&
						Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 9).
										   getRealFee()) != 0) {
						sumNoPaid = Double.parseDouble(prpZreportSchema.getRealFee()) /
									Double.parseDouble(prpZreportSchemaCount.
													   getRealFee()) *
									Double.parseDouble(blPrpZreportNew.getArr(i - 1 -
							6).
													   getRealFee()) *
									Double.parseDouble(blPrpZreportNew.getArr(i - 1 -
							12).
													   getRealFee()) /
									Double.parseDouble(blPrpZreportNew.getArr(i - 1 -
							9).
													   getRealFee());
					}
					blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
					blPrpZreportNew.getArr(i - 1 - 1).setRealFee("0");
					blPrpZreportNew.getArr(i - 1).setRealFee("0");
					blPrpZreportNew.getArr(i).setRealFee("0");
				}
			}
		} catch (Exception e) {
			// Prints the trace, returns 0 and closes the pool, which is closed again below.
			e.printStackTrace();
            intResult = 0;
            dbpool.close();
        }
        dbpool.close();
        return intResult;
	}
	/**
	 * 生成未决数量
	 * @return
	 */
	public int GenerateNoPaidCount() throws Exception {
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strCompensateNo = "";
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";

		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			//判断机构
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] +
							"'";
				}
				strComCondition = strComCondition + ") ";
			}
			String classCodeWherePart=" And (ClassCode = '09' or ClassCode = '10' or ClassCode='11') ";
			// Where fragment for claims with no end-case date or one after EndDate, and a claim
			// date by EndDate. Each match adds 1 to "wjjs".
			String strSQL = "  (EndcaseDate is null OR EndCaseDate > '" +
							EndDate + "') AND ClaimDate <= '" + EndDate + "'"
							+ strComCondition +  classCodeWherePart +
							" ORDER BY ClaimNo";

			blPrpLclaim.query(strSQL, 0);
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();
				// Only the length is checked, so a null claim number would throw and be caught
				// below, giving 0.
				if (strClaimNo.length() != 0 && strClaimNo != null) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB06(
							strClassCode, strRiskCode, "wjjs");
					if(statSerialNoSchema.getNum()==0) {continue;}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
											   1,
											   blPrpZreportNew);
				}
			}
		} catch (Exception e) {
			// Exceptions return 0 without printing a trace.
			intResult = 0;
		}

		return intResult;

	}

	/**
	 * 生成本期结案
	 * @return int
	 * @throws Exception
	 */
	public int GenerateEndCase() throws Exception {
		int intResult = 1;
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strClaimNo = "";
		String strClassCode = "";
		String strRiskCode = "";
		String strCurrency = "";
		String strCaseType = "";
		String strCancelDate ="";

		Date datetemp = new Date();
		String strFristDate = Integer.toString(datetemp.getYear()-1) +"-01-01";
		PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			String classCodeWherePart=" And (ClassCode = '09' or ClassCode = '10' or ClassCode='11') ";
			//判断机构
			String strComCondition = "";
			if (!ComCode.equals("00000000")) {
				strComCondition = " AND ComCode IN('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + arrComCode[j] +
							"'";
				}
				strComCondition = strComCondition + ") ";
			}
			//本期结案
			String strSQL = " EndcaseDate BETWEEN '" + StartDate + "' AND '" +
							EndDate + "'" + strComCondition +classCodeWherePart+
							"ORDER BY ClaimNo,RiskCode";


			blPrpLclaim.query(strSQL, 0);
			for (int i = 0; i < blPrpLclaim.getSize(); i++) {
				prpLclaimSchema = blPrpLclaim.getArr(i);
				strClaimNo = prpLclaimSchema.getClaimNo();
				strClassCode = prpLclaimSchema.getClassCode();
				strRiskCode = prpLclaimSchema.getRiskCode();
				strCurrency = prpLclaimSchema.getCurrency();
				strCaseType = prpLclaimSchema.getCaseType();
				strCancelDate = prpLclaimSchema.getCancelDate();
				statSerialNoSchema = new StatSerialNoSchema();
				// Only case types "0", "1" and "2" are counted. If getCaseType returns null,
				// equals throws and the catch returns 0.
				if (strCaseType.equals("0")||strCaseType.equals("1")||strCaseType.equals("2")) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB06(strClassCode,
							strRiskCode, "yjjs");
				if(statSerialNoSchema.getNum()==0) {continue;}
					blStatCreate.reportDataSum("1", statSerialNoSchema,1,blPrpZreportNew);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * 程序入口
	 * @param args String[]
	 */
	public static void main(String[] args) {
	}

	/**
	 * Doubles single quotes so that the value stays inside one SQL string literal. Null passes
	 * through as null.
	 */
	private static String escapeSqlLiteral(String value) {
		// replaceAll takes a regex, but a single quote has no special meaning there or in the
		// replacement, so a'b' becomes a''b''.
		return value == null ? null : value.replaceAll("'", "''");
	}
	/**
	 * Opens its own pool for one query and closes it on every path, including when an exception is
	 * rethrown.
	 */
	private BLPrpCmain calAmout(String iStrSQL) throws
			Exception, SQLException {
		// Each call opens a new pool on the data source named by the DDCCDATASOURCE property.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpCmain blPrpCmain = new BLPrpCmain();
		try {
			// Delegates to the two-argument overload, which runs the query on this pool.
			blPrpCmain = calAmout(iStrSQL, dbpool);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            // Rethrown unchanged, so the caller's catch decides the step result.
            throw sqlException;
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            // The finally block closes the pool once more, after either the normal path or a
            // rethrow.
            dbpool.close();
        }
        return blPrpCmain;
    }

    /**
     * Each row becomes a PrpCmainSchema. Null columns become the text "null" through the "" +
     * concatenation, and a null amount reads as 0.0.
     */
    private BLPrpCmain calAmout(String iStrSQL, DbPool dbpool) throws
            SQLException, Exception {
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        PrpCmainSchema prpCmainSchema = null;
        // Runs the SQL text unchanged on the caller's pool.
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCmainSchema = new PrpCmainSchema();
            prpCmainSchema.setClassCode("" + resultSet.getString("classcode"));
            prpCmainSchema.setRiskCode("" + resultSet.getString("RiskCode"));
            prpCmainSchema.setCurrency("" + resultSet.getString("currency"));
            // JDBC getDouble gives 0 for NULL, so the amount text is at least "0.0".
            prpCmainSchema.setSumAmount(resultSet.getDouble("amount") + "");
            // getDate renders as yyyy-mm-dd, which is later passed to getExchangeRate as the rate
            // date. A NULL date becomes "null".
            prpCmainSchema.setStartDate("" + resultSet.getDate("startdate"));
            prpCmainSchema.setFlag("" + resultSet.getString("flag"));
            blPrpCmain.setArr(prpCmainSchema);
        }
        return blPrpCmain;
    }

    /**
     * For every month except January, adds last month's stored YB06 value for the same company
     * into column j of each 24-cell group, which makes the figures year-to-date. It returns 1
     * without changes when there is no previous month or no stored rows.
     */
    public int GenerateTotal(int j,String iComCode,String iYearMonth) throws SQLException,Exception{
        int i=0;
        int intResult = 1;
        String strWherePart = "";
        String strReportCode = "YB06";
        double dbCount = 0;
        double dbCount1 = 0;
        long payfee = 0;
        long payfee1 = 0;
        String strPayFee = "";
        PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        try {
            // Both "202403" and "20243" are accepted. Month "01" or "1" starts a new year, so
            // there is nothing to add.
            if ((iYearMonth.length() == 6 &&
                 !iYearMonth.substring(4, 6).equals("01")) ||
                (iYearMonth.length() == 5 &&
                 !iYearMonth.substring(4, 5).equals("1"))) {
                // Gets from PubTools the year-month before iYearMonth.
                String strPreYearMonth = pubTools.GeneratePreYearMonth(
                        iYearMonth);
                BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
                // Loads the previous month's stored YB06 rows for the same company, with both
                // values escaped.
                strWherePart = "reportcode ='" + strReportCode + "'" +
                               " AND comcode='" + escapeSqlLiteral(iComCode) + "' AND yearmonth='" +
                               escapeSqlLiteral(strPreYearMonth) + "'" +
                               " order by rowno,colno ";
                // Rows are ordered by row and then column, so index i in the previous report lines
                // up with index i in the current grid.
                blPrpZreportNew1.query(strWherePart, 1000);
                // With no stored previous month there is nothing to add, so the grid is left as it
                // is and 1 is returned.
                if (blPrpZreportNew1.getSize() == 0) {
                    return intResult;
                }
                // Visits column j of each 24-cell group. For j = 3 that is cells 3, 27, 51 and so
                // on.
                for (i = j; i < blPrpZreportNew.getSize(); i = i + 24) {
                    prpZreportSchema = new PrpZreportNewSchema();
                    prpZreportSchema1 = new PrpZreportNewSchema();
                    // For most columns the current value is taken from cell i-1 and the result is
                    // written to cell i.
                    prpZreportSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportSchema1 = blPrpZreportNew1.getArr(i);
                    // Both payfee values are parsed, so a non-numeric payfee in either report
                    // returns 0.
                    dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
                    dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
                    // For columns 4, 7, 10, 13 and 18, cell i is used for both reading and
                    // writing.
                    if (j == 4 || j == 7 || j == 10 || j == 13 || j==18) {//外币保费分项，外币保费合计
                    	PrpZreportNewSchema prpZreportSchemaWB=new PrpZreportNewSchema();
                        prpZreportSchemaWB = blPrpZreportNew.getArr(i);
                    	// Cell i is both the current term and the target: 300 now plus 1200 stored
                    	// gives 1500.
                    	dbCount = Double.parseDouble(prpZreportSchemaWB.getPayFee()) +
                    	  			Double.parseDouble(prpZreportSchema1.getPayFee());
                    }else{
                    	// Cell i becomes this period's cell i-1 plus last month's cell i. For j =
                    	// 3, a current cell 2 of 200 and a stored cell 3 of 1500 give 1700, while
                    	// cell 2 keeps 200.
                    	dbCount = dbCount + dbCount1;
                    }

                    // Stored as text, for example "1700.0".
                    strPayFee = dbCount + "";
                    blPrpZreportNew.getArr(i).setPayFee(strPayFee);
                }
            }
        }
        catch (SQLException se) {
            intResult = 0;
            se.printStackTrace();
        }
        catch (Exception e) {
            intResult = 0;
            e.printStackTrace();
        }
        return intResult;
    }

	/**
	 * Runs GenerateTotal for these columns in order and stops at the first result of 0 or less.
	 */
	public int GenerateTotalUsual(String iComCode,String iYearMonth) throws SQLException, Exception {
        int intResult = 1;
        // Each listed column reads either itself or the column before it, and no column before a
        // listed one is itself listed. So no listed column reads a cell another one writes, and
        // the order does not change the totals.
        int[] arrcol = new int[] {1,3,4,6,7,9,10,12,13,15,17,18};
        for(int i=0;i<arrcol.length;i++){
        	intResult = GenerateTotal(arrcol[i],iComCode,iYearMonth);
        	// GenerateTotal returns only 0 or 1, so the loop stops at the first failure. Earlier
        	// columns keep the totals already added.
        	if(intResult<=0){return intResult;}
        }
        return intResult;
    }
    /**
     * Opens a pool on the DDCCDATASOURCE data source, maps the query's rows through the
     * two-argument overload, and closes the pool on each path while passing any exception on.
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL) throws
            Exception, SQLException {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        try {
            blPrpCitemKind = calCitemKind(iStrSQL, dbpool);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return blPrpCitemKind;
    }

    /**
     * Maps grouped premium rows. CalculateFlag is stored as AmountFlag, and a missing value
     * becomes "null", which fails the "Y1" test.
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool) throws
            SQLException, Exception {
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            // JDBC matches column labels case-insensitively, so these lowercase names match the
            // SQL's column names.
            prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode") +
                                           "");
            prpCitemKindSchema.setKindCode(resultSet.getString("kindcode") +
                                           "");
            prpCitemKindSchema.setCurrency(resultSet.getString("currency") +
                                           "");
            // getDouble turns NULL sums into 0.0.
            prpCitemKindSchema.setAmount(resultSet.getDouble("amount") + "");
            prpCitemKindSchema.setPremium(resultSet.getDouble("premium") + "");
            // java.sql.Date prints as yyyy-mm-dd, the form the date comparisons and pro-rating in
            // GenerateCB expect.
            prpCitemKindSchema.setStartDate(resultSet.getDate("startdate") +
                                            "");
            prpCitemKindSchema.setEndDate(resultSet.getDate("enddate") + "");
            // The flag text is kept for the endorsement rows, which are grouped by a.flag.
            prpCitemKindSchema.setFlag(resultSet.getString("flag") + "");
            prpCitemKindSchema.setClassCode(resultSet.getString("classcode")+
                                            "");
            // CalculateFlag comes from the prpdkind join and drives the "Y1" sum-insured test.
            prpCitemKindSchema.setAmountFlag(resultSet.getString("CalculateFlag")+"");
            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }

    /**
     * Same open, delegate and close pattern as calCitemKind, used for the policy count query.
     */
    private BLPrpCitemKind calCount(String iStrSQL) throws
            Exception, SQLException {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        try {
            blPrpCitemKind = calCount(iStrSQL, dbpool);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return blPrpCitemKind;
    }

    /**
     * Maps the rows of the count query. Only the risk code, the count and the class code are set.
     */
    private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool) throws
            SQLException, Exception {
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode") +
                                           "");
            // count(*) is read as an int and stored as text in Quantity, which GenerateCB parses
            // back.
            prpCitemKindSchema.setQuantity(resultSet.getInt("count") + "");
            prpCitemKindSchema.setClassCode(resultSet.getString("classcode")+
                                            "");
            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }
}

package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Generates the data of report YB04 for class codes 05 and 06.
 */

public class BLStatYB04 {
	/**
	 * Parameters of the current run, set by Generate and read by every step. They are already
	 * quote-escaped for SQL string literals.
	 */
	private String ComCode = "";
	/**
	 * Both dates are used as yyyy-mm-dd text. Steps build Date objects from them, take the year
	 * with substring(0, 4), and paste them into SQL date'...' literals and string comparisons, so
	 * another format breaks those steps.
	 */
	private String StartDate = "";
	private String EndDate = "";
	private String ClassCode = "05";
	/**
	 * Subordinate company codes, escaped. This is filled only when the run is not for "00000000".
	 * Each step reads it only inside the same "00000000" check.
	 */
	private String[] arrComCode = null;
	/**
	 * Report rows that all steps add into. Generate replaces this with the caller's object, so the
	 * results end up there.
	 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
    /**
     * Shared by every step. Each step closes it in its finally block, and it is reopened before
     * each query.
     */
    DbPool dbpool = new DbPool();
	/**
	 * Shared result set that steps assign and close in their finally blocks. Steps that declare a
	 * local rs use the local one for that query instead.
	 */
	ResultSet rs=null;

	/**
	 * Runs all steps of the report; stops with 0 as soon as a step fails.
	 */
	public int Generate(String iComCode, String iStartDate, String iEndDate,
			BLPrpZreportNew iBLPrpZreportNew,String iYearMonth) throws Exception {
		// This stays 1 only if every step, and then the totals pass, returns 1.
		int intResult = 1;
		// Each value is escaped once here because the steps paste it straight into SQL string
		// literals. Skipping this would let a quote in the input end the literal.
		ComCode = escapeSqlLiteral(iComCode);
		StartDate = escapeSqlLiteral(iStartDate);
		EndDate = escapeSqlLiteral(iEndDate);
		// The caller's object must be assigned before any step runs, because every reportDataSum
		// call below writes through this field. The field's own default object is then dropped.
		blPrpZreportNew = iBLPrpZreportNew;
		// This is used only for the subordinate-code lookup. Each step creates its own
		// BLStatCreate for reportDataSum.
		BLStatCreate blStatCreate = new BLStatCreate();
		// "00000000" means no company filter. In that case arrComCode stays null and every step
		// leaves out the ComCode IN (...) clause.
		if (!iComCode.equals("00000000")) {
			// The unescaped code goes to the lookup. The steps test the escaped ComCode against
			// "00000000" instead, which gives the same answer because that value holds no quote. A
			// null iComCode already throws at the check above.
			arrComCode = blStatCreate.getLowerComCode(iComCode);
			// A null lookup result becomes an empty array. Each step's IN list then holds only
			// ComCode, and its loop over arrComCode runs zero times instead of throwing.
			if (arrComCode == null) {
				arrComCode = new String[0];
			}
			// The escaped values are written back into the array that the lookup returned.
			if (arrComCode != null) {
				for (int j = 0; j < arrComCode.length; j++) {
					// Subordinate codes are pasted into the same IN list as ComCode, so they are
					// escaped the same way.
					arrComCode[j] = escapeSqlLiteral(arrComCode[j]);
				}
			}
		}
		// The steps run in a fixed order, and the first one that returns 0 ends the run with 0.
		// Totals already added to blPrpZreportNew by earlier steps are kept.
		intResult = GenerateCB();
		if (intResult == 0)
			return intResult;
		// GenerateMiddleCost opens its own pool on the statistics data source. The steps before
		// and after it that use the field dbpool are not affected by its connection.
		intResult = GenerateMiddleCost();
		if (intResult == 0)
			return intResult;
		intResult = GenerateCBCount();
		if (intResult == 0)
			return intResult;
		// GenerateNoduty prints nothing when it fails, so a 0 from it leaves no trace in the
		// output.
		intResult = GenerateNoduty();
		if (intResult == 0)
			return intResult;
		// GenerateAmout also returns 0 without printing its exception.
		intResult = GenerateAmout();
		if (intResult == 0)
			return intResult;
		intResult = GeneratePaid();
		if (intResult == 0)
			return intResult;
		intResult = GeneratePrePaid();
		if (intResult == 0)
			return intResult;
		// GenerateNoPaid rethrows its exception as well, so on its failure this check is never
		// reached. Generate throws, and the later steps and the totals pass do not run.
		intResult = GenerateNoPaid();
		if (intResult == 0)
			return intResult;
		// GenerateNoPaidQC drops its exception and returns 0, which this check turns into an early
		// return before the claim counts and the totals.
		intResult = GenerateNoPaidQC();
		if (intResult == 0)
			return intResult;
		intResult = GenerateNoPaidCount();
		if (intResult == 0)
			return intResult;
		intResult = GenerateEndCase();
		if (intResult == 0)
			return intResult;

		// This must stay last. It adds last month's stored values onto the sums the steps above
		// have just built.
		intResult = GenerateTotalUsual(iComCode,iYearMonth);
		// The raw iComCode goes to the totals pass because GenerateTotal escapes it itself when it
		// builds its query. Passing the already escaped ComCode would double its quotes. The
		// result of that pass becomes Generate's result.
		return intResult;
	}

	/**
	 * Doubles single quotes so that the value can stand inside a SQL string literal.
	 */
	private static String escapeSqlLiteral(String value) {
		// Null passes through unchanged. Every single quote is doubled, so a'b becomes a''b inside
		// '...'.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Premium and insured amount of policies and endorsements underwritten in the period.
	 */
	public int GenerateCB() throws Exception {
		// Returns 1 on success and 0 when any query or report call throws. Both the policy loop
		// and the endorsement loop add into blPrpZreportNew.
		int intResult = 1;
		String strRiskCode = "";
		String strKindCode = "";
		String strCurrency = "";
		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;
		String strAmountFlag = "";
		String strComCondition = "";
		// The clock at run time sets firstDate. The earned window therefore starts on the first of
		// January of the year the job runs, whatever StartDate and EndDate are.
		java.util.Date datetemp = new java.util.Date();
		// getYear() counts from 1900
		String strFristDate = Integer.toString(datetemp.getYear() + 1900)+"-01-01";
		Date firstDate = new Date(strFristDate);
		double sumamount = 0;
		double sumpremium = 0;
		double wbsumamount = 0;
		double wbsumpremium = 0;
		double terminatePremium = 0;
		double wbTerminatePremium = 0;
		Date startDate = null;
		Date endDate = null;
		Date terminateStartDate = null;
		Date terminateEndDate = null;
		Date statisDate = null;
		// PubTools supplies the exchange rates, always taken at EndDate, and the day differences
		// that the earned share uses with +1 to make them inclusive.
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			// The filter uses alias b, which is prpcmainorigin in the policy query and prpphead in
			// the endorsement query, so the same string serves both.
			if (!ComCode.equals("00000000")) {
				// This builds " AND b.ComCode IN ('c0','c1',...) ". The list always holds ComCode
				// first, then every subordinate code.
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
				// Only Generate sets arrComCode. Calling this step on a fresh object leaves
				// ComCode at "" and arrComCode null, so this loop throws and the step returns 0.
				// The same holds for every other step.
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String strFlag = "";
			double dbcount = 0;
			// The policy query keeps a policy when the later of its UnderWriteEndDate and
			// StartDate falls between StartDate and EndDate; the two OR branches cover the two
			// orderings. Amount and Premium are scaled by coinsrate/100 when coinsflag is 1 or 3,
			// using 100 for a null rate, and left whole otherwise. For example, a premium of 1000
			// with coinsflag 1 and rate 40 adds 400. Only coinstype '1' rows, or policies with no
			// co-insurance row, count. Because StartDate and EndDate are grouping keys, each
			// distinct term is its own row.
			String classCodeWherePart = " And b.ClassCode in ('05','06') ";
			// policies
			String strSQL = "select a.RiskCode,a.KindCode,e.CarKindCode,e.SeatCount,e.TonCount,e.ExhaustScale,a.Currency ,a.CalculateFlag"
					+ ", sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount"
					+ ", sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium"
					+ ", b.startdate as StartDate,b.enddate as EndDate,'flag' "
					+ " from PrpCitemKindOrigin a,prpcmainorigin b,prpccoins c ,PrpCitemCar e"
					+ " where a.policyno=b.policyno and b.policyno=c.policyno(+) "
					+ " and a.policyno=e.policyno "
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
					+ " and (c.coinstype = '1' or c.coinstype is null) "
					+ strComCondition
					+ classCodeWherePart
					+ "group by a.riskcode,a.KindCode,e.CarKindCode,e.SeatCount,e.TonCount,e.ExhaustScale,a.currency,a.CalculateFlag,b.startdate,b.enddate ";
			// This opens the field pool on the DDCCDATASOURCE property. The endorsement query
			// closes and reopens it, and the finally block closes it.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			// Each row is one group. The five vehicle and risk values read below are exactly the
			// keys getSerialNoForYB04 needs to pick the report cell.
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strKindCode = rs.getString("KindCode");
				strCarKindCode = rs.getString("CarKindCode");
				// getInt reads a SQL NULL as 0, so a group with no seat, ton or exhaust figure is
				// looked up with 0.
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				// Unlike the claim steps, this does not default a null Currency. The equals test
				// below would then throw, and the step would return 0.
				strCurrency = rs.getString("Currency");
				// CalculateFlag is kept per group and tested for "Y" before any insured amount is
				// reported.
				strAmountFlag = rs.getString("CalculateFlag");
				// rs.getDate(...).toString() gives yyyy-mm-dd. A null StartDate or EndDate throws
				// here, and the step then returns 0.
				startDate = new Date(rs.getDate("StartDate").toString());
				endDate = new Date(rs.getDate("EndDate").toString());
				terminateStartDate = new Date();
				terminateEndDate = new Date();
				// statisDate is rebuilt from EndDate on every row, and it serves only as the upper
				// bound of the earned window.
				statisDate = new Date(EndDate);
				// The earned window runs from the later of the policy start and the first of the
				// year. It ends at the earlier of the policy end and EndDate. Comparing the
				// yyyy-mm-dd strings orders them by date.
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
				

				// Both values already carry the co-insurance share from the query. getDouble turns
				// a NULL sum into 0.
				sumamount = rs.getDouble("amount");
				sumpremium = rs.getDouble("premium");
				
				// For foreign currency, the USD figures are worked out from the original amounts
				// first. The values are converted to CNY only afterwards, for the common codes
				// below. Swapping this order would convert CNY into USD.
				if (!strCurrency.equals("CNY")) {
					// foreign currency figures in USD
					wbsumamount = sumamount
							* pubTools.getExchangeRate(strCurrency, "USD",
									EndDate);
					wbsumpremium = sumpremium
					* pubTools.getExchangeRate(strCurrency, "USD",
							EndDate);	
					// Earned share uses inclusive day counts. For example, a 365-day term (diff
					// 364) with a 90-day window (diff 89) gives 90/365 of the premium.
					wbTerminatePremium = wbsumpremium
							* (pubTools.getDiffDay(terminateStartDate, 0,
									terminateEndDate, 0) + 1)
							/ (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wbyzbf");
					// A getNum() of 0 means no report cell for this vehicle class and item code.
					// The whole row is skipped, including its CNY figures.
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					// The USD premium goes to "wbyzbf" here and again to "wbbfsr" below.
					// GenerateNoduty later changes only the first of these two cells.
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumpremium, blPrpZreportNew);

					// Insured amount is reported only when CalculateFlag is "Y" and the kind is
					// neither B nor B1. A null flag is treated as not "Y".
					if (strAmountFlag != null && strAmountFlag.equals("Y")
							&& !strKindCode.equals("B")
							&& !strKindCode.equals("B1")) {
						statSerialNoSchema = blStatSerial.getSerialNoForYB04(
								strRiskCode, strCarKindCode, intSeatCount,
								intTonCount, intExhaustScale, "wbbxje");
						// A missing "wbbxje" cell drops the rest of the row too, so "wbbfsr" and
						// every CNY figure are skipped.
						if (statSerialNoSchema.getNum() == 0) {
							continue;
						}
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								wbsumamount, blPrpZreportNew);
					}

					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wbbfsr");
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumpremium, blPrpZreportNew);
					sumamount = sumamount
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
					sumpremium = sumpremium
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
				}
				
				// The CNY earned share, computed the same way as the USD one above.
				terminatePremium = sumpremium
				* (pubTools.getDiffDay(terminateStartDate, 0,
						terminateEndDate, 0) + 1)
				/ (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
				// A missing "yzbf" cell skips the rest of the row, so neither "bxje" nor "bfsr" is
				// added for it.
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "yzbf");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				// "yzbf" here and "bfsr" below get the same CNY premium. GenerateMiddleCost later
				// subtracts the middle cost from both, but only "yzbf" receives GenerateNoduty's
				// unearned-premium changes, so the two cells end up differing by that change.
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						sumpremium, blPrpZreportNew);

				if (strAmountFlag != null && strAmountFlag.equals("Y")
						&& !strKindCode.equals("B")
						&& !strKindCode.equals("B1")) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "bxje");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumamount, blPrpZreportNew);
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "bfsr");
				// "bfsr" is added only when its cell exists. Because it comes last, its absence
				// skips nothing else.
				if(statSerialNoSchema.getNum()!=0)
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                		sumpremium, blPrpZreportNew);
			}

			// endorsements
			classCodeWherePart = " And c.ClassCode in ('05','06') ";
			// Endorsements add their change amounts (ChgAmount, ChgPremium). The endorsement date
			// stands in for the start, and the main table's EndDate is the end.
			strSQL = "select a.RiskCode,a.KindCode,g.CarKindCode,g.SeatCount,g.TonCount,g.ExhaustScale,a.Currency,a.CalculateFlag"
					+ ", sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount"
					+ ", sum(a.ChgPremium* decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium"
					+ ", b.endordate as StartDate,c.EndDate,a.flag "
					+ " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpCitemcar g"
					+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and b.PolicyNo=g.PolicyNo"
					+ " and (b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' AND b.UnderWriteEndDate >= b.ValidDate OR "
					+ " b.ValidDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' AND b.ValidDate >= b.UnderWriteEndDate)  "
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype is null) "
					+ strComCondition
					+ classCodeWherePart
					+ "group by a.Riskcode,a.KindCode,g.CarKindCode,g.SeatCount,g.TonCount,g.ExhaustScale,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";
			// The policy query's connection is closed before the endorsement query opens a new one
			// on the same pool.
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			// Each row carries the summed ChgAmount and ChgPremium of one endorsement-date group.
			// The co-insurance scaling matches the policy query, but coinsflag comes from prppmain
			// and the rate from prpccoins by the policy number.
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strKindCode = rs.getString("KindCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				strCurrency = rs.getString("Currency");
				strAmountFlag = rs.getString("CalculateFlag");

				startDate = new Date(rs.getDate("StartDate").toString());
				endDate = new Date(rs.getDate("EndDate").toString());
				terminateStartDate = new Date();
				terminateEndDate = new Date();
				statisDate = new Date(EndDate);
				// This applies the same clamp as the policy loop. The window starts at the later
				// of the endorsement date and firstDate, and ends at the earlier of EndDate and
				// the policy end.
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

				sumamount = rs.getDouble("amount");
				sumpremium = rs.getDouble("premium");

			
				// Here the USD value of each figure is taken before that figure is overwritten
				// with its CNY value.
				if (!strCurrency.equals("CNY")) {

					wbsumamount = sumamount
							* pubTools.getExchangeRate(strCurrency, "USD",
									EndDate);
					sumamount = sumamount
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);

					wbsumpremium = sumpremium
							* pubTools.getExchangeRate(strCurrency, "USD",
									EndDate);
					sumpremium = sumpremium
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
					wbTerminatePremium = wbsumpremium
							* (pubTools.getDiffDay(terminateStartDate, 0,
									terminateEndDate, 0) + 1)
							/ (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wbyzbf");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumpremium, blPrpZreportNew);

					if (strAmountFlag != null && strAmountFlag != null
							&& strAmountFlag.equals("Y")
							&& !strKindCode.equals("B")
							&& !strKindCode.equals("B1")) {
						statSerialNoSchema = blStatSerial.getSerialNoForYB04(
								strRiskCode, strCarKindCode, intSeatCount,
								intTonCount, intExhaustScale, "wbbxje");
						// A missing "wbbxje" cell skips "wbbfsr" and all CNY figures of the row,
						// as in the policy loop.
						if (statSerialNoSchema.getNum() == 0) {
							continue;
						}
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								wbsumamount, blPrpZreportNew);
					}

					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wbbfsr");
					// Unlike the policy loop, a missing "wbbfsr" cell here also skips the row's
					// CNY figures.
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumpremium, blPrpZreportNew);
				}
				
				terminatePremium = sumpremium
				* (pubTools.getDiffDay(terminateStartDate, 0,
						terminateEndDate, 0) + 1)
				/ (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "yzbf");
				// Without a "yzbf" cell the row ends here, before "bxje" and "bfsr".
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						sumpremium, blPrpZreportNew);

				if (strAmountFlag != null && strAmountFlag.equals("Y")
						&& !strKindCode.equals("B")
						&& !strKindCode.equals("B1")) {
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "bxje");
					// Unlike the policy loop, a missing "bxje" cell here does not skip the "bfsr"
					// figure.
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumamount, blPrpZreportNew);
					}
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "bfsr");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumpremium, blPrpZreportNew);
				}
			}
		} catch (Exception e) {
			// A failure in either loop lands here. Whatever the loops had already added to
			// blPrpZreportNew stays there, and Generate then stops on the 0.
			e.printStackTrace();
			intResult = 0;

		} finally {
			// rs is the field, so this closes whichever result set was assigned to it last. That
			// is the endorsement one or the policy one, or one left from an earlier step if the
			// failure came before the first query.
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Subtracts the middle cost of endorsements in the period from the premium.
	 */
	public int GenerateMiddleCost() throws Exception {
		int intResult = 1;
		String strRiskCode = "";
		String strKindCode = "";
		String strCurrency = "";
		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;
		String strAmountFlag = "";
		String strComCondition = "";
		// firstDate again comes from the clock at run time, not from the report dates.
		java.util.Date datetemp = new java.util.Date();
		// getYear() counts from 1900
		String strFristDate = Integer.toString(datetemp.getYear() + 1900)+"-01-01";
		Date firstDate = new Date(strFristDate);
		
		double sumamount = 0;
		double sumpremium = 0;
		double wbsumamount = 0;
		double wbsumpremium = 0;
		double terminatePremium = 0;
		double wbTerminatePremium = 0;
		Date startDate = null;
		Date endDate = null;
		Date terminateStartDate = null;
		Date terminateEndDate = null;
		Date statisDate = null;

		PubTools pubTools = new PubTools();
		// This local pool hides the field dbpool. The step opens and closes its own connection and
		// leaves the field pool untouched.
		DbPool dbpool = new DbPool();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			if (!ComCode.equals("00000000")) {
				// Here b is StatCmain, so the company and class of the statistics main row decide
				// inclusion.
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			// The query keeps endorsements (CertiType 'E') when the later of EUnderWriteEndDate
			// and ValidDate lies in the period. Rows are grouped by risk code, the vehicle fields
			// of StatCmain, currency, ValidDate and EndDate.
			String classCodeWherePart = " And b.ClassCode in ('05','06') ";
			// ChgMiddleCost is scaled by CoinsRate/100 directly. A null rate therefore yields null
			// rather than a full share.
			String strSQL = "select a.RiskCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale as ExhaustScale,a.Currency,"
					+ " sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium"
					+ ", b.ValidDate as StartDate,b.EndDate,0 as intFlag"
					+ " from StatCitemkind a,StatCmain b "
					+ " where   a.CertiNo=b.CertiNo "
					+ " AND b.CertiType='E' and (b.EUnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' AND b.EUnderWriteEndDate >= b.ValidDate OR "
					+ " b.ValidDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' AND b.ValidDate >= b.EUnderWriteEndDate)  "
					+ " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ strComCondition
					+ classCodeWherePart
					+ "group by a.riskcode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate";
			// This reads from the statistics data source, not the one the other underwriting
			// queries use.
			dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
			// This local rs hides the field rs, so the finally block below tests and closes the
			// field and not this result set.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				strCurrency = rs.getString("Currency");
				// ValidDate serves as the start of the window. A null ValidDate or EndDate throws,
				// and the step returns 0.
				startDate = new Date(rs.getDate("StartDate").toString());
				endDate = new Date(rs.getDate("EndDate").toString());
				terminateStartDate = new Date();
				terminateEndDate = new Date();
				statisDate = new Date(EndDate);
				// The window clamp matches GenerateCB.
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

				// The sign is flipped so that reportDataSum subtracts the middle cost from the
				// premium cells "yzbf" and "bfsr".
				sumpremium = - rs.getDouble("premium");
				

				// sumpremium is negative at this point. getDouble reads a NULL sum as 0, so a
				// group whose CoinsRate values are all null subtracts nothing.
				if (!strCurrency.equals("CNY")) {

					// The USD and CNY figures are both derived from the negated original amount,
					// so both stay negative and both reduce their cells.
					wbsumpremium = sumpremium
					* pubTools.getExchangeRate(strCurrency, "USD",
							EndDate);
					sumpremium = sumpremium
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
					wbTerminatePremium = wbsumpremium
							* (pubTools.getDiffDay(terminateStartDate, 0,
									terminateEndDate, 0) + 1)
							/ (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wbyzbf");
					// A missing "wbyzbf" cell skips the rest of the row, including its CNY
					// figures.
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumpremium, blPrpZreportNew);

					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wbbfsr");
					// A missing "wbbfsr" cell likewise skips the CNY figures of the row.
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumpremium, blPrpZreportNew);
				}
				terminatePremium = sumpremium
				* (pubTools.getDiffDay(terminateStartDate, 0,
						terminateEndDate, 0) + 1)
				/ (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "yzbf");
				// Without a "yzbf" cell, "bfsr" is not reduced either.
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						sumpremium, blPrpZreportNew);

				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "bfsr");
				if (statSerialNoSchema.getNum() != 0) {
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumpremium, blPrpZreportNew);
				}
			}
		} catch (Exception e) {
			// On failure the trace is printed and 0 is returned. Reductions already made for
			// earlier groups stay in the report.
			e.printStackTrace();
			intResult = 0;

		} finally {
			// rs here is the field, since the local one went out of scope with the try block.
			if (rs != null)
				rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Counts policies written in the period, less the endorsements of type 19.
	 */
	public int GenerateCBCount() throws Exception {
		// Returns 1 on success and 0 on failure. The count of policies is added and the count of
		// type-19 endorsements is subtracted, in the same "cbsl" cell.
		int intResult = 1;
		String strRiskCode = "";
		String strKindCode = "";
		String strCurrency = "";
		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;

		String strComCondition = "";
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			if (!ComCode.equals("00000000")) {
				// b is PrpCmainOrigin in the first query and PrpPhead in the second, so the same
				// filter string fits both.
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String strFlag = "";
			double dbcount = 0;
			String classCodeWherePart = " And b.ClassCode in ('05','06') ";
			classCodeWherePart = " And b.ClassCode in ('05','06') ";
			// Policies are chosen by the same later-of-two-dates rule as in GenerateCB and kept
			// only when CoinsFlag is 0 to 3. count(*) counts joined PrpCitemCar rows, so a policy
			// with two vehicle rows in one group counts 2.
			String strSQL = "select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",count(*) as count "
					+ " from PrpCitemCar a,PrpCmainOrigin b"
					+ " where  a.policyno=b.policyno and "
					+ " (b.UnderWriteEndDate BETWEEN '"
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
					+ " AND b.CoinsFlag in ('0','1','2','3') "
					+ strComCondition
					+ classCodeWherePart
					+ "group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale ";
			// This prints the whole first query to standard output on every run.
			System.out.println("alex \u627f\u4fddstrCount-======="+strSQL);
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");

				// count(*) is read as an int and held as a double, because reportDataSum takes a
				// double.
				dbcount = rs.getInt("count");
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "cbsl");
				// Groups with no "cbsl" cell are dropped without affecting the others.
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount,
						blPrpZreportNew);

			}
			// Here b is PrpPhead, so the company and class filters use the endorsement header,
			// while the OthFlag and CoinsFlag checks read PrpPmain. LIKE '%19%' matches any
			// EndorType that contains 19 anywhere in it.
			strSQL = "select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",count(*) as count "
					+ " from PrpCitemCar a,PrpPhead b,PrpPmain c"
					+ " where  a.policyno=b.policyno AND b.EndorseNo=c.EndorseNo "
					+ " AND (b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' AND b.UnderWriteEndDate >= b.ValidDate OR "
					+ " b.ValidDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' AND b.ValidDate >= b.UnderWriteEndDate) "
					+ " AND b.EndorType LIKE '%19%'"
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+ " AND c.CoinsFlag in ('0','1','2','3') "
					+ strComCondition
					+ classCodeWherePart
					+ "group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale ";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");

				dbcount = rs.getInt("count");
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "cbsl");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				// Each endorsement of that type cancels one policy from the count, so the count
				// goes in negated.
				blStatCreate.reportDataSum("1", statSerialNoSchema, -dbcount,
						blPrpZreportNew);

			}
		} catch (Exception e) {
			// On failure, the policy counts already added stay in "cbsl" even if the endorsement
			// subtraction did not happen.
			e.printStackTrace();
			intResult = 0;

		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Subtracts the unearned premium at the end date and adds the one at the
	 * day before the start date.
	 */
	public int GenerateNoduty() throws Exception {
		// Returns 1 on success and 0 on failure. The exception is neither printed nor rethrown.
		int intResult = 1;
		String strCurrency = "";
		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;
		double sumPremium = 0;
		double sumwbPremium = 0;
		PubTools pubTools = new PubTools();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatSerial blStatSerial = new BLStatSerial();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strSql = "";
		String strRiskCode = "";
		String strKindCode = "";
		String strClassCode = "";
		String strComCondition = "";

		try {
			if (!ComCode.equals("00000000")) {
				// This filter applies to the latest-endorsement subquery, so its alias is
				// LastEndorse rather than b.
				strComCondition = " AND LastEndorse.ComCode IN('" + ComCode
						+ "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			// LastEndorse takes, for each policy, the StatCmain row with the highest EndorseTimes
			// among rows with StatDate up to EndDate, underwrite flag 1 or 3, and 'Y' as the
			// eighth OthFlag character. Each policy therefore contributes from its latest recorded
			// state only. Joining StatDcompanyLevel on ComCode drops rows whose company has no
			// entry there.
			String classCodeWherePart = " AND LastEndorse.ClassCode in ('05','06') ";
			// Unearned premium on a date D is (Premium - MiddleCost - BaseDuePremium) *
			// (DueEndDate - D) / (DueEndDate - DueStartDate + 1) * CoinsRate/100 * CNYExchRate.
			// For example, a net 365 on a 365-day term with 100 days left gives 100.
			strSql = "SELECT  LastEndorse.ClassCode,StatCitemKind.RiskCode,StatCitemKind.Currency"
					+ ",LastEndorse.CarKindCode,LastEndorse.SeatCount,LastEndorse.TonCount,LastEndorse.ExhaustScale "
					+ ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)"
					+ "*(StatCitemkind.DueEndDate-date'"
					+ EndDate
					+ "')"
					+ "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
					+ "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium"
					+ " FROM StatCitemKind,StatDcompanyLevel,"
					+ "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
					+ "WHERE StatDate <='"
					+ EndDate
					+ "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
					+ "GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
					+ "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
					+ " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
					+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
					+ " AND StatCitemkind.StatDate <= '" + EndDate + "'"
					+ " AND '" + EndDate+ "'>= StatCitemkind.DueStartDate" 
					+ " AND '" + EndDate+ "'<= StatCitemkind.DueEndDate"
					+ " AND LastEndorse.RiskCode != '2708'"
					+ " AND LastEndorse.ClassCode NOT IN ('07','08')" + " "
					+ classCodeWherePart + strComCondition
					+ " GROUP BY  LastEndorse.ClassCode"
					+ ",StatCitemKind.RiskCode, StatCitemKind.Currency"
					+ ",LastEndorse.CarKindCode,LastEndorse.SeatCount,LastEndorse.TonCount,LastEndorse.ExhaustScale";
			// This opens the field pool on the statistics data source. Only items whose
			// DueStartDate to DueEndDate range covers EndDate enter the sum, so a term that ended
			// before EndDate adds no unearned premium.
			dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
			rs = dbpool.query(strSql);

			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strCurrency = rs.getString("Currency");
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				// Unearned premium at the end of the period is subtracted from the premium cell.
				sumPremium = -rs.getDouble("Premium");
				// A null Currency throws here, and the step returns 0 without a trace.
				if (!strCurrency.equals("CNY")) {
					sumwbPremium = sumPremium
							* pubTools.getExchangeRate(strCurrency, "USD",
									EndDate);
					sumPremium = sumPremium
							* pubTools.getExchangeRate(strCurrency, "CNY",
									EndDate);
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wbyzbf");
					// The USD cell is adjusted only when it exists. Unlike the premium steps, its
					// absence does not skip the CNY figure.
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumwbPremium, blPrpZreportNew);
					}
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "yzbf");
				// Without a "yzbf" cell the group is skipped. This step touches no other CNY cell.
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema, sumPremium,
						blPrpZreportNew);
			}
			classCodeWherePart = " AND LastEndorse.ClassCode in ('05','06') ";
			// unearned premium as of the day before the start date
			BLStatCommon statCommon = new BLStatCommon();
			// The day before StartDate is escaped again because it comes back from a helper, not
			// from the checked input.
			String BackDate = escapeSqlLiteral(statCommon.getYesterday(StartDate));

			// This is the same query with BackDate wherever EndDate stood, so LastEndorse and the
			// due-term test are taken as of the day before the period.
			strSql = "SELECT  LastEndorse.ClassCode,StatCitemKind.RiskCode,StatCitemKind.Currency"
					+ ",LastEndorse.CarKindCode,LastEndorse.SeatCount,LastEndorse.TonCount,LastEndorse.ExhaustScale "
					+ ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)"
					+ "*(StatCitemkind.DueEndDate-date'"
					+ BackDate
					+ "')"
					+ "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
					+ "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium"
					+ " FROM StatCitemKind,StatDcompanyLevel,"
					+ "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
					+ "WHERE StatDate <='"
					+ BackDate
					+ "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
					+ "GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
					+ "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
					+ " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
					+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
					+ " AND StatCitemkind.StatDate <= '" + BackDate + "'"
					+ " AND '" + BackDate+ "'>= StatCitemkind.DueStartDate" 
					+ " AND '" + BackDate + "'<= StatCitemkind.DueEndDate"
					+ " AND LastEndorse.RiskCode != '2708'"
					+ " AND LastEndorse.ClassCode NOT IN ('07','08')" + " "
					+ classCodeWherePart + strComCondition
					+ " GROUP BY  LastEndorse.ClassCode"
					+ ",StatCitemKind.RiskCode, StatCitemKind.Currency"
					+ ",LastEndorse.CarKindCode,LastEndorse.SeatCount,LastEndorse.TonCount,LastEndorse.ExhaustScale";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
			rs = dbpool.query(strSql);
			while (rs.next()) {
				strClassCode = rs.getString("ClassCode");
				strCurrency = rs.getString("Currency");
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				// Unearned premium at the day before the start is added back. The net effect is
				// premium less the rise in unearned premium over the period.
				sumPremium = rs.getDouble("Premium");
				// Both ends of the period are converted at EndDate's exchange rate. The
				// start-of-period figure does not use a rate from BackDate.
				if (!strCurrency.equals("CNY")) {
					sumwbPremium=sumPremium
					* pubTools.getExchangeRate(strCurrency, "USD",
							EndDate);
					sumPremium=sumPremium
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(strRiskCode,
							strCarKindCode, intSeatCount, intTonCount,
								intExhaustScale, "wbyzbf");
						if (statSerialNoSchema.getNum() != 0) {
							blStatCreate.reportDataSum("1", statSerialNoSchema,
									sumwbPremium, blPrpZreportNew);
						}
					
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(strRiskCode,
				strCarKindCode, intSeatCount, intTonCount,
					intExhaustScale, "yzbf");
				if (statSerialNoSchema.getNum() == 0) {
						continue;
				}
				// For example, one group with 500 unearned at EndDate and 300 at BackDate receives
				// -500 and then +300, so its "yzbf" falls by 200.
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						sumPremium, blPrpZreportNew);
			}
		} catch (Exception e) {
			intResult = 0;
		} finally {
			if (rs != null)
				rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Liability limits of policies and endorsements underwritten in the period.
	 */
	public int GenerateAmout() throws Exception {
		// Returns 1 on success and 0 on failure. Policies and endorsements both add into "zrxe",
		// and into "wbzrxe" for foreign currency.
		int intResult = 1;
		String strCurrency = "";
		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;
		String strRiskCode = "";
		String strComCondition = "";
		double sumamount = 0;
		double sumwbamount = 0;

		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		String strSql = "";
		String strFlag = "";

		try {
			if (!ComCode.equals("00000000")) {
				// b is prpcmainorigin in the policy query. The endorsement query below moves the
				// class filter to c (prppmain) but keeps this b filter, which there points at
				// prpphead.
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			// Only kinds listed in prpdkind with 'Y' and then '2' as the first two CalculateFlag
			// characters, and ValidStatus '1', add to the limit. Policies are chosen by the
			// later-of-two-dates rule, and amounts get the co-insurance share as in GenerateCB.
			String classCodeWherePart = " And b.ClassCode in ('05','06') ";
			strSql = "select b.RiskCode,e.CarKindCode,e.SeatCount,e.TonCount,e.ExhaustScale,a.Currency"
					+ ", sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount"
					+ " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar e "
					+ " where a.policyno=b.policyno "
					+ " and b.policyno=c.policyno(+) " 
					+ " and a.policyno=e.policyno "
					+ " AND (b.UnderWriteEndDate BETWEEN '"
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
					+ " and (c.coinstype = '1' or c.coinstype is null) "
					+ " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
					+ strComCondition
					+ classCodeWherePart
					+ " group by b.RiskCode,e.CarKindCode,e.SeatCount,e.TonCount,e.ExhaustScale,a.currency";
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSql);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				strCurrency = rs.getString("Currency");
				sumamount = rs.getDouble("amount");

				// A null Currency throws here, and the failure returns 0 with nothing printed.
				if (!strCurrency.equals("CNY")) {
					sumwbamount = sumamount
							* pubTools.getExchangeRate(strCurrency, "USD",
									EndDate);
					sumamount = sumamount
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wbzrxe");
					// In the policy loop, a missing "wbzrxe" cell skips only the USD figure; the
					// CNY figure is still added below.
					if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema,
								sumwbamount, blPrpZreportNew);
					}
				}

				// The CNY limit goes to "zrxe". A group without that cell adds nothing more,
				// because the USD figure was already handled above.
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "zrxe");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
						blPrpZreportNew);
			}

			// endorsements
			classCodeWherePart = " And c.ClassCode in ('05','06') ";
			// The endorsement query takes the co-insurance rate from prppcoins joined on
			// EndorseNo. GenerateCB instead used prpccoins joined on PolicyNo.
			strSql = "select a.RiskCode,g.CarKindCode,g.SeatCount,g.TonCount,g.ExhaustScale,a.Currency"
					+ ", sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount"
					+ " from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar g "
					+ " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+) "
					+ " and b.PolicyNo=g.PolicyNo "
					+ " and (b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' AND b.UnderWriteEndDate >= b.ValidDate OR "
					+ " b.ValidDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' AND b.ValidDate >= b.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype is null) "
					+ " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
					+ strComCondition
					+ classCodeWherePart
					+ "group by a.Riskcode,g.CarKindCode,g.SeatCount,g.TonCount,g.ExhaustScale,a.currency";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSql);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				strCurrency = rs.getString("Currency");
				sumamount = rs.getDouble("amount");


				if (!strCurrency.equals("CNY")) {
					sumwbamount = sumamount
							* pubTools.getExchangeRate(strCurrency, "USD",
									EndDate);
					sumamount = sumamount
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);

					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wbzrxe");
					// Unlike the policy loop, a missing "wbzrxe" cell here also skips the row's
					// CNY figure.
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumwbamount, blPrpZreportNew);
				}
				
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "zrxe");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
						blPrpZreportNew);
			}

		} catch (Exception e) {
			intResult = 0;
		} finally {
			if (rs != null)
				rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Compensations underwritten in the period.
	 */
	public int GeneratePaid() throws Exception {
		// Returns 1 on success and 0 on failure. Compensations are filtered by their own
		// UnderWriteEndDate within the period.
		int intResult = 1;
		String strRiskCode = "";
		String strCurrency = "";
		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;
		String strComCondition = "";
		double sumThisPaid = 0;
		double wbsumThisPaid = 0;
		// This local pool hides the field, so the step opens and closes its own connection.
		DbPool dbpool = new DbPool();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			if (!ComCode.equals("00000000")) {
				// b is prplcompensate, so the company and class of the compensation record decide
				// inclusion.
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			// The paid sum is scaled by the co-insurance share. coinsflag comes from PrpCmain and
			// coinsrate from PrpCcoins, with the same 1-or-3 rule and 100 for a null rate as in
			// GenerateCB. For example, a compensation of 800 on a policy with coinsflag 3 and rate
			// 25 adds 200.
			String classCodeWherePart = " And b.ClassCode in ('05','06') ";
			String strSQL = "  select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode "
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",b.currency as Currency"
					+ ",sum(b.sumThisPaid*decode(e.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1"
					+ ")) as SumThisPaid from PrpCitemCar a,prplcompensate b,prplclaim c,PrpCcoins d,PrpCmain e "
					+ "where b.claimno = c.claimno and a.PolicyNo=c.PolicyNo AND c.PolicyNo=d.PolicyNo(+) AND c.PolicyNo=e.PolicyNo "
					+ "And b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' "
					+ " AND b.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ " group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency ";
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// This local rs hides the field. The finally block closes the field rs, not this one.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				// A null Currency throws at the equals test below, and the step returns 0 without
				// a trace.
				strCurrency = rs.getString("Currency");
				sumThisPaid = rs.getDouble("SumThisPaid");

				if (!strCurrency.equals("CNY")) {
					wbsumThisPaid = sumThisPaid
							* pubTools.getExchangeRate(strCurrency, "USD",
									EndDate);
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wbyjje");
					// When the USD cell is missing, the row is skipped before its CNY conversion
					// and its "yjje" amount.
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumThisPaid, blPrpZreportNew);	
					// The CNY conversion happens only after the USD figure has been taken from the
					// original amount.
					sumThisPaid = sumThisPaid
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "yjje");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}

				blStatCreate.reportDataSum("1", statSerialNoSchema,
						sumThisPaid, blPrpZreportNew);
			}

		} catch (Exception e) {
			intResult = 0;
		} finally {
			if (rs != null) {
				rs.close();
			}
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Prepayments underwritten in the period.
	 */
	public int GeneratePrePaid() throws Exception {
		// This adds prepayments into the same "yjje" cell as GeneratePaid. The two steps together
		// give paid plus prepaid.
		int intResult = 1;
		String strRiskCode = "";
		String strCurrency = "";
		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;
		String strComCondition = "";
		double sumThisPaid = 0;
		double wbsumThisPaid = 0;

		// This is a local pool again, so the field pool is not used by this step.
		DbPool dbpool = new DbPool();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			if (!ComCode.equals("00000000")) {
				// Here c is prplclaim, so the claim's company and class decide inclusion; b is the
				// prepayment row.
				strComCondition = " AND c.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String classCodeWherePart = " And c.ClassCode in ('05','06') ";
			// SumPrepaid gets the same co-insurance scaling as the paid sums. The period test uses
			// the prepayment's own UnderWriteEndDate.
			String strSQL = "  select c.RiskCode,a.CarKindCode "		
					+ ",a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency"
					+ ",sum(b.SumPrepaid*decode(e.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1" + ")) as SumThisPaid"
					+ " from PrpCitemCar a,PrpLprepay b,prplclaim c,PrpCcoins d ,PrpCmain e "
					+ "where b.claimno = c.claimno and a.PolicyNo=c.PolicyNo AND c.PolicyNo=e.PolicyNo AND c.PolicyNo=d.PolicyNo(+) "
					+ "And b.UnderWriteEndDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "' "
					+ " AND b.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ " group by c.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency ";
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// This local rs hides the field, as in GeneratePaid.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				strCurrency = rs.getString("Currency");
				sumThisPaid = rs.getDouble("SumThisPaid");

				if (!strCurrency.equals("CNY")) {
					wbsumThisPaid = sumThisPaid
							* pubTools.getExchangeRate(strCurrency, "USD",
									EndDate);
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wbyjje");
					// A missing "wbyjje" cell skips the row before its CNY conversion and its
					// "yjje" amount, as in GeneratePaid.
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumThisPaid, blPrpZreportNew);
					sumThisPaid = sumThisPaid
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
				}

				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "yjje");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}

				blStatCreate.reportDataSum("1", statSerialNoSchema,
						sumThisPaid, blPrpZreportNew);
			}
		} catch (Exception e) {

			intResult = 0;
			e.printStackTrace();
			// The exception is rethrown after being logged, so Generate ends with the exception
			// and does not return 0.
			throw e;
		} finally {
			// The finally block still runs before the rethrown exception leaves, so the field rs
			// and this step's pool are closed.
			if (rs != null)
				rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Outstanding claims at the end date: claim loss estimates less
	 * compensations and prepayments.
	 */
	public int GenerateNoPaid() throws Exception {
		// Outstanding at EndDate equals claim-loss estimates, minus compensations, minus
		// prepayments on claims still open. All three go into the "wjqm" cell.
		int intResult = 1;
		String strDrawWay = "0";
		String strRiskCode = "";
		String strCurrency = "";
		String strSQL = "";
		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;
		String strComCondition = "";
		double sumNoPaid = 0;
		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		// same date one year earlier
		String strEndDatePre = String.valueOf(Integer.parseInt(EndDate
				.substring(0, 4)) - 1)
				+ EndDate.substring(4);

		try {
			if (!ComCode.equals("00000000")) {
				// c is prpLclaim in every query of this step, so the claim's company and class
				// decide inclusion.
				strComCondition = " AND c.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String classCodeWherePart = " And c.ClassCode in ('05','06') ";
			// strDrawWay is always "0", so only this branch runs and the else branch is never
			// reached.
			if (strDrawWay.equals("0")) {
				// Loss estimates count when they were input by EndDate, on claims raised by
				// EndDate that were neither closed nor cancelled by then. A claim closed exactly
				// on EndDate is left out, because both tests use > EndDate. Sums carry the
				// co-insurance share and are grouped by the estimate's currency.
				strSQL = "select b.riskcode as RiskCode"
						+ ",a.CarKindCode as CarKindCode"
						+ ",a.SeatCount as SeatCount"
						+ ",a.TonCount as TonCount"
						+ ",a.ExhaustScale as ExhaustScale,"
						+ "b.Currency as Currency,"
						+ "sum(b.SumClaim*decode(e.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1"
						+ ")) as SumClaim from prpCitemCar "
						+ "a ,prpLclaimLoss b,prpLclaim c,PrpCcoins d,PrpCmain e"
						+ " where a.PolicyNo=c.PolicyNO and b.ClaimNo=c.ClaimNo"
						+ " AND c.PolicyNo=d.PolicyNo(+)"
						+ " AND c.PolicyNo=e.PolicyNo"
						+ " and substr(b.inputdate,1,10)<=date'"
						+ EndDate
						+ "'"
						+ " And (c.EndcaseDate is null OR c.EndCaseDate > '"
						+ EndDate
						+ "')"
						+ " AND (c.CancelDate is null OR c.CancelDate > '"
						+ EndDate
						+ "')"
						+ " AND c.ClaimDate <= '" + EndDate + "' "
						+ strComCondition
						+ classCodeWherePart
						+ " group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency";
				// The field pool is opened here without a close before it. When the step runs from
				// Generate, GenerateAmout's finally block has already closed this pool.
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strCarKindCode = rs.getString("CarKindCode");
					intSeatCount = rs.getInt("SeatCount");
					intTonCount = rs.getInt("TonCount");
					intExhaustScale = rs.getInt("ExhaustScale");
					strCurrency = rs.getString("Currency");
					// A blank or null currency is treated as CNY, so no conversion is attempted.
					if(strCurrency==null||strCurrency.trim().length()==0){
						strCurrency="CNY";
					}

					// The estimate sum already carries the co-insurance share, and getDouble reads
					// a NULL sum as 0.
					sumNoPaid = rs.getDouble("SumClaim");
					
					// Non-CNY estimates go straight to CNY, because this step fills no USD cells.
					if (!strCurrency.equals("CNY")) {
						sumNoPaid = sumNoPaid
						* pubTools.getExchangeRate(strCurrency, "CNY",
								EndDate);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wjqm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumNoPaid, blPrpZreportNew);
				}
			} else {
				strSQL = "select b.RiskCode as RiskCode"
						+ ",a.CarKindCode as CarKindCode"
						+ ",a.SeatCount as SeatCount"
						+ ",a.TonCount as TonCount"
						+ ",a.ExhaustScale as ExhaustScale"
						+ ",b.Currency as Currency"
						+ ",sum(b.sumpaid*decode(e.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumPaid"
						+ ",count(*) as count"
						+ " from PrpCitemCar a,PrpLclaim b,PrpCcoins d,PrpCmain e"
						+ " where a.PolicyNo=b.PolicyNo AND b.PolicyNo=d.PolicyNo(+) AND b.PolicyNo=e.PolicyNo"
						+ " And b.EndcaseDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ EndDate
						+ "'"
						+ strComCondition
						+ classCodeWherePart
						+ " Group BY b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency";
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strCarKindCode = rs.getString("CarKindCode");
					intSeatCount = rs.getInt("SeatCount");
					intTonCount = rs.getInt("TonCount");
					intExhaustScale = rs.getInt("ExhaustScale");
					strCurrency = rs.getString("Currency");
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count")
							, blPrpZreportNew);

					sumNoPaid = rs.getDouble("SumPaid");
					
					if (!strCurrency.equals("CNY")) {
						sumNoPaid = sumNoPaid
						* pubTools.getExchangeRate(strCurrency, "CNY",
								EndDate);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wjqm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema,
							sumNoPaid, blPrpZreportNew);
				}
				strSQL = "select b.RiskCode as RiskCode,"
						+ "a.CarKindCode as CarKindCode,"
						+ "a.SeatCount as SeatCount,"
						+ "a.TonCount as TonCount,"
						+ "a.ExhaustScale as ExhaustScale,"
						+ "count(*) as count from PrpCitemCar a,"
						+ "PrpLclaim b where  a.PolicyNo=b.PolicyNo "
						+ "And (b.EndcaseDate is null OR b.EndCaseDate > '"
						+ EndDate
						+ "') AND b.ClaimDate <= '"
						+ EndDate
						+ "'" + strComCondition + classCodeWherePart +
						" Group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale";
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strCarKindCode = rs.getString("CarKindCode");
					intSeatCount = rs.getInt("SeatCount");
					intTonCount = rs.getInt("TonCount");
					intExhaustScale = rs.getInt("ExhaustScale");
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount, 
							intTonCount,intExhaustScale, "wjqc");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, 1
							, blPrpZreportNew);
				}
				// The report holds 24 entries per row. Starting from entry 21, this scales the
				// ratio of entries 21 to 19 by entry 20 in each row, writes the result to entry
				// 21's PayFee, and clears the two RealFee values that were used.
				for(int i=12*2-2;i<blPrpZreportNew.getSize();i = i + 12*2){
					prpZreportNewSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
					prpZreportNewSchemaCount = blPrpZreportNew.getArr(i-1-2);
					if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0){
						sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee())
						/Double.parseDouble(prpZreportNewSchemaCount.getRealFee()))
						*Double.parseDouble(blPrpZreportNew.getArr(i-1-1).getRealFee());
					}
					blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
					blPrpZreportNew.getArr(i-1-2).setRealFee("0");
					blPrpZreportNew.getArr(i-1).setRealFee("0");
				}
			}
			// Compensations underwritten by EndDate on claims still open at EndDate are summed
			// with the co-insurance share, and the loop below subtracts them from "wjqm".
			strSQL = " select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",b.Currency as Currency"
					+ ",sum(b.SumThisPaid*decode(e.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumThisPaid "
					+ " from PrpCitemCar a, PrpLcompensate b,prpLclaim c,PrpCcoins d,PrpCmain e "
					+ " where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo(+) AND c.PolicyNo=e.PolicyNo"
					+ " And (c.EndcaseDate is null OR c.EndCaseDate > '"
					+ EndDate + "') " + strComCondition + classCodeWherePart
					+ " AND b.UnderWriteEndDate <= '" + EndDate + "'"
					+ " AND b.UnderWriteFlag in ('1','3')"
					+ " group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// This local rs is declared after the field rs served the estimate query. From here on
			// the local one is used, and the finally block closes only the field.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				// Unlike the estimate query, this does not default a null Currency. The equals
				// test below would throw, and with the rethrow Generate would end with that
				// exception.
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumThisPaid");

				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "wjqm");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				// The value is negated so that the amount already paid is taken off the estimate
				// in "wjqm".
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						-sumNoPaid, blPrpZreportNew);
			}

			// Prepayments are filtered like the compensations above, by their own
			// UnderWriteEndDate up to EndDate, on claims still open at EndDate.
			strSQL = " select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",b.Currency as Currency"
					+ ",sum(b.SumPrepaid*decode(e.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumPrepaid "
					+ " from PrpCitemCar a, PrpLprepay b,prpLclaim c,PrpCcoins d,PrpCmain e "
					+ " where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo(+) AND c.PolicyNo=e.PolicyNo And (c.EndcaseDate is null OR c.EndCaseDate > '"
					+ EndDate
					+ "')"
					+ strComCondition
					+ classCodeWherePart
					+ " AND b.UnderWriteEndDate <= '"
					+ EndDate
					+ "'"
					+ " AND b.UnderWriteFlag in ('1','3')"
					+ " group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// rs here is the local result set declared above.
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumPrepaid");

				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
				}
				// For example, a group with 1000 estimated, 300 paid and 200 prepaid puts 1000,
				// then -300, then -200 into "wjqm", which leaves 500.
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "wjqm");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				// Prepayments are taken off the same cell, which leaves the outstanding amount
				// after both kinds of payment.
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						-sumNoPaid, blPrpZreportNew);
			}
		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
			// The trace is printed first. The finally block then closes the field rs and the pool
			// before the exception reaches Generate.
			throw e;
		} finally {
			if (rs != null)
				rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Estimated loss of registrations that have no claim at the end date.
	 */
	public int GenerateRegistNoPaid() throws Exception {
		// Returns 1 on success and 0 on failure. The estimate plus fee of reports that have no
		// claim by EndDate is added to "wjqm".
		int intResult = 1;
		String strDrawWay = "0";
		String strRiskCode = "";
		String strCurrency = "";
		String strSQL = "";
		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;
		String strComCondition = "";
		double sumNoPaid = 0;
		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();

		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		// same date one year earlier
		String strEndDatePre = String.valueOf(Integer.parseInt(EndDate
				.substring(0, 4)) - 1)
				+ EndDate.substring(4);

		try {
			if (!ComCode.equals("00000000")) {
				// b is PrpLregist, so the registration's company and class decide inclusion.
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String classCodeWherePart = " And b.ClassCode in ('05','06') ";
			if (strDrawWay.equals("0")) {
				// A registration counts when it was reported by EndDate and has either no claim or
				// only claims dated after EndDate. The outer join on RegistNo keeps registrations
				// with no claim at all. Estimated loss plus fee carry the co-insurance share and
				// are grouped by EstiCurrency.
				strSQL = " select b.RiskCode as RiskCode"
						+ ",a.CarKindCode as CarKindCode"
						+ ",a.SeatCount as SeatCount"
						+ ",a.TonCount as TonCount"
						+ ",a.ExhaustScale as ExhaustScale"
						+ ",sum((b.EstimateLoss+b.EstimateFee)*decode(e.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as EstimateLoss,b.EstiCurrency as Currency "
						+ " from PrpCitemCar a,PrpLregist b,PrpLclaim c,PrpCcoins d,PrpCmain e"
						+ " where a.PolicyNo=b.PolicyNo AND b.PolicyNo=d.PolicyNo(+) AND b.PolicyNo=e.PolicyNo AND b.RegistNo=c.RegistNo(+) And b.ReportDate <='"
						+ EndDate + "'"
						+ " And (c.claimdate >'" + EndDate + "' OR c.claimdate is null)"					
						+ strComCondition + classCodeWherePart
						+ " Group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.EstiCurrency"
						;
				// The return below still runs the finally block, so rs and the pool are closed on
				// that path too.
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strCarKindCode = rs.getString("CarKindCode");
					intSeatCount = rs.getInt("SeatCount");
					intTonCount = rs.getInt("TonCount");
					intExhaustScale = rs.getInt("ExhaustScale");
					strCurrency = rs.getString("Currency");
					if(strCurrency==null||strCurrency.trim().length()==0){
						strCurrency="CNY";
					}
					
					sumNoPaid = rs.getDouble("EstimateLoss");
					
					if (!strCurrency.equals("CNY")) {
						sumNoPaid = sumNoPaid
						* pubTools.getExchangeRate(strCurrency, "CNY",
								EndDate);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wjqm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumNoPaid, blPrpZreportNew);
				}
				// With strDrawWay fixed at "0", the method always returns here, and the
				// count-based steps below do not run.
				return intResult;
			}
			strSQL = "select b.RiskCode as RiskCode" 
				+ ",a.CarKindCode as CarKindCode"
				+ ",a.SeatCount as SeatCount"
				+ ",a.TonCount as TonCount"
				+ ",a.ExhaustScale as ExhaustScale"
				+ ",sum(b.SumPaid) as SumPaid" 
				+ ",count(*) as count"
				+ ",b.Currency as Currency"
				+ " from PrpCitemCar a,PrpLclaim b where a.PolicyNo=b.PolicyNo And b.EndcaseDate BETWEEN '"
				+ strEndDatePre
				+ "' AND '"
				+ EndDate
				+ "'"
				+ strComCondition
				+ classCodeWherePart
				+ "Group BY b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				strCurrency = rs.getString("Currency");
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "wjjs");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count")
						, blPrpZreportNew);

				sumNoPaid = rs.getDouble("SumPaid");
				
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "wjqm");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("2", statSerialNoSchema,
						sumNoPaid, blPrpZreportNew);
			}
			strSQL = " select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",count(*) as count from PrpCitemCar a,PrpLregist b where a.PolicyNo=b.PolicyNo and  b.ReportDate BETWEEN '"
					+ strEndDatePre
					+ "' AND '"
					+ EndDate
					+ "' "
					+ strComCondition
					+ classCodeWherePart
					+ " group by  b.RiskCode,"
					+ "a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "yzbf");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count")
						, blPrpZreportNew);
			}
			strSQL = " select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",count(*) as count "
					+ "from PrpCitemCar a,PrpLclaim b where a.PolicyNo=b.PolicyNo and  b.RegistNo "
					+ "in (select RegistNo from PrpLregist where ReportDate BETWEEN '"
					+ strEndDatePre
					+ "' AND '"
					+ EndDate
					+ "' "
					+ strComCondition
					+ classCodeWherePart + ")"
					+ " AND b.ClaimDate <= '"
					+ EndDate
					+ "'"
					+ " group by  b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "bfsr");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
					}
				blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count")
						, blPrpZreportNew);
			}
			strSQL = "select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount "
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale  as ExhaustScale"
					+ ",count(*) as count"
					+ " from PrpCitemCar a,PrpLregist b where  a.PolicyNo=b.PolicyNo And b.ReportDate <='"
					+ EndDate
					+ "' And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
					+ EndDate + "' " + strComCondition + classCodeWherePart
					+ ") " + strComCondition + classCodeWherePart
					+ " Group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "yjjs");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count")
						, blPrpZreportNew);
			}
            // Within each row of 24 entries, this uses entries 21, 19, 14, 8 and 11. It guards
            // against zero in entries 19 and 11 before dividing. When the guard fails, sumNoPaid
            // keeps its previous value.
            for(int i=12*2-2;i<blPrpZreportNew.getSize();i = i + 12*2){
				prpZreportNewSchema = new PrpZreportNewSchema();
				PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
				prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
				prpZreportNewSchemaCount = blPrpZreportNew.getArr(i-1-2);
				if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0
						&&Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee())!=0){
				sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee())
					/Double.parseDouble(prpZreportNewSchemaCount.getRealFee()))
					*Double.parseDouble(blPrpZreportNew.getArr(i-1-7).getRealFee())
					*Double.parseDouble(blPrpZreportNew.getArr(i-1-13).getRealFee())
					/Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee());
				}
				blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
				blPrpZreportNew.getArr(i-1-2).setRealFee("0");
				blPrpZreportNew.getArr(i-1).setRealFee("0");
			}
		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		} finally {
			if (rs != null) rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Outstanding claims at the first day of the year.
	 */
	public int GenerateNoPaidQC() throws Exception {
		// This matches GenerateNoPaid but measures at the first day of EndDate's year. Estimates
		// entered up to EndDate still count.
		int intResult = 1;
		String strDrawWay = "0";
		String strRiskCode = "";
		String strCurrency = "";
		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;
		String strComCondition = "";
		String strSQL = "";
		double sumNoPaid = 0;
		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		// For example, year Y of EndDate gives "Y-01-01", and strEndDatePre gives "(Y-1)-01-01".
		String strFirstDay = String.valueOf(EndDate.substring(0, 4)) + "-01-01";
		// first day of the previous year
		String strEndDatePre = String.valueOf(Integer.parseInt(strFirstDay
				.substring(0, 4)) - 1)
				+ strFirstDay.substring(4);

		try {
			if (!ComCode.equals("00000000")) {
				// c is prplclaim throughout, as in GenerateNoPaid.
				strComCondition = " AND c.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " And c.ClassCode in ('05','06') ";

			// strDrawWay is always "0", so the else branch is never reached.
			if (strDrawWay.equals("0")) {
				// Claims count when raised on or before the first day and neither closed nor
				// cancelled by it. A claim raised exactly on the first day counts, and one closed
				// that day does not. Estimates entered at any time up to EndDate are summed.
				strSQL = "select b.riskcode as RiskCode"
						+ ",a.CarKindCode as CarKindCode"
						+ ",a.SeatCount as SeatCount"
						+ ",a.TonCount as TonCount"
						+ ",a.ExhaustScale as ExhaustScale"
						+ ",b.Currency as Currency,"
						+ "sum(b.SumClaim*decode(e.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumClaim "
						+ "from prpCitemCar a ,prpLclaimLoss b,prplclaim c,PrpCcoins d,PrpCmain e where b.claimno=c.claimno and a.PolicyNo=c.PolicyNo AND c.PolicyNo=d.PolicyNo(+) AND c.PolicyNo=e.PolicyNo and substr(b.inputdate,1,10)<=date'"
						+ EndDate
						+ "' And  (c.EndcaseDate is null OR c.EndCaseDate > '"
						+ strFirstDay
						+ "')"
						+ " AND (c.CancelDate is null OR c.CancelDate > '"
						+ strFirstDay
						+ "')"
						+ " AND c.ClaimDate <= '"
						+ strFirstDay
						+ "' "
						+ strComCondition
						+ classCodeWherePart
						+ " Group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency";
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strCarKindCode = rs.getString("CarKindCode");
					intSeatCount = rs.getInt("SeatCount");
					intTonCount = rs.getInt("TonCount");
					intExhaustScale = rs.getInt("ExhaustScale");
					strCurrency = rs.getString("Currency");
					if(strCurrency==null||strCurrency.trim().length()==0){
						strCurrency="CNY";
					}
					sumNoPaid = rs.getDouble("SumClaim");
					
					// The figure is converted at EndDate's rate, even though it is measured at the
					// first day.
					if (!strCurrency.equals("CNY")) {
						sumNoPaid = sumNoPaid
						* pubTools.getExchangeRate(strCurrency, "CNY",
								EndDate);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wjqm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumNoPaid, blPrpZreportNew);
				}
			} else {
				strSQL = "select b.RiskCode as RiskCode"
						+ ",a.CarKindCode as CarKindCode"
						+ ",a.SeatCount as SeatCount"
						+ ",a.TonCount as TonCount"
						+ ",a.ExhaustScale as ExhaustScale"
						+ ",sum(b.sumpaid) as SumPaid"
						+ ",count(*) as count"
						+ ",b.Currency as Currency"
						+ " from PrpCitemCar a,PrpLclaim b where a.PolicyNo=b.PolicyNo And b.EndcaseDate BETWEEN '"
						+ strEndDatePre
						+ "' AND '"
						+ strFirstDay
						+ "'"
						+ strComCondition
						+ classCodeWherePart
						+ " Group BY b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency";
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strCarKindCode = rs.getString("CarKindCode");
					intSeatCount = rs.getInt("SeatCount");
					intTonCount = rs.getInt("TonCount");
					intExhaustScale = rs.getInt("ExhaustScale");
					strCurrency = rs.getString("Currency");
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count")
							, blPrpZreportNew);

					sumNoPaid = rs.getDouble("SumPaid");
					
					if (!strCurrency.equals("CNY")) {
						sumNoPaid = sumNoPaid
						* pubTools.getExchangeRate(strCurrency, "CNY",
								EndDate);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wjqm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema,
							sumNoPaid, blPrpZreportNew);
				}
				strSQL = "select b.RiskCode as RiskCode"
						+ ",a.CarKindCode as CarKindCode"
						+ ",a.SeatCount as SeatCount"
						+ ",a.TonCount as TonCount"
						+ ",a.ExhaustScale as ExhaustScale"
						+ ",count(*) as count from PrpCitemCar a,PrpLclaim b where  a.PolicyNo=b.PolicyNo"
						+ " And (b.EndcaseDate is null OR b.EndCaseDate > '"
						+ strFirstDay
						+ "') AND b.ClaimDate <= '"
						+ strFirstDay
						+ "'"
						+ strComCondition
						+ classCodeWherePart
						+ " Group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale ";
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strCarKindCode = rs.getString("CarKindCode");
					intSeatCount = rs.getInt("SeatCount");
					intTonCount = rs.getInt("TonCount");
					intExhaustScale = rs.getInt("ExhaustScale");
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wjqc");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count")
							, blPrpZreportNew);
				}
				// This walk starts at entry 21 of each 24-entry row. It reads entries 21, 19 and
				// 20, and writes the result to 20.
				for(int i=12*2-3;i<blPrpZreportNew.getSize();i = i + 12*2){
					prpZreportNewSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew.getArr(i);
					prpZreportNewSchemaCount = blPrpZreportNew.getArr(i-1-1);
					if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0){
						sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee())
						/Double.parseDouble(prpZreportNewSchemaCount.getRealFee()))
						*Double.parseDouble(blPrpZreportNew.getArr(i-1).getRealFee());
					}
					blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
					blPrpZreportNew.getArr(i-1-1).setRealFee("0");
					blPrpZreportNew.getArr(i).setRealFee("0");
				}
			}
			// Compensations underwritten by the first day, on claims still open then, are summed
			// so that the loop below subtracts them from "wjqm".
			strSQL = " select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",b.Currency as Currency"
					+ ",sum(b.SumThisPaid*decode(e.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumThisPaid "
					+ " from PrpCitemCar a, PrpLcompensate b,prpLclaim c,PrpCcoins d,PrpCmain e"
					+ " where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo(+) AND c.PolicyNo=e.PolicyNo"
					+ " And (c.EndcaseDate is null OR c.EndCaseDate > '"
					+ strFirstDay + "') " + strComCondition + classCodeWherePart
					+ " AND b.UnderWriteEndDate <= '" + strFirstDay + "'"
					+ " AND b.UnderWriteFlag in ('1','3')"
					+ " group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// Local rs: the field rs, closed in finally, still points at the earlier query's
			// result set.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				// This does not default a null Currency. The equals test below would throw, and
				// the step would return 0 without a trace.
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumThisPaid");

				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "wjqm");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						-sumNoPaid, blPrpZreportNew);
			}

			// Prepayments underwritten by the first day, on claims still open then, are subtracted
			// the same way.
			strSQL = " select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",b.Currency as Currency"
					+ ",sum(b.SumPrepaid*decode(e.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as SumPrepaid "
					+ " from PrpCitemCar a, PrpLprepay b,prpLclaim c,PrpCcoins d,PrpCmain e "
					+ " where  a.PolicyNo=c.PolicyNo and b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo(+) AND c.PolicyNo=e.PolicyNo And (c.EndcaseDate is null OR c.EndCaseDate > '"
					+ strFirstDay
					+ "') "
					+ strComCondition
					+ classCodeWherePart
					+ " AND b.UnderWriteEndDate <= '"
					+ strFirstDay
					+ "'"
					+ " AND b.UnderWriteFlag in ('1','3')"
					+ " group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumPrepaid");

				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "wjqm");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						-sumNoPaid, blPrpZreportNew);
			}
		} catch (Exception e) {
			// The exception is dropped without being logged, so a failure shows only as a return
			// of 0.
			e.getMessage();
			intResult = 0;
		} finally {
			if (rs != null) rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Estimated loss of registrations that have no claim at the first day of the year.
	 */
	public int GenerateRegistNoPaidQC() throws Exception {
		// This matches GenerateRegistNoPaid but measures at the first day of EndDate's year.
		int intResult = 1;
		String strDrawWay = "0";
		String strRiskCode = "";
		String strCurrency = "";
		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;
		String strComCondition = "";
		String strSQL = "";
		double sumNoPaid = 0;
		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		// strFirstDay is the first of January of EndDate's year, taken from the first four
		// characters of EndDate.
		String strFirstDay = String.valueOf(EndDate.substring(0, 4)) + "-01-01";
		// first day of the previous year
		String strEndDatePre = String.valueOf(Integer.parseInt(strFirstDay
				.substring(0, 4)) - 1)
				+ strFirstDay.substring(4);

		try {
			if (!ComCode.equals("00000000")) {
				// b is PrpLregist here, so the registration's company and class decide inclusion.
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}

			String classCodeWherePart = " And b.ClassCode in ('05','06') ";
			if (strDrawWay.equals("0")) {
				// A registration counts when it was reported on or before the first day and has no
				// claim dated on or before it. The estimate plus fee carry the co-insurance share.
				strSQL = " select b.RiskCode as RiskCode"
						+ ",a.CarKindCode as CarKindCode"
						+ ",a.SeatCount as SeatCount"
						+ ",a.TonCount as TonCount"
						+ ",a.ExhaustScale as ExhaustScale"
						+ ",sum((b.EstimateLoss+b.EstimateFee)*decode(e.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as EstimateLoss ,b.EstiCurrency as Currency"
						+ " from PrpCitemCar a,PrpLregist b,PrpLclaim c,PrpCcoins d,PrpCmain e"
						+ " where a.PolicyNo=b.PolicyNo AND b.PolicyNo=d.PolicyNo(+) AND b.PolicyNo=e.PolicyNo AND b.RegistNo=c.RegistNo(+) And b.ReportDate <='"
						+ strFirstDay
						+ "'"
						+ " And (c.claimdate >'"
						+ strFirstDay
						+ "' OR c.claimdate is null)"
						+ strComCondition
						+ classCodeWherePart
						+ " Group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.EstiCurrency"
						;
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strCarKindCode = rs.getString("CarKindCode");
					intSeatCount = rs.getInt("SeatCount");
					intTonCount = rs.getInt("TonCount");
					intExhaustScale = rs.getInt("ExhaustScale");
					strCurrency = rs.getString("Currency");
					
					if(strCurrency==null||strCurrency.trim().length()==0){
						strCurrency="CNY";
					}
					sumNoPaid = rs.getDouble("EstimateLoss");
					
					// The figure is converted at EndDate's rate, although it is measured at the
					// first day.
					if (!strCurrency.equals("CNY")) {
						sumNoPaid = sumNoPaid
						* pubTools.getExchangeRate(strCurrency, "CNY",
								EndDate);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB04(
							strRiskCode, strCarKindCode, intSeatCount,
							intTonCount, intExhaustScale, "wjqm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							sumNoPaid, blPrpZreportNew);
				}
				// With strDrawWay fixed at "0", the method always returns here after the estimate
				// query.
				return intResult;

			}
			strSQL = "select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",sum(b.SumPaid) as SumPaid"
					+ ",count(*) as count"
					+ ",b.Currency as Currency "
					+ " from PrpCitemCar a,PrpLclaim b where a.PolicyNo=b.PolicyNo And b.EndcaseDate BETWEEN '"
					+ strEndDatePre
					+ "' AND '"
					+ strFirstDay
					+ "'"
					+ strComCondition
					+ classCodeWherePart
					+ "Group BY b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale,b.Currency";

			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				strCurrency = rs.getString("Currency");
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "wjjs");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count")
						, blPrpZreportNew);

				sumNoPaid = rs.getDouble("SumPaid");
				
				if (!strCurrency.equals("CNY")) {
					sumNoPaid = sumNoPaid
					* pubTools.getExchangeRate(strCurrency, "CNY",
							EndDate);
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "wjqm");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("2", statSerialNoSchema,
						sumNoPaid, blPrpZreportNew);
			}

			strSQL = " select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",count(*) as count from PrpCitemCar a,PrpLregist b where a.PolicyNo=b.PolicyNo and  b.ReportDate BETWEEN '"
					+ strEndDatePre
					+ "' AND '"
					+ strFirstDay
					+ "' "
					+ strComCondition
					+ classCodeWherePart
					+ " group by  b.RiskCode ,"
					+ "a.CarKindCode ,a.SeatCount ,a.TonCount ,a.ExhaustScale";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "yzbf");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count")
						, blPrpZreportNew);
			}
			strSQL = " select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",count(*) as count "
					+ "from PrpCitemCar a,PrpLclaim b where a.PolicyNo=b.PolicyNo and  b.RegistNo "
					+ "in (select RegistNo from PrpLregist where ReportDate BETWEEN '"
					+ strEndDatePre
					+ "' AND '"
					+ strFirstDay
					+ "' "
					+ strComCondition
					+ classCodeWherePart
					+ ")"
					+ " AND b.ClaimDate <= '"
					+ strFirstDay
					+ "'"
					+ " group by  b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "bfsr");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count")
						, blPrpZreportNew);
			}
			strSQL = "select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount "
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale  as ExhaustScale"
					+ ",count(*) as count"
					+ " from PrpCitemCar a,PrpLregist b where  a.PolicyNo=b.PolicyNo And b.ReportDate <='"
					+ strFirstDay
					+ "' And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
					+ strFirstDay
					+ "' "
					+ strComCondition
					+ classCodeWherePart
					+ ") "
					+ strComCondition
					+ classCodeWherePart
					+ " Group by b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale";
			dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "yjjs");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				// Each row adds 1 rather than its count.
				blStatCreate.reportDataSum("2", statSerialNoSchema, 1
						, blPrpZreportNew);
			}
			for(int i=12*2-3;i<blPrpZreportNew.getSize();i = i + 12*2){
				prpZreportNewSchema = new PrpZreportNewSchema();
				PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
				prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
				prpZreportNewSchemaCount = blPrpZreportNew.getArr(i-1-1);
				if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0&&
				Double.parseDouble(blPrpZreportNew.getArr(i-1-9).getRealFee())!=0){
				sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee())
					/Double.parseDouble(prpZreportNewSchemaCount.getRealFee()))
					*Double.parseDouble(blPrpZreportNew.getArr(i-1-6).getRealFee())
					*Double.parseDouble(blPrpZreportNew.getArr(i-1-12).getRealFee())
					/Double.parseDouble(blPrpZreportNew.getArr(i-1-9).getRealFee());
				}
				
				blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid+"");
				blPrpZreportNew.getArr(i-1-1).setRealFee("0");
				blPrpZreportNew.getArr(i).setRealFee("0");
			}
		} catch (Exception e) {
			e.getMessage();
			intResult = 0;
		} finally {
			if (rs != null)
				rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Counts the claims still open at the end date.
	 */
	public int GenerateNoPaidCount() throws Exception {
		// Returns 1 on success and 0 on failure, with nothing logged. A claim is open when it was
		// raised by EndDate and was neither closed nor cancelled by then.
		int intResult = 1;
		String strRiskCode = "";
		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;
		String strComCondition = "";
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		try {
			if (!ComCode.equals("00000000")) {
				// b is PrpLclaim, so the claim's company and class decide inclusion.
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " And b.ClassCode in ('05','06') ";
			// Only claims on policies whose prpcmainorigin CoinsFlag is 0 to 3 count. count(*)
			// counts joined PrpCitemCar rows, so a claim counts once for each vehicle row of its
			// policy.
			String strSQL = "select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",count(*) as count"
					+ " from PrpCitemCar a,PrpLclaim b"
					+ " where  a.PolicyNo=b.PolicyNo"
					+ " And (b.EndcaseDate is null OR b.EndCaseDate > '" + EndDate
					+ "') "
					+ " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate
					+ "')"
					+ " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )"
					+ strComCondition
					+ classCodeWherePart
					+ " AND b.ClaimDate<='"
					+ EndDate
					+ "'"
					+ " Group BY b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale";
			// The field pool is opened without a close before it. When the step runs from
			// Generate, GenerateNoPaidQC's finally block has already closed it.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "wjjs");
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema, rs.getInt("count")
						, blPrpZreportNew);

			}
		} catch (Exception e) {
			// Failure returns 0 with nothing printed, and Generate then stops before
			// GenerateEndCase.
			intResult = 0;
		} finally {
			if (rs != null) rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Counts the claims closed in the period.
	 */
	public int GenerateEndCase() throws Exception {
		// Counts claims whose EndcaseDate lies in the period into "yjjs".
		int intResult = 1;

		String strCarKindCode = "";
		int intSeatCount = 0;
		int intTonCount = 0;
		int intExhaustScale = 0;
		String strRiskCode = "";
		String strComCondition = "";
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			if (!ComCode.equals("00000000")) {
				// b is PrpLclaim, so the claim's company and class decide inclusion.
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " And b.ClassCode in ('05','06') ";
			// A claim counts when its EndcaseDate lies between StartDate and EndDate inclusive and
			// its policy's CoinsFlag is 0 to 3. As in GenerateNoPaidCount, each joined vehicle row
			// counts once.
			String strSQL = "select b.RiskCode as RiskCode"
					+ ",a.CarKindCode as CarKindCode"
					+ ",a.SeatCount as SeatCount"
					+ ",a.TonCount as TonCount"
					+ ",a.ExhaustScale as ExhaustScale"
					+ ",count(*) as count from PrpCitemCar a,PrpLclaim b where a.PolicyNo=b.PolicyNo And b.EndcaseDate BETWEEN '"
					+ StartDate
					+ "' AND '"
					+ EndDate
					+ "'"
					+ " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )"
					+ strComCondition
					+ classCodeWherePart
					+ "Group BY b.RiskCode,a.CarKindCode,a.SeatCount,a.TonCount,a.ExhaustScale";
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strCarKindCode = rs.getString("CarKindCode");
				intSeatCount = rs.getInt("SeatCount");
				intTonCount = rs.getInt("TonCount");
				intExhaustScale = rs.getInt("ExhaustScale");
				// The new schema is replaced at once by the lookup result, so the lookup decides
				// what getNum() returns.
				statSerialNoSchema = new StatSerialNoSchema();
				statSerialNoSchema = blStatSerial.getSerialNoForYB04(
						strRiskCode, strCarKindCode, intSeatCount,
						intTonCount, intExhaustScale, "yjjs");
				// Groups without a "yjjs" cell are skipped, and the others go on.
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema, rs.getInt("count")
						, blPrpZreportNew);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Failure prints the trace and returns 0, so Generate skips the year-to-date totals.
			intResult = 0;
		} finally {
			if (rs != null) rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Adds the stored values of the previous month to column j, except in January.
	 */
	public int GenerateTotal(int j, String iComCode,String iYearMonth) throws SQLException,
				Exception { 
		// Returns 1 on success, or on no work (January or no stored month), and 0 on any
		// exception.
		int i = 0;
		int intResult = 1;
		String strWherePart = "";
		String strReportCode = "YB04";
		double dbCount = 0;
		double dbCount1 = 0;
		long payfee = 0;
		long payfee1 = 0;
		String strPayFee = "";
		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();

		// A null iYearMonth throws at length() below, and the catch returns 0.
		String strYearMonth = iYearMonth;
		try {
			// YearMonth may be "YYYYMM" or "YYYYM". January in either form is skipped so that the
			// yearly totals restart. Any other length is skipped as well.
			if ((strYearMonth.length() == 6 && !strYearMonth.substring(4, 6).equals("01"))
					|| (strYearMonth.length() == 5 && !strYearMonth.substring(4, 5).equals("1"))) {
				// GeneratePreYearMonth supplies the key of the month before. Its result is escaped
				// before it goes into the query.
				String strPreYearMonth = pubTools
						.GeneratePreYearMonth(strYearMonth);

				// A separate report object holds last month's stored rows, apart from the one
				// being filled.
				BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
				// The previous month's rows come back ordered by rowno then colno, so their
				// positions line up with blPrpZreportNew entry by entry.
				strWherePart = "reportcode ='" + strReportCode
						+ "'" + " AND comcode='" + escapeSqlLiteral(iComCode) + "'"
						+ " AND yearmonth='" + escapeSqlLiteral(strPreYearMonth) + "'"
						+ " order by rowno,colno ";
				
				// At most 1000 stored rows are read, so entries past that index are never added
				// from the previous month.
				blPrpZreportNew1.query(strWherePart, 1000);
				// With no stored rows for last month, the current values stay as they are and the
				// method returns 1.
				if (blPrpZreportNew1.getSize() != 0) {
					// The walk steps 24 entries per row, starting at column j. For example, with j
					// = 3 it uses entries 3, 27, 51 and so on.
					for (i = j; i < blPrpZreportNew.getSize() && i < blPrpZreportNew1.getSize(); i = i + 12 * 2) {
						prpZreportSchema = new PrpZreportNewSchema();
						prpZreportSchema1 = new PrpZreportNewSchema();
						// The entry before i in the current report is read here, so j must be at
						// least 1. Every column that GenerateTotalUsual passes meets this.
						prpZreportSchema = blPrpZreportNew.getArr(i - 1);
						prpZreportSchema1 = blPrpZreportNew1.getArr(i);
						// A PayFee that is null or not a number throws here. The catch turns that
						// into a 0 result, and entries already updated keep their new values.
						dbCount1 = Double.parseDouble(prpZreportSchema1
								.getPayFee());
						// dbCount is read from entry i-1 first. For the columns listed below, it
						// is replaced by entry i's own value.
						dbCount = Double.parseDouble(prpZreportSchema
								.getPayFee());

						// For these columns, the entry's own current value plus last month's value
						// at the same entry is stored. For all other columns, the entry before it
						// (i-1) plus last month's entry i is stored.
						if ((j == 4) || (j == 7) || (j == 10) || (j == 13)
								|| (j == 18)) {
							PrpZreportNewSchema prpZreportSchemaWB = new PrpZreportNewSchema();
							prpZreportSchemaWB = blPrpZreportNew.getArr(i);
							dbCount = Double.parseDouble(prpZreportSchemaWB
									.getPayFee())
									+ Double.parseDouble(prpZreportSchema1
											.getPayFee());
						} else {
							// For example, with j = 3, entry 2 holding 120 and last month's entry
							// 3 holding 480, entry 3 is set to 600.0.
							dbCount = dbCount + dbCount1;
						}
						// Concatenating a double gives text such as "600.0". Values of ten million
						// or more come out in exponent form, such as "1.0E7".
						strPayFee = dbCount + "";
						// Last month's stored value is itself cumulative, so after this the entry
						// holds the total since January.
						blPrpZreportNew.getArr(i).setPayFee(strPayFee);
					}
				}
			}
		} catch (SQLException se) {
			// SQLException is caught first because it is a subclass of Exception. Both branches
			// print the trace and return 0.
			se.printStackTrace();
			intResult = 0;
		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
		}
		return intResult;
	}

	/**
	 * Accumulates the year-to-date columns.
	 */
	public int GenerateTotalUsual(String iComCode,String iYearMonth) throws SQLException,
			Exception {
		int intResult = 1;
		
		// These are the columns GenerateTotal accumulates. It runs once per column, in this order.
		int[] arrcol = { 1, 3, 4, 6,
				7, 9, 10,
				12,
				13, 15, 17, 18 
				};
		// GenerateTotal re-reads last month's stored rows on every call, so this loop runs that
		// query up to twelve times.
		for (int i = 0; i < arrcol.length; i++) {
			intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
			// The first failing column stops the loop, and the columns after it are left at their
			// monthly values.
			if (intResult <= 0) {
				return intResult;
			}
		}
		// Reaching this point means all twelve columns returned 1.
		return intResult;
	}
	

}

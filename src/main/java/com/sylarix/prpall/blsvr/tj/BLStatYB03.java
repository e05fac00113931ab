/*
 * Fills the YB03 car-insurance statistics list for one company code, its lower-level codes and a
 * date range. Generate copies its inputs into fields and then runs a fixed chain of steps. Each
 * step builds SQL text from those fields, reads grouped rows through the shared dbpool and rs
 * fields, finds a report cell with BLStatSerial.getSerialNoForYB03 and adds the row's value with
 * BLStatCreate.reportDataSum. Premium and amount steps cover both policies and endorsements. Claim
 * steps add outstanding estimates and then subtract paid and prepaid sums. The last step adds last
 * month's stored PayFee values.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import java.util.Date;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import java.sql.SQLException;

/**
 * 统计报表生成：依次执行各项生成步骤，任一步骤返回0即终止。
 */
public class BLStatYB03 {
    /**
     * ComCode, EndDate and arrComCode must be set before GenerateRegistNoPaid runs.
     */
    private String ComCode = "";
    //统计的月份
    private String StartDate = "";
	/**
	 * Besides bounding the SQL date ranges, this field is the date used by every getExchangeRate
	 * call. In GenerateCB and GenerateMiddleCost it is also the statistics end that caps each
	 * row's pro-rata window. Several claim steps build a one-year-earlier date or a year-start
	 * date from its first four characters, so it has to begin with a four-digit year.
	 */
	private String EndDate = "";
	/**
	 * ClassCode is fixed at "05"; Generate never changes it.
	 */
	private String ClassCode = "05";
    /**
     * These are extra company codes that are added to the ComCode filter. The array must be
     * non-null whenever ComCode is not "00000000".
     */
    private String[] arrComCode = null;
    // prpZreport-序列集合
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
	/**
	 * The result set and pool are shared fields, so the two Generate methods must not run at the
	 * same time on one instance.
	 */
	ResultSet rs = null;
	/**
	 * GenerateCB and most later steps open this one pool on a named data source, close and reopen
	 * it between their queries, and close it in finally. GenerateMiddleCost declares its own local
	 * pool and never touches this one.
	 */
	DbPool dbpool = new DbPool();

	/**
	 * 报表生成
	 * @return 0-失败，1-成功
	 */
	public int Generate(String iComCode, String iStartDate, String iEndDate,
			BLPrpZreportNew iBLPrpZreportNew, String iYearMonth)
			throws Exception {
		// 处理结果值，0-失败，1-成功
		int intResult = 1;

		// 参数内容保存
		this.ComCode = iComCode; // 统计机构
		// The steps read these fields, not Generate's parameters, so the fields must be filled
		// before any GenerateX method is called on its own. The dates go into SQL text, into
		// string comparisons and into date'...' literals, all of which rely on yyyy-mm-dd text.
		this.StartDate = iStartDate; // 统计起日期
		this.EndDate = iEndDate; // 统计止日期
		// Java assignment copies only the reference, so the field now points at the caller's
		// object. Every step below sums into that same list, and GenerateTotal later reads it by
		// index.
		this.blPrpZreportNew = iBLPrpZreportNew; // 中间表句柄

		// 非总公司时取得直属下级机构列表
		BLStatCreate blStatCreate = new BLStatCreate();
		// Only a code other than "00000000" fills arrComCode with its direct lower-level codes;
		// for "00000000" it stays null, so later steps must handle a null list.
		if (!iComCode.equals("00000000"))
			arrComCode = blStatCreate.getLowerComCode(iComCode);

		// 分别生成每项报表
		intResult = GenerateCB();
		// Each step returns 1 or 0. The first 0 returns at once and skips every remaining step,
		// including the month-total step at the end, and cells filled by earlier steps are not
		// cleared. GeneratePaid, GeneratePrePaid and GenerateNoPaid rethrow instead of returning
		// 0, so a failure in any of them leaves Generate by exception.
		if (intResult == 0)
			return intResult;

		// GenerateMiddleCost reads the Stat tables on STATDATASOURCE. It posts negated endorsement
		// ChgMiddleCost sums under the same yzbf, bfsr, wbyzbf and wbbfsr tags that GenerateCB
		// posts premium to.
		intResult = GenerateMiddleCost();
		if (intResult == 0)
			return intResult;

		// GenerateCBCount adds policy counts under cbsl, then subtracts from the same tag the
		// counts of endorsements whose EndorType contains 19.
		intResult = GenerateCBCount();
		if (intResult == 0)
			return intResult;

		// 生成不计免赔
		intResult = GenerateNoduty();
		if (intResult == 0)
			return intResult;

		// GenerateAmout sums insured amounts under zrxe, and under wbzrxe for foreign-currency
		// rows. It takes only kinds whose prpdkind CalculateFlag starts with Y2 and whose
		// ValidStatus is 1.
		intResult = GenerateAmout();
		if (intResult == 0)
			return intResult;

		// GeneratePaid posts compensations underwritten in the window, and GeneratePrePaid posts
		// prepayments underwritten in the window, both under yjje and wbyjje. Prepayments use kind
		// 'Regist' and flag 3 in the lookup.
		intResult = GeneratePaid();
		if (intResult == 0)
			return intResult;

		intResult = GeneratePrePaid();
		if (intResult == 0)
			return intResult;

		// GenerateNoPaid adds open claim-loss estimates at EndDate under wjqm, then subtracts what
		// has already been paid and prepaid on claims that are still open at EndDate.
		intResult = GenerateNoPaid();
		if (intResult == 0)
			return intResult;

		// GenerateNoPaidQC does the same outstanding calculation under wjqc, but measured at
		// January 1 of EndDate's year instead of at EndDate.
		intResult = GenerateNoPaidQC();
		if (intResult == 0)
			return intResult;

		// GenerateNoPaidCount counts claims open at EndDate under wjjs, and GenerateEndCase counts
		// claims closed between StartDate and EndDate under yjjs. Both pass a ClaimFlag to the
		// lookup as well as intFlag.
		intResult = GenerateNoPaidCount();
		if (intResult == 0)
			return intResult;

		intResult = GenerateEndCase();
		if (intResult == 0)
			return intResult;

		// 机构合计项
		intResult = GenerateTotalUsual(ComCode, iYearMonth);

		// With no early return, this is GenerateTotalUsual's result, so a failed month total on
		// its own is enough to make Generate return 0.
		return intResult;
	}

	/*
	 * Builds one statistics report from policy and endorsement data for class codes 05 and 06, within
	 * the window StartDate..EndDate, optionally limited to a set of ComCodes. Totals are accumulated
	 * into blPrpZreportNew through BLStatCreate.reportDataSum.
	 */

    /**
     * Generate Report.
     *
     * @return int:1--Success,0--Fail
     */
    public int GenerateCB()  throws Exception {
        // A missing report cell is not an error. It only skips a row or a posting and leaves this
        // value at 1; only an exception caught below turns it to 0.
        int intResult = 1;                                        //交易返回值

        // Taken from each row's constant column. 0 means kinds other than A, B and B1. 1 means A,
        // B or B1 on policies whose prpcitemkindorigin rows include more than one of those kinds,
        // and 2 means exactly one. The lookup uses this value to pick the cell family.
        int intFlag = 0;                                          //单、联标记
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        // The item kind's CalculateFlag. Only the value "Y", on kinds other than B and B1, gets an
        // insured-amount posting under wbbxje or bxje.
        String strAmountFlag = "";                                //是否有保险金额标记

        // Stays empty for company code "00000000", so neither query gets a company filter in that
        // case.
        String strComCondition = "";                              //机构查询条件
        String strCarKindCode = "";

        Date datetemp = new Date();
        String strFristDate = "";

        // Date.getYear counts years from 1900, so this is January 1 of the system-clock year in
        // which the job runs, not of StartDate or EndDate. A run in year Y over a window in year
        // Y-1 therefore uses Y-01-01 as firstDate for every row.
        strFristDate = Integer.toString(datetemp.getYear() + 1900) + "-01-01";
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);

        double sumamount = 0;                                     //保额合计
        double sumpremium = 0;                                    //保费合计
        // USD values for foreign-currency rows. They carry over from one row to the next, but they
        // are posted only inside the non-CNY branch, right after being recomputed for the current
        // row.
        double wbsumamount = 0;                                   //外币保额合计
        double wbsumpremium = 0;                                  //外币保费合计

        // Holds the row premium scaled by the days in the overlap window over the days in the
        // whole term. It is recomputed for each row.
        double terminatePremium = 0;                               //终止前保费
        double wbTerminatePremium = 0;                             //外币终止前保费

        com.sylarix.utility.string.Date startDate = null;        //起保日期
        com.sylarix.utility.string.Date endDate = null;          //终保日期
        // For each row, these two mark the overlap between the row's term and the span that runs
        // from firstDate to EndDate.
        com.sylarix.utility.string.Date terminateStartDate = null; //终止开始时间
        com.sylarix.utility.string.Date terminateEndDate = null;   //终止结束时间
        com.sylarix.utility.string.Date statisDate = null;       //统计结束时间

        // Supplies getExchangeRate and getDiffDay. One instance serves every row of both loops.
        PubTools pubTools = new PubTools();
        // Maps risk, car kind, kind, intFlag and a tag string to a report cell. A returned schema
        // whose getNum() is 0 means that combination has no cell.
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try
        {
            // Quotes are doubled so the dates can be placed inside '...' literals in the SQL text
            // built below.
            String strStartDate = escapeSql(this.StartDate);
            String strEndDate = escapeSql(this.EndDate);
            //构建机构查询条件
            if (!this.ComCode.equals("00000000"))
            {
                // "00000000" means no organisation filter. Any other ComCode requires arrComCode
                // to be non-null; an empty array gives IN ('ComCode').
                strComCondition = " AND b.ComCode IN ('" + escapeSql(this.ComCode) + "'";
                // Each lower-level code from Generate's getLowerComCode call joins the list.
                // ComCode "X" with arrComCode {"Y","Z"} gives IN ('X','Y','Z').
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strComCondition += ") ";
            }
            //查询保单的单、联险别数据

            String strFlag = "";
            // All three part strings are rebuilt for the endorsement query, so each pass starts
            // from its own SQL text.
            String strSQL0 = "";
            String strSQL1 = "";
            String strSQL2 = "";

            // Names alias b, which is prpcmainorigin in the policy query. The endorsement pass
            // switches the filter to alias c, which is prppmain there.
            String classCodeWherePart = " And b.ClassCode in ('05','06') ";

            // Part 0 holds every kind other than A, B and B1. The coinsurance factor applies only
            // when coinsflag is 1 or 3: coinsrate/100, or 100/100 when the rate is null. Every
            // other flag uses 1. For example, rate 40 and premium 1000 contribute 400.
            strSQL0 = "select a.RiskCode,a.KindCode,a.Currency,a.CalculateFlag as CalculateFlag,0 as intFlag,f.CarKindCode as CarKindCode,sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
                    " sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  " +
                    " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar f" +
                    " where a.policyno=b.policyno and b.policyno=c.policyno(+)  AND b.PolicyNo=f.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and (b.UnderWriteEndDate BETWEEN '" +
                    strStartDate + "' AND '" + strEndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) " + strComCondition + classCodeWherePart +
                    "group by a.Riskcode,f.CarKindCode,a.Kindcode,a.Currency,a.CalculateFlag,b.startdate,b.enddate ";

            // Part 1 holds A/B/B1 kinds on policies that have more than one A/B/B1 item. The
            // literal intFlag, 1, is passed on to the serial lookup.
            strSQL1 = "select a.RiskCode,a.KindCode,a.Currency,a.CalculateFlag as CalculateFlag,1 as intFlag,f.CarKindCode as CarKindCode,sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
                    " sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  " +
                    " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar f " +
                    " where a.policyno=b.policyno and b.policyno=c.policyno(+) AND b.PolicyNo=f.PolicyNo and (b.UnderWriteEndDate BETWEEN '" +
                    strStartDate + "' AND '" + strEndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) " +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + strComCondition + classCodeWherePart + " AND  "+
                    " a.policyno in (select policyno from (SELECT policyno,count(*) "+
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                    "group by a.Riskcode,f.CarKindCode,a.Kindcode,a.Currency,a.CalculateFlag,b.startdate,b.enddate ";
            // Part 2 is like part 1 but only for policies with exactly one A/B/B1 item. Parts 0, 1
            // and 2 therefore split the rows by kind and item count.
            strSQL2 = "select a.RiskCode,a.KindCode,a.Currency,a.CalculateFlag as CalculateFlag,2 as intFlag,f.CarKindCode as CarKindCode,sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
                   " sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  " +
                   " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar f " +
                   " where a.policyno=b.policyno and b.policyno=c.policyno(+)  AND b.PolicyNo=f.PolicyNo and (b.UnderWriteEndDate BETWEEN '" +
                   strStartDate + "' AND '" + strEndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                   " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                   " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                   " and (c.coinstype = '1' or c.coinstype is null) " + strComCondition + classCodeWherePart +
                   " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"+" AND  "+
                   " a.policyno in (select policyno from (SELECT policyno,count(*) "+
                   " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                   "group by a.Riskcode,f.CarKindCode,a.Kindcode,a.Currency,a.CalculateFlag,b.startdate,b.enddate ";

            // UNION removes duplicate rows. The intFlag literal keeps rows from different parts
            // apart, so only identical rows within a single part could merge.
            String strSQL = strSQL0 + " union "+strSQL1+" union "+strSQL2;

            // Opening the pool or running the query may throw. Either failure goes to the catch,
            // which prints the error and returns 0.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            //查询结果处理
            while (rs.next())
            {
                // Column labels follow the SELECT aliases. Risk, kind, currency and CalculateFlag
                // come from the item rows (alias a), CarKindCode comes from PrpCitemCar (alias f),
                // and intFlag comes from the part's literal.
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                strAmountFlag = rs.getString("CalculateFlag");

                // getDate must not be null for StartDate or EndDate; toString gives yyyy-mm-dd,
                // which the string Date wrapper parses.
                startDate = new com.sylarix.utility.string.Date(rs.getDate("StartDate").toString());
                endDate = new com.sylarix.utility.string.Date(rs.getDate("EndDate").toString());
                // These are placeholders only. The comparisons below replace both before they are
                // used.
                terminateStartDate = new com.sylarix.utility.string.Date();
                terminateEndDate = new com.sylarix.utility.string.Date();
                // The statistics end comes from the EndDate field, not from the row.
                statisDate = new com.sylarix.utility.string.Date(EndDate);
                // Dates are compared as yyyy-mm-dd strings, where text order equals date order.
                // The overlap window starts at the later of the row start and firstDate, and ends
                // at the earlier of the row end and the statistics end.
                if (startDate.toString().compareTo(firstDate.toString()) >= 0)
                    terminateStartDate = startDate;
                else
                    terminateStartDate = firstDate;
                if (statisDate.toString().compareTo(endDate.toString()) >= 0)
                    terminateEndDate = endDate;
                else
                    terminateEndDate = statisDate;

                // Both values are already scaled by the coinsurance factor in SQL, and at this
                // point they are still in the row's own currency.
                sumamount = rs.getDouble("amount");
                sumpremium = rs.getDouble("premium");

                //非人民币币别处理
                if (!strCurrency.equals("CNY"))
                {
                    // Foreign-currency figures are converted to USD at the rate for EndDate before
                    // sumamount and sumpremium are converted to CNY further down. This order keeps
                    // the USD values based on the original currency amounts.
                    wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD", EndDate);
                    wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD", EndDate);

                    // This is a pro-rata share on inclusive day counts. For example, a premium of
                    // 1000 over a 365-day term with 91 days inside the window gives 1000*91/365,
                    // about 249.32.
                    wbTerminatePremium = wbsumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "wbyzbf");
                    // A missing serial (getNum()==0) skips the whole row, including the CNY
                    // postings below.
                    if (statSerialNoSchema.getNum() == 0) continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);

                    //有保险金额的险别统计保险金额
                    if (strAmountFlag != null && strAmountFlag.equals("Y")&& !strKindCode.equals("B") && !strKindCode.equals("B1"))
                    {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "wbbxje");
                        // A missing wbbxje cell also ends the row, so none of the CNY postings
                        // below run for it.
                        if (statSerialNoSchema.getNum() == 0) continue;
                        blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount, blPrpZreportNew);
                    }

                    // 在标准保费收入-外币的情况下，终止保费也需要考虑
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "wbbfsr");
                    // wbbfsr receives the same USD premium that wbyzbf received above.
                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);

                    // From here on, sumamount and sumpremium are in CNY, so the CNY postings below
                    // see converted values for foreign rows.
                    sumamount *= pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    sumpremium *= pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                }

                // sumpremium is the SQL sum for CNY rows and the converted figure for foreign
                // rows, so this scaling works on a CNY value in both cases.
                terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "yzbf");
                // For policies, a missing serial at any CNY step skips the remaining postings for
                // the row.
                if (statSerialNoSchema.getNum() == 0) continue;

                // yzbf and bfsr both receive the row's full premium, while bxje below receives the
                // amount.
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);

                if (strAmountFlag != null && strAmountFlag.equals("Y")&& !strKindCode.equals("B") && !strKindCode.equals("B1"))
                {
                    statSerialNoSchema =blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "bxje");
                    if (statSerialNoSchema.getNum() == 0)continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
                }

                statSerialNoSchema =blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "bfsr");
                if (statSerialNoSchema.getNum() == 0) continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
            }

            //查询批单的单、联险别数据

            classCodeWherePart = " And c.ClassCode in ('05','06') ";

            // For endorsements, the changed amounts ChgAmount and ChgPremium are summed. The
            // endorsement date serves as the row start, and ValidDate plays the role that
            // StartDate has for policies. The A/B/B1 item counts still come from
            // prpcitemkindorigin, keyed by PolicyNo.
            strSQL0 = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,a.CalculateFlag as CalculateFlag,0 as intFlag,g.CarKindCode as CarKindCode,sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, " +
                    " sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag " +
                    " from prppitemkind a,prpphead b,prppmain c,prpccoins d,PrpCitemcar g" +
                    " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  AND b.PolicyNo=g.PolicyNo  AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and (b.UnderWriteEndDate BETWEEN '" +
                    strStartDate + "' AND '" + strEndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart +
                    "group by a.riskcode,g.CarKindCode,a.kindcode,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";

            // Endorsement part 1 (intFlag 1): A/B/B1 change rows on policies whose
            // prpcitemkindorigin rows hold more than one A/B/B1 kind.
            strSQL1 = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,a.CalculateFlag as CalculateFlag,1 as intFlag,g.CarKindCode as CarKindCode,sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, " +
                    " sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag " +
                    " from prppitemkind a,prpphead b,prppmain c,prpccoins d,PrpCitemcar g" +
                    " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  AND b.PolicyNo=g.PolicyNo  and (b.UnderWriteEndDate BETWEEN '" +
                    strStartDate + "' AND '" + strEndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"+" AND  "+
                    " a.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) "+
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)) " +
                    "group by a.riskcode,g.CarKindCode,a.kindcode,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";
            // Part 2 (intFlag 2): the same rows for policies with exactly one A/B/B1 row in
            // prpcitemkindorigin.
            strSQL2 = "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,a.CalculateFlag as CalculateFlag,2 as intFlag,g.CarKindCode as CarKindCode,sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, " +
                    " sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag " +
                    " from prppitemkind a,prpphead b,prppmain c,prpccoins d,PrpCitemcar g" +
                    " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  AND b.PolicyNo=g.PolicyNo  and (b.UnderWriteEndDate BETWEEN '" +
                    strStartDate + "' AND '" + strEndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " + strComCondition + classCodeWherePart +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"+" AND  "+
                    " a.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) "+
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)) " +
                    "group by a.riskcode,g.CarKindCode,a.kindcode,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";
            // Groups are also split by endorsement date, prppmain end date and a.flag, so each
            // combination becomes its own row with its own pro-rata window.
            strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

            // The pool is closed and reopened so the second query runs on a fresh connection. rs
            // is reassigned, so only the last result set is closed in finally.
            dbpool.close();

            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            //结果处理
            while (rs.next())
            {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                // Flag is read only for endorsement rows. Rows with an empty Flag are skipped
                // before any posting.
                strFlag = rs.getString("Flag");
                strAmountFlag = rs.getString("CalculateFlag");

                // A null Flag throws here, and the catch then ends the method with 0. An empty
                // Flag only skips the row.
                if (strFlag.equals("")) continue;

                // Here StartDate is the endorsement date (b.endordate) and EndDate is prppmain's
                // end date, so the window runs from the later of the endorsement date and
                // firstDate.
                startDate = new com.sylarix.utility.string.Date(rs.getDate("StartDate").toString());
                endDate = new com.sylarix.utility.string.Date(rs.getDate("EndDate").toString());
                terminateStartDate = new com.sylarix.utility.string.Date();
                terminateEndDate = new com.sylarix.utility.string.Date();
                statisDate = new com.sylarix.utility.string.Date(EndDate);
                if (startDate.toString().compareTo(firstDate.toString()) >= 0)
                    terminateStartDate = startDate;
                else
                    terminateStartDate = firstDate;
                if (statisDate.toString().compareTo(endDate.toString()) >= 0)
                    terminateEndDate = endDate;
                else
                    terminateEndDate = statisDate;

                // These are summed change amounts, and they are posted below with whatever sign
                // the sum has.
                sumamount = rs.getDouble("amount");
                sumpremium = rs.getDouble("premium");

                if (!strCurrency.equals("CNY"))
                {
                    wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD", EndDate);

                    // Here each CNY conversion directly follows its USD one, and both are computed
                    // from the same original-currency value.
                    sumamount *= pubTools.getExchangeRate(strCurrency, "CNY", EndDate);

                    wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD", EndDate);

                    sumpremium *= pubTools.getExchangeRate(strCurrency, "CNY", EndDate);

                    wbTerminatePremium = wbsumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    // Foreign endorsement rows post wbsumpremium under the "yzbf" tag, the same
                    // tag the CNY step uses below.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "yzbf");
                    // As in the policy loop, a missing cell for the first USD posting skips the
                    // whole row.
                    if (statSerialNoSchema.getNum() == 0) continue;

                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);

                    if (strAmountFlag != null && strAmountFlag.equals("Y")&& !strKindCode.equals("B") && !strKindCode.equals("B1"))
                    {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "wbbxje");
                        if (statSerialNoSchema.getNum() == 0) continue;

                        blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount, blPrpZreportNew);
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0) continue;

                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
                }

                terminatePremium = sumpremium * (pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0) + 1) / (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "yzbf");
                // A missing yzbf cell ends the row before bxje and bfsr are tried.
                if (statSerialNoSchema.getNum() == 0) continue;

                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);

                if (strAmountFlag != null && strAmountFlag.equals("Y")&& !strKindCode.equals("B") && !strKindCode.equals("B1"))
                {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "bxje");
                    // Unlike the policy loop, a missing "bxje" serial skips only that posting, so
                    // "bfsr" is still tried for the row.
                    if (statSerialNoSchema.getNum() != 0)
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode, intFlag, 0, "bfsr");
                if (statSerialNoSchema.getNum() != 0)
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
            }
        }
        catch (Exception e)
        {
            // Rows posted before the failure stay in the report list, and the return value is the
            // only sign of the error.
            e.printStackTrace();
            intResult = 0;
        }
        finally
        {
            if (rs != null)
                rs.close();
            dbpool.close();
        }
        return intResult;
    }

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubling single quotes keeps a value inside its SQL string literal, so a value like
		// O'Neil becomes O''Neil. A null input returns null, and concatenating it produces the
		// text null.
		return value == null ? null : value.replace("'", "''");
	}

    /**
     * 只生成PrpZreport的内容,生成保费
     */
    public int GenerateMiddleCost() throws Exception {
        // Returns 1 unless the catch runs. This step uses a local DbPool and a local ResultSet on
        // STATDATASOURCE, not the shared fields.
        int intResult = 1;
        String strRiskCode = "";
        String strKindCode = "";
        String strCurrency = "";
        String strCarKindCode = "";
        int intFlag = 0;
        String strAmountFlag = "";
        String strComCondition = "";
        Date datetemp = new Date();
        // January 1 of the current system year, the same as in GenerateCB.
        String strFristDate = Integer.toString(datetemp.getYear() + 1900) + "-01-01";
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);
        double sumamount = 0;
        double sumpremium = 0;
        double wbsumamount = 0;
        double wbsumpremium = 0;
        double terminatePremium = 0;
        double wbTerminatePremium = 0;
        com.sylarix.utility.string.Date startDate = null;
        com.sylarix.utility.string.Date endDate = null;
        com.sylarix.utility.string.Date terminateStartDate = null; // 期缴保费的开始日期，根据启保日期来决定
        com.sylarix.utility.string.Date terminateEndDate = null; // 期缴保费的终止日期，根据统计的截止日期来决定
        com.sylarix.utility.string.Date statisDate = null; // 统计的截止日期
        // This local has the class's simple name, and Java prefers a variable over a type with the
        // same name. PubTools.getExchangeRate below therefore resolves through this variable.
        com.sylarix.prpall.pubfun.PubTools PubTools = new com.sylarix.prpall.pubfun.PubTools();

        // A separate pool from the dbpool field. This method's finally block closes it.
        DbPool dbpool = new DbPool();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try {

            // The filter uses alias b, which is StatCmain in all three parts.
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }

            String classCodeWherePart = " And b.ClassCode in ('05','06') ";

            // Three parts are joined with union all. Part 0 takes kinds other than A, B and B1,
            // and parts 1 and 2 take A/B/B1 kinds on policies with more than one, or exactly one,
            // A/B/B1 row of CertiType 'P'. Only StatCmain rows of CertiType 'E' are read, with
            // ValidDate as the row start. The premium column is ChgMiddleCost times CoinsRate/100,
            // so 200 at rate 50 gives 100.
            String strSQL = "select a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale as ExhaustScale,a.Currency,"
                    + " sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium,"
                    + " b.ValidDate as StartDate,b.EndDate,"
                    + "0 as intFlag from StatCitemkind a,StatCmain b "
                    + " where   a.CertiNo=b.CertiNo "
                    + " AND b.CertiType='E'"
                    + " and (b.EUnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.EUnderWriteEndDate >= b.ValidDate OR "
                    +" b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate
                    + "' AND b.ValidDate >= b.EUnderWriteEndDate)  "
                    + " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + "group by a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate"
                    + " union all "
                    + "select a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale as ExhaustScale,a.Currency,"
                    + " sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium,"
                    + " b.ValidDate as StartDate,b.EndDate,"
                    + "1 as intFlag"
                    + " from StatCitemkind a,StatCmain b "
                    + " where   a.CertiNo=b.CertiNo "
                    + " AND b.CertiType='E'"
                    + " and (b.EUnderWriteEndDate BETWEEN '"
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
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.PolicyNo in (select CertiNo from (SELECT CertiNo,count(*) "
                    + " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) >1)) "
                    + "group by a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate"
                    + " union all "
                    + "select a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale as ExhaustScale,a.Currency,"
                    + " sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium,"
                    + " b.ValidDate as StartDate,b.EndDate,"
                    + "2 as intFlag"
                    + " from StatCitemkind a,StatCmain b "
                    + " where   a.CertiNo=b.CertiNo "
                    + " AND b.CertiType='E'"
                    + " and (b.EUnderWriteEndDate BETWEEN '"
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
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.PolicyNo in (select CertiNo from (SELECT CertiNo,count(*) "
                    + " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) =1)) "
                    + "group by a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate";

            // This query reads the Stat tables through the STATDATASOURCE source.
            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            // A local result set that is closed after the loop. If the loop throws, the finally
            // block only closes the local pool.
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");

                // The row start is StatCmain.ValidDate, which the query labels StartDate.
                startDate = new com.sylarix.utility.string.Date(rs.getDate("StartDate").toString());
                endDate = new com.sylarix.utility.string.Date(rs.getDate("EndDate").toString());
                terminateStartDate = new com.sylarix.utility.string.Date(); // 存放初始化信息
                terminateEndDate = new com.sylarix.utility.string.Date(); // 存放初始化信息
                statisDate = new com.sylarix.utility.string.Date(EndDate);
                if (startDate.toString().compareTo(firstDate.toString()) >= 0) { // 启保日期在统计账期之后
                    terminateStartDate = startDate;
                } else {
                    terminateStartDate = firstDate;
                }
                if (statisDate.toString().compareTo(endDate.toString()) >= 0) { // 终保日期不晚于统计截止日期
                    terminateEndDate = endDate;
                } else {
                    terminateEndDate = statisDate;
                }
                // The sum is negated as it is read, so every posting below subtracts middle cost.
                // For example, a group sum of 300 posts -300 to both yzbf and bfsr.
                sumpremium = -rs.getDouble("premium");

                if (!strCurrency.equals("CNY")) {
                    // The USD figure is taken from the negated sum before the next statement turns
                    // sumpremium into CNY.
                    wbsumpremium = sumpremium
                            * PubTools.getExchangeRate(strCurrency, "USD",
                                    EndDate);
                    sumpremium = sumpremium
                            * PubTools.getExchangeRate(strCurrency, "CNY",
                                    EndDate);

                    wbTerminatePremium = wbsumpremium
                            * (PubTools.getDiffDay(terminateStartDate, 0,
                                    terminateEndDate, 0) + 1)
                            / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    statSerialNoSchema = blStatSerial
                        .getSerialNoForYB03(strRiskCode, strCarKindCode,
                                strKindCode, intFlag, 0, "wbyzbf");
                    // A missing wbyzbf or wbbfsr cell skips the row, including its CNY postings.
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                    	wbsumpremium, blPrpZreportNew);
                    statSerialNoSchema = blStatSerial
                            .getSerialNoForYB03(strRiskCode, strCarKindCode,
                                    strKindCode, intFlag, 0, "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate
                            .reportDataSum("1", statSerialNoSchema,
                            		wbsumpremium, blPrpZreportNew);

                }

                // The negated CNY premium, scaled by the overlap window over the whole term.
                terminatePremium = sumpremium
                        * (PubTools.getDiffDay(terminateStartDate, 0,
                                terminateEndDate, 0) + 1)
                        / (PubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                        "yzbf");
                // In the CNY stage a missing yzbf cell also skips bfsr.
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                		blPrpZreportNew);
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                        "bfsr");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                        blPrpZreportNew);
            }
            // This close runs only on the success path.
            rs.close();
        } catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
        } finally {
            // Closes the local pool whether or not the loop failed.
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 只生成PrpZreport的内容,生成数量(承保数量，批单数量) 从DDCC中读取数据
     */
    public int GenerateCBCount() throws Exception {
        // Returns 0 if either query fails. If only the endorsement query fails, the policy counts
        // are already in the list and stay there.
        int intResult = 1;
        int intFlag = 0;
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strAmountFlag = "";

        String strComCondition = "";

        String strCarKindCode = "";
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try {
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }

            String strFlag = "";
            // Counts are read with getInt and posted as doubles.
            double dbcount = 0;

            String classCodeWherePart = " And b.ClassCode in ('05','06') ";

            // 统计承保数量
            classCodeWherePart = " And b.ClassCode in ('05','06') ";

            // Part 0 counts rows of prpcmainorigin joined to prpcitemcar under the fixed kind
            // 'Other'. It covers policies with at least one kind other than A, B and B1, and
            // groups only by risk and car kind.
            String strSQL0 = "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag, count(*) as count"
                    + " from prpcmainorigin b,prpcitemcar c"
                    + " where  b.PolicyNo=c.PolicyNo "
                    + " and  (b.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.UnderWriteEndDate >= b.StartDate OR "
                    + " b.StartDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.StartDate >= b.UnderWriteEndDate) "
                    + " AND  b.policyno in (select policyno from (SELECT policyno "
                    + " from prpcitemkindorigin where kindcode!='A' AND kindcode!='B' AND kindcode!='B1')) "
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + " AND b.CoinsFlag in ('0','1','2','3') "
                    + strComCondition
                    + classCodeWherePart + "group by b.riskcode,c.CarKindCode ";

            // Part 1 counts distinct policies per A/B/B1 kind, for policies with more than one
            // A/B/B1 row. A policy with both A and B therefore adds one to each of those kinds'
            // counts.
            String strSQL1 = "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,1 as intFlag, count(distinct b.policyno) as count from prpcitemkindorigin a ,prpcmainorigin b,prpcitemcar c"
                    + " where  a.policyno=b.policyno  "
                    + "AND b.PolicyNo=c.PolicyNo "
                    + " and  (b.UnderWriteEndDate BETWEEN '"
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
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + "group by b.riskcode,c.CarKindCode,a.kindcode ";
            // Part 2 uses count(*) over the joined item rows, for policies with exactly one A/B/B1
            // row.
            String strSQL2 = "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,2 as intFlag, count(*) as count from prpcitemkindorigin a ,prpcmainorigin b,prpcitemcar c"
                    + " where  a.policyno=b.policyno  "
                    + "AND b.PolicyNo=c.PolicyNo "
                    + " and  (b.UnderWriteEndDate BETWEEN '"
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
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + "group by b.riskcode,c.CarKindCode,a.kindcode ";
            String strSQL = strSQL0 + " union " + strSQL1 + " union "
                    + strSQL2;
            // The full policy-count SQL is written to standard output before the query runs.
            System.out.println("tester 承保strCount-=======" + strSQL);

            // Unlike GenerateMiddleCost, this step uses the shared dbpool and rs fields.
            this.dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            rs = dbpool.query(strSQL);
            // Each grouped row gives one count. intFlag and KindCode, which is 'Other' for part 0,
            // select the cell.
            while (rs.next()) {
                strKindCode = rs.getString("KindCode");
                strRiskCode = rs.getString("RiskCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                dbcount = rs.getInt("count");

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                        "cbsl");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                // Policy counts are added as positive numbers under cbsl.
                blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount,
                        blPrpZreportNew);
            }
            // 统计批单数量，从承保数量中扣减
            strSQL0 = "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag, count(*) as count from PrpPhead b,prpcitemcar c,PrpPmain d"
                    + " where  b.PolicyNo=c.PolicyNo "
                    + "AND b.EndorseNo=d.EndorseNo"
                    + " and  (b.UnderWriteEndDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.UnderWriteEndDate >= b.ValidDate OR "
                    + " b.ValidDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "' AND b.ValidDate >= b.UnderWriteEndDate) "

                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' "
                    + " AND  b.policyno in (select policyno from (SELECT policyno "
                    + " from prpcitemkindorigin where kindcode!='A' AND kindcode!='B' AND kindcode<>'B1')) "
                    + " AND d.CoinsFlag in ('0','1','2','3') "
                    + " AND b.EndorType LIKE '%19%'"
                    + strComCondition
                    + classCodeWherePart + "group by b.riskcode,c.CarKindCode ";

            // Endorsement parts 1 and 2 join prpcitemkind, not prpcitemkindorigin, to PrpPhead by
            // policy number, so count(*) counts endorsement and item pairs. Only EndorType values
            // containing 19 are taken.
            strSQL1 = "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,1 as intFlag, count(*) as count from prpcitemkind a ,PrpPhead b,prpcitemcar c,PrpPmain d"
                    + " where  a.policyno=b.policyno  "
                    + "AND b.PolicyNo=c.PolicyNo "
                    + "AND b.EndorseNo=d.EndorseNo"
                    + " and  (b.UnderWriteEndDate BETWEEN '"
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

                    + " AND d.CoinsFlag in ('0','1','2','3') "
                    + strComCondition
                    + classCodeWherePart
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' "
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + "group by b.riskcode,c.CarKindCode,a.kindcode ";
            strSQL2 = "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,2 as intFlag, count(*) as count from prpcitemkind a ,PrpPhead b,prpcitemcar c,PrpPmain d"
                    + " where  a.policyno=b.policyno  "
                    + "AND b.PolicyNo=c.PolicyNo "
                    + "AND b.EndorseNo=d.EndorseNo"
                    + " and  (b.UnderWriteEndDate BETWEEN '"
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
                    + " AND d.CoinsFlag in ('0','1','2','3') "
                    + strComCondition
                    + classCodeWherePart
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' "
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + "group by b.riskcode,c.CarKindCode,a.kindcode ";

            strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;
            System.out.println("***************批改数量strCount-=======" + strSQL);
            // The pool is closed and reopened between the two count queries, and rs is then
            // reassigned to the new result.
            this.dbpool.close();
            this.dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            // Endorsement rows go through the same cbsl lookup as policy rows, so they reach the
            // same cells.
            while (rs.next()) {
                strKindCode = rs.getString("KindCode");
                strRiskCode = rs.getString("RiskCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                dbcount = rs.getInt("count");

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                        "cbsl");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                // The count is negated, so a cell that got 10 from the policy query and 2 here
                // ends up holding 8.
                blStatCreate.reportDataSum("1", statSerialNoSchema, -dbcount,
                        blPrpZreportNew);
            }
        } catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
        } finally {
            if (rs != null) {
                rs.close();
            }
            this.dbpool.close();
        }
        return intResult;
    }

	/*
	 * Builds the statistics queries for the no-duty report and writes the
	 * resulting premium figures, including the foreign-currency conversions,
	 * to the report data.
	 */
    /**
     * Computes the change in unearned premium over the period and writes it to the report. Rows
     * measured at EndDate are subtracted and rows measured at the day before StartDate are added,
     * so each serial number ends up with the prior-day amount minus the end-date amount. Returns 1
     * on success and 0 if any step throws. The exception is printed, not rethrown, so totals
     * already written to blPrpZreportNew stay in place.
     */
    public int GenerateNoduty() throws Exception {
        int intResult = 1;
        String strCurrency = "";
        String strCarKindCode = "";
        int intFlag = 0;//0: 非A/B/B1险别 1: 有多条A/B/B1险别的保单 2: 只有一条A/B/B1险别的保单
        double sumPremium = 0.0, sumwbPremium = 0.0;
        // This object is not kept. The rate lookups below call PubTools by its class name.
        new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSql = "";
        String strSql0 = "";
        String strSql1 = "";
        String strSql2 = "";
        String strFlag = "";

        String strRiskCode = "";
        String strKindCode = "";
        String strComCondition = "";
        try {
            // "00000000" turns off the company filter. Any other ComCode needs arrComCode to be
            // non-null. An empty array limits the filter to ComCode alone.
            if (!ComCode.equals("00000000")) {
                // Quotes are doubled so company codes stay inside their SQL literals.
                strComCondition = " AND LastEndorse.ComCode IN ('" + toSqlText(ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition = strComCondition + ",'" +
                                                toSqlText(arrComCode[j]) + "'";
                }
                strComCondition = strComCondition + ") ";
            }
            // This class filter and the RiskCode != '2708' filter are in all six queries. Change
            // them in every query together, or the two passes will cover different rows and the
            // difference will be wrong.
            String classCodeWherePart = " And LastEndorse.ClassCode in ('05','06') " ;
            // Quoted once and shared by all three end-date parts. It also goes into a date'...'
            // literal, which needs yyyy-mm-dd text.
            String strEndDate = toSqlText(EndDate);
            // The Premium column is the unearned share of the net premium on the measure date. For
            // example, a net premium (Premium - MiddleCost - BaseDuePremium) of 3650 over a period
            // of 365 days (DueEndDate - DueStartDate + 1) with 100 days left gives 3650 * 100 /
            // 365 = 1000. At CoinsRate 50 that becomes 500, which is then multiplied by
            // CNYExchRate. The +1 counts both the start and end days, so a one-day period divides
            // by 1, not 0.
            strSql0 =
                    "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode " +
                    ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*" +
                    "(StatCitemkind.DueEndDate-date'" + strEndDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*" +
                    "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,0 as intFlag" +
                    " FROM StatCitemKind,StatDcompanyLevel," +
                    "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain " +
                    "WHERE StatDate <='" + strEndDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" +
                    " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno " +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +
                    " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                    " AND StatCitemkind.StatDate <= '" + strEndDate + "'" +
                    " AND '" + strEndDate + "'>= StatCitemkind.DueStartDate" +
                    " AND '" + strEndDate + "'<= StatCitemkind.DueEndDate" +
                    " AND LastEndorse.RiskCode != '2708'" +
                    strComCondition +
                    " AND (StatCitemKind.KindCode<>'A' AND StatCitemKind.KindCode<>'B' AND StatCitemKind.KindCode<>'B1')"+
                    classCodeWherePart +
                    " GROUP BY  " +
                    "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";
            // Only A/B/B1 rows of policies that have more than one A/B/B1 item row of CertiType
            // 'P' (flag 1).
            strSql1 =
                    "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode " +
                    ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*" +
                    "(StatCitemkind.DueEndDate-date'" + strEndDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*" +
                    "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,1 as intFlag" +
                    " FROM StatCitemKind,StatDcompanyLevel," +
                    "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain " +
                    "WHERE StatDate <='" + strEndDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" +
                    " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno " +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +
                    " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                    " AND StatCitemkind.StatDate <= '" + strEndDate + "'" +
                    " AND '" + strEndDate + "'>= StatCitemkind.DueStartDate" +
                    " AND '" + strEndDate + "'<= StatCitemkind.DueEndDate" +
                    " AND LastEndorse.RiskCode != '2708'" +
                    strComCondition +
                    " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')" +
                    " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) " +
                    " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) >1)) "+
                    classCodeWherePart +
                    " GROUP BY  " +
                    "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";
            // Only A/B/B1 rows of policies that have exactly one such row (flag 2). Policies with
            // zero such rows never reach this part or part 1.
            strSql2 =
                    "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode " +
                    ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*" +
                    "(StatCitemkind.DueEndDate-date'" + strEndDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*" +
                    "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,2 as intFlag" +
                    " FROM StatCitemKind,StatDcompanyLevel," +
                    "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain " +
                    "WHERE StatDate <='" + strEndDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" +
                    " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno " +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +
                    " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                    " AND StatCitemkind.StatDate <= '" + strEndDate + "'" +
                    " AND '" + strEndDate + "'>= StatCitemkind.DueStartDate" +
                    " AND '" + strEndDate + "'<= StatCitemkind.DueEndDate" +
                    " AND LastEndorse.RiskCode != '2708'" +
                    strComCondition +
                    " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')" +
                    " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) " +
                    " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) =1)) "+
                    classCodeWherePart +
                    " GROUP BY  " +
                    "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";
            // Each part returns a fixed intFlag (0, 1 or 2), so UNION never merges rows from
            // different parts. Within a part, GROUP BY already makes each row unique.
            strSql = strSql0 + " union " + strSql1 + " union " + strSql2;
            // This pass measures at EndDate. Its rows are written with a negative sign below.
            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            rs = dbpool.query(strSql);

            while (rs.next()) {
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                // This decides which serial number the row is mapped to, together with the risk,
                // car kind and kind codes.
                intFlag = rs.getInt("intFlag");
                sumPremium = rs.getDouble("Premium");

                // Non-CNY rows are written twice: once converted to USD under "wbyzbf", and once
                // converted to CNY under "yzbf". The USD amount is taken before sumPremium is
                // overwritten with the CNY amount, so these two lines must stay in this order.
                if (!strCurrency.equals("CNY")) {
                	//外币
                	//USD 美元 折外币
                	sumwbPremium = sumPremium*PubTools.getExchangeRate(strCurrency,"USD",EndDate);
                	//CNY 人民币 折为人民币
                	sumPremium = sumPremium*PubTools.getExchangeRate(strCurrency,"CNY",EndDate);
                    //处理外币保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag,0,"wbyzbf");
                    // A serial number of 0 means the row has no report cell, so it is skipped.
                    if (statSerialNoSchema.getNum()!=0) {
                    	//USD 美元 折外币
                    	blStatCreate.reportDataSum("1",statSerialNoSchema, -sumwbPremium, blPrpZreportNew);
                    }
                }
                //处理折合保费
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag,0,"yzbf");
                if (statSerialNoSchema.getNum()!=0) {
                	// A negative amount takes the end-date unearned premium out of the total.
                	blStatCreate.reportDataSum("1",statSerialNoSchema, -sumPremium, blPrpZreportNew);
                }
            }
//		处理上一日
            BLStatCommon statCommon = new BLStatCommon();
            // This gives the day before StartDate. The second pass measures unearned premium on
            // that date, so the period covers StartDate through EndDate.
            String BackDate = toSqlText(statCommon.getYesterday(StartDate));

            // These three queries match the end-date ones except that BackDate replaces EndDate.
            // This applies to the StatDate cutoff, the due-date window, the remaining-days term
            // and the latest-endorsement subquery.
            strSql0 =
                    "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode " +
                    ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*" +
                    "(StatCitemkind.DueEndDate-date'" + BackDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*" +
                    "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,0 as intFlag" +
                    " FROM StatCitemKind,StatDcompanyLevel," +
                    "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain " +
                    "WHERE StatDate <='" + BackDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" +
                    " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno " +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +
                    " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                    " AND StatCitemkind.StatDate <= '" + BackDate + "'" +
                    " AND '" + BackDate + "'>= StatCitemkind.DueStartDate" +
                    " AND '" + BackDate + "'<= StatCitemkind.DueEndDate" +
                    " AND LastEndorse.RiskCode != '2708'" +
                    strComCondition +
                    " AND (StatCitemKind.KindCode<>'A' AND StatCitemKind.KindCode<>'B' AND StatCitemKind.KindCode<>'B1')" +
                    classCodeWherePart +
                    " GROUP BY  " +
                    "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";
            strSql1 =
                    "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode " +
                    ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*" +
                    "(StatCitemkind.DueEndDate-date'" + BackDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*" +
                    "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,1 as intFlag" +
                    " FROM StatCitemKind,StatDcompanyLevel," +
                    "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain " +
                    "WHERE StatDate <='" + BackDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" +
                    " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno " +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +
                    " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                    " AND StatCitemkind.StatDate <= '" + BackDate + "'" +
                    " AND '" + BackDate + "'>= StatCitemkind.DueStartDate" +
                    " AND '" + BackDate + "'<= StatCitemkind.DueEndDate" +
                    " AND LastEndorse.RiskCode != '2708'" +
                    strComCondition +
                    " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')" +
                    " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) " +
                    " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) >1)) "+
                    classCodeWherePart +
                    " GROUP BY  " +
                    "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";
            strSql2 =
                    "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode " +
                    ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*" +
                    "(StatCitemkind.DueEndDate-date'" + BackDate + "')" +
                    "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*" +
                    "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,2 as intFlag" +
                    " FROM StatCitemKind,StatDcompanyLevel," +
                    "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain " +
                    "WHERE StatDate <='" + BackDate +
                    "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'" +
                    " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno " +
                    "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +
                    " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo" +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                    " AND StatCitemkind.StatDate <= '" + BackDate + "'" +
                    " AND '" + BackDate + "'>= StatCitemkind.DueStartDate" +
                    " AND '" + BackDate + "'<= StatCitemkind.DueEndDate" +
                    " AND LastEndorse.RiskCode != '2708'" +
                    strComCondition +
                    " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')" +
                    " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) " +
                    " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) =1)) "+
                    classCodeWherePart +
                    " GROUP BY  " +
                    "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";
            strSql = strSql0 + " union " + strSql1 + " union " + strSql2;
            // The connection is closed and reopened before the second query runs.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            rs = dbpool.query(strSql);

            // Rows are read the same way as in the first pass; only the sign of the postings
            // differs.
            while (rs.next()) {
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                sumPremium = rs.getDouble("Premium");

                if (!strCurrency.equals("CNY")) {
                	//外币
                	//USD 美元 折外币
                	sumwbPremium = sumPremium*PubTools.getExchangeRate(strCurrency,"USD",EndDate);
                	//CNY 人民币 折为人民币
                	sumPremium = sumPremium*PubTools.getExchangeRate(strCurrency,"CNY",EndDate);
                    //处理外币保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag,0,"wbyzbf");
                    // For example, an unearned premium of 1200 at BackDate and 1000 at EndDate
                    // leaves +200 in that yzbf cell.
                    if (statSerialNoSchema.getNum()!=0) {
                    	//USD 美元 折外币
                    	blStatCreate.reportDataSum("1",statSerialNoSchema, sumwbPremium, blPrpZreportNew);
                    }
                }
                //处理折合保费
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag,0,"yzbf");
                if (statSerialNoSchema.getNum()!=0) {
                	blStatCreate.reportDataSum("1",statSerialNoSchema, sumPremium, blPrpZreportNew);
                }
            }



        } catch (Exception e) {
            // A failure in either pass ends the method with 0. The finally block still closes the
            // result set and the pool.
            intResult = 0;
            e.printStackTrace();
        } finally {
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Doubles single quotes for embedding in a quoted SQL literal. Null is passed through as null.
     */
    private static String toSqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

	/*
	 * Accumulates the underwriting amount statistics for ClassCode 05 and 06 into blPrpZreportNew.
	 * Policy rows come first, then endorsement rows, and both go through the same serial-number
	 * lookup.
	 */


    //统计数据主函数
    public int GenerateAmout() throws Exception {
        // This is 1 on success. It becomes 0 if any step throws, because the catch swallows the
        // exception. Rows summed before the failure stay in blPrpZreportNew.
        int intResult = 1;

        String strCurrency = "";
        String strCarKindCode = ""; //新条款车辆种类
        // The value comes from the constant column each UNION part selects. It is passed to
        // getSerialNoForYB03, so the three groups can map to different report serials.
        int intFlag = 0;//0-A/B/B1以外的险别；1-A/B/B1险别多于一条的保单；2-A/B/B1险别仅一条的保单
        double sumamount = 0, sumwbamount = 0;

        // This local has the class's simple name, so PubTools.getExchangeRate below is called
        // through this instance.
        PubTools PubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        String strSql = "";
        String strFlag = "";

        String strRiskCode = "";
        String strKindCode = "";

        //准备条件，只查询相关的机构
        String strComCondition = "";
        // Escaped once and reused by both the policy query and the endorsement query.
        String strStartDate = escapeSqlLiteral(StartDate);
        String strEndDate = escapeSqlLiteral(EndDate);

        try {
            // "00000000" means no company filter. Any other ComCode builds an IN list from ComCode
            // plus every entry of arrComCode, so arrComCode must be non-null here.
            if (!ComCode.equals("00000000")) {
                // The filter is written against alias b. In the policy query b is prpcmainorigin.
                // In the endorsement query b is prpphead.
                strComCondition = " AND b.ComCode IN ('" + escapeSqlLiteral(ComCode) + "'";
                for (int i = 0; i < arrComCode.length; i++)
                    strComCondition += ",'" + escapeSqlLiteral(arrComCode[i]) + "'";
                strComCondition += ") ";
            }

            // The alias is b because in the policy query b holds ClassCode. The endorsement pass
            // rebinds this to alias c.
            String classCodeWherePart = " And b.ClassCode in ('05','06') ";
            //生成UNION的SQL语句
            //第一部分，A/B/B1以外的险别
            String strSql0 =
                    "select b.riskcode as RiskCode,e.CarKindCode,a.kindcode as KindCode,a.currency as Currency , " +
                            "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,  'flag' ," +
                            "0 as intFlag " +
                            "from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemcar e " +
                            "where a.policyno=b.policyno  and b.policyno=c.policyno(+)" +
                            "  AND b.PolicyNo=e.PolicyNo " +
                            "AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') " +
                            "AND (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.UnderWriteEndDate >= b.StartDate OR " +
                            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.StartDate >= b.UnderWriteEndDate) " +
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                            " and (c.coinstype = '1' or c.coinstype is null) " +
                            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " + strComCondition + classCodeWherePart +
                            " group by b.riskcode,e.CarKindCode,a.kindcode,a.currency";
            //第二部分，A/B/B1险别多于一条的保单
            String strSql1 =
                    "select b.riskcode as RiskCode,e.CarKindCode,a.kindcode as KindCode,a.currency as Currency , " +
                            "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,  'flag' ," +
                            "1 as intFlag " +
                            "from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemcar e " +
                            "where a.policyno=b.policyno  and b.policyno=c.policyno(+) " +
                            "  AND b.PolicyNo=e.PolicyNo " +
                            "AND (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.UnderWriteEndDate >= b.StartDate OR " +
                            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.StartDate >= b.UnderWriteEndDate) " +
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                            " and (c.coinstype = '1' or c.coinstype is null) " +
                            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " + strComCondition + classCodeWherePart
                            + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                            " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                            + " group by b.riskcode,e.CarKindCode,a.kindcode,a.currency";
            //第三部分，A/B/B1险别仅一条的保单
            String strSql2 =
                    "select b.riskcode as RiskCode,e.CarKindCode,a.kindcode as KindCode,a.currency as Currency , " +
                            "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,  'flag' ," +
                            "2 as intFlag " +
                            "from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemcar e " +
                            "where a.policyno=b.policyno  and b.policyno=c.policyno(+) " +
                            "  AND b.PolicyNo=e.PolicyNo " +
                            "AND (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.UnderWriteEndDate >= b.StartDate OR " +
                            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.StartDate >= b.UnderWriteEndDate) " +
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                            " and (c.coinstype = '1' or c.coinstype is null) " +
                            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " + strComCondition + classCodeWherePart
                            + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                            " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                            + " group by b.riskcode,e.CarKindCode,a.kindcode,a.currency";
            //以上,利用集合的思想来统计结果
            strSql = strSql0 + " union " + strSql1 + " union " + strSql2;

            // The query runs on the DDCCDATASOURCE data source.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            // Every part filters a.kindcode against prpdkind, so only kinds with a CalculateFlag
            // starting with Y2 and a ValidStatus of 1 reach this loop.
            rs = dbpool.query(strSql);
            while (rs.next()) {
                strCurrency = rs.getString("Currency");

                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");

                // The amount is in the row's own currency until it is converted below.
                sumamount = rs.getDouble("amount");
                if (!strCurrency.equals("CNY")) { //不为人民币
                    // The USD figure must be taken before the next line overwrites sumamount with
                    // the CNY value. Both conversions use the rate at EndDate.
                    sumwbamount = sumamount * PubTools.getExchangeRate(strCurrency, "USD", EndDate);
                    sumamount = sumamount * PubTools.getExchangeRate(strCurrency, "CNY", EndDate);

                    // Foreign-currency amounts also feed a separate "wbzrxe" serial. If there is
                    // no serial (Num 0), the USD sum is dropped but the CNY sum still proceeds.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wbzrxe");
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount, blPrpZreportNew);
                    }
                }
                // Every row, whatever its currency, is summed in CNY under the "zrxe" serial. A
                // row is skipped when it has no matching serial.
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "zrxe");
                if (statSerialNoSchema.getNum() == 0)
                    continue;

                blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);

            } //while
            // The pool is closed after the policy loop, and closed again just before the
            // endorsement query opens it.
            dbpool.close();
            //预收数据
            classCodeWherePart = " And c.ClassCode in ('05','06') ";
            //第一部分，A/B/B1以外的险别
            strSql0 =
                    "select a.riskcode as RiskCode,f.CarKindCode,a.kindcode as KindCode,a.currency as Currency, " +
                            "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount , 0 as intFlag " +
                            "from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar f " +
                            "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+)  AND b.PolicyNo=f.PolicyNo  " +
                            "AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') " +
                            "and (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.UnderWriteEndDate >= b.ValidDate OR " +
                            " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.ValidDate >= b.UnderWriteEndDate) " +
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                            " and (d.coinstype = '1' or d.coinstype is null) " +
                            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " + strComCondition + classCodeWherePart +
                            "group by a.riskcode,f.CarKindCode,a.kindcode,a.currency";
            //第二部分，A/B/B1险别多于一条的保单
            strSql1 =
                    "select a.riskcode as RiskCode,f.CarKindCode,a.kindcode as KindCode,a.currency as Currency, " +
                            "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount , 1 as intFlag " +
                            "from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar f " +
                            "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+)  AND b.PolicyNo=f.PolicyNo  " +
                            "and (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.UnderWriteEndDate >= b.ValidDate OR " +
                            " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.ValidDate >= b.UnderWriteEndDate) " +
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                            " and (d.coinstype = '1' or d.coinstype is null) " +
                            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " + strComCondition + classCodeWherePart
                            + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                            " AND  b.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)) "
                            + "group by a.riskcode,f.CarKindCode,a.kindcode,a.currency";
            //第三部分，A/B/B1险别仅一条的保单
            strSql2 =
                    "select a.riskcode as RiskCode,f.CarKindCode,a.kindcode as KindCode,a.currency as Currency, " +
                            "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount , 2 as intFlag " +
                            "from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar f " +
                            "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+)  AND b.PolicyNo=f.PolicyNo  " +
                            "and (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.UnderWriteEndDate >= b.ValidDate OR " +
                            " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate + "' " +
                            "AND b.ValidDate >= b.UnderWriteEndDate) " +
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                            " and (d.coinstype = '1' or d.coinstype is null) " +
                            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " + strComCondition + classCodeWherePart
                            + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                            " AND  b.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)) "
                            + "group by a.riskcode,f.CarKindCode,a.kindcode,a.currency";
            //以上,利用集合的思想来统计结果
            strSql = strSql0 + " union all " + strSql1 + " union all " + strSql2;
            // The endorsement parts are joined with union all. They take coinsurance rates from
            // prppcoins matched on endorsement number, not from prpccoins matched on policy.
            dbpool.close();
            // The pool is reopened on the same data source for the endorsement query.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            rs = dbpool.query(strSql);
            while (rs.next()) {
                strCurrency = rs.getString("Currency");

                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");

                sumamount = rs.getDouble("amount");
                if (!strCurrency.equals("CNY")) { //不为人民币
                    sumwbamount = sumamount * PubTools.getExchangeRate(strCurrency, "USD", EndDate);
                    sumamount = sumamount * PubTools.getExchangeRate(strCurrency, "CNY", EndDate);

                    // In this pass a foreign-currency row with no "wbzrxe" serial skips the rest
                    // of the loop body, so its CNY amount is not summed either.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wbzrxe");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount, blPrpZreportNew);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "zrxe");
                if (statSerialNoSchema.getNum() == 0)
                    continue;

                blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);

            }

        } catch (Exception ex) {
            // The exception is not printed, so a failure shows up only as the 0 return.
            intResult = 0;
        } finally {
            // Only the result set from the last query is still referenced here. Closing the pool
            // runs on every path.
            if (rs != null)
                rs.close();
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Doubles single quotes so the value can sit inside a quoted SQL literal. A null input returns
     * null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

	/*
	 * This class builds YB03 statistics for car claims. Paid amounts and prepaid amounts are summed by
	 * risk, car kind and kind, then added into report cells held in blPrpZreportNew. ComCode, the
	 * dates and arrComCode must be set before either Generate method runs.
	 */

	/**
	 * 处理已赔付（分车险）
	 */
	public int GeneratePaid() throws Exception {
		// Normal completion returns 1. On failure the catch sets 0 and rethrows.
		int intResult = 1;
		// ---主要字段

		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		String strCarKindCode = "";
		int intFlag = 0;
		String strComCondition = "";
		double sumThisPaid = 0;// 本次小计--人民币
		double wbsumThisPaid = 0;// 本次小计--美元
		String strSQL = "";
		String strSQL01 = "";
		String strSQL02 = "";

		String strSQL2 = "";
		String strSQL22 = "";
		String strSQL23 = "";
		new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			// 按机构代码拼接过滤条件
			if (!ComCode.equals("00000000")) {
				// Alias a is prplclaim in all six queries, so the filter tests the claim's company
				// code.
				strComCondition = " AND a.ComCode IN ('" + escapeSql(ComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + escapeSql(arrComCode[j])
							+ "'";
				}
				strComCondition = strComCondition + ") ";
			}

			// Only class codes 05 and 06 are counted, in every query in this class.
			String classCodeWherePart = " And a.ClassCode in ('05','06') ";

			// iniflag 1：险别A/B/B1多于一条的保单；iniflag 2：仅有一条的保单
			strSQL = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,"
					+ "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "1 AS iniflag "
					+ "  FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,prpCcoins e,PrpCmain f "
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND a.policyNo=d.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
					+ "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
					+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";
			// Policies with no A/B/B1 row in prpcitemkindorigin match neither the >1 nor the =1
			// subquery, so their payments appear in no part. This part adds prplcharge rows under
			// iniflag 1.
			strSQL01 = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
					+ "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "1 AS iniflag "
					+ "  FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND c.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
					+ "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
					+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
			// This part adds prplpersonloss rows under iniflag 1.
			strSQL02 = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
					+ "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "1 AS iniflag "
					+ "  FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
					+ " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND c.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
					+ "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
					+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
			
			// Loss rows use currency4 while charge and person-loss rows use currency, so the same
			// claim can report in different currencies depending on which table it comes from.
			strSQL2 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,"
					+ "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "2 AS iniflag "
					+ " FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
					+ "WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.policyNo=d.policyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND c.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
					+ " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) "
					+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";
			// This part adds prplcharge rows for policies with exactly one A/B/B1 row, under
			// iniflag 2.
			strSQL22 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
					+ "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "2 AS iniflag "
					+ " FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
					+ "WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.policyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND c.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "' "
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
					+ " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) "
					+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
			// This part adds prplpersonloss rows under iniflag 2.
			strSQL23 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
					+ "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "2 AS iniflag "
					+ " FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
					+ "WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND c.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "'"
					+ " AND c.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
					+ " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) "
					+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

			// The six queries must keep the same column order and types for UNION ALL to work.
			// UNION ALL keeps duplicate groups, so the same riskcode/CarKindCode/kindcode/currency
			// can come back several times, and each copy is added again by reportDataSum.
			strSQL = strSQL + " union all " + strSQL01 + " union all "
					+ strSQL02 + " union all " + strSQL2 + " union all "
					+ strSQL22 + " union all " + strSQL23;

			// The query runs against the DDCCDATASOURCE connection. The finally block closes it
			// even when the loop throws.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);

			while (rs.next()) {
				strRiskCode = rs.getString("riskcode");
				strKindCode = rs.getString("kindcode");
				strCurrency = rs.getString("currency");
				strCarKindCode = rs.getString("CarKindCode");
				// The column is labelled iniflag. JDBC column-label lookup ignores case, so
				// "iniFlag" finds it.
				intFlag = rs.getInt("iniFlag");
				sumThisPaid = rs.getDouble("premium");
				// Rows in a currency other than CNY are booked twice: once as a USD amount under
				// the "wbyjje" item, then converted to CNY and booked under "yjje". A null
				// currency from the query throws here and aborts the whole run.
				if (!strCurrency.equals("CNY")) {
					// 美元
					wbsumThisPaid = sumThisPaid
							* PubTools.getExchangeRate(strCurrency, "USD",
									EndDate);
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(
							strRiskCode, strCarKindCode, strKindCode, intFlag,
							0, "wbyjje");
					// A row whose foreign-currency item has no serial number is skipped entirely,
					// so its CNY amount is never booked either.
					if (statSerialNoSchema.getNum() == 0)
						continue;
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumThisPaid, blPrpZreportNew);

					// Conversion to CNY starts again from the original-currency sum, not from the
					// USD figure. Both rates are taken as of EndDate, not the payment date.
					sumThisPaid = sumThisPaid
							* PubTools.getExchangeRate(strCurrency, "CNY",
									EndDate);
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB03(
						strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
						"yjje");
				// A serial number count of zero means no report cell maps this risk, car kind,
				// kind and flag combination, so the row is dropped without error.
				if (statSerialNoSchema.getNum() == 0)
					continue;

				blStatCreate.reportDataSum("1", statSerialNoSchema, sumThisPaid,
						blPrpZreportNew);
			}

		} catch (Exception e) {
			// A failure is printed and rethrown, so callers never actually get the 0 return; it
			// only matters if the throw is removed. Sums already passed to reportDataSum are not
			// rolled back here.
			e.printStackTrace();
			intResult = 0;
			throw e;
		} finally {
			if (rs != null)
				rs.close();
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 处理预付赔款（分车险）
	 */
	public int GeneratePrePaid() throws Exception {
		// Returns the same way GeneratePaid does: 1 on completion, or 0 followed by a rethrow on
		// failure.
		int intResult = 1;
		// ---主要字段
		String strRiskCode = "";
		String strCurrency = "";
		String strKindCode = "";
		String strCarKindCode = "";
		int intFlag = 0;
		String strComCondition = "";
		double sumThisPaid = 0;// 本次小计--人民币
		double wbsumThisPaid = 0;// 本次小计--美元
		String strSQL = "";
		new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();

		try {
			// 按机构代码拼接过滤条件
			if (!ComCode.equals("00000000")) {
				// Alias a is prplclaim here, so the claim's company code is tested.
				strComCondition = " AND a.ComCode IN ('" + escapeSql(ComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition = strComCondition + ",'" + escapeSql(arrComCode[j])
							+ "'";
				}
				strComCondition = strComCondition + ") ";
			}

			String classCodeWherePart = " And a.ClassCode in ('05','06') ";

			// Prepaid amounts have no kind code, so the fixed kind 'Regist' and iniflag 3 select
			// their report cells. Grouping leaves out kindcode because it is a constant.
			strSQL = "  SELECT a.riskcode,d.CarKindCode,'Regist' as kindcode,b.Currency,"
					+ "sum(b.SumPrepaid*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,"
					+ "3 AS iniflag "
					+ "  FROM prplclaim a,PrpLprepay b,prpcitemcar d,PrpCcoins e,PrpCmain f "
					+ " WHERE   a.claimno=b.claimno AND a.policyNo=d.PolicyNo and a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
					+ "AND b.UnderWriteEndDate BETWEEN '"
					+ escapeSql(StartDate)
					+ "' AND '"
					+ escapeSql(EndDate)
					+ "' "
					+ " AND b.UnderWriteFlag in ('1','3')"
					+ strComCondition
					+ classCodeWherePart
					+ " Group by a.riskcode,d.CarKindCode,b.Currency";

			// Rows are chosen by PrpLprepay's own UnderWriteEndDate falling within the window.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			rs = dbpool.query(strSQL);
			// Each row is one risk, car kind and currency group. The kind is always 'Regist' and
			// the flag is always 3.
			while (rs.next()) {
				strRiskCode = rs.getString("riskcode");
				strKindCode = rs.getString("kindcode");
				strCurrency = rs.getString("Currency");
				strCarKindCode = rs.getString("CarKindCode");
				intFlag = rs.getInt("iniFlag");
				sumThisPaid = rs.getDouble("premium");
				// This follows the same two-currency booking as the paid amounts, with the same
				// rule of skipping the whole row when there is no foreign-currency serial number.
				if (!strCurrency.equals("CNY")) {
					// 美元
					wbsumThisPaid = sumThisPaid
							* PubTools.getExchangeRate(strCurrency, "USD",
									EndDate);
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(
							strRiskCode, strCarKindCode, strKindCode, intFlag,
							0, "wbyjje");
					if (statSerialNoSchema.getNum() == 0)
						continue;
					blStatCreate.reportDataSum("1", statSerialNoSchema,
							wbsumThisPaid, blPrpZreportNew);

					// The CNY figure is computed from the original-currency sum, not from the USD
					// figure.
					sumThisPaid = sumThisPaid
							* PubTools.getExchangeRate(strCurrency, "CNY",
									EndDate);
				}
				statSerialNoSchema = blStatSerial.getSerialNoForYB03(
						strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
						"yjje");
				if (statSerialNoSchema.getNum() == 0)
					continue;

				blStatCreate.reportDataSum("1", statSerialNoSchema, sumThisPaid,
						blPrpZreportNew);

			}

		} catch (Exception e) {
			e.printStackTrace();
			intResult = 0;
			throw e;
		} finally {
			if (rs != null)
				rs.close();
			dbpool.close();
		}

		return intResult;
	}

	/*
	 * Builds the YB03 claim statistics for a company code and its sub-codes up to an end date. It
	 * accumulates counts and CNY amounts into a BLPrpZreportNew held by this instance.
	 */

    /**
     * Builds the unpaid-claim statistics for the YB03 report: runs several queries
     * against the claim tables and passes the grouped results to the report accumulator.
     */
    public int GenerateNoPaid() throws Exception {
        // Failures are printed, set the result to 0 and are rethrown.
        int intResult = 1;

        // Fixed at "0", so the outstanding branch below always runs. The settled branch and its
        // 24-entry loop are reached only if this value changes. The subtraction queries after the
        // if/else run in either case.
        String strDrawWay = "0";                  //统计方式 0-未决
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strSQL0 = "";
        String strSQL1 = "";
        String strSQL2 = "";
        String strKindCode = "";
        String strCarKindCode = "";
        int intFlag = 0;
        String strComCondition = "";
        // Holds one row's CNY figure at a time. 0L is a long literal widened to double.
        double sumNoPaid = 0L;

        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();


        // This local hides the field with a copy whose single quotes are doubled, so it can sit
        // inside the '...' literals below. Every later use of EndDate, including the exchange-rate
        // lookups, gets this quoted form.
        String EndDate = quoteLiteral(this.EndDate);

        // The same date one year earlier, made by taking one off the first four characters:
        // "2023-12-31" gives "2022-12-31". EndDate must start with a four-digit year. A null or
        // short value throws before the try block is entered.
        String strEndDatePre = String.valueOf(
                Integer.parseInt(EndDate.substring(0, 4)) - 1) +
                               EndDate.substring(4);

        try {
            //组织消息读取的载体，通过机构代码控制读取范围
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND c.ComCode IN ('" + quoteLiteral(ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition = strComCondition + ",'" + quoteLiteral(arrComCode[j]) +
                                      "'";
                }
                // With ComCode "A1" and arrComCode {"B2"} this yields " AND c.ComCode IN
                // ('A1','B2') ". The alias c is fixed in the text, so every query that appends
                // this condition must name its table c.
                strComCondition = strComCondition + ") ";
            }

            // Alias c is prpLclaim in the outstanding queries, so company and class are tested on
            // the claim itself.
            String classCodeWherePart = " And c.ClassCode in ('05','06') ";

            if (strDrawWay.equals("0")) {
                //统计方式为未决
                strSQL1 =
                        "select b.riskcode as RiskCode,d.CarKindCode,b.KindCode as KindCode, " +
                        "b.Currency as Currency,sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim,1 as intFlag " +
                        "from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f " +
                        "where  b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo and " +
                        "substr(b.inputdate,1,10)<=date'" + EndDate + "' And (c.EndcaseDate is null OR c.EndCaseDate > '" +
                        EndDate +
                        "') " +
                        "AND (c.CancelDate is null OR c.CancelDate > '" +
                        EndDate + "') " +
                        "AND c.ClaimDate <= '" + EndDate + "' " +
                        strComCondition +
                        classCodeWherePart +
                        " AND  c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)) " +
                        "Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";

                // There is no intFlag 0 part, so claim losses on policies without any A/B/B1 item
                // are not summed. Both parts take loss rows whose inputdate text, up to ten
                // characters, is on or before EndDate. The claims must be dated on or before
                // EndDate and be neither closed nor cancelled by then.
                strSQL2 =
                        "select b.riskcode as RiskCode,d.CarKindCode,b.KindCode as KindCode, " +
                        "b.Currency as Currency,sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim,2 as intFlag " +
                        "from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f " +
                        "where  b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo and " +
                        "substr(b.inputdate,1,10)<=date'" + EndDate + "' And (c.EndcaseDate is null OR c.EndCaseDate > '" +
                        EndDate +
                        "') " +
                        "AND (c.CancelDate is null OR c.CancelDate > '" +
                        EndDate + "') " +
                        "AND c.ClaimDate <= '" + EndDate + "' " +
                        strComCondition +
                        classCodeWherePart +
                        " AND  c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)) " +
                        "Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";

                // union all keeps both halves even when a row repeats. The differing intFlag tells
                // the locator which half a row came from.
                strSQL = strSQL1 + " union all " + strSQL2;

                //获取未决金额
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);

                while (rs.next()) {
                    //对所得的汇总数根据此条案件保单、险别信息对汇总点进行定位，
                    strRiskCode     = rs.getString("RiskCode");
                    strKindCode     = rs.getString("KindCode");
                    strCurrency     = rs.getString("Currency");       
                    strCarKindCode  = rs.getString("CarKindCode");
                    intFlag         = rs.getInt("intFlag");
                    
                    // A null or blank currency is treated as CNY, so no conversion is applied to
                    // it.
                    if (strCurrency == null || strCurrency.trim().length() == 0) {
                        strCurrency     = "CNY";
                    }

                    //统计--未决金额
                    sumNoPaid = rs.getDouble("SumClaim");
                    //折标准币 
                    if (!strCurrency.equals("CNY")) {
                        // Foreign amounts are converted to CNY at the rate for the end date, one
                        // grouped row at a time.
                        sumNoPaid = sumNoPaid *
                                    pubTools.getExchangeRate(strCurrency, "CNY",
                                EndDate);
                    }
                    //对所得的汇总数根据此条赔款给予的保单、险别信息对汇总点进行定位，
                    statSerialNoSchema = (blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode,intFlag,0,"wjqm"));

                    //如果没有匹配的汇总行或者对应的REPORTCODE为'-这条记录略过--这个判断在定位中实现
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    //将定位结果作为上次类汇总码，将此类案件的反映未决金额的项值累加到对应的汇总行并回写回去。
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,
                                            blPrpZreportNew);
                }
            } else {
                //统计方式为已决
                //将理赔付款的结果以立案号为基准加入
                classCodeWherePart = " And b.ClassCode in ('05','06') ";
                // Settled branch: claims closed between strEndDatePre and EndDate, grouped with
                // their paid sums and row counts.
                strSQL0 =
                        "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency," +
                        "sum(b.sumpaid) as SumPaid,count(*) as count,0 as intFlag from " +
                        "PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'" +
                        EndDate + " And b.EndcaseDate BETWEEN '" +
                        strEndDatePre + "' AND '" + EndDate + "'" +
                        " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')" +
                        strComCondition +
                        classCodeWherePart +
                        " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                        
                strSQL1 =
                        "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency," +
                        "sum(b.sumpaid) as SumPaid,count(*) as count,1 as intFlag from " +
                        "PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo " + 
                        "And b.EndcaseDate BETWEEN '" +
                        strEndDatePre + "' AND '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                        " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                        " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";     
                        
                strSQL2 =
                        "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency," +
                        "sum(b.sumpaid) as SumPaid,count(*) as count,2 as intFlag from " +
                        "PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo " + 
                        "And b.EndcaseDate BETWEEN '" +
                        strEndDatePre + "' AND '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                        " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                        " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                // Plain union removes identical rows. The three parts carry different intFlag
                // values, so rows from different parts never merge with each other.
                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                //获取已决案件数
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);

           
                while (rs.next()) {
                    strRiskCode     = rs.getString("RiskCode");
                    strKindCode     = rs.getString("KindCode");
                    strCurrency     = rs.getString("Currency");       
                    strCarKindCode  = rs.getString("CarKindCode");
                    intFlag         = rs.getInt("intFlag");  
                    
                    //获取位置
                    statSerialNoSchema = (blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode,intFlag,0,"wjjs"));

                    //统计--赔案已决案件数
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    // The claim count is added first under "wjjs". The paid amount is then located
                    // separately under "wjqm". A miss on that second lookup skips only the amount,
                    // not the count already added.
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
					
					//赔款实际支付数
                    sumNoPaid = rs.getDouble("SumPaid");
                    //折标准币 
                    if (!strCurrency.equals("CNY")) {
                        sumNoPaid = sumNoPaid *
                                    pubTools.getExchangeRate(strCurrency, "CNY",
                                EndDate);
                    }                    
                
                    //获取位置
                    statSerialNoSchema = (blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode,intFlag,0,"wjqm"));

                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    // Amounts here use mode "2", unlike the "1" used for the outstanding totals.
                    blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                }
                
                // Counts claims that are not closed by EndDate and are dated on or before it,
                // split into the same three parts. These counts feed wjqc.
                strSQL0 =
                        "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode ,0 as intFlag,count(*) as count" +
                        " from PrpCitemKind a," +
                        "PrpLclaim b ,PrpCitemcar c where " +
                        " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And (b.EndcaseDate " +
                        "is null OR b.EndCaseDate > '" + EndDate + "') " +
                        "AND b.ClaimDate <= '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                        " group by b.RiskCode,c.CarKindCode,a.KindCode";
                        
                strSQL1 =
                        "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode ,1 as intFlag,count(*) as count" +
                        " from PrpCitemKind a," +
                        "PrpLclaim b ,PrpCitemcar c where " +
                        " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And (b.EndcaseDate " +
                        "is null OR b.EndCaseDate > '" + EndDate + "') " +
                        "AND b.ClaimDate <= '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                        " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                        " group by b.RiskCode,c.CarKindCode,a.KindCode";
                        
                strSQL2 =
                        "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode ,2 as intFlag,count(*) as count" +
                        " from PrpCitemKind a," +
                        "PrpLclaim b ,PrpCitemcar c where " +
                        " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And (b.EndcaseDate " +
                        "is null OR b.EndCaseDate > '" + EndDate + "') " +
                        "AND b.ClaimDate <= '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                        " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                        " group by b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                //获取未决案件数
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);

                // This loop adds only counts, under the "wjqm"-style selector "wjqc". No amount or
                // currency is read.
                while (rs.next()) {

                    strRiskCode     = rs.getString("RiskCode");
                    strKindCode     = rs.getString("KindCode");
                    strCarKindCode  = rs.getString("CarKindCode");
                    intFlag         = rs.getInt("intFlag"); 
                    
                    //获取位置
                    statSerialNoSchema = (blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode,intFlag,0,"wjqc"));

                    //统计--未决案件数
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);                  
                }

               //每组24行中，由同组的三项计算未决金额，然后将其中两项清零
               for (int i = 22; i < blPrpZreportNew.getSize(); i += 24) {
                   PrpZreportNewSchema prpZreportNewSchema1 = new PrpZreportNewSchema();
                   PrpZreportNewSchema prpZreportNewSchema2 = new PrpZreportNewSchema();

                   // For block start i = 22 + 24k, entry i-1 is the amount, i-3 the divisor and
                   // i-2 the multiplier, so for k = 0 these are 21, 19 and 20. RealFee values of
                   // 300, 3 and 2 give 300 / 3 * 2 = 200, which is written as the PayFee of entry
                   // 21.
                   prpZreportNewSchema1 = blPrpZreportNew.getArr(i - 1);
                   prpZreportNewSchema2 = blPrpZreportNew.getArr(i - 1 - 2);
                   
                   // getRealFee must return a numeric string here. A null or non-numeric value
                   // throws from parseDouble.
                   if(Double.parseDouble(prpZreportNewSchema2.getRealFee()) != 0){
                       // If the divisor is 0, this is skipped and sumNoPaid keeps its earlier
                       // value, which is still written below.
                       sumNoPaid = (Double.parseDouble(prpZreportNewSchema1.getRealFee())
                                 / (Double.parseDouble(prpZreportNewSchema2.getRealFee())))
                                   * (Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 1).getRealFee()));
                   }
                   
                   // All three RealFee values have already been read above, so the order matters.
                   // Zeroing rows 19+k and 21+k before the division would change the result.
                   blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid+"");
                   blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");

                   blPrpZreportNew.getArr(i - 1).setRealFee("0");
                }
            }
            // Amounts already paid on compensations with UnderWriteFlag 1 or 3, up to the end
            // date, for claims still open at that date. They are read from prplloss here, and from
            // prplcharge and prplpersonloss in the next queries. prplloss rows use currency4 as
            // their currency, while the other two tables use currency. Each is split into flag 1
            // and flag 2 the same way as the outstanding queries.
            strSQL = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,"
                     +
                    "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag "
                     +
                    "  FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
                    +
                    " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.policyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND" +
                    " c.UnderWriteEndDate <= '" + EndDate + "' " +
                    " AND c.UnderWriteFlag in ('1','3')" +
                    " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" +
                    EndDate + "')" +
                    strComCondition +
                    classCodeWherePart +
                    "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) " +
                    "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) " +
                    " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";

            // The prplcharge version of the paid subtraction, under iniflag 1.
            String strSQL01 =
                    "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
                    +
                    "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag "
                    +
                    "  FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
                    +
                    " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND" +
                    " c.UnderWriteEndDate <= '" + EndDate + "' " +
                    " AND c.UnderWriteFlag in ('1','3')" +
                    " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" +
                    EndDate + "')" +
                    strComCondition +
                    classCodeWherePart +
                    "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) " +
                    "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) " +
                    " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            // The prplpersonloss version, under iniflag 1.
            String strSQL02 =
                    "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
                    +
                    "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag "
                    +
                    "  FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
                    +
                    " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND" +
                    " c.UnderWriteEndDate <= '" + EndDate + "' " +
                    " AND c.UnderWriteFlag in ('1','3')" +
                    " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" +
                    EndDate + "')" +
                    strComCondition +
                    classCodeWherePart +
                    "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) " +
                    "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) " +
                    " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            // prplloss rows for policies with exactly one A/B/B1 item, under iniflag 2. The
            // currency again comes from currency4.
            strSQL2 =
                    " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,"
                    +
                    "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag "
                    +
                    " FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f"
                    +
                    " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.policyNo=d.policyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND" +
                    " c.UnderWriteEndDate <= '" + EndDate + "' " +
                    " AND c.UnderWriteFlag in ('1','3')" +
                    " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" +
                    EndDate + "')" +
                    strComCondition +
                    classCodeWherePart +
                    " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) " +
                    " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) " +
                    " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";

            String strSQL22 =
                    " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
                    +
                    "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag "
                    +
                    " FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f"
                    +
                    " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.policyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND" +
                    " c.UnderWriteEndDate <= '" + EndDate + "' " +
                    " AND c.UnderWriteFlag in ('1','3')" +
                    " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" +
                    EndDate + "')" +
                    strComCondition +
                    classCodeWherePart +
                    " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) " +
                    " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) " +
                    " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            String strSQL23 =
                    " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
                    +
                    "sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag "
                    +
                    " FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f"
                    +
                    " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND" +
                    " c.UnderWriteEndDate <= '" + EndDate + "' " +
                    " AND c.UnderWriteFlag in ('1','3')" +
                    " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" +
                    EndDate + "')" +
                    strComCondition +
                    classCodeWherePart +
                    " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) " +
                    " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) " +
                    " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            // union all is required: two tables can return identical grouped rows, and each must
            // be subtracted on its own.
            strSQL += " union all " + strSQL01 + " union all " + strSQL02 +
                    " union all " + strSQL2 + " union all " + strSQL22 + " union all " + strSQL23;

            // The pool is closed and reopened before the paid-amount query runs.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // This declares a new local rs that hides the field for the rest of the try block. The
            // prepayment query below also assigns this local, while the finally block, which is
            // outside its scope, closes the field.
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("riskcode");     //险类
                strKindCode = rs.getString("KindCode");    //险种
                strCurrency = rs.getString("Currency");    //币种
                strCarKindCode = rs.getString("CarKindCode"); //车种
                // The flag column is aliased iniflag in these queries, not intFlag.
                intFlag = rs.getInt("iniFlag");
                sumNoPaid = rs.getDouble("premium");   //本期赔款金额


                //折标准币 
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid *
                                pubTools.getExchangeRate(strCurrency, "CNY",
                            EndDate);
                }

                //定位汇总信息并累加 损失金额(注意在对应的汇总点扣除)              
                statSerialNoSchema = (blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode,intFlag,0,"wjqm"));
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }

                // Paid amounts are subtracted from the same "wjqm" rows the outstanding claim
                // totals were added to.
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
                                           blPrpZreportNew);
            }

            // This resets the class filter to alias c, because the prepayment query names the
            // claim table c.
            classCodeWherePart = " And c.ClassCode in ('05','06') ";
            // Prepayments underwritten with flag 1 or 3 on claims still open at the end date. They
            // are grouped without a kind and reported under the literal kind 'Regist' with intFlag
            // 3.
            strSQL =
            " select b.RiskCode as RiskCode,d.CarKindCode as CarKindCode,'Regist' as KindCode,b.Currency as Currency," +
            "sum(b.SumPrepaid*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumPrepaid,3 as intFlag "+
            " from PrpLprepay b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f where  " +
            " b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo And (c.EndcaseDate is null OR c.EndCaseDate > '" +
            EndDate + "') " +
            strComCondition +
            classCodeWherePart +
            " AND b.UnderWriteEndDate <= '"+EndDate+"'"+
            " AND b.UnderWriteFlag in ('1','3')"+
            " group by b.RiskCode,d.CarKindCode,b.Currency";

            //获取未决金额
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);

            // Prepayment rows always carry kind 'Regist' and intFlag 3 from the query.
            while (rs.next()) {
                //对所得的汇总数根据此条案件保单、险别信息对汇总点进行定位，
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                sumNoPaid = rs.getDouble("SumPrepaid");

                //折标准币                               
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid *
                                pubTools.getExchangeRate(strCurrency, "CNY",EndDate);
                }

                //对所得的汇总数根据此条赔款给予的保单、险别信息对汇总点进行定位，
                statSerialNoSchema = (blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode,intFlag,0,"wjqm"));

                //如果没有匹配的汇总行或者对应的REPORTCODE为'-这条记录略过--这个判断在定位中实现
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                //将定位结果作为上次类汇总码，将此类案件的反映未决金额的项值累加到对应的汇总行并回写回去。
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid,
                                        blPrpZreportNew);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
            throw e;
        } finally {
            // The stored result set and the pool are closed on every path, including after a
            // failed query.
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }
    		
        // Reached only when no exception was thrown, because the catch rethrows.
        return intResult;
    }

    /**
     * This doubles every single quote so the value can sit inside a '...' SQL literal. A null
     * input returns null, which the string concatenation writes as the text null.
     */
    private static String quoteLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

	/*
	 * Builds the YB03 report figures by querying the claims tables and adding the results into
	 * blPrpZreportNew through BLStatCreate.reportDataSum.
	 */
    
    /**
     * 8.正常未决件,来源于理赔系统表prpLregist,涉案标的为报案时的估损。(立案数，估损)
       9.已决未结案件,来源于理赔系统表prpLclaim 表,统计案件数量及赔款;（已决未结案件数，累计赔款）
     *  
     * @return 1-成功 0-失败
     */
    public int GenerateRegistNoPaid() throws Exception {
        // Stays 1 unless an exception inside the try block sets it to 0.
        int intResult = 1;
        // Fixed at "0", so the registration-estimate branch runs and returns. The settled-claim
        // and count queries in the else branch are reached only with another value.
        String strDrawWay="0";//取数方法
        String strRiskCode = "";        //险种代码
        String strCurrency = "";        //币种
        String strSQL = "";             //SQL语句
        String strSQL0 = "";            //SQL语句临时变量
        String strSQL1 = "";            //SQL语句临时变量
        String strSQL2 = "";            //SQL语句临时变量
        String strKindCode = "";        //险别代码
        String strCarKindCode = "";        //车辆种类代码
        int intFlag = 0;                                //险别标志
        String strComCondition = "";
        double sumNoPaid=0; 
        // These two hold block entries during the 24-entry loop in the else branch.
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        // EndDate must begin with a four-digit year, e.g. "2023-12-31" gives "2022-12-31". This
        // runs outside the try block, so a null, short or non-numeric EndDate throws to the caller
        // instead of returning 0. Only the year text changes, so "2024-02-29" becomes
        // "2023-02-29", and that string is compared as text in the SQL.
        String strEndDatePre =  (Integer.parseInt(EndDate.substring(0,4))-1) + EndDate.substring(4);//上一年同期
        // Escaped once and reused in every query below.
        String strEndDateLiteral = escapeLiteral(EndDate);
        String strEndDatePreLiteral = escapeLiteral(strEndDatePre);
        try{
            //判断传入的机构,如果为00000000,则不加其他机构条件,其他情况则加各级机构条件并汇总成机构的数据计算
            if(!ComCode.equals("00000000")){ 
                // When ComCode is anything other than "00000000", arrComCode must be non-null. Its
                // entries are added to the IN list together with ComCode, e.g. ComCode "A1" and
                // arrComCode {"B2"} give IN ('A1','B2'). Quotes are doubled so the values stay
                // inside their literals.
                strComCondition = " AND c.ComCode IN ('" + escapeLiteral(ComCode) + "'";
                for (int j=0 ; j<arrComCode.length ; j++){
                    strComCondition = strComCondition + ",'" + escapeLiteral(arrComCode[j]) + "'" ;
                }
                strComCondition = strComCondition + ") ";
            }
            String classCodeWherePart = " And c.ClassCode in ('05','06') ";
            if (strDrawWay.equals("0")){
                //取数方法为理赔取数
                
                classCodeWherePart = " And c.ClassCode in ('05','06') ";
//              8.涉案标的,来源于理赔系统表prpLregist
                strSQL =" select c.RiskCode,a.CarKindCode,'Regist' as KindCode,sum((c.EstimateLoss+c.EstimateFee)*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as EstimateLoss,c.EstiCurrency as Currency"
                	+ "  from PrpCitemCar a,PrpLregist c,PrpLclaim d,PrpCcoins e,PrpCmain f where a.PolicyNo=c.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo AND c.RegistNo=d.RegistNo(+)"                                        
                           +" And c.ReportDate <='" + strEndDateLiteral + "'"
                           +  " And (d.claimdate >'" + strEndDateLiteral + "' OR d.claimdate is null)" 
                           + strComCondition
                           + classCodeWherePart
                           +" Group by c.RiskCode,a.CarKindCode,c.EstiCurrency";
                // Sums EstimateLoss plus EstimateFee for registrations reported by EndDate whose
                // claim, joined with (+), is missing or dated after EndDate. With coinsurance flag
                // 1 or 3 only the company's share counts, so 1000 + 200 at rate 50 gives 600.
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while(rs.next()){
                	strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    strCarKindCode = rs.getString("CarKindCode");
                    // Registrations have no kind split, so every row uses flag 3 with the literal
                    // kind 'Regist'.
                    intFlag=3;
                    // A null or blank currency is counted as CNY so that it is not sent for
                    // conversion.
                    if(strCurrency==null || strCurrency.trim().length()==0){  //币种为空时默认CNY
                        strCurrency = "CNY";
                    }
                    //8.涉案标的
                    sumNoPaid = rs.getDouble("EstimateLoss");
                    //币种为非CNY时则需转换
                    if(!strCurrency.equals("CNY")){
                        // Foreign amounts are converted at the rate for EndDate, not the rate for
                        // each claim date.
                        sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY",EndDate);
                    }
                    //8.涉案标的
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjqm");
                    // Rows with no matching serial number entry are skipped and add nothing to the
                    // report.
                    if (statSerialNoSchema.getNum() == 0){
                        continue;
                    }
                    //8.涉案标的
                    blStatCreate.reportDataSum("1",statSerialNoSchema,sumNoPaid,blPrpZreportNew);
                }
                // This returns from inside the try block, but the finally block still closes the
                // result set and the pool.
                return intResult;
            }
            else{
            	
            	classCodeWherePart = " And b.ClassCode in ('05','06') ";
//              9.已决未结案件，已结案赔付金额

                strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,0 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+ strEndDatePreLiteral+"' AND '"+strEndDateLiteral+"'" 
                                               + " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')"
                                               + strComCondition 
                                               + classCodeWherePart
                                               + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";      
                // intFlag 1 covers kind codes A, B or B1 on policies that have more than one of
                // those codes in prpcitemkindorigin. intFlag 2 below covers exactly one such code,
                // and intFlag 0 covers all other kind codes. Together they give getSerialNoForYB03
                // three disjoint groups.
                strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,1 as intFlag from PrpCitemKind a,PrpLclaim b ," +
                          "PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+ strEndDatePreLiteral+"' AND '"+strEndDateLiteral+"'"  
                          + strComCondition 
                          + classCodeWherePart
                          + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                          +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                          +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                          + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";   
                strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,2 as intFlag from PrpCitemKind a,PrpLclaim b ," +
                          "PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+ strEndDatePreLiteral+"' AND '"+strEndDateLiteral+"'"  
                          + strComCondition 
                          + classCodeWherePart
                          + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                          +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                          +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                          + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency"; 
                // UNION drops identical rows. The literal intFlag column keeps rows from different
                // branches distinct, and GROUP BY keeps rows within a branch distinct, so no
                // totals are merged.
                strSQL = strSQL0 +" union "+strSQL1 +" union "+ strSQL2;
                // The pool is closed before each reopen so every query starts on a fresh
                // connection from the DDCCDATASOURCE source.
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while(rs.next()){
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");
                    //4.已决未结案件
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjjs");
                    // A row that has a wjjs cell adds 1 per grouped row, not its count column, and
                    // then looks up wjqm for the paid sum.
                    if(statSerialNoSchema.getNum() == 0){
                        continue;
                    }
                    //4.已决未结案件数量
                    blStatCreate.reportDataSum("2",statSerialNoSchema,1,blPrpZreportNew);
                    sumNoPaid = rs.getDouble("SumPaid");
                    // Currency must be non-null here. Unlike the first branch, there is no default
                    // to CNY.
                    if(!strCurrency.equals("CNY"))
                        //币种为非CNY时则需转换
                        sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY",EndDate);
                    //4.已决未结案件金额
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjqm");
                    if(statSerialNoSchema.getNum() == 0){
                        continue;
                    }
                    blStatCreate.reportDataSum("2",statSerialNoSchema,sumNoPaid,blPrpZreportNew);
                }
                
                // Counts reports made between strEndDatePre and EndDate, per kind, under yzbf.
                strSQL0 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and  b.ReportDate BETWEEN '" + strEndDatePreLiteral + "' AND '" + strEndDateLiteral + "' "
                    + strComCondition   
                    + classCodeWherePart
                    + " group by  b.RiskCode,c.CarKindCode,a.KindCode";  

                strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and  b.ReportDate BETWEEN '" + strEndDatePreLiteral + "' AND '" + strEndDateLiteral + "' "
                    + strComCondition   
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " group by  b.RiskCode,c.CarKindCode,a.KindCode";  
                strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ," +
                    "PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and  b.ReportDate BETWEEN '" + strEndDatePreLiteral + "' AND '" + strEndDateLiteral + "' "
                    + strComCondition   
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + " group by  b.RiskCode,c.CarKindCode,a.KindCode";  
                strSQL = strSQL0 +" union "+strSQL1 +" union "+ strSQL2;
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while(rs.next()){
                	strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");
                  //5.余值分拨数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"yzbf");
                    if(statSerialNoSchema.getNum() == 0)
                        continue;
                    //5.余值分拨数
                    blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
                }
                // Only claims whose registration was reported in the one-year window and whose
                // claim date is on or before EndDate are counted.
                strSQL0 = " select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and b.RegistNo in (select RegistNo from PrpLregist"  
                    + " where ReportDate BETWEEN '" + strEndDatePreLiteral + "' AND '" + strEndDateLiteral + "' "
                    + strComCondition   
                    + classCodeWherePart
                    + ")"
                    + " AND b.ClaimDate <= '" + strEndDateLiteral + "'"
                    + " group by  b.RiskCode,c.CarKindCode,a.KindCode";  
                strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b," +
                    "PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and b.RegistNo in (select RegistNo from PrpLregist"  
                    +" where ReportDate BETWEEN '"+strEndDatePreLiteral+"' AND '"+strEndDateLiteral+"' "   
                    + strComCondition   
                    + classCodeWherePart 
                    + ")"
                    + " AND b.ClaimDate <= '" + strEndDateLiteral + "'"
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " group by  b.RiskCode,c.CarKindCode,a.KindCode";  
                strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b," +
                    "PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and b.RegistNo in (select RegistNo from PrpLregist"  
                    +" where ReportDate BETWEEN '"+strEndDatePreLiteral+"' AND '"+strEndDateLiteral+"' "   
                    + strComCondition   
                    + classCodeWherePart 
                    + ")"
                    + " AND b.ClaimDate <= '" + strEndDateLiteral + "'"
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                    +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + " group by  b.RiskCode,c.CarKindCode,a.KindCode";  
                strSQL = strSQL0 +" union "+strSQL1 +" union "+ strSQL2;
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while(rs.next()){
            	  	strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");
//                  8.涉案件数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"bfsr");
                    if(statSerialNoSchema.getNum() == 0){                       
                        continue;
                    }
                    //8.涉案件数
                    blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
                    
                }
                // Registrations reported by EndDate that have no claim dated on or before EndDate
                // are counted. The organization and class filters are applied both inside the NOT
                // IN subquery and outside it.
                strSQL0 ="select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And b.ReportDate <='"+strEndDateLiteral+"'" 
                        + " And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+strEndDateLiteral+"' "
                        + strComCondition   
                        + classCodeWherePart 
                        +") "
                        + strComCondition   
                        + classCodeWherePart 
                        + " group by b.RiskCode,c.CarKindCode,a.KindCode";
                strSQL1 ="select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And b.ReportDate <='"+strEndDateLiteral+"'" 
                        + " And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+strEndDateLiteral+"' "
                        + strComCondition   
                        + classCodeWherePart 
                        +") "
                        + strComCondition   
                        + classCodeWherePart 
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                        +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                        +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                        + " group by b.RiskCode,c.CarKindCode,a.KindCode"; 
                strSQL2 ="select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And b.ReportDate <='"+strEndDateLiteral+"'" 
                        + " And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+strEndDateLiteral+"' "
                        + strComCondition   
                        + classCodeWherePart 
                        +") "
                        + strComCondition   
                        + classCodeWherePart 
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                        +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                        +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                        + " group by b.RiskCode,c.CarKindCode,a.KindCode"; 
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while(rs.next()){
                	strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");
                    //7.预决件数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"yjjs");
                    if(statSerialNoSchema.getNum() == 0){
                        continue;
                    }
                    //7.预决件数
                    blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
                }
                //8.未决案例的暂存金额累加再按本期分拨数的方式进行计算
                for(int i = 22; i < blPrpZreportNew.getSize();i+=24){
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    // For block start i = 22 + 24k the loop reads entries i-1, i-3, i-8, i-14 and
                    // i-11. For the first block these are entries 21, 19, 14, 8 and 11.
                    prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
                    prpZreportNewSchemaCount = blPrpZreportNew.getArr(i-1-2);
                    // Both divisors are checked for zero first, so neither division can divide by
                    // zero.
                    if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0 && Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee()) != 0){
                        // The current amount is scaled by current/cumulative, then by [offset 14]
                        // times [offset 8] over [offset 11]. For example, 600 / 1200 * 10 * 4 / 8
                        // = 2.5.
                        sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) * Double.parseDouble(blPrpZreportNew.getArr(i-1-7).getRealFee()) * Double.parseDouble(blPrpZreportNew.getArr(i-1-13).getRealFee()) / Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee());
                    }
                    // PayFee takes the value as text through string concatenation, e.g. 2.5
                    // becomes "2.5".
                    blPrpZreportNew.getArr(i-1).setPayFee(sumNoPaid + "");
                    // Both RealFee values are zeroed only after they have been read above, so
                    // these two lines must stay after the calculation.
                    blPrpZreportNew.getArr(i-1-2).setRealFee("0");          //累计赔款清空
                    blPrpZreportNew.getArr(i-1).setRealFee("0");            //本期进行分摊后，本期赔款清空
                }
            }    
                        
        }catch(Exception e){        
            // Any failure is printed and reported as 0. Entries already added to blPrpZreportNew
            // before the failure stay in it.
            e.printStackTrace();
            intResult = 0;
        }finally{
            // rs is shared across all the queries, so closing it here covers whichever query ran
            // last.
            if(rs != null){
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Doubles single quotes so a value cannot end its SQL string literal, e.g. O'Neil becomes
     * O''Neil. Null is returned unchanged and would show up as the text null when concatenated.
     */
    private static String escapeLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

	/**
	*Purpose:生效保单直接估损额
	*/

	public int GenerateNoPaidQC() throws Exception
		{
			// Returns 1 unless the catch runs. Unlike GenerateNoPaid, a failure here is not
			// rethrown.
			int intResult=1;
			// strDrawWay is "0", so only the first branch of the if runs. The paid and prepaid
			// subtractions after the if/else run either way.
			String strRiskCode="",strCurrency="",strKindCode="",strDrawWay="0";
			String strSQL="",strSQL0="",strSQL1="",strSQL2="";
			String strComCondition="";
			String strCarKindCode="";
			int intFlag=0;
			double sumNoPaid=0; 
			PrpZreportNewSchema prpZreportNewSchema=new PrpZreportNewSchema();
			// This object is not kept. The rate lookups call PubTools by its class name.
			new PubTools();
			BLStatSerial blStatSerial=new BLStatSerial();
			StatSerialNoSchema statSerialNoSchema=new StatSerialNoSchema();
			BLStatCreate blStatCreate =new BLStatCreate();
			// EndDate must start with a four-digit year. strFirstDay is the first of January of
			// that year, and strEndDatePre is the same day one year earlier. A shorter EndDate
			// throws here, before the try block.
			String strFirstDay= EndDate.substring(0,4)+"-01"+"-01";
			String strEndDatePre=(Integer.parseInt(strFirstDay.substring(0,4))-1)+strFirstDay.substring(4);
			String classCodeWherePart="";
			try
			{
				//条件
				if(!ComCode.equals("00000000"))
				{
					// Each code goes through escapeLiteral before it is placed inside quotes in
					// the IN list.
					strComCondition=" AND c.ComCode IN ('"+escapeLiteral(ComCode)+"'";
					for(int j=0;j<arrComCode.length;j++)
					{
						strComCondition=strComCondition+",'"+escapeLiteral(arrComCode[j])+"'";
					}
					strComCondition=strComCondition+") ";
				}
				//按车险分类
				classCodeWherePart = " And c.ClassCode in ('05','06') ";
				// Measured at strFirstDay, not at EndDate: claims dated on or before that day that
				// are neither closed nor cancelled by it.
				if(strDrawWay.equals("0"))//未决赔款
				{
					// Each claim amount is scaled by the coinsurance share when f.coinsflag is 1
					// or 3. A coinsrate of 40 gives SumClaim*0.4, and a null coinsrate counts as
					// 100, which keeps the full amount. Any other flag keeps the full amount too.
					strSQL1="select b.riskcode as RiskCode,d.CarKindCode as CarKindCode,b.KindCode as KindCode, b.Currency as Currency,"
							  +"sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim,1 as intFlag "
							  +"from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f "
							  +"where "
							  +" b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo"
							  +" And (c.EndcaseDate is null OR c.EndCaseDate > '"+strFirstDay+"')"
							  +" AND (c.CancelDate is null OR c.CancelDate > '"+strFirstDay+"')"
							  +" AND c.ClaimDate <= '"+strFirstDay+"' "
							  +strComCondition
							  +classCodeWherePart
							  +" AND (b.KindCode='A' OR b.KindCode='B' OR b.KindCode='B1')"
							  +" AND  c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) "
							  +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)) "
							  +"Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";

					strSQL2="select b.riskcode as RiskCode,d.CarKindCode as CarKindCode,b.KindCode as KindCode, b.Currency as Currency,"
				  			+"sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim,2 as intFlag "
				  			+"from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f "
				  			+"where "
				  			+" b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo"
							+" And (c.EndcaseDate is null OR c.EndCaseDate > '"+strFirstDay+"')"
							+" AND (c.CancelDate is null OR c.CancelDate > '"+strFirstDay+"')"
							+" AND c.ClaimDate <= '"+strFirstDay+"' "
							+strComCondition
							+classCodeWherePart
				  			+" AND (b.KindCode='A' OR b.KindCode='B' OR b.KindCode='B1')"
				  			+" AND c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) "
				  			+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)) "
				  			+" Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";
					
					
					// "union all" keeps every row from both parts. The constant intFlag already
					// makes the two parts' rows distinct.
					strSQL=strSQL1+" union all "+strSQL2;
					
					// Each query reopens the pool on the DDCCDATASOURCE data source, and the
					// earlier connection is closed first.
					dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
					rs = dbpool.query(strSQL);
					//累计
					while(rs.next())
					{
						strRiskCode = rs.getString("RiskCode");
						strKindCode=rs.getString("KindCode");
						strCurrency=rs.getString("Currency");
						strCarKindCode=rs.getString("CarKindCode");
						intFlag=rs.getInt("intFlag");					
						// A missing or blank currency counts as CNY, so it is never converted.
						if((strCurrency==null) || (strCurrency.trim().length()==0))
							strCurrency="CNY";
					
						sumNoPaid=rs.getDouble("SumClaim");
					
						// Non-CNY amounts are converted to CNY at the rate for EndDate, not for
						// the claim date.
						if(!strCurrency.equals("CNY"))
						{
							sumNoPaid= sumNoPaid* PubTools.getExchangeRate(strCurrency,"CNY",EndDate);
						}
						
					  		// Rows that map to no report serial number (getNum() is 0) are skipped
					  		// and add nothing.
					  		statSerialNoSchema=blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode,intFlag,0,"wjqc");
						if (statSerialNoSchema.getNum()==0)continue;
						
						// Outstanding estimates are added under wjqc with mode "1", and the later
						// subtractions use the same tag.
						blStatCreate.reportDataSum("1",statSerialNoSchema,sumNoPaid,blPrpZreportNew);	
					}//End of While
				}
				else//已决赔款
				{
					//已决减未决
					classCodeWherePart = " And b.ClassCode in ('05','06') ";
					// Settled branch: claims closed between strEndDatePre and strFirstDay, grouped
					// without a kind under 'Regist' and flag 3.
					strSQL0="select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Regist' as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,3 as intFlag"
						   +" from PrpLclaim b ,PrpCitemcar c"
						   +" where  "
						   +" b.PolicyNo=c.PolicyNo"
						   +" And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+strFirstDay+"'"
						   +strComCondition
						   +classCodeWherePart
						   +" Group BY b.RiskCode,c.CarKindCode,b.Currency";
					dbpool.close();
					dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
					rs = dbpool.query(strSQL);					
					//累计
					while(rs.next())
					{		
						strRiskCode = rs.getString("RiskCode");
						// KindCode is trimmed before lookup, because the serial lookup compares it
						// as given.
						strKindCode=rs.getString("KindCode").trim();
						strCurrency=rs.getString("Currency");
						strCarKindCode=rs.getString("CarKindCode");
						intFlag=rs.getInt("intFlag");
						
				  		statSerialNoSchema=blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode,intFlag,0,"wjjs");
						if (statSerialNoSchema.getNum()==0)continue;
						
						// The same row feeds two report cells: its claim count under "wjjs" and
						// its converted paid sum under "wjqm". If the first lookup finds nothing,
						// the second is skipped as well.
						blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);

						sumNoPaid=rs.getDouble("SumPaid");
					
						if(!strCurrency.equals("CNY"))
						{
							sumNoPaid= sumNoPaid* PubTools.getExchangeRate(strCurrency,"CNY",EndDate);
						}
						statSerialNoSchema=blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode,intFlag,0,"wjqm");
						if (statSerialNoSchema.getNum()==0)continue;
						
						blStatCreate.reportDataSum("2",statSerialNoSchema,sumNoPaid,blPrpZreportNew);	
					}//End of While
					strSQL0="select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode ,0 as intFlag,count(*) as count "
							 +"from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c "
							 +"where "
						   +" a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo"
						   	 +" AND (a.KindCode<'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') "
							 +"And (b.EndcaseDate is null OR b.EndCaseDate > '"+strFirstDay+"') AND b.ClaimDate <= '"+strFirstDay+"'"
							 +strComCondition
							 +classCodeWherePart
							 +" group by b.RiskCode,c.CarKindCode,a.KindCode";

					strSQL1="select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode ,1 as intFlag,count(*) as count "
							 +"from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c "
							 +"where "
						   +" a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo"
							 +" And (b.EndcaseDate is null OR b.EndCaseDate > '"+strFirstDay+"') AND b.ClaimDate <= '"+strFirstDay+"'"
							 +strComCondition
							 +classCodeWherePart
							 +" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
							 +" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
							 +" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
							 +" group by b.RiskCode,c.CarKindCode,a.KindCode"
						 	 ;
							 
					strSQL2="select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode ,2 as intFlag,count(*) as count "
							+"from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c "
							+"where "
							+" a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo"
							+" And (b.EndcaseDate is null OR b.EndCaseDate > '"+strFirstDay+"') AND b.ClaimDate <= '"+strFirstDay+"'"
							+strComCondition
							+classCodeWherePart
							+" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
							+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
							+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
							+" group by b.RiskCode,c.CarKindCode,a.KindCode"
							;
					
					// Plain "union" removes identical rows. The intFlag constants 0, 1 and 2 keep
					// rows from different parts apart, so only exact repeats within one part
					// collapse.
					strSQL=strSQL0+" union "+strSQL1+" union "+strSQL2;
					dbpool.close();
					dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
					rs = dbpool.query(strSQL);
					//累计
					while(rs.next())
					{
						strRiskCode = rs.getString("RiskCode");
						strKindCode=rs.getString("KindCode");
						strCarKindCode=rs.getString("CarKindCode");
						intFlag=rs.getInt("intFlag");
					  		statSerialNoSchema=blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode,intFlag,0,"wjqc");

						if (statSerialNoSchema.getNum()==0)continue;
						
						blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
					}//End of While
					
					
					// Report rows are read in blocks of 24, starting at index 21. In each block,
					// entry i-2 holds a count and entries i-1 and i hold amounts. The new value is
					// i / (i-2) * (i-1). For example, 300 / 3 * 2 gives 200, which is written to
					// PayFee of entry i-1.
					for(int i=21;i<blPrpZreportNew.getSize();i=i+24)
					{
						prpZreportNewSchema=new PrpZreportNewSchema();
						PrpZreportNewSchema prpZreportNewSchemaCount=new PrpZreportNewSchema();
						prpZreportNewSchema=blPrpZreportNew.getArr(i);
						prpZreportNewSchemaCount=blPrpZreportNew.getArr(i-1-1);//count
						
						// The division runs only when the count entry is non-zero, which avoids an
						// infinite or NaN result.
						if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0)
							sumNoPaid=Double.parseDouble(prpZreportNewSchema.getRealFee())/Double.parseDouble(prpZreportNewSchemaCount.getRealFee())*Double.parseDouble((blPrpZreportNew.getArr(i-1)).getRealFee());
						(blPrpZreportNew.getArr(i-1)).setPayFee(sumNoPaid+"");
						//还原零 
						(blPrpZreportNew.getArr(i-1-1)).setRealFee("0");
						(blPrpZreportNew.getArr(i)).setRealFee("0");
						(blPrpZreportNew.getArr(i-1)).setRealFee("0");
					}//end of for							
				}
				// The settled-compensation queries alias the claim table as a, so the class filter
				// is rebuilt with that alias. The same applies when it is reset to c further on.
				classCodeWherePart = " And a.ClassCode in ('05','06') ";
				// Paid losses, charges and personal-injury payments are summed with the same
				// coinsurance scaling. Only compensations with UnderWriteFlag 1 or 3 and an
				// UnderWriteEndDate before strFirstDay count. Each table is split into the
				// multiple-base-cover set (iniflag 1) and the single set (iniflag 2).
				strSQL="  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,"
				  +"sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag   "
				  +"FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
				  +"WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno"
				  +" AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
				  +"AND c.UnderWriteEndDate <'"+strFirstDay+"'"
				  +" AND c.UnderWriteFlag in ('1','3')"
				  +" AND (a.EndCaseDate IS NULL OR a.EndCaseDate>'"+strFirstDay+"')"
				  +strComCondition
				  +classCodeWherePart
				  +"  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
				  +"  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
				  +" Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";	
										//按基本险重复投保的
				/* prplcharge 费用理赔 */
				String strSQL01="  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
				  +"sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag   "
				  +"FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
				  +"WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno"
				  +" AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
				  +"AND c.UnderWriteEndDate <'"+strFirstDay+"'"
				  	+" AND c.UnderWriteFlag in ('1','3')"
				  +" AND (a.EndCaseDate IS NULL OR a.EndCaseDate>'"+strFirstDay+"')"
				  +strComCondition
				  +classCodeWherePart
				  +"  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
				  +"  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
				  +" Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
				/* prplpersonloss 人员伤亡*/
				String strSQL02="  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
				  +"sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag   "
				  +"FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
				  +"WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno"
				  +" AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
				  +"AND c.UnderWriteEndDate <'"+strFirstDay+"'"
				  +" AND c.UnderWriteFlag in ('1','3')"
				  +" AND (a.EndCaseDate IS NULL OR EndCaseDate>'"+strFirstDay+"')"
				  +strComCondition
				  +classCodeWherePart
				  +"  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
				  +"  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
				  +" Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
										//按基本险重复投保的
				
				
				//按基本险未重复投保的
				strSQL2=" SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,"
				  +"sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag  "
				  +"FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
				  +"WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno"
				  +" AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
				  +"AND c.UnderWriteEndDate <'"+strFirstDay+"'"
				  	+" AND c.UnderWriteFlag in ('1','3')"
				  +" AND (a.EndCaseDate IS NULL OR EndCaseDate>'"+strFirstDay+"')"
				  +strComCondition
				  +classCodeWherePart
				  +" AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
				  +" FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) "
				  +" Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";

				String strSQL22=" SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
				  +"sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag  "
				  +"FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
				  +"WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno"
				  +" AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
				  +"AND c.UnderWriteEndDate <'"+strFirstDay+"'"
				  	+" AND c.UnderWriteFlag in ('1','3')"
				  +" AND (a.EndCaseDate IS NULL OR a.EndCaseDate>'"+strFirstDay+"')"
				  +strComCondition
				  +classCodeWherePart
				  +" AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
				  +" FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) "
				  +" Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";


				String strSQL23=" SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,"
				  +"sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag  "
				  +"FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
				  +"WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno"
				  +" AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo "
				  +"AND c.UnderWriteEndDate <'"+strFirstDay+"'"
				  +" AND c.UnderWriteFlag in ('1','3')"
				  +" AND (a.EndCaseDate IS NULL OR a.EndCaseDate>'"+strFirstDay+"')"
				  +strComCondition
				  +classCodeWherePart
				  +" AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
				  +" FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)) "
				  +" Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
				
				// The six parts are joined with "union all". Equal rows from different tables must
				// all be kept, because every one is an amount to subtract.
				strSQL=strSQL+" union all "+strSQL01+" union all "+strSQL02+" union all "+strSQL2+" union all "+strSQL22+" union all "+strSQL23;
				// The pool is closed and reopened before the paid-amount subtraction query runs.
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				// This declares a local rs that hides the field for the rest of the try block. The
				// prepayment query below also assigns it, and the finally block, which is outside
				// its scope, closes the field.
				ResultSet rs = dbpool.query(strSQL);
				while(rs.next())
				{
					strRiskCode = rs.getString("riskcode");
					strKindCode=rs.getString("KindCode");
					strCurrency=rs.getString("Currency");
					strCarKindCode=rs.getString("CarKindCode");
					intFlag=rs.getInt("iniFlag");
					sumNoPaid=rs.getDouble("premium");
					if(!strCurrency.equals("CNY"))
					{
						sumNoPaid= sumNoPaid* PubTools.getExchangeRate(strCurrency,"CNY",EndDate);
					}

					statSerialNoSchema=blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode,intFlag,0,"wjqc");
					if (statSerialNoSchema.getNum()==0)continue;
					
					// The sum is passed as negative, so amounts already paid reduce the "wjqc"
					// total built up earlier.
					blStatCreate.reportDataSum("1",statSerialNoSchema,-sumNoPaid,blPrpZreportNew);					
				}

				//EXPENSE里面的统计
				//按车险分类
				classCodeWherePart = " And c.ClassCode in ('05','06') ";
				// Prepayments on claims still open at strFirstDay are grouped under the fixed kind
				// 'Regist' with intFlag 3.
				strSQL=" select b.RiskCode as RiskCode,d.CarKindCode as CarKindCode,'Regist' as KindCode,b.Currency as Currency,"
				  +"sum(b.SumPrepaid*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumPrepaid,3 as intFlag "
				  +" from PrpLprepay b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f"
				  +" where "
				  +"  b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo"
				   +" And (c.EndcaseDate is null OR c.EndCaseDate > '"+strFirstDay+"') "
				   +strComCondition
				   +classCodeWherePart
				  +" AND b.UnderWriteEndDate <= '"+strFirstDay+"'"
				  +" AND b.UnderWriteFlag in ('1','3')"
				  +" group by b.RiskCode,d.CarKindCode,b.Currency";

				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);

				//累计
				while(rs.next())
				{		
					strRiskCode = rs.getString("RiskCode");
					strKindCode=rs.getString("KindCode");
					strCurrency=rs.getString("Currency");
					strCarKindCode=rs.getString("CarKindCode");
					intFlag=rs.getInt("intFlag");
					sumNoPaid=rs.getDouble("SumPrepaid");
					if(!strCurrency.equals("CNY"))
					{
						sumNoPaid= sumNoPaid* PubTools.getExchangeRate(strCurrency,"CNY",EndDate);
					}
					statSerialNoSchema=blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,strKindCode,intFlag,0,"wjqc");
					if(statSerialNoSchema.getNum()==0)
							continue;
					// The negative prepaid amounts are also taken off the "wjqc" total.
					blStatCreate.reportDataSum("1",statSerialNoSchema,-sumNoPaid,blPrpZreportNew);	
				}//End of While
				
			}
			catch(Exception e)
			{
					// Any failure is printed and turns the return value into 0. Otherwise the
					// method returns 1.
					e.printStackTrace();
					intResult=0;
			}
			finally
			{
				// The finally block always closes the pool, whether the method succeeds or fails.
				if(rs!=null)rs.close();
				dbpool.close();
			}
			return intResult;
		}

	/*
	 * Builds the year-start claim statistics for one company and its listed sub-companies, and gathers
	 * the results in blPrpZreportNew.
	 */

    /**
     * 按年初日期统计未决、已决、出险、赔付及未决件数数据，写入报表集合。
     * 成功返回1，出错返回0。
     */
    public int GenerateRegistNoPaidQC() throws Exception {
        // Returns 1 from the reserve branch or after the ratio loop, and 0 if anything in the try
        // block throws. The error is not rethrown.
        int intResult = 1;
        // 定义变量
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strDrawWay = "0";
        String strSQL = "";
        String strSQL0 = "";
        String strSQL1 = "";
        String strSQL2 = "";
        String strComCondition = "";
        String strCarKindCode = "";
        int intFlag = 0;

        double sumNoPaid = 0.0;
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();

        // The rate lookups below call PubTools by class name rather than through this instance.
        PubTools tPubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        // 报表开始日期
        String strFirstDay = EndDate.substring(0, 4) + "-01-01";
        // 报表上期期止时间
        String strEndDatePre = (Integer.parseInt(strFirstDay.substring(0, 4)) - 1) + strFirstDay.substring(4);

        try {

            // The code "00000000" skips the company filter so that every company is counted. Any
            // other code produces " AND c.ComCode IN ('code','sub1',...) ".
            if (!ComCode.equals("00000000")) {
                // 限定统计机构
                strComCondition = " AND c.ComCode IN ('" + quoteLiteral(ComCode) + "'";
                for (int m = 0; m < arrComCode.length; m++) {
                    strComCondition = strComCondition + ",'" + quoteLiteral(arrComCode[m]) + "'";
                }
                strComCondition = strComCondition + ") ";
            }

            // Alias c is PrpLregist in the reserve query, so company and class are tested on the
            // registration.
            String strManageCondtion = " And c.ClassCode in ('05','06') ";

            // Only the reserve branch runs while strDrawWay keeps its value "0". The else branch
            // needs a different value.
            if (strDrawWay.equals("0")) {
                /**
                 * 未决赔款准备金：
                 * 求和已报告赔案的估计赔款与估计费用，按币种汇总；
                 * 对共保业务，只统计我司承保份额内的数值。
                 */
                strManageCondtion = " And c.ClassCode in ('05','06') ";
                // 条件：报案日期不晚于统计起期，且统计起期前未立案
                // 赔款-未决赔款准备金，对于共保业务只统计我司承保份额内的数值
                strSQL = " select c.RiskCode as RiskCode,a.CarKindCode as CarKindCode,'Regist' as KindCode," +
                        "sum((c.EstimateLoss+c.EstimateFee)*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) " +
                        "as EstimateLoss,c.EstiCurrency as Currency" +
                        "  from PrpCitemCar a,PrpLregist c,PrpLclaim d,PrpCcoins e,PrpCmain f" +
                        " where a.PolicyNo=c.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo AND c.RegistNo=d.RegistNo(+) " +
                        "And c.ReportDate <='" + strFirstDay + "'" +
                        " And (d.claimdate >'" + strFirstDay + "' OR d.claimdate is null)" +
                        strComCondition + strManageCondtion +
                        " Group by c.RiskCode,a.CarKindCode,c.EstiCurrency";
                // The reserve query measures at strFirstDay: reports made by then that have no
                // claim dated on or before it.
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

                rs = dbpool.query(strSQL);

                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    strCarKindCode = rs.getString("CarKindCode");

                    intFlag = 3;

                    // A blank or null currency is treated as CNY, so the conversion below is
                    // skipped for it.
                    if ((strCurrency == null) || (strCurrency.trim().length() == 0))
                        strCurrency = "CNY";

                    sumNoPaid = rs.getDouble("EstimateLoss");

                    // 如果币种不是人民币的，按照统计期止的汇率折算成人民币值
                    if (!strCurrency.equals("CNY"))
                        sumNoPaid = sumNoPaid *
                                PubTools.getExchangeRate(strCurrency, "CNY", EndDate);

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
                            strCarKindCode,
                            strKindCode,
                            intFlag, 0,
                            "wjqc");
                    // When no serial number is mapped for this risk, car kind and kind, the row is
                    // dropped from the report.
                    if (statSerialNoSchema.getNum() == 0) continue;

                    // 生成报表要素数据
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumNoPaid, blPrpZreportNew);

                }

                // This returns from the reserve branch at once, so the ratio loop below never runs
                // for it. The finally block still closes the cursor and the pool.
                return intResult;

            } else {
                /**
                 * 已决赔款：
                 * 统计期内结案赔案的件数与实付金额，实付金额按币种汇总。
                 */
                strManageCondtion = " And b.ClassCode in ('05','06') ";
                //已决-赔案的实付值、件数
                strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,0 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '" +
                        strEndDatePre + "' AND '" + strFirstDay + "'" +
                        " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')" +
                        strComCondition + strManageCondtion +
                        " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,1 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '" +
                        strEndDatePre + "'" + " AND '" + strFirstDay + "'" + strComCondition + strManageCondtion + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                        " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,2 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '" +
                        strEndDatePre + "' AND '" + strFirstDay + "'" + strComCondition + strManageCondtion + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                        " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                // UNION ALL keeps every grouped row from all three parts without removing
                // duplicates.
                strSQL = strSQL0 + " union all " + strSQL1 + " union all " + strSQL2;

                // The pool is closed and reopened before each new query, so the earlier cursor is
                // not reused.
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    // Unlike the reserve branch, there is no CNY default here. A null currency
                    // throws an exception at the equals check and ends the whole run with 0.
                    strCurrency = rs.getString("Currency");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");
                    // 已决件数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
                            strCarKindCode, strKindCode,
                            intFlag, 0,
                            "wjjs");
                    // The count is written before the amount lookup. If only the amount serial is
                    // missing, the count row still lands in the report.
                    if (statSerialNoSchema.getNum() == 0) continue;

                    // 每条记录计为1
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0,
                            blPrpZreportNew);

                    sumNoPaid = rs.getDouble("SumPaid");
                    // 如果币种不是人民币的，按照统计期止的汇率折算成人民币值
                    if (!strCurrency.equals("CNY"))
                        sumNoPaid = sumNoPaid *
                                PubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    // 已决汇总值
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
                            strCarKindCode, strKindCode,
                            intFlag, 0,
                            "wjqcm");
                    // The paid sum goes to the tag wjqcm, not wjqm.
                    if (statSerialNoSchema.getNum() == 0) continue;

                    blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid,
                            blPrpZreportNew);
                }

                /**
                 * 出险件数：
                 * 报案日期在统计起止日期内的报案数。
                 */
                strSQL0 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo " +
                        "AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and  b.ReportDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "' " + strComCondition + strManageCondtion + " group by  b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and  b.ReportDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "' " + strComCondition + strManageCondtion + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                        " group by  b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and  b.ReportDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "' " + strComCondition + strManageCondtion + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                        " group by  b.RiskCode,c.CarKindCode,a.KindCode";

                // UNION removes duplicate rows. Because intFlag differs between the parts, it can
                // only merge identical rows within one part.
                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
                            strCarKindCode,
                            strKindCode,
                            intFlag, 0,
                            "yzbf");
                    if (statSerialNoSchema.getNum() == 0) continue;

                    // The count column is passed in, so this is the number of matching report
                    // rows, not the number of groups.
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),
                            blPrpZreportNew);
                }


                /**
                 * 赔付件数：
                 * 报案日期在统计起止日期内，且在统计起期前已立案的赔案数。
                 */
                strSQL0 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "' " + strComCondition + strManageCondtion + ") AND b.ClaimDate <= '" + strFirstDay + "'" + " group by  b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "' " + strComCondition + strManageCondtion + ") AND b.ClaimDate <= '" + strFirstDay + "'" + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                        " group by  b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "' " + strComCondition + strManageCondtion + ") AND b.ClaimDate <= '" + strFirstDay + "'" + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                        " group by  b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
                            strCarKindCode,
                            strKindCode,
                            intFlag, 0,
                            "bfsr");
                    if (statSerialNoSchema.getNum() == 0) continue;

                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),
                            blPrpZreportNew);
                }

                /**
                 * 未决件数：
                 * 报案日期不晚于统计起期，且在统计起期前未立案的报案数。
                 */
                strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And b.ReportDate <='" + strFirstDay + "'" + " And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + strFirstDay + "' " + strComCondition + strManageCondtion + ") " + strComCondition + strManageCondtion + " group by b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.ReportDate <='" + strFirstDay + "'" + " And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + strFirstDay + "' " + strComCondition + strManageCondtion + ") " + strComCondition + strManageCondtion + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) " +
                        " group by b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.ReportDate <='" + strFirstDay + "'" + " And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + strFirstDay + "' " + strComCondition + strManageCondtion + ") " + strComCondition + strManageCondtion + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) " +
                        " group by b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
                            strCarKindCode,
                            strKindCode,
                            intFlag, 0,
                            "yjjs");
                    if (statSerialNoSchema.getNum() == 0) continue;

                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),
                            blPrpZreportNew);
                }

            }

            // 每24项一组，按比例推算未决赔款值，并将用于计算的中间值清零
            for (int i = 21; i < blPrpZreportNew.getSize(); i += 24) {
                prpZreportNewSchema = new PrpZreportNewSchema();
                PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                // The object created on the line above is replaced at once by the existing entry.
                // Only the entries read here are changed.
                prpZreportNewSchema = blPrpZreportNew.getArr(i);
                prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 1);
                // Both divisors must be nonzero. When either is zero, sumNoPaid keeps its value
                // from the previous block or query, and that value is still written below.
                if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0 && Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 9).getRealFee()) != 0) {
                    // The estimate is real(i)/real(i-2) × real(i-7) × real(i-13) / real(i-10). For
                    // example, real values of 20, 4, 10, 6 and 3 give 20/4 × 10 × 6 / 3 = 100.
                    sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) *
                            Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 6).getRealFee()) *
                            Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 12).getRealFee()) /
                            Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 9).getRealFee());
                }
                // The estimate is stored as the pay fee of entry i-1, in the default decimal text
                // form of a double.
                blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                // The intermediate values are cleared only after the calculation has read them.
                // Clearing them earlier would feed zeros into the divisions above.
                blPrpZreportNew.getArr(i - 1 - 1).setRealFee("0");
                blPrpZreportNew.getArr(i).setRealFee("0");
                blPrpZreportNew.getArr(i - 1).setRealFee("0");
            }

        } catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
        } finally {
            // The cursor is closed before the pool. An exception from this close skips
            // dbpool.close() and escapes the method instead of producing 0.
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }

        return intResult;
    }

    /**
    * 计算已决件数
    * 
    * @return int
    * @throws Exception
    */
    public int GenerateEndCase() throws Exception {
        // Returns 1 unless the try block throws. The exception is neither printed nor rethrown.
        int intResult = 1;
        //险种代码
        String strRiskCode = "";
        //分险种代码
        String strKindCode = "";
        String strComCondition = ""; //机构条件
        //商车险代码
        String strCarKindCode = "";
        int intFlag = 0;
        // ClaimFlag splits claims by their own A/B/B1 loss rows: 1 for more than one, 2 for
        // exactly one, and 0 for the 'Other' parts.
        int intClaimFlag = 0;
        //得到流水号类
        BLStatSerial blStatSerial = new BLStatSerial();
        // Each row first gets a fresh schema, which the lookup result then replaces.
        StatSerialNoSchema statSerialNoSchema = null;
        //生成统计数据类
        BLStatCreate blStatCreate = new BLStatCreate();
        // These locals hide the fields with quote-doubled copies, so the SQL below uses the
        // escaped text.
        String ComCode = escapeSql(this.ComCode);
        String StartDate = escapeSql(this.StartDate);
        String EndDate = escapeSql(this.EndDate);
        try {
            if (!ComCode.equals("00000000")) {
                //如果不是全国，需要取出其下属的机构
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                //取出其下属的机构
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strComCondition += ") ";
            }

            //只统计国内车险的业务
            String classCodeWherePart = " And b.ClassCode in ('05','06') ";
            //A、B、B1以外的险别
            String strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where   a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + " group BY b.RiskCode,c.CarKindCode";

            //保单含多个A、B、B1险别，赔案也含多个此类险别
            String strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,1 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "
                    + " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1')"
                    + " group by ClaimNo having count(*) >1)) "
                    + " group BY b.RiskCode,c.CarKindCode,a.KindCode";

            // Claims with exactly one A/B/B1 loss row on policies with more than one A/B/B1 item
            // go to ClaimFlag 2 under intFlag 1.
            String strSQL11 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,2 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "
                    + " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1')"
                    + " group by ClaimNo having count(*) =1)) "
                    + " group BY b.RiskCode,c.CarKindCode,a.KindCode";

            // Claims with no A/B/B1 loss row on policies with more than one A/B/B1 item are
            // counted once per risk and car kind, under kind 'Other'.
            String strSQL12 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,1 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo "
                    + " from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"
                    + "))  group BY b.RiskCode,c.CarKindCode";

            //保单只含一个A、B、B1险别
            String strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,2 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + " group BY b.RiskCode,c.CarKindCode,a.KindCode";

            // The same count for policies with exactly one A/B/B1 item, under intFlag 2.
            String strSQL21 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,2 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                    + StartDate
                    + "' AND '"
                    + EndDate
                    + "'"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + " AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo "
                    + " from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"
                    + "))  group BY b.RiskCode,c.CarKindCode";

            // A claim can be counted in more than one part, for example under 'Other' in part 0
            // and under its A/B/B1 kind in part 1. count(distinct) removes repeats only within one
            // group.
            String strSQL = strSQL0 + " union all " + strSQL1 + " union all "
                    + strSQL11 + " union all " + strSQL12 + " union all "
                    + strSQL2 + " union all " + strSQL21;
            // The combined SQL is written to standard output.
            System.out.println("strSQLClaimyjjs===" + strSQL);
            //查询已决件数个数
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                intClaimFlag = rs.getInt("ClaimFlag");
                statSerialNoSchema = new StatSerialNoSchema();
                //得到流水号
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag,
                        intClaimFlag, "yjjs");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                // Counts are added under yjjs with mode "1".
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           rs.getInt("count"), blPrpZreportNew);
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
     * 计算未决件数
     * 
     * @return int
     * @throws Exception
     */
    public int GenerateNoPaidCount() throws Exception {
        // Failures are printed and return 0; nothing is rethrown.
        int intResult = 1;
        String strRiskCode = ""; //险种代码
        String strKindCode = ""; //分险种代码
        String strComCondition = ""; //分公司条件

        //商车险代码
        String strCarKindCode = "";

        int intFlag = 0;
        int intClaimFlag = 0;
        //得到流水号类
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        //生成统计数据类
        BLStatCreate blStatCreate = new BLStatCreate();
        // Escaped local copies hide ComCode and EndDate. EndDate also goes into a date'...'
        // literal, so it must be yyyy-mm-dd text.
        String ComCode = escapeSql(this.ComCode);
        String EndDate = escapeSql(this.EndDate);
        try {
            if (!ComCode.equals("00000000")) {
                //如果不是全国，需要取出其下属的机构
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                //取出其下属的机构
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strComCondition += ") ";
            }

            //只统计国内车险的业务 
            String classCodeWherePart = " And b.ClassCode in ('05','06') ";
            //A、B、B1以外的险别
            String strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where   a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'"
                    + EndDate
                    + "' And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + " AND (b.CancelDate is null OR b.CancelDate > '"
                    + EndDate
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + " AND b.ClaimDate<='"
                    + EndDate
                    + "'"
                    + " group BY b.RiskCode,c.CarKindCode";
            //保单含多个A、B、B1险别，赔案也含多个此类险别
            String strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,1 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'"
                    + EndDate
                    + "' And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + " AND (b.CancelDate is null OR b.CancelDate > '"
                    + EndDate
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "
                    + " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1') "
                    + " group by ClaimNo having count(*) >1)) "
                    + " AND b.ClaimDate<='"
                    + EndDate
                    + "'"
                    + " group BY b.RiskCode,c.CarKindCode,a.KindCode";

            // Every part takes claims whose inputdate text, up to ten characters, is on or before
            // EndDate, that are dated on or before EndDate, and that are neither closed nor
            // cancelled by then. The parts differ in kind and ClaimFlag, as in GenerateEndCase.
            String strSQL11 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,2 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'"
                    + EndDate
                    + "' And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + " AND (b.CancelDate is null OR b.CancelDate > '"
                    + EndDate
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "
                    + " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1') "
                    + " group by ClaimNo having count(*) =1)) "
                    + " AND b.ClaimDate<='"
                    + EndDate
                    + "'"
                    + " group BY b.RiskCode,c.CarKindCode,a.KindCode";

            String strSQL12 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,1 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'"
                    + EndDate
                    + "' And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + " AND (b.CancelDate is null OR b.CancelDate > '"
                    + EndDate
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)) "
                    + " AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo"
                    + " from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"
                    + "))  AND b.ClaimDate<='"
                    + EndDate
                    + "'"
                    + " group BY b.RiskCode,c.CarKindCode";

            //保单只含一个A、B、B1险别
            String strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,2 as ClaimFlag,count(*) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'"
                    + EndDate
                    + "' And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + " AND (b.CancelDate is null OR b.CancelDate > '"
                    + EndDate
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + " AND b.ClaimDate<='"
                    + EndDate
                    + "'"
                    + " group BY b.RiskCode,c.CarKindCode,a.KindCode";

            String strSQL21 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,2 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<=date'"
                    + EndDate
                    + "' And (b.EndcaseDate is null OR b.EndCaseDate > '"
                    + EndDate
                    + "') "
                    + " AND (b.CancelDate is null OR b.CancelDate > '"
                    + EndDate
                    + "')"
                    + " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') "
                    + ")"
                    + strComCondition
                    + classCodeWherePart
                    + " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')"
                    + " AND  b.policyno in (select policyno from (SELECT policyno,count(*) "
                    + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)) "
                    + " AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo"
                    + " from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"
                    + "))  AND b.ClaimDate<='"
                    + EndDate
                    + "'"
                    + " group BY b.RiskCode,c.CarKindCode";

            // union all keeps every part. strSQL2 counts rows with count(*), while the other parts
            // count distinct claim numbers.
            String strSQL = strSQL0 + " union all " + strSQL1 + " union all "
                    + strSQL11 + " union all " + strSQL12 + " union all "
                    + strSQL2 + " union all " + strSQL21;
            //查询未决件数个数
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                intClaimFlag = rs.getInt("ClaimFlag");
                //得到流水号
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag,
                        intClaimFlag, "wjjs");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                // Added under wjjs with mode "1", while GenerateNoPaid's settled branch posts to
                // wjjs with mode "2".
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           rs.getInt("count"), blPrpZreportNew);
            }

        } catch (Exception e) {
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
     * Empty; the class does its work through Generate.
     */
    public static void main(String args[]) {
    }

    /**
     * Adds last month's stored PayFee to this month's PayFee for one column step j, walking both
     * lists by the same index in steps of 24. Last month's rows come from the report table by
     * report code YB03, the given company code and the previous year-month, ordered by row and
     * column.
     */
    public int GenerateTotal(int j,
                             String iComCode,
                             String iYearMonth) throws SQLException, Exception {
        int i = 0;
        int intResult = 1;
        String strWherePart = "";
        String strReportCode = "YB03";
        double dbCount = 0;
        double dbCount1 = 0;
        long payfee = 0;
        long payfee1 = 0;
        String strPayFee = "";
        PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        // Runs only when the month is not January ("01" or "1" as the last digits); in January
        // nothing is added and 1 is returned.
        try { //月如果是1月就没有上一个月
            // Only lengths 6 (YYYYMM) and 5 (YYYYM) are handled. Any other length changes nothing
            // and returns 1.
            if ((iYearMonth.length() == 6 &&
                 !iYearMonth.substring(4, 6).equals("01")) ||
                (iYearMonth.length() == 5 &&
                 !iYearMonth.substring(4, 5).equals("1"))) {
                String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);
                BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
                // quotes in the company code are doubled so it stays inside the SQL literal
                strWherePart = "reportcode ='"
                               + strReportCode + "'"
                               +
                               " AND comcode='"
                               + (iComCode == null ? null : iComCode.replace("'", "''"))
                               + "' AND yearmonth='"
                               + strPreYearMonth + "'" +
                               " order by rowno,colno ";
                blPrpZreportNew1.query(strWherePart, 1000);
                // When last month has no rows, the current figures stay as they are.
                if (blPrpZreportNew1.getSize() != 0) {
                    // Walks blPrpZreportNew from index j in steps of 24 and reads the previous
                    // month's list at the same index, so both lists are assumed to share a 24-slot
                    // layout in the same order.
                    for (i = j; i < blPrpZreportNew.getSize(); i += 24) {
                        prpZreportSchema = new PrpZreportNewSchema();
                        prpZreportSchema1 = new PrpZreportNewSchema();
                        // For j = 1, i runs 1, 25, 49 and so on. If this month's entry 0 has
                        // PayFee 5 and last month's entry 1 has 3, entry 1 gets "8.0".
                        prpZreportSchema = blPrpZreportNew.getArr(i - 1);
                        prpZreportSchema1 = blPrpZreportNew1.getArr(i);
                        // A null or non-numeric PayFee throws here. The catch then returns 0,
                        // which stops GenerateTotalUsual's loop.
                        dbCount1 = Double.parseDouble(prpZreportSchema1.
                                getPayFee());
                        dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
                        // For columns 4, 7, 10, 13 and 18 the sum uses the current row at i, not i
                        // - 1; for the other columns it adds last month's value to the row at i -
                        // 1.
                        if (j == 4 || j == 7 || j == 10 || j == 13 || j == 18) {
                            PrpZreportNewSchema prpZreportSchemaWB = new PrpZreportNewSchema();
                            prpZreportSchemaWB = blPrpZreportNew.getArr(i);
                            dbCount = Double.parseDouble(prpZreportSchemaWB.
                                    getPayFee()) + Double.parseDouble(prpZreportSchema1.getPayFee());
                        } else {
                            dbCount += dbCount1;
                        }
                        strPayFee = dbCount + "";
                        // The result overwrites the pay fee at index i, so calling this twice for
                        // the same column adds last month's value twice.
                        blPrpZreportNew.getArr(i).setPayFee(strPayFee);
                    }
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
     * Runs GenerateTotal for each listed column with the same company and month. Generate calls it
     * last and returns its result.
     */
    public int GenerateTotalUsual(String iComCode,
                                  String iYearMonth) throws SQLException,
            Exception {
        int intResult = 1;
        // Columns handled one at a time in this order; the first one that returns 0 stops the
        // loop, leaving the later columns unchanged.
        int[] arrcol = {1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 17, 18};
        for (int i = 0; i < arrcol.length; i++) {
            intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
            if (intResult <= 0)break;
        }

        return intResult;
    }
}

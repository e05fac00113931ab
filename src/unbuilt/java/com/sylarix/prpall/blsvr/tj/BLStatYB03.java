/*
 * Fills the shared report collection blPrpZreportNew with YB03 statistics. Most Generate methods
 * build SQL from StartDate, EndDate and the company codes, run it through the shared dbpool and,
 * for each row, ask BLStatSerial.getSerialNoForYB03 for an item keyed by risk code, car kind, kind
 * code, a group flag and an item name. Rows whose item number is 0 are skipped; the others go to
 * BLStatCreate.reportDataSum. Foreign amounts are multiplied by PubTools rates at EndDate. Most
 * methods share the rs and dbpool fields, so calls on one instance must not overlap. GenerateTotal
 * then folds in the previous month's stored PayFee values.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import java.sql.SQLException;

/**
 * Builds the CB statistics of BLStatYB03: runs the combined queries for
 * policies and endorsements in the period, converts currencies, and writes
 * the sums into the report through the serial and create helpers.
 */
public class BLStatYB03 {

    // ---------------------------------------------------------------
    // Class properties
    // ---------------------------------------------------------------
    private static final Log logger = LogFactory.getLog(BLStatYB03.class);
	//初始化变量

	private String ComCode = "";
    /**
     * Lower bound of the statistics period. It is spliced into the SQL as a quoted text literal
     * and compared with date columns, so it must have a form the database accepts in those
     * comparisons.
     */
    private String StartDate = "";
	/**
	 * EndDate also sets the exchange-rate date. Several methods cut its first four characters out
	 * as the year, so it must begin with a four-digit year.
	 */
	private String EndDate = "";  // 统计的截止日期
	/**
	 * Read only when ComCode is not "00000000". Each entry is appended to the IN list after
	 * ComCode, so the array must be non-null then. An empty array leaves ComCode alone in the
	 * list.
	 */
	private String[] arrComCode = null;  // 附加的机构代码字符串数组

	/** 声明BLPrpZreportNew对象 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
	/**
	 * Shared cursor. Most methods assign their query results here and close it in finally, so each
	 * new query replaces the one before.
	 */
	ResultSet rs = null;  // 定义查询完成后存放结果的对象

	/**
	 * Shared pool. Most methods close and reopen it between query phases against the data source
	 * named in SysConfig, and close it on exit.
	 */
	DbPool dbpool = new DbPool(); //数据库连接池

    /**
     * For each record, assign the amount and the premium to the report.
     * @return 1 on success, 0 on failure
     */
    public int GenerateCB() throws Exception {
        int intResult = 1;
        int intFlag = 0;
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strAmountFlag = "";
        String strComCondition = "";
        String strCarKindCode = "";
        //保险起始日期为1月1日
        Date datetemp = new Date();
        // getYear() counts from 1900, so adding 1900 gives the four-digit current year and the
        // text reads yyyy-01-01. The year comes from the clock at run time, not from EndDate.
        String strFristDate = (datetemp.getYear() + 1900) + "-01-01";
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);

        double sumamount = 0; //原币保额
        double sumpremium = 0; //原币保费
        double wbsumamount = 0; //换算美元后保额
        double wbsumpremium = 0; //换算美元后保费
        double terminatePremium = 0; //未到期保费
        double wbTerminatePremium = 0; //换算美元后未到期保费

        com.sylarix.utility.string.Date startDate = null;
        com.sylarix.utility.string.Date endDate = null;
        com.sylarix.utility.string.Date terminateStartDate = null;
        com.sylarix.utility.string.Date terminateEndDate = null;
        com.sylarix.utility.string.Date statisDate = null;
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            // With ComCode equal to "00000000" no company condition is added. Otherwise the IN
            // list is ComCode followed by every arrComCode entry. For example, ComCode X with
            // entries Y and Z gives AND b.ComCode IN ('X','Y','Z').
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            // Filled only in the endorsement pass, from each row's item flag.
            String strFlag = "";
            //车险险种代码条件
            String classCodeWherePart = " And b.ClassCode in ('05','06') ";
            //起保
            String strSQL0 =
                    "select a.RiskCode,a.KindCode,a.Currency,a.CalculateFlag as CalculateFlag,0 as intFlag,f.CarKindCode as CarKindCode,"
                    +
                    "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
                    +
                    "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar f "
                    +
                    "where a.policyno=b.policyno and b.policyno=c.policyno(+)  AND b.PolicyNo=f.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    //添加录入次日起保
                    " b.StartDate BETWEEN '" +
                    StartDate + "' AND '" +
                    EndDate +
                    "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) " +
                    strComCondition +
                    classCodeWherePart +
                    //增加对车型的分组条件
                    "group by a.Riskcode,f.CarKindCode,a.Kindcode,a.Currency,a.CalculateFlag,b.startdate,b.enddate ";
            // Part 1 keeps only A, B and B1 items, and only for policies that have more than one
            // such item in prpcitemkindorigin. A policy with items A and B qualifies; a policy
            // with only A falls to part 2. All three parts use the same coinsurance factor:
            // coinsflag 1 or 3 multiplies by coinsrate/100, reading a null rate as 100, and any
            // other flag multiplies by 1. So 1000 at rate 40 sums to 400.
            String strSQL1 =
                    "select a.RiskCode,a.KindCode,a.Currency,a.CalculateFlag as CalculateFlag,1 as intFlag,f.CarKindCode as CarKindCode,"
                    +
                    "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
                    +
                    "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar f "
                    +
                    "where a.policyno=b.policyno and b.policyno=c.policyno(+) AND b.PolicyNo=f.PolicyNo and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    //添加录入次日起保
                    " b.StartDate BETWEEN '" +
                    StartDate + "' AND '" +
                    EndDate +
                    "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) " +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                    strComCondition +
                    classCodeWherePart +
                    " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)TY)NM " +
                    //增加对车型的分组条件
                    " group by a.Riskcode,f.CarKindCode,a.Kindcode,a.Currency,a.CalculateFlag,b.startdate,b.enddate ";
            // Part 2 takes policies with exactly one A, B or B1 item. Every part counts a policy
            // by the later of UnderWriteEndDate and StartDate: either it was underwritten in the
            // period after starting, or it starts in the period after underwriting. SUBSTR of a
            // NULL or short OthFlag is NULL, which fails != 'N' and drops the row. The outer join
            // on prpccoins, together with the coinstype test, keeps policies that have no
            // coinsurance row.
            String strSQL2 =
                    "select a.RiskCode,a.KindCode,a.Currency,a.CalculateFlag as CalculateFlag,2 as intFlag,f.CarKindCode as CarKindCode,"
                    +
                    "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
                    +
                    "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, b.startdate as StartDate,b.enddate as EndDate,'flag'  from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar f "
                    +
                    "where a.policyno=b.policyno and b.policyno=c.policyno(+)  AND b.PolicyNo=f.PolicyNo and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    //添加录入次日起保
                    " b.StartDate BETWEEN '" +
                    StartDate + "' AND '" +
                    EndDate +
                    "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) " +
                    strComCondition +
                    classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                    " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)CV)VB " +
                    //增加对车型的分组条件
                    " group by a.Riskcode,f.CarKindCode,a.Kindcode,a.Currency,a.CalculateFlag,b.startdate,b.enddate ";
            // Each part returns its own constant intFlag of 0, 1 or 2, so rows from different
            // parts never coincide and UNION drops nothing across them. Because grouping includes
            // start and end date, one risk/car-kind/kind key can come back on several rows, and
            // each row is recorded on its own.
            String strSQL = strSQL0 + " union " + strSQL1 + " union " +
                            strSQL2;

            // The policy and endorsement tables are read from the source named DDCCDATASOURCE.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);

            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                strAmountFlag = rs.getString("CalculateFlag");

                // A NULL StartDate or EndDate column makes getDate return null, and toString then
                // throws. That ends the whole method through the catch with 0.
                startDate = new com.sylarix.utility.string.Date(rs.getDate("StartDate").toString());
                endDate = new com.sylarix.utility.string.Date(rs.getDate("EndDate").toString());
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

                // The query has already summed these values and weighted them by the coinsurance
                // share, in the row's own currency.
                sumamount = rs.getDouble("amount");
                sumpremium = rs.getDouble("premium");

                // Foreign rows write the USD items first; CNY rows go straight to the CNY items
                // with their values unchanged. A null Currency column throws here.
                if (!strCurrency.equals("CNY")) {
                    // Both USD figures use the rate at EndDate, not at the policy dates. For
                    // example, a premium of 100 at a rate of 0.5 becomes 50.
                    wbsumamount = sumamount * pubTools.getExchangeRate(
                            strCurrency, "USD", EndDate);
                    wbsumpremium = sumpremium * pubTools.getExchangeRate(
                            strCurrency, "USD", EndDate);
                    wbTerminatePremium = wbsumpremium *
                                         (pubTools.getDiffDay(terminateStartDate, 0,
                            terminateEndDate, 0) + 1) /
                                         (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                    // The lookup key is risk code, car kind, kind code and intFlag, so each of the
                    // three kind groups gets its own item. The fifth argument is 0 in every lookup
                    // of this method.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "wbyzbf");
                    // A zero item number skips the rest of the row, CNY items included, so a
                    // foreign row without a wbyzbf item records nothing at all.
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;

                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);

                    // Sum insured is recorded only when CalculateFlag is exactly Y and the kind is
                    // neither B nor B1; kind A and every other kind pass. A null flag fails the
                    // test.
                    if (strAmountFlag != null && strAmountFlag.equals("Y") &&
                        !strKindCode.equals("B") &&
                        !strKindCode.equals("B1") //不是B、B1险别
                            ) {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                                strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                                "wbbxje");
                        // A missing wbbxje item also abandons the whole row, so wbbfsr and all CNY
                        // items for it are not written.
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   wbsumamount, blPrpZreportNew);
                    }

                    // wbbfsr receives the same USD premium as wbyzbf.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wbbfsr");
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);
                    // Converts amount and premium to CNY in place only after the USD items are
                    // written, so every CNY item below gets CNY values. For CNY rows the query
                    // values are used as they are.
                    sumamount *= pubTools.getExchangeRate(strCurrency, "CNY",
                            EndDate);
                    sumpremium *=
                            pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    terminatePremium = sumpremium *
                                       (pubTools.getDiffDay(terminateStartDate, 0,
                            terminateEndDate, 0) + 1) /
                                       (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                }
                terminatePremium = sumpremium *
                                   (pubTools.getDiffDay(terminateStartDate, 0,
                        terminateEndDate, 0) + 1) /
                                   (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                // yzbf takes the CNY premium. A missing item skips the sum insured and bfsr for
                // this row as well.
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "yzbf");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                           blPrpZreportNew);
               

                // Same CalculateFlag Y and not-B/B1 rule as the USD sum insured, here writing the
                // CNY amount to bxje.
                if (strAmountFlag != null && strAmountFlag.equals("Y") &&
                    !strKindCode.equals("B") && //不是B、B1险别
                    !strKindCode.equals("B1")
                        ) {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode,strKindCode, intFlag, 0,
                            "bxje");
                    // A missing bxje item ends the row before bfsr is written.
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumamount, blPrpZreportNew);
                }

                // bfsr is the last item of the row, so a missing one only skips this call.
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "bfsr");
                if (statSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumpremium, blPrpZreportNew);
                }
            } //end while()

            //批改
            classCodeWherePart = " And c.ClassCode in ('05','06') "; //车险险种代码条件
            // Endorsement pass, part 0. It sums the change amounts ChgAmount and ChgPremium from
            // prppitemkind, grouped with the endorsement date, the prppmain end date and the item
            // flag. The period test uses the later of the header's UnderWriteEndDate and
            // ValidDate. Coinsurance still comes from the policy's prpccoins rows. The class
            // filter now names c, the prppmain table, while the company condition built earlier
            // names b, which is now prpphead.
            strSQL0 =
                    "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,a.CalculateFlag as CalculateFlag,0 as intFlag,g.CarKindCode as CarKindCode,"
                    +
                    "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                    +
                    "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag "
                    +
                    "from prppitemkind a,prpphead b,prppmain c,prpccoins d,PrpCitemcar g " +
                    "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  AND b.PolicyNo=g.PolicyNo " +
                    " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" +
                    StartDate + "' AND '" +
                    EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " +
                    strComCondition +
                    classCodeWherePart
                    + //增加对车型的分组条件
                    "group by a.riskcode,g.CarKindCode,a.kindcode,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";
            // Part 1 restricts to A, B and B1 items of policies with more than one such item. That
            // count is taken from the policy table prpcitemkindorigin, not from the endorsement
            // items.
            strSQL1 =
                    "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,a.CalculateFlag as CalculateFlag,1 as intFlag,g.CarKindCode as CarKindCode,"
                    +
                    "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                    +
                    "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag "
                    +
                    "from prppitemkind a,prpphead b,prppmain c,prpccoins d,PrpCitemcar g " +
                    "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  AND b.PolicyNo=g.PolicyNo  and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" +
                    StartDate + "' AND '" +
                    EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " +
                    strComCondition + classCodeWherePart
                    + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                    " AND  a.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)D)S "
                    + //增加对车型的分组条件
                    "group by a.riskcode,g.CarKindCode,a.kindcode,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";
            // Part 2 covers A, B and B1 items of policies with exactly one such item in
            // prpcitemkindorigin.
            strSQL2 =
                    "select a.riskcode as RiskCode,a.kindcode as KindCode,a.currency as Currency,a.CalculateFlag as CalculateFlag,2 as intFlag,g.CarKindCode as CarKindCode,"
                    +
                    "sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                    +
                    "sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, b.endordate as StartDate,c.enddate as EndDate,a.flag as Flag "
                    +
                    "from prppitemkind a,prpphead b,prppmain c,prpccoins d,PrpCitemcar g " +
                    "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  AND b.PolicyNo=g.PolicyNo  and (b.UnderWriteEndDate BETWEEN '" +
                    StartDate + "' AND '" + EndDate +
                    "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" +
                    StartDate + "' AND '" +
                    EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " +
                    strComCondition + classCodeWherePart + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                    " AND  a.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)F)D " //增加对车型的分组条件
                    + "group by a.riskcode,g.CarKindCode,a.kindcode,a.currency,a.CalculateFlag,b.endordate,c.enddate,a.flag";
            // Same three-part union as the policy pass, with intFlag again 0, 1 or 2.
            strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

            //SQL End
            dbpool.close();
            // The pool was closed just before, so the endorsement query runs on a freshly opened
            // connection, and its cursor replaces the policy cursor in rs.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);

            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                strFlag = rs.getString("Flag");
                strAmountFlag = rs.getString("CalculateFlag");
                // Endorsement groups whose item flag column is NULL or empty are dropped before
                // any conversion or recording.
                if (strFlag == null || strFlag.equals("")) {
                    continue;
                }
                startDate = new com.sylarix.utility.string.Date(rs.getDate("StartDate").toString());
                endDate = new com.sylarix.utility.string.Date(rs.getDate("EndDate").toString());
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

                sumamount = rs.getDouble("amount");
                sumpremium = rs.getDouble("premium");
                // This pass converts to CNY before writing the USD items, but each USD value is
                // computed from the original figure first. For example, 100 at a USD rate of 0.5
                // and a CNY rate of 3.5 gives 50 and 350.
                if (!strCurrency.equals("CNY")) {
                    wbsumamount = sumamount * pubTools.getExchangeRate(
                            strCurrency, "USD", EndDate);
                    sumamount *= pubTools.getExchangeRate(strCurrency, "CNY",
                            EndDate);
                    wbsumpremium = sumpremium * pubTools.getExchangeRate(
                            strCurrency, "USD", EndDate);
                    sumpremium *=
                            pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    wbTerminatePremium = wbsumpremium *
                                         (pubTools.getDiffDay(terminateStartDate, 0,
                            terminateEndDate, 0) + 1) /
                                         (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);

                    // The USD items follow the policy pass's order and skip rules. Here a missing
                    // wbbfsr item also skips the row.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wbyzbf");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);

                    if (strAmountFlag != null && strAmountFlag.equals("Y") &&
                        !strKindCode.equals("B") && //不是B、B1险别
                        !strKindCode.equals("B1")
                            ) {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                                strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                                "wbbxje");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   wbsumamount, blPrpZreportNew);
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium, blPrpZreportNew);

                }
                terminatePremium = sumpremium *
                                   (pubTools.getDiffDay(terminateStartDate, 0,
                        terminateEndDate, 0) + 1) /
                                   (pubTools.getDiffDay(startDate, 0, endDate, 0) + 1);
                // The CNY premium of the endorsement group goes to yzbf. A missing item skips bxje
                // and bfsr.
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "yzbf");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                           blPrpZreportNew);
                // Sum insured is again recorded only for CalculateFlag Y and kinds other than B
                // and B1. Here a missing bxje item skips only that item, and the row continues to
                // bfsr.
                if (strAmountFlag != null && strAmountFlag.equals("Y") &&
                    !strKindCode.equals("B") && //不是B、B1险别
                    !strKindCode.equals("B1")
                        ) {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                            strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "bxje");
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                                   sumamount, blPrpZreportNew);
                    }
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB03(
                        strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "bfsr");
                if (statSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumpremium, blPrpZreportNew);
                }
            } //end while()
        } catch (Exception e) {
            // Any failure in either pass, including a query error or a null column, is logged and
            // turns the result into 0. Items written before the failure stay in the report
            // collection.
            logger.error("GenerateCB()", e);
            intResult = 0;
        } finally {
            // Closes the cursor rs holds at this point, which after the second query is the
            // endorsement result set.
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }


	/**
	 * 将字符串中的单引号转义，用于SQL字符串常量
	 * @param value 原始值
	 * @return 转义后的值
	 */
	private static String escapeSqlLiteral(String value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal: ab'c becomes
		// ab''c. A null input returns null, which string concatenation then writes as the text
		// null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 中间费用的统计报表
	 * @throws Exception
	 * @return int
	 */

	public int GenerateMiddleCost() throws Exception {
		// Reads endorsement rows with CertiType E from the statistics tables on STATDATASOURCE. It
		// records the negated, coinsurance-weighted change in middle cost under yzbf and bfsr in
		// CNY, and for foreign rows also under wbyzbf and wbbfsr in USD. It uses its own local
		// pool and result set, not the fields.
		int intResult = 1;
		String strRiskCode = "";
		String strKindCode = "";
		String strCurrency = "";
		String strCarKindCode = "";
		int intFlag = 0; //0 A,B,B1以外的险别,1 A,B,B1险别出现多次的保单,2 A,B,B1险别只出现一次的保单
		String strAmountFlag = "";
		String strComCondition = "";

	    Date datetemp = new Date();

	    //求本年初的时间

	    String strFristDate = Integer.toString(datetemp.getYear()) + "-01-01" ;
	    com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);

	    double sumamount = 0;
	    double sumpremium = 0;
	    double wbsumamount = 0;
	    double wbsumpremium = 0;
	    double terminatePremium = 0;
        double wbTerminatePremium=0;

	    com.sylarix.utility.string.Date startDate = null;
	    com.sylarix.utility.string.Date endDate = null;

	    com.sylarix.utility.string.Date terminateStartDate = null;
	    com.sylarix.utility.string.Date terminateEndDate = null;
        com.sylarix.utility.string.Date statisDate = null;

	    new PubTools();

	    // This local pool hides the dbpool field, so the field is left alone and only this pool is
	    // closed in finally.
	    DbPool dbpool=new DbPool();

	    BLStatSerial blStatSerial = new BLStatSerial();

	    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

	    BLStatCreate blStatCreate = new BLStatCreate();


		try{

			if (!ComCode.equals("00000000")) {
				// Same IN list as GenerateCB, with every code passed through escapeSqlLiteral, so
				// a quote inside a code is doubled and does not end the literal.
				strComCondition=" AND b.ComCode IN ('"+escapeSqlLiteral(ComCode)+"'";
				for(int j=0;j<arrComCode.length;j++){
					strComCondition += ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
				}
				strComCondition += ") ";
			}

			// The SQL below embeds these escaped copies of the period bounds.
			String strStartDate = escapeSqlLiteral(StartDate);
			String strEndDate = escapeSqlLiteral(EndDate);

			String classCodeWherePart = " And b.ClassCode in ('05','06') ";

			// Three UNION ALL parts split by kind group as in GenerateCB, here on StatCitemkind
			// joined to StatCmain by CertiNo. The value is ChgMiddleCost weighted by
			// CoinsRate/100, so 200 at rate 50 gives 100. The A/B/B1 policy sets are counted on
			// StatCitemkind rows with CertiType P. The period test uses the later of
			// EUnderWriteEndDate and ValidDate.
			String strSQL =
	                "select a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale " +
	                "as ExhaustScale,a.Currency, sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium, " +
	                "b.ValidDate as StartDate,b.EndDate,0 as intFlag " +
	                "from StatCitemkind a,StatCmain b  where   " +
	                "a.CertiNo=b.CertiNo  AND b.CertiType='E' and (b.EUnderWriteEndDate BETWEEN '" + strStartDate +
	                "' AND '" + strEndDate + "' AND b.EUnderWriteEndDate >= b.ValidDate OR " +
	                " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
	                "' AND b.ValidDate >= b.EUnderWriteEndDate)  " +
	                " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
	                strComCondition + classCodeWherePart +
	                " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
	                "group by a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate" +

	                " union all "+
	                "select a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale as ExhaustScale,a.Currency," +
                    " sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium,"+
                    " b.ValidDate as StartDate,b.EndDate,1 as intFlag"+
                    " from StatCitemkind a,StatCmain b "+
                    " where   a.CertiNo=b.CertiNo "+
                    " AND b.CertiType='E'" +
                    " and (b.EUnderWriteEndDate BETWEEN '" + strStartDate +
                    "' AND '" + strEndDate + "' AND b.EUnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
                    "' AND b.ValidDate >= b.EUnderWriteEndDate)  " +
                    " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
                    strComCondition + classCodeWherePart +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
	                " AND  b.PolicyNo in (select CertiNo from (SELECT CertiNo,count(*) " +
	                " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) >1)G)F " +
	                "group by a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate"+
	                " union all "+
	                "select a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale as ExhaustScale,a.Currency," +
                    " sum(a.ChgMiddleCost*(a.CoinsRate/100)) as premium,"+
                    " b.ValidDate as StartDate,b.EndDate,2 as intFlag"+
                    " from StatCitemkind a,StatCmain b "+
                    " where   a.CertiNo=b.CertiNo "+
                    " AND b.CertiType='E'" +
                    " and (b.EUnderWriteEndDate BETWEEN '" + strStartDate +
                    "' AND '" + strEndDate + "' AND b.EUnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
                    "' AND b.ValidDate >= b.EUnderWriteEndDate)  " +
                    " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
                    strComCondition + classCodeWherePart +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                    " AND  b.PolicyNo in (select CertiNo from (SELECT CertiNo,count(*) " +
                    " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) =1)J)H "+
                    "group by a.RiskCode,a.KindCode,b.CarKindCode,b.SeatCount,b.TonCount,b.ExhaustScale,a.currency,b.ValidDate,b.enddate";

			// These statistics tables come from STATDATASOURCE, not from the DDCC source.
			dbpool.open(SysConfig.getProperty("STATDATASOURCE"));

			// This local rs hides the field. It is closed only after the loop completes; the
			// finally block closes the local pool.
			ResultSet rs = dbpool.query(strSQL);

					// Grouping also by SeatCount, TonCount and ExhaustScale can return several
					// rows for one risk/car-kind/kind/flag key, and each reaches reportDataSum on
					// its own.
					while (rs.next()){
							strRiskCode = rs.getString("RiskCode");
							strCurrency = rs.getString("Currency");
							strKindCode = rs.getString("KindCode");
							strCarKindCode = rs.getString("CarKindCode");
                            intFlag = rs.getInt("intFlag");


	            // A NULL ValidDate or EndDate in the row throws here and ends the method with 0
	            // through the catch.
	            startDate = new com.sylarix.utility.string.Date(
				rs.getDate("StartDate").
				toString());
		    endDate = new com.sylarix.utility.string.Date(rs.
		    getDate("EndDate").toString());



	    terminateStartDate = new com.sylarix.utility.string.Date();
	    terminateEndDate = new com.sylarix.utility.string.Date();

	    //求统计日期
		statisDate = new com.sylarix.utility.string.Date(EndDate);

		//正保保单的起始时间

		if (startDate.toString().compareTo(firstDate.toString()) >= 0)
		    terminateStartDate = startDate;
		else
		    terminateStartDate = firstDate;

		//取终保日期与统计日期中较早的一个

		if (statisDate.toString().compareTo(endDate.toString()) >= 0)
		    terminateEndDate = endDate;
		else
		    terminateEndDate = statisDate;

	    // The query sum is negated, so a middle cost of 100 is written as -100 to every item this
	    // row reaches.
	    sumpremium = -rs.getDouble("premium"); //得到原币的保费

		//如果不是人民币

		if (!strCurrency.equals("CNY")) {

		   // getExchangeRate is called statically here, at the EndDate rate, on the original
		   // figure before the CNY conversion on the next line.
		   wbsumpremium = sumpremium * PubTools.getExchangeRate(strCurrency, "USD",EndDate); //得到美元的保费

		   sumpremium = sumpremium * PubTools.getExchangeRate(strCurrency, "CNY",EndDate); //得到人民币的保费

	   //正保保单外币终保保费的计算

	   wbTerminatePremium = wbsumpremium *
			                (PubTools.getDiffDay(
					                        terminateStartDate,0,
					                        terminateEndDate,0) + 1) /
           					                (PubTools.getDiffDay(
					                        startDate,0,
					                        endDate,0) + 1);



			//获取外币统计项wbyzbf

			 statSerialNoSchema =
			            blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode,
			                                     intFlag,0,
			                                     "wbyzbf");

		    // A missing wbyzbf item drops the whole row, CNY items included.
		    if(statSerialNoSchema.getNum() == 0) continue;

			//增加该统计项的信息

                  blStatCreate.reportDataSum("1",statSerialNoSchema, wbsumpremium,blPrpZreportNew);


			//获取外币统计项wbbfsr

			 statSerialNoSchema =
			            blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode,
			                                     intFlag,0,
			                                     "wbbfsr");

		    // A missing wbbfsr item likewise drops the row before yzbf and bfsr.
		    if(statSerialNoSchema.getNum() == 0) continue;

			//增加该统计项的信息

		     blStatCreate.reportDataSum("1",statSerialNoSchema, wbsumpremium,blPrpZreportNew);


	   }
       //正保保单终保保费的计算

	   terminatePremium = sumpremium *
			                (PubTools.getDiffDay(
					                        terminateStartDate,0,
					                        terminateEndDate,0) + 1) /
			                (PubTools.getDiffDay(
					                        startDate,0,
					                        endDate,0) + 1);

		//获取人民币统计项yzbf

			 statSerialNoSchema =
			            blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode,
			                                     intFlag,0,
			                                     "yzbf");

		    // yzbf receives the CNY figure. A missing item also skips bfsr.
		    if(statSerialNoSchema.getNum() == 0) continue;

			//增加该统计项的信息

		     blStatCreate.reportDataSum("1",statSerialNoSchema, sumpremium,blPrpZreportNew);

		//获取人民币统计项bfsr

			 statSerialNoSchema =
			            blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode,
			                                     intFlag,0,
			                                     "bfsr");

			//增加该统计项的信息

		    if(statSerialNoSchema.getNum() != 0) {
		     blStatCreate.reportDataSum("1",statSerialNoSchema, sumpremium,blPrpZreportNew);


			 }




		}

		// Reached only when the loop finishes; the finally block closes the local pool either way.
		rs.close();


	}
		catch (Exception ex){
			// Failures are logged and give 0; the exception is not rethrown.
			logger.error("GenerateMiddleCost()",ex);
			intResult = 0;
		}
		finally{
			dbpool.close();
		}

		return 	intResult;
	}

	 /**
	  * 保单件数
	  * @throws Exception
	  * @return int
	  */
   public int GenerateCBCount() throws Exception {

	     // Counts policies written in the period by kind group under item cbsl. It then writes
	     // negative counts for endorsements whose EndorType contains the text 19 under the same
	     // item. Both phases read DDCCDATASOURCE and use the same escaped company and class
	     // filters.
	     int intResult = 1;
	     int intFlag = 0; //0 A,B,B1以外的险别,1 A,B,B1险别出现多次的保单,2 A,B,B1险别只出现一次的保单
	     String strRiskCode = "";
	     String strCurrency = "";
	     String strKindCode = "";
	     String strAmountFlag = "";
	     String strComCondition = "";
        String strCarKindCode= "";

	 	BLStatSerial blStatSerial = new BLStatSerial();
	 	StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
	 	BLStatCreate blStatCreate = new BLStatCreate();

	 	try{

			if (!ComCode.equals("00000000")) {
				strComCondition=" AND b.ComCode IN ('"+escapeSqlLiteral(ComCode)+"'";
				for(int j=0;j<arrComCode.length;j++){
					strComCondition += ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
				}
				strComCondition += ") ";
			}
            // Escaped period bounds, embedded in both the policy and the endorsement queries.
            String strStartDate = escapeSqlLiteral(StartDate);
            String strEndDate = escapeSqlLiteral(EndDate);
            String strFlag = "";
            double dbcount = 0.0;

            String classCodeWherePart = " And b.ClassCode in ('05','06') ";

            classCodeWherePart = " And b.ClassCode in ('05','06') ";
            

        // Part 0 counts joined main and car rows, as kind 'Other', for policies that have at least
        // one kind other than A, B and B1, with CoinsFlag 0 to 3. count(*) counts joined rows, so
        // a policy with two prpcitemcar rows counts twice.
        String strSQL0 =
            "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag, count(*) as count from prpcmainorigin b,prpcitemcar c where  b.PolicyNo=c.PolicyNo  and  " +
            "(b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" +
            strEndDate +
            "' AND b.UnderWriteEndDate >= b.StartDate OR " +
            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.StartDate >= b.UnderWriteEndDate) " +
            " AND  b.policyno in (select policyno from (SELECT policyno " +
            " from prpcitemkindorigin where kindcode!='A' AND kindcode!='B' AND kindcode!='B1')K)L " +
            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
            " AND b.CoinsFlag in ('0','1','2','3') " + strComCondition + classCodeWherePart +
            "group by b.riskcode,c.CarKindCode ";
			// Part 1 counts distinct policies per A, B or B1 kind among policies with more than
			// one such item. A policy with A and B adds one to A and one to B.
			String strSQL1 =
			"select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,1 as intFlag, count(distinct b.policyno) as count from prpcitemkindorigin a ,prpcmainorigin b,prpcitemcar c where  a.policyno=b.policyno  AND b.PolicyNo=c.PolicyNo  and  " +
            "(b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" +
            strEndDate +
            "' AND b.UnderWriteEndDate >= b.StartDate OR " +
            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.StartDate >= b.UnderWriteEndDate) " +
            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
            " AND b.CoinsFlag in ('0','1','2','3') " + strComCondition + classCodeWherePart +
            " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
            " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)O)P " +
            "group by b.riskcode,c.CarKindCode,a.kindcode ";


			// Part 2 counts joined rows per kind for policies with exactly one A, B or B1 item,
			// which is one per policy when the policy has one car row.
			String strSQL2 =

            "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,2 as intFlag, count(*) as count from prpcitemkindorigin a ,prpcmainorigin b,prpcitemcar c where  a.policyno=b.policyno  AND b.PolicyNo=c.PolicyNo  and  " +
            "(b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" +
            strEndDate +
            "' AND b.UnderWriteEndDate >= b.StartDate OR " +
            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.StartDate >= b.UnderWriteEndDate) " +
            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
            " AND b.CoinsFlag in ('0','1','2','3') " + strComCondition + classCodeWherePart +
            " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
            " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)E)R " +

			 "group by b.riskcode,c.CarKindCode,a.kindcode ";


			 // Parts 1 and 2 are split by kind code and part 0 is not. intFlag keeps the three
			 // parts apart in the union.
			 String strSQL = strSQL0 + " union " +  strSQL1 + " union " + strSQL2;

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			rs = dbpool.query(strSQL);

				while (rs.next()){

							strKindCode = rs.getString("KindCode");
							strRiskCode = rs.getString("RiskCode");
							strCarKindCode = rs.getString("CarKindCode");
			                intFlag = rs.getInt("intFlag");
			                // The count is read as an int and widened to double for reportDataSum.
			                dbcount = rs.getInt("count");

				//! 得到件数

					statSerialNoSchema =
			                blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode,
			                                         intFlag,0,
			                                         "cbsl");

					//增件数的信息

					 if(statSerialNoSchema.getNum() != 0) {

					blStatCreate.reportDataSum("1",statSerialNoSchema, dbcount,blPrpZreportNew);

					 }

				}

				  //求保单注销

				   strSQL0 =
                       "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag, count(*) as count from PrpPhead b,prpcitemcar c,PrpPmain d where  b.PolicyNo=c.PolicyNo AND b.EndorseNo=d.EndorseNo and  " +
                       "(b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" +
                       strEndDate +
                       "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                       " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
                       "' AND b.ValidDate >= b.UnderWriteEndDate) " +
                       " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' " +
                       " AND  b.policyno in (select policyno from (SELECT policyno " +
                       " from prpcitemkindorigin where kindcode!='A' AND kindcode!='B' AND kindcode<>'B1')Q0)W0 " +
                       " AND d.CoinsFlag in ('0','1','2','3') " +
                       " AND b.EndorType LIKE '%19%'" +
                       strComCondition + classCodeWherePart +
                       "group by b.riskcode,c.CarKindCode ";

                   // Cancellation phase, with the same kind groups. Rows come from endorsement
                   // headers in PrpPhead whose EndorType contains 19, timed by the later of
                   // UnderWriteEndDate and ValidDate, and joined to PrpPmain for OthFlag and
                   // CoinsFlag. Kind rows come from prpcitemkind here, while the A/B/B1 policy
                   // sets are still taken from prpcitemkindorigin.
                   strSQL1=
                   "select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,1 as intFlag, count(*) as count from prpcitemkind a ,PrpPhead b,prpcitemcar c,PrpPmain d where  a.policyno=b.policyno  AND b.PolicyNo=c.PolicyNo AND b.EndorseNo=d.EndorseNo and  " +
                   "(b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" +
                   strEndDate +
                   "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                   " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
                   "' AND b.ValidDate >= b.UnderWriteEndDate) " +
                   " AND b.EndorType LIKE '%19%'" +
                   " AND d.CoinsFlag in ('0','1','2','3') " + strComCondition + classCodeWherePart +
                   " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' " +
                   " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                   " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                   " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)X)Y " +
                   "group by b.riskcode,c.CarKindCode,a.kindcode ";

                   // Part 2 of the cancellation counts covers policies with exactly one A, B or B1
                   // item.
                   strSQL2=
					"select b.riskcode as RiskCode,c.CarKindCode as CarKindCode,a.kindcode as KindCode,2 as intFlag, count(*) as count from prpcitemkind a ,PrpPhead b,prpcitemcar c,PrpPmain d where  a.policyno=b.policyno  AND b.PolicyNo=c.PolicyNo AND b.EndorseNo=d.EndorseNo and  " +
                    "(b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" +
                    strEndDate +
                    "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
                    "' AND b.ValidDate >= b.UnderWriteEndDate) " +
                    " AND b.EndorType LIKE '%19%'" +
                    " AND d.CoinsFlag in ('0','1','2','3') " + strComCondition + classCodeWherePart +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(d.OthFlag,8,1) != 'N' " +
                    " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                    " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)M)N " +
                    "group by b.riskcode,c.CarKindCode,a.kindcode ";

                   // Part 0 of this union counts header rows as kind 'Other' for policies that
                   // have some kind other than A, B and B1.
                   strSQL = strSQL0 + " union " +  strSQL1 + " union " + strSQL2;

				//保单注销部分处理
                dbpool.close();
				// Reopens the pool for the cancellation query. The cursor from the first phase is
				// replaced in rs below.
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

				rs = dbpool.query(strSQL);

					while (rs.next()){
								 strKindCode = rs.getString("KindCode");
								 strRiskCode = rs.getString("RiskCode");
								 strCarKindCode = rs.getString("CarKindCode");
				                 
                                  intFlag = rs.getInt("intFlag");
	 			                  dbcount = rs.getInt("count");

					//! 得到件数

						statSerialNoSchema =
				                blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode,
				                                         intFlag,0,
				                                         "cbsl");

						 if(statSerialNoSchema.getNum() != 0) {

                            // Cancellations are written as negative counts, so two cancelled
                            // policies reach cbsl as -2 next to the counts written earlier.
                            blStatCreate.reportDataSum("1",statSerialNoSchema, -dbcount,blPrpZreportNew);

						 }

					}

		}
		catch (Exception ex){
			// Errors are logged and give 0 instead of being rethrown.
			logger.error("GenerateCBCount()",ex);
			intResult = 0;
		}
	 	finally{
			if (rs != null)
				rs.close();

	 		dbpool.close();
	 	}

	 	return 	intResult;
   }

    /**
     * 调用方式：　GenerateNoduty();
     *
     * @return int (0 表示出错， 1表示成功)
     * @throws Exception 抛出的异常
     */
    public int GenerateNoduty() throws Exception {
        // Computes a time-proportioned premium balance on STATDATASOURCE twice: at EndDate, and at
        // the day before StartDate. Each time it uses each policy's latest endorsement version as
        // of that date. The EndDate figures are written negated and the earlier ones positive,
        // under yzbf and, for foreign rows, wbyzbf. Each item therefore receives the opening
        // balance and minus the closing balance.
        int intResult = 1;
        String strCurrency = "";
        String strCarKindCode = "";
        int intFlag = 0;
        double sumPremium = 0;
        double sumwbPremium = 0;
        PubTools pubTools = new PubTools();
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
            // EndDate is escaped once and reused in every literal, including the date'...' literal
            // that counts the remaining days.
            String strEndDate = escapeSql(this.EndDate);

            //条件赋值
            if (!ComCode.equals("00000000")) {
                // The company filter applies to the LastEndorse inline view, whose ComCode comes
                // from StatCmain.
                strComCondition = " AND LastEndorse.ComCode IN ('" + escapeSql(ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strComCondition += ") ";
            }

            // Every part keeps only items whose due period contains the given date and whose
            // StatDate is not after it, and it excludes LastEndorse rows with RiskCode 2708. The
            // class filter also names LastEndorse.
            String strClassCode = " And LastEndorse.ClassCode in ('05','06') ";

            //险别不是A、B、B1的
            strSql0 = "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode "
                    + ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'" + strEndDate + "')"
                    + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,0 as intFlag"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + strEndDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    + " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + strEndDate + "'"
                    + " AND '" + strEndDate + "'>= StatCitemkind.DueStartDate"
                    + " AND '" + strEndDate + "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + strComCondition
                    + " AND (StatCitemKind.KindCode<>'A' AND StatCitemKind.KindCode<>'B' AND StatCitemKind.KindCode<>'B1')"
                    + strClassCode
                    + " GROUP BY  "
                    + "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";

            //A、B、B1险别出现多次的保单
            strSql1 = "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode "
                    + ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'" + strEndDate + "')"
                    + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,1 as intFlag"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + strEndDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    + " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + strEndDate + "'"
                    + " AND '" + strEndDate + "'>= StatCitemkind.DueStartDate"
                    + " AND '" + strEndDate + "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + strComCondition
                    + " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')"
                    + " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) "
                    + " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) >1)W3)W4 "
                    + strClassCode
                    + " GROUP BY  "
                    + "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";

            //A、B、B1险别只出现一次的保单
            strSql2 = "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode "
                    + ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"
                    + strEndDate + "')"
                    + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,2 as intFlag"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + strEndDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    + " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + strEndDate + "'"
                    + " AND '" + strEndDate + "'>= StatCitemkind.DueStartDate"
                    + " AND '" + strEndDate + "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + strComCondition
                    + " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')"
                    + " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) "
                    + " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) =1)Q1)Q2 "
                    + strClassCode
                    + " GROUP BY  "
                    + "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";

            // Each part sums ((Premium - MiddleCost) - BaseDuePremium) times the days from the
            // date to DueEndDate, divided by the due period length plus one, then times
            // CoinsRate/100 and CNYExchRate. A net 3650 over a 365-day due period with 100 days
            // left, at rate 100 and exchange 1, gives 1000. LastEndorse keeps, per policy, the
            // StatCmain row with the highest EndorseTimes dated on or before the date, with
            // UnderWriteFlag 1 or 3 and 'Y' as the eighth OthFlag character.
            strSql = strSql0 + " union " + strSql1 + " union " + strSql2;  //三个矩阵合并执行计算

            // The StatCitemKind, StatCmain and StatDcompanyLevel tables are read from
            // STATDATASOURCE.
            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            rs = dbpool.query(strSql);
            while (rs.next()) {
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                sumPremium = rs.getDouble("Premium");
                //如果是外币，换算成美元和人民币
                if (!strCurrency.equals("CNY")) {
                    // Both passes convert at the EndDate rate, so the two figures for one key use
                    // the same rate.
                    sumwbPremium = sumPremium * pubTools.getExchangeRate(strCurrency, "USD", this.EndDate);//外币汇率转换
                    sumPremium = sumPremium * pubTools.getExchangeRate(strCurrency, "CNY", this.EndDate);//人民币汇率转换
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wbyzbf"); //获得序列号
                    if (statSerialNoSchema.getNum() != 0) {
                        // The EndDate balance is written negated.
                        blStatCreate.reportDataSum("1", statSerialNoSchema, -sumwbPremium, blPrpZreportNew);//累加到报表里
                    }
                }
                // yzbf is looked up for every row, foreign or not; a missing item only skips this
                // call.
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "yzbf"); //获得序列号
                if (statSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", statSerialNoSchema, -sumPremium, blPrpZreportNew);//累加到报表里
                }

            }

            //按开始日期前一天再算一次，正数累加到报表里
            BLStatCommon statCommon = new BLStatCommon();
            //得到开始日期的前一天
            String BackDate = escapeSql(statCommon.getYesterday(this.StartDate));

            //险别不是A、B、B1的
            strSql0 = "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode "
                    + ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"
                    + BackDate + "')"
                    + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,0 as intFlag"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + BackDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    + " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + BackDate + "'"
                    + " AND '" + BackDate + "'>= StatCitemkind.DueStartDate"
                    + " AND '" + BackDate + "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + strComCondition
                    + " AND (StatCitemKind.KindCode<>'A' AND StatCitemKind.KindCode<>'B' AND StatCitemKind.KindCode<>'B1')"
                    + strClassCode
                    + " GROUP BY  "
                    + "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";

            //A、B、B1险别出现多次的保单
            strSql1 = "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode "
                    + ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"
                    + BackDate + "')"
                    + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,1 as intFlag"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + BackDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    + " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + BackDate + "'"
                    + " AND '" + BackDate + "'>= StatCitemkind.DueStartDate"
                    + " AND '" + BackDate + "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + strComCondition
                    + " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')"
                    + " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) "
                    + " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) >1)LOIU8)UIOY6 "
                    + strClassCode
                    + " GROUP BY  "
                    + "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";

            //A、B、B1险别只出现一次的保单
            strSql2 = "SELECT StatCitemKind.RiskCode,StatCitemKind.Currency,LastEndorse.CarKindcode,StatCitemKind.Kindcode "
                    + ",SUM(((StatCitemkind.Premium-StatCitemkind.MiddleCost)-StatCitemkind.BaseDuePremium)*(StatCitemkind.DueEndDate-date'"
                    + BackDate + "')"
                    + "/(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
                    + "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as Premium,2 as intFlag"
                    + " FROM StatCitemKind,StatDcompanyLevel,"
                    + "(SELECT * FROM StatCmain, (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes FROM StatCmain "
                    + "WHERE StatDate <='" + BackDate + "' AND StatCmain.UnderWriteFlag in ('1','3') AND SUBSTR(StatCmain.OthFlag,8,1) = 'Y'"
                    + " GROUP BY PolicyNo) MaxEndorse WHERE StatCmain.PolicyNo=MaxEndorse.max_policyno "
                    + "AND StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse "
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCitemkind.StatDate <= '" + BackDate + "'"
                    + " AND '" + BackDate + "'>= StatCitemkind.DueStartDate"
                    + " AND '" + BackDate + "'<= StatCitemkind.DueEndDate"
                    + " AND LastEndorse.RiskCode != '2708'"
                    + strComCondition
                    + " AND (StatCitemKind.KindCode='A' or StatCitemKind.KindCode='B' or StatCitemKind.KindCode='B1')"
                    + " AND LastEndorse.policyno in (select CertiNo from (SELECT CertiNo,count(*) "
                    + " from StatCitemkind where (kindcode='A' OR kindcode='B' OR kindcode='B1') AND CertiType='P' group by CertiNo having count(*) =1)KJ8)UIO9 "
                    + strClassCode
                    + " GROUP BY  "
                    + "StatCitemKind.RiskCode,StatCitemKind.Kindcode,LastEndorse.CarKindcode, StatCitemKind.Currency ";

            //三个矩阵信息合并
            strSql = strSql0 + " union " + strSql1 + " union " + strSql2;
            // Second pass: the same three parts evaluated at BackDate, the value getYesterday
            // returns for StartDate, with LastEndorse chosen as of that day. The pool is closed
            // first, so the query runs on a fresh connection.
            dbpool.close();

            dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
            rs = dbpool.query(strSql);
            while (rs.next()) {
                strCurrency = rs.getString("Currency");
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                sumPremium = rs.getDouble("Premium");
                //如果是外币，换算成美元和人民币
                if (!strCurrency.equals("CNY")) {
                    sumwbPremium = sumPremium * pubTools.getExchangeRate(strCurrency, "USD", this.EndDate);//外币汇率转换
                    sumPremium = sumPremium * pubTools.getExchangeRate(strCurrency, "CNY", this.EndDate);//人民币汇率转换
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wbyzbf"); //获得序列号
                    if (statSerialNoSchema.getNum() != 0) {
                        // Written positive. A balance of 1000 at BackDate and 600 at EndDate
                        // therefore reaches the item as -600 and then +1000.
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbPremium, blPrpZreportNew);//累加到报表里
                    }
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "yzbf"); //获得序列号
                if (statSerialNoSchema.getNum() != 0) {
                    // The CNY balance at BackDate goes to yzbf with a plus sign, offsetting the
                    // negated EndDate figure from the first pass.
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumPremium, blPrpZreportNew);//累加到报表里
                }

            }

        } catch (Exception ex) {
            // Errors are logged and give 0 instead of propagating.
            intResult = 0;
            logger.error("GenerateNoduty()", ex);
        } finally {
            if (rs != null) rs.close();
            dbpool.close();
        }
        return intResult;
    }

	/**
	 * 将值作为SQL字符串常量内容时，单引号成对转义
	 */
	private static String escapeSql(String value) {
		// Same quote doubling as escapeSqlLiteral, and null stays null.
		return value == null ? null : value.replace("'", "''");
	}

  /**
   * Builds the YB03 amount queries for policy and endorsement data, runs them,
   * and reports the summed amounts, converted to USD and CNY where needed.
   */
  public int GenerateAmout() throws Exception  {
    // Only kinds listed in prpdkind with ValidStatus 1 and a CalculateFlag whose first two
    // characters are Y and 2 are included. The policy pass and the endorsement pass each split
    // into the usual three kind groups. They write zrxe in CNY and, for foreign rows, wbzrxe in
    // USD. The catch records nothing in the log.
    int intResult = 1;
    String strCurrency = "";
    String strCarKindCode = "";
    int intFlag = 0;
    double sumamount = 0;
    double sumwbamount = 0;
    new PubTools();
    BLStatSerial blStatSerial = new BLStatSerial();
    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
    BLStatCreate blStatCreate = new BLStatCreate();
    String strSql = "";
    String strFlag = "";
    String strRiskCode = "";
    String strKindCode = "";
    String strComCondition = "";

    try {
      // Escaped period bounds, used in both passes.
      String strStartDate = escapeSqlText(StartDate);
      String strEndDate = escapeSqlText(EndDate);
      if (!ComCode.equals("00000000")) {
        strComCondition = " AND b.ComCode IN ('" + escapeSqlText(ComCode) + "'";

        for (int j = 0; j < arrComCode.length; j++) {
          strComCondition += ",'" + escapeSqlText(arrComCode[j]) + "'";
        }

        strComCondition += ") ";
      }

      String strClassCode = " And b.ClassCode in ('05','06') ";

      //保单数据
      String strSql1 = "select b.riskcode as RiskCode,e.CarKindCode,a.kindcode as KindCode,a.currency as Currency , sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
          " 'flag' ,0 as intFlag from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemcar e where a.policyno=b.policyno " +
          " and b.policyno=c.policyno(+) " +
          " AND b.PolicyNo=e.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')" +
          " AND (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
          "' AND b.UnderWriteEndDate >= b.StartDate OR " +
          " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
          "' AND b.StartDate >= b.UnderWriteEndDate) " +
          " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
          " and (c.coinstype = '1' or c.coinstype is null) " +
          " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
          strComCondition+strClassCode+" group by b.riskcode,e.CarKindCode,a.kindcode,a.currency";

    // Policy part 1 covers A, B and B1 items of policies with more than one such item. Like the
    // other parts, it sums Amount weighted by the coinsurance share: coinsflag 1 or 3 multiplies
    // by coinsrate/100 with a null rate read as 100, any other flag by 1. It keeps only the
    // prpdkind kinds selected by CalculateFlag and ValidStatus.
    String strSql2 = "select b.riskcode as RiskCode,e.CarKindCode,a.kindcode as KindCode,a.currency as Currency , sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
            " 'flag' ,1 as intFlag from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemcar e where a.policyno=b.policyno " +
            " and b.policyno=c.policyno(+)  " +
            " AND b.PolicyNo=e.PolicyNo AND (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.UnderWriteEndDate >= b.StartDate OR " +
            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.StartDate >= b.UnderWriteEndDate) " +
            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
            " and (c.coinstype = '1' or c.coinstype is null) " +
            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
            strComCondition +strClassCode+
            " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
            " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)UI8)IU9  group by b.riskcode,e.CarKindCode,a.kindcode,a.currency";

    // Policy part 2 covers policies with exactly one A, B or B1 item.
    String strSql3 = "select b.riskcode as RiskCode,e.CarKindCode,a.kindcode as KindCode,a.currency as Currency , sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
            " 'flag' ,2 as intFlag from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemcar e where a.policyno=b.policyno " +
            " and b.policyno=c.policyno(+)  " +
            " AND b.PolicyNo=e.PolicyNo AND (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.UnderWriteEndDate >= b.StartDate OR " +
            " b.StartDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
            "' AND b.StartDate >= b.UnderWriteEndDate) " +
            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
            " and (c.coinstype = '1' or c.coinstype is null) " +
            " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
            strComCondition +strClassCode+
            " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
            " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
            " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)H7)J8  group by b.riskcode,e.CarKindCode,a.kindcode,a.currency";

    // Each part carries its own intFlag, so the union keeps the parts apart.
    strSql = strSql1
             +" union " + strSql2 + " union " + strSql3;


    //开始跑数据
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    rs = dbpool.query(strSql);

    while (rs.next()) {
      strCurrency = rs.getString("Currency");
      strRiskCode = rs.getString("RiskCode");
      strKindCode=rs.getString("KindCode");
      strCarKindCode = rs.getString("CarKindCode");
      intFlag = rs.getInt("intFlag");
      sumamount = rs.getDouble("amount");


        // Non-CNY rows get a USD figure and a CNY figure from the EndDate rates; CNY rows send the
        // query amount to zrxe unchanged. In this policy pass a missing wbzrxe item does not stop
        // the zrxe item.
        if (!strCurrency.equals("CNY")) {
          sumwbamount = sumamount * PubTools.getExchangeRate(strCurrency, "USD", EndDate);
          sumamount = sumamount * PubTools.getExchangeRate(strCurrency, "CNY", EndDate);
          // 外币折美元后的金额
          statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode, intFlag, 0,"wbzrxe");
          if (statSerialNoSchema.getNum() != 0) {
            blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount, blPrpZreportNew);
          }
        }
        // 折人民币后的金额
        statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode, strKindCode, intFlag, 0,"zrxe");
        if (statSerialNoSchema.getNum() != 0) {
          blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
        }
      }
    // The pool is closed between the policy pass and the endorsement pass.
    dbpool.close();

    //批改数据
    strClassCode = " And c.ClassCode in ('05','06') ";
    // Endorsement part 0 sums ChgAmount from prppitemkind, weighted by the endorsement's own
    // coinsurance rows in prppcoins joined by endorseno, and timed by the later of
    // UnderWriteEndDate and ValidDate. The class filter now names c (prppmain), while the company
    // filter still names b, here prpphead.
    strSql1 = "select a.riskcode as RiskCode,f.CarKindCode,a.kindcode as KindCode,a.currency as Currency, sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount , 0 as intFlag from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar f where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+) " +
         " AND b.PolicyNo=f.PolicyNo  AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')" +
         " and (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
          "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
          " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
          "' AND b.ValidDate >= b.UnderWriteEndDate) " +
          " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
          " and (d.coinstype = '1' or d.coinstype is null) " +
          " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
          strComCondition+strClassCode+
          "group by a.riskcode,f.CarKindCode,a.kindcode,a.currency" ;

    // Endorsement part 1 picks policies through b.PolicyNo that have more than one A, B or B1 item
    // in prpcitemkindorigin.
    strSql2 ="select a.riskcode as RiskCode,f.CarKindCode,a.kindcode as KindCode,a.currency as Currency, sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount , 1 as intFlag from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar f where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+) " +
         " AND b.PolicyNo=f.PolicyNo  and" +
         " (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
          "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
          " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
          "' AND b.ValidDate >= b.UnderWriteEndDate) " +
          " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
          " and (d.coinstype = '1' or d.coinstype is null) " +
          " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
          strComCondition+strClassCode+
           " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
           " AND  b.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
           " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)LHHH)HLLL "+
           "group by a.riskcode,f.CarKindCode,a.kindcode,a.currency";
    // Endorsement part 2 covers policies with exactly one A, B or B1 item.
    strSql3 = "select a.riskcode as RiskCode,f.CarKindCode,a.kindcode as KindCode,a.currency as Currency, sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount , 2 as intFlag from prppitemkind a,prpphead b,prppmain c,prppcoins d,PrpCitemcar f where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.endorseno=d.endorseno(+) " +
        " AND b.PolicyNo=f.PolicyNo  and" +
        " (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
        "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
        " b.ValidDate BETWEEN '" + strStartDate + "' AND '" + strEndDate +
        "' AND b.ValidDate >= b.UnderWriteEndDate) " +
        " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
        " and (d.coinstype = '1' or d.coinstype is null) " +
        " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,1,1)='Y' and substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
        strComCondition+strClassCode+
        " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
        " AND  b.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
        " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)CCCC)XXXX "+
        "group by a.riskcode,f.CarKindCode,a.kindcode,a.currency";

    // UNION ALL keeps every grouped row; the intFlag column already separates the parts.
    strSql = strSql1 + " union all " + strSql2+" union all " + strSql3;
    dbpool.close();
    //开始跑数据
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    rs = dbpool.query(strSql);

    while (rs.next()) {

        strCurrency = rs.getString("Currency");
        strRiskCode = rs.getString("RiskCode");
        strKindCode = rs.getString("KindCode");
        strCarKindCode = rs.getString("CarKindCode");
        intFlag = rs.getInt("intFlag");
        sumamount = rs.getDouble("amount");

        if (!strCurrency.equals("CNY")) {
          sumwbamount = sumamount * PubTools.getExchangeRate(strCurrency, "USD", EndDate);
          sumamount = sumamount * PubTools.getExchangeRate(strCurrency, "CNY", EndDate);
          // 外币折美元后的金额，无对应序号时整行跳过

          statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode,
                  strKindCode, intFlag, 0, "wbzrxe");
          // This skip applies in the endorsement pass only; in the policy pass, zrxe is written
          // whatever happens to wbzrxe.
          if (statSerialNoSchema.getNum() == 0) {
            continue;
          }
          blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount, blPrpZreportNew);
        }
        // 折人民币后的金额

        statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "zrxe");
        if (statSerialNoSchema.getNum() != 0) {
          blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
        }

    }
    }
    catch (Exception e) {
      // A failure shows only as the return value 0; nothing is logged.
      intResult = 0;
    }
    finally {
      if (rs != null) {
        rs.close();
      }
      dbpool.close();
    }

    return intResult;
  }

  private static String escapeSqlText(String value) {
    // Same quote doubling as escapeSqlLiteral; null stays null.
    return value == null ? null : value.replace("'", "''");
  }

    private static String escapeLiteral(String value) {
        // Same quote doubling as escapeSqlLiteral; null stays null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 产生直接赔款
     * @return int
     * @throws Exception
     */
 
    public int GeneratePaid() throws Exception {

        // Sums paid amounts sumrealpay from prplloss, prplcharge and prplpersonloss for
        // compensations underwritten in the period, weighted by the policy's coinsurance share. It
        // records them under yjje in CNY and wbyjje in USD. Only claims on policies holding A, B
        // or B1 items appear: flag 1 for more than one such item, 2 for exactly one. Failures are
        // logged and rethrown.
        int intResult = 1;
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strCarKindCode = "";
        int intFlag = 0;
        String strComCondition = "";
        double sumThisPaid = 0;
        double wbsumThisPaid = 0;

        new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try {

            if (!ComCode.equals("00000000")) {
                // The company and class filters both name a, the claim table prplclaim.
                strComCondition = " AND a.ComCode IN ('" + escapeLiteral(ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strComCondition += ") ";

            }
        	String strPar = " And a.ClassCode in ('05','06') ";

            // 取prplloss、prplcharge、prplpersonloss的赔款,按险别数区分iniflag
            String strSQL = " "
            	+ " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag  "
            	+ " FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,prpCcoins e,PrpCmain f "
            	+ " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND a.policyNo=d.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
            	+  escapeLiteral(StartDate) +"'"
            	+ " AND '"
            	+ escapeLiteral(EndDate) + "'"+" "
            	+ " AND c.UnderWriteFlag in ('1','3')"
            	+ strComCondition + strPar
            	//只统计A、B、B1险别多于一个的保单
            	+ "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
            	+ "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
            	+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";
           
            // Charge rows use their currency column, while the loss rows above take currency4. All
            // six parts expose the value under the name currency.
            String strSQL01 = " "
            	+ " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag  "
            	+ " FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
            	+ " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
            	+  escapeLiteral(StartDate) +"'"
            	+ " AND '"
            	+ escapeLiteral(EndDate) + "'"+" "
            	+ " AND c.UnderWriteFlag in ('1','3')"
            	+ strComCondition + strPar
            	//只统计A、B、B1险别多于一个的保单
            	+ "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
            	+ "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
            	+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
            // Person-loss rows for the same policy set, with their currency column.
            String strSQL02 = " "
            	+ " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag  "
            	+ " FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f "
            	+ " WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
            	+  escapeLiteral(StartDate) +"'"
            	+ " AND '"
            	+ escapeLiteral(EndDate) + "'"+" "
            	+ " AND c.UnderWriteFlag in ('1','3')"
            	+ strComCondition + strPar
            	//只统计A、B、B1险别多于一个的保单
            	+ "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
            	+ "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
            	+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";


	        // Flag 2 parts use the same three tables restricted to policies with exactly one A, B
	        // or B1 item. The detail rows themselves have no kind filter, so every kind of such a
	        // policy is summed under its own kind code.
	        String strSQL2 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag  FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.policyNo=d.policyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
	                     + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "' "
	                     + " AND c.UnderWriteFlag in ('1','3')"
	                 	+ strComCondition + strPar
	                 	//只统计A、B、B1险别只有一个的保单
	                 	+ " AND  a.policyno IN"
	                 	+ "(SELECT policyno FROM (SELECT policyno,count(*) "
	                 	+ " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)DDDD)FFFF "
	                 	+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";
            
		    String strSQL22 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag  FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.policyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
	                     + escapeLiteral(StartDate) + "' AND '" + escapeLiteral(EndDate) + "' "
	                     + " AND c.UnderWriteFlag in ('1','3')"
	                 	+ strComCondition + strPar
	                 	//只统计A、B、B1险别只有一个的保单
	                 	+ " AND  a.policyno IN"
	                 	+ "(SELECT policyno FROM (SELECT policyno,count(*) "
	                 	+ " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)HHHH)GGGG "
	                 	+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
		    String strSQL23 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag  FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate BETWEEN '"
	                     + escapeLiteral(StartDate) + "'" + " AND '" + escapeLiteral(EndDate) + "'"
	                     + " AND c.UnderWriteFlag in ('1','3')"
	                 	+ strComCondition + strPar
	                 	//只统计A、B、B1险别只有一个的保单
	                 	+ " AND  a.policyno IN"
	                 	+ "(SELECT policyno FROM (SELECT policyno,count(*) "
	                 	+ " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)KKKK)LLLL "
	                 	+ " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
 
            // UNION ALL keeps loss, charge and person-loss rows separate. One
            // risk/car-kind/kind/currency key can therefore arrive up to three times per flag, and
            // each row is recorded on its own.
            strSQL = strSQL  + " union all "
                         + strSQL01  + " union all "
                         + strSQL02 + " union all "
                         + strSQL2 + " union all "
                         + strSQL22 + " union all "
                         + strSQL23;
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("riskcode");
                strKindCode = rs.getString("kindcode");
                strCurrency = rs.getString("currency");
                strCarKindCode = rs.getString("CarKindCode");
                // JDBC matches column labels without regard to case, so iniFlag finds the iniflag
                // alias.
                intFlag = rs.getInt("iniFlag");
                sumThisPaid = rs.getDouble("premium");

                // 外币的赔款金额按美元另计,再转换为人民币
                if (!strCurrency.equals("CNY")) {
                    // USD figure from the EndDate rate, computed from the original amount.
                    wbsumThisPaid = sumThisPaid * PubTools.getExchangeRate(strCurrency, "USD", EndDate);

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
        				strCarKindCode,strKindCode,intFlag,0,"wbyjje");

                    // A missing wbyjje item skips the row entirely, yjje included.
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbsumThisPaid,blPrpZreportNew);
                    // Converts to CNY in place after the USD item is written, so yjje receives
                    // CNY.
                    sumThisPaid = sumThisPaid * PubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                }
            statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
        			strCarKindCode,strKindCode,intFlag,0,"yjje");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           sumThisPaid,blPrpZreportNew);

            }
        } catch (Exception e) {
        	logger.error("GeneratePaid()", e);
            intResult = 0;
            // Rethrowing after setting 0 means callers get the exception rather than 0. The
            // finally block still closes the cursor and the pool.
            throw e;
        } finally {
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }

        return intResult;
    }

    /**
     * 产生预付赔款,kindcode统一为Regist
     * @return int
     * @throws Exception
     */
    public int GeneratePrePaid() throws Exception {
        // Sums advance payments SumPrepaid from PrpLprepay underwritten in the period, weighted by
        // coinsurance, per risk code, car kind and currency. Every row has flag 3. Currency
        // handling matches GeneratePaid: wbyjje for foreign rows, yjje in CNY, and failures are
        // logged and rethrown.
        int intResult = 1;
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strCarKindCode = "";
        int intFlag = 0;
        String strComCondition = "";
        double sumThisPaid = 0;
        double wbsumThisPaid = 0;

        new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try {

            if (!ComCode.equals("00000000")) {
                strComCondition = " AND a.ComCode IN ('" + escapeLiteral(ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strComCondition += ") ";

            }

            StringBuffer strSQL = new StringBuffer(" ");
            // StringBuffer.append returns the same buffer, so this assignment keeps the same
            // object.
            strSQL = strSQL.append(" SELECT a.riskcode,d.CarKindCode,'Regist' as kindcode,b.Currency,sum(b.SumPrepaid*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,3 AS iniflag  ");
            strSQL.append(" FROM prplclaim a,PrpLprepay b,prpcitemcar d,PrpCcoins e,PrpCmain f  ");
            strSQL.append("WHERE   a.claimno=b.claimno AND a.policyNo=d.PolicyNo and a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND b.UnderWriteEndDate BETWEEN '");
            strSQL.append(escapeLiteral(StartDate));
            strSQL.append("' AND '");
            strSQL.append(escapeLiteral(EndDate) + "'" + " ");
            strSQL.append(" AND b.UnderWriteFlag in ('1','3')");
            String strPar = " And a.ClassCode in ('05','06') ";
            // Company and class filters on a, the claim table; the underwrite date and flag are
            // taken from the prepay row b.
            strSQL.append(strComCondition + strPar);
            strSQL.append(" Group by a.riskcode,d.CarKindCode,b.Currency");

            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL.toString());
            while (rs.next()) {
                strRiskCode = rs.getString("riskcode");
                strKindCode = rs.getString("kindcode");
                strCurrency = rs.getString("Currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("iniFlag");
                sumThisPaid = rs.getDouble("premium");

                // 外币的赔款金额按美元另计,再转换为人民币
                if (!strCurrency.equals("CNY")) {
                    wbsumThisPaid = sumThisPaid * PubTools.getExchangeRate(strCurrency, "USD", EndDate);

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
            			strCarKindCode,strKindCode,intFlag,0,"wbyjje");

                    // A missing wbyjje item skips the row, yjje included.
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumThisPaid,blPrpZreportNew);
                    sumThisPaid = sumThisPaid * PubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,
            			strCarKindCode,strKindCode,intFlag,0,"yjje");

                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                           sumThisPaid,blPrpZreportNew);

            }
        } catch (Exception e) {
            logger.error("GeneratePrePaid()", e);
            intResult = 0;
            // The exception reaches the caller after logging, and finally closes the cursor and
            // the pool.
            throw e;
        } finally {
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 未决赔款准备金计算实现法计算统计数据
     */
    public int GenerateNoPaid() throws Exception {
        // With strDrawWay "0", it sums the outstanding loss estimates SumClaim from prpLclaimLoss
        // for claims open at EndDate into wjqm. It then subtracts, from the same wjqm items,
        // compensations underwritten by EndDate on claims still open and advance payments on
        // still-open claims. Failures are logged and rethrown.
        int intResult = 1;
        // 统计口径
        String strDrawWay = "0";
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = ""; // 存放SQL语句
        String strSQL0 = "";
        String strSQL1 = "";
        String strSQL2 = "";
        String strKindCode = "";
        String strCarKindCode = "";
        int intFlag = 0; // 区分标志
        String strComCondition = ""; // 机构条件
        String classCodeWherePart = "";
        double sumNoPaid = 0; // 未决赔款准备金
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial(); // 在statserialno中生成序列号
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate(); // 统计报表基本要素数据
        // A local escaped copy hides the EndDate field; every literal below and every rate lookup
        // uses it.
        String EndDate = escapeSqlLiteral(this.EndDate);
        // 上年同日
        String strEndDatePre = "";
        strEndDatePre = (Integer.parseInt(EndDate.substring(0, 4)) - 1) + EndDate.substring(4);
        try {
            // 构造统计机构条件串
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND c.ComCode IN ('" + escapeSqlLiteral(ComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
                }
                strComCondition += ") ";
            }
            classCodeWherePart = " And c.ClassCode in ('05','06') ";
            if (strDrawWay.equals("0")) {
                // Part 1 takes estimates of claims on policies with more than one A, B or B1 item,
                // weighted by coinsurance. A claim counts as open when its loss row was input by
                // EndDate (first ten characters compared as text), it is neither closed nor
                // cancelled by EndDate, and its ClaimDate is not after EndDate.
                strSQL1 = "select b.riskcode as RiskCode,d.CarKindCode,b.KindCode as KindCode, b.Currency as Currency"
                        + ",sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                        + "3,"
                        + "decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim,1 as intFlag "
                        + "from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f where "
                        + " b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo "
                        + "and substr(b.inputdate,1,10)<='" + EndDate + "' And (c.EndcaseDate is null OR c.EndCaseDate > '" + EndDate
                        + "')" + " AND (c.CancelDate is null OR c.CancelDate > '" + EndDate + "')" + " AND c.ClaimDate <= '"
                        + EndDate + "' " + strComCondition + classCodeWherePart
                        + " AND  c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) "
                        + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) >1)AAAA)SSSS "
                        + "Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";
                // Part 2 is the same for policies with exactly one A, B or B1 item. Claims on
                // policies without such items match neither part.
                strSQL2 = "select b.riskcode as RiskCode,d.CarKindCode,b.KindCode as KindCode, b.Currency as Currency"
                        + ",sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                        + "3,"
                        + "decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim,2 as intFlag "
                        + "from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f where "
                        + " b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo "
                        + "and substr(b.inputdate,1,10)<='" + EndDate + "' And (c.EndcaseDate is null OR c.EndCaseDate > '" + EndDate
                        + "')" + " AND (c.CancelDate is null OR c.CancelDate > '" + EndDate + "')" + " AND c.ClaimDate <= '"
                        + EndDate + "' " + strComCondition + classCodeWherePart
                        + " AND  c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) "
                        + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by PolicyNo having count(*) =1)VVVV)BBBB "
                        + "Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";

                // UNION ALL keeps both flag groups; the loss rows have no kind filter, so every
                // kind of these claims appears.
                strSQL = strSQL1 + " union all " + strSQL2;

                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag"); // 取出Flag
                    // A null or blank currency counts as CNY, so it is not converted and cannot
                    // throw in the test below.
                    if (strCurrency == null || strCurrency.trim().length() == 0) {
                        strCurrency = "CNY";
                    }
                    sumNoPaid = rs.getDouble("SumClaim");
                    if (!strCurrency.equals("CNY")) {
                        // Only a CNY figure is produced here; this method writes no USD item.
                        sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    }
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "wjqm");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    // The estimate enters wjqm positive; the deductions below write negative
                    // values to the same item names.
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                }
            } else { // 其他统计口径
                classCodeWherePart = " And b.ClassCode in ('05','06') ";
                strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode"
                        + ",b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,0 as intFlag"
                        + " from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='"
                        + EndDate
                        + " And b.EndcaseDate BETWEEN '"
                        + strEndDatePre
                        + "' AND '"
                        + EndDate
                        + "'"
                        + " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')"
                        + strComCondition
                        + classCodeWherePart
                        + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode"
                        + ",b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,1 as intFlag"
                        + " from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                        + strEndDatePre + "' AND '" + EndDate + "'" + strComCondition + classCodeWherePart
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                        + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                        + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)QQQQ)WWWW "
                        + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
                strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode"
                        + ",b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,2 as intFlag"
                        + " from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"
                        + strEndDatePre + "' AND '" + EndDate + "'" + strComCondition + classCodeWherePart
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                        + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                        + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)EEEE)WWWW "
                        + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";

                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCurrency = rs.getString("Currency");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "wjjs");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
                    sumNoPaid = rs.getDouble("SumPaid");
                    if (!strCurrency.equals("CNY")) {
                        sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "wjqm");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                }

                strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode "
                        + ",0 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where "
                        + " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND "
                        + "(a.KindCode<'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And (b.EndcaseDate is null OR b.EndCaseDate > '"
                        + EndDate + "') AND b.ClaimDate <= '" + EndDate + "'" + strComCondition + classCodeWherePart
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1') group by b.RiskCode,c.CarKindCode,a.KindCode";
                strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode "
                        + ",1 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where "
                        + " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And (b.EndcaseDate is null OR b.EndCaseDate > '" + EndDate
                        + "') AND b.ClaimDate <= '" + EndDate + "'" + strComCondition + classCodeWherePart
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                        + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                        + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)RRRR)TTTT "
                        + " group by b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode "
                        + ",2 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where "
                        + " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And (b.EndcaseDate is null OR b.EndCaseDate > '" + EndDate
                        + "') AND b.ClaimDate <= '" + EndDate + "'" + strComCondition + classCodeWherePart
                        + " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
                        + " AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
                        + " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)OOOO)PPPP "
                        + " group by b.RiskCode,c.CarKindCode,a.KindCode";

                strSQL = strSQL0 + " union " + strSQL1 + " union " + strSQL2;

                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    strKindCode = rs.getString("KindCode");
                    strCarKindCode = rs.getString("CarKindCode");
                    intFlag = rs.getInt("intFlag"); // 取出Flag

                    statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0,
                            "wjqc");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
                }

                // 每24项一组，第i-1项的PayFee按 (第i-1项 / 第i-3项) * 第i-2项 计算，随后清空第i-1、i-3项的RealFee
                for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24) {
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);
                    if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0)
                        sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double.parseDouble(prpZreportNewSchemaCount
                                .getRealFee()))
                                * Double.parseDouble(blPrpZreportNew.getArr((i - 1) - 1).getRealFee());
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");

                }
            }

            // 扣除已核赔但未结案的赔款
            strSQL = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 "
                    + "AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                    + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1))"
                    + " AS premium,1 AS iniflag   FROM prplclaim a,prplloss b,prplcompensate c"
                    + ",prpcitemcar d,PrpCcoins e,PrpCmain f  WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.policyNo=d.PolicyNo AND "
                    + "a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <= '"
                    + EndDate
                    + "' "
                    + " AND c.UnderWriteFlag in ('1','3')"
                    + " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" + EndDate + "')" + strComCondition + classCodeWherePart
                    + "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
                    + "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
                    + " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";

            // Deduction phase, using the same six-way split as GeneratePaid but with no lower date
            // bound. It takes compensations underwritten on or before EndDate whose claim has no
            // EndCaseDate, or one after EndDate. This part takes charge rows; the loss rows just
            // above use currency4.
            String strSQL01 = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency"
                    + ",sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                    + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1))"
                    + " AS premium,1 AS iniflag   FROM prplclaim a,prplcharge b,prplcompensate c"
                    + ",prpcitemcar d,PrpCcoins e,PrpCmain f  WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND "
                    + "a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <= '"
                    + EndDate
                    + "' "
                    + " AND c.UnderWriteFlag in ('1','3')"
                    + " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" + EndDate + "')" + strComCondition + classCodeWherePart
                    + "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
                    + "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
                    + " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            // Person-loss rows of the same claims, for policies with more than one A, B or B1
            // item.
            String strSQL02 = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency"
                    + ",sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                    + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1))"
                    + " AS premium,1 AS iniflag   FROM prplclaim a,prplpersonloss b,prplcompensate c"
                    + ",prpcitemcar d,PrpCcoins e,PrpCmain f  WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND "
                    + "a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <= '"
                    + EndDate
                    + "' "
                    + " AND c.UnderWriteFlag in ('1','3')"
                    + " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" + EndDate + "')" + strComCondition + classCodeWherePart
                    + "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) "
                    + "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "
                    + " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            // Flag 2 parts cover policies with exactly one A, B or B1 item, starting with the loss
            // rows and their currency4.
            strSQL2 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency"
                    + ",sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                    + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1))"
                    + " AS premium,2 AS iniflag  FROM prplclaim a,prplloss b,prplcompensate c"
                    + ",prpcitemcar d,PrpCcoins e,PrpCmain f WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.policyNo=d.policyNo AND"
                    + " a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <= '"
                    + EndDate
                    + "' "
                    + " AND c.UnderWriteFlag in ('1','3')"
                    + " AND (a.EndCaseDate IS NULL OR EndCaseDate>'"
                    + EndDate
                    + "')"
                    + strComCondition
                    + classCodeWherePart
                    + " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
                    + " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)DFLP)PLFD "
                    + " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";

            // Charge rows for the exactly-one policy set.
            String strSQL22 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency"
                    + ",sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                    + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1))"
                    + " AS premium,2 AS iniflag  FROM prplclaim a,prplcharge b,prplcompensate c"
                    + ",prpcitemcar d,PrpCcoins e,PrpCmain f WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.policyNo AND"
                    + " a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <= '"
                    + EndDate
                    + "' "
                    + " AND c.UnderWriteFlag in ('1','3')"
                    + " AND (a.EndCaseDate IS NULL OR EndCaseDate>'"
                    + EndDate
                    + "')"
                    + strComCondition
                    + classCodeWherePart
                    + " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
                    + " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)SBSS)BBSS "
                    + " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            // Person-loss rows for the exactly-one policy set.
            String strSQL23 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency"
                    + ",sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,"
                    + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1))"
                    + " AS premium,2 AS iniflag  FROM prplclaim a,prplpersonloss b,prplcompensate c"
                    + ",prpcitemcar d,PrpCcoins e,PrpCmain f WHERE b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND"
                    + " a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <= '"
                    + EndDate
                    + "' "
                    + " AND c.UnderWriteFlag in ('1','3')"
                    + " AND (a.EndCaseDate IS NULL OR EndCaseDate>'"
                    + EndDate
                    + "')"
                    + strComCondition
                    + classCodeWherePart
                    + " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) "
                    + " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)LKJK)JKLK "
                    + " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

            // All six parts are kept with UNION ALL, so the three detail tables each contribute
            // their own rows.
            strSQL = strSQL + " union all " + strSQL01 + " union all " + strSQL02 + " union all " + strSQL2 + " union all "
                    + strSQL22 + " union all " + strSQL23;

            // Reopens the pool for the deduction query.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // This local rs hides the field for the rest of the try block.
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("riskcode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("iniFlag"); // 取出Flag
                sumNoPaid = rs.getDouble("premium");
                // No blank-currency default here, so a null currency throws.
                if (strCurrency.equals("CNY") == false) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                // Subtracted. A compensation of 300 already underwritten on a claim with an
                // estimate of 1000 reaches wjqm as +1000 and -300.
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }

            // 扣除未结案的预付赔款
            classCodeWherePart = " And c.ClassCode in ('05','06') ";
            // Advance payments underwritten by EndDate on claims still open at EndDate, as kind
            // 'Regist' with flag 3, weighted by coinsurance.
            strSQL = " select b.RiskCode as RiskCode,d.CarKindCode as CarKindCode,'Regist' as KindCode,"
                    + "b.Currency as Currency,sum(b.SumPrepaid*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)"
                    + "/100," + "3,"
                    + "decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumPrepaid,3 as intFlag  " + "from PrpLprepay b,prpLclaim c"
                    + ",PrpCitemcar d,PrpCcoins e,PrpCmain f where   b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo"
                    + " AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo And (c.EndcaseDate is null OR c.EndCaseDate > '"
                    + EndDate + "') " + strComCondition + classCodeWherePart + " AND b.UnderWriteEndDate <= '" + EndDate + "'"
                    + " AND b.UnderWriteFlag in ('1','3')" + " group by b.RiskCode,d.CarKindCode,b.Currency";
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag"); // 取出Flag
                sumNoPaid = rs.getDouble("SumPrepaid");
                if (strCurrency.equals("CNY") == false) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                // Advance payments are subtracted from wjqm in the same way.
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }

        } catch (Exception e) {
            logger.error("GenerateNoPaid()", e);
            intResult = 0;
            // After logging, the exception propagates; finally closes the field cursor and the
            // pool.
            throw e;
        } finally {
            if (rs != null)
                rs.close();
            dbpool.close();
        }

        return intResult;
    }

	/**
	 * 该方法的功能是：生成未决报表统计数据
	 */
	public int GenerateRegistNoPaid() throws Exception {
		// With strDrawWay "0", it sums EstimateLoss plus EstimateFee, weighted by coinsurance and
		// converted to CNY, for registrations reported by EndDate that have no claim or a claim
		// dated after EndDate. The sums go to wjqm with kind 'Regist' and flag 3. It returns from
		// inside the try, and errors are logged and returned as 0.
		int intResult = 1;
		String strDrawWay = "0";
		String strRiskCode = "";
		String strCurrency = "";
		String strSQL = "",strSQL0 = "",strSQL1 = "",strSQL2 = "";
		String strKindCode = "";
		String strCarKindCode = "";
		int intFlag = 0;
		String strComCondition = "";
		double sumNoPaid = 0;
		PrpZreportNewSchema prpZreportNewSchema= new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();//查询序列号对象
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();//序列号Schema对象
		BLStatCreate blStatCreate = new BLStatCreate();//序列号转换对象
		//拼入SQL的截止日期按字符串常量转义
		String EndDate = escapeSql(this.EndDate);
		//求出上年同期末
		String strEndDatePre = String.valueOf(Integer.parseInt(EndDate.substring(0,4))-1) + EndDate.substring(4);
		try {
			//非总公司时限定机构范围
			if(!ComCode.equals("00000000")){
				// IN list on c, the PrpLregist table, with every code escaped.
				strComCondition = " AND c.ComCode IN ('"+escapeSql(ComCode)+"'";
				for (int j=0;j<arrComCode.length;j++) {
					strComCondition +=",'"+escapeSql(arrComCode[j])+"'";
				}
				strComCondition += ") ";
			}
			String classCodeWherePart = " And c.ClassCode in ('05','06') ";
			if(strDrawWay.equals("0")){
				classCodeWherePart = " And c.ClassCode in ('05','06') ";
					// PrpLregist is outer-joined to PrpLclaim by RegistNo. A registration without
					// a claim row keeps a NULL claimdate and passes the test, and so does one
					// whose claim is dated after EndDate. Rows are grouped by risk code, car kind
					// and estimate currency only.
					strSQL = " select c.RiskCode,a.CarKindCode,'Regist' as KindCode,sum((c.EstimateLoss+c.EstimateFee)*" + 
					"decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3," + "decode(e.coinsrate,null," + 
					"100,e.coinsrate)/100,1)) as EstimateLoss,c.EstiCurrency as Currency  from PrpCitemCar a,PrpLregist c,PrpLclaim d,PrpCcoins e,PrpCmain f where a.PolicyNo=c.PolicyNo " + 
					"AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo AND c.RegistNo=d.RegistNo(+)" + 
					" And c.ReportDate <='" + EndDate + "'" + " And (d.claimdate >'" + EndDate +
				    "' OR d.claimdate is null)"+strComCondition+classCodeWherePart+
					" Group by c.RiskCode,a.CarKindCode,c.EstiCurrency";
				//查询结果集
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while(rs.next()){
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCurrency = rs.getString("Currency");
					strCarKindCode = rs.getString("CarKindCode");
					// Every row uses flag 3, matching the 'Regist' kind code.
					intFlag = 3;
					//币种为空时按本币处理
					if(strCurrency == null || strCurrency.trim().length()==0){
						strCurrency = "CNY";
					}
					sumNoPaid = rs.getDouble("EstimateLoss");
					//如果不是本币
					if(!strCurrency.equals("CNY")){
						//金额乘以汇率
						sumNoPaid *= pubTools.getExchangeRate(strCurrency,"CNY",EndDate);
					}
					//取流水号ID
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjqm");
					if(statSerialNoSchema.getNum()==0){
						continue;
					}
					blStatCreate.reportDataSum("1",statSerialNoSchema,sumNoPaid,blPrpZreportNew);
				}
				// Returns from inside the try; finally still closes the cursor and the pool before
				// the value leaves.
				return intResult;
			}
			else {
				classCodeWherePart = " And b.ClassCode in ('05','06') ";
			    strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency " +
						"as Currency,sum(b.sumpaid) as SumPaid,count(*) as count," +
						"0 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c " +
						"where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo " +
						"And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"'"
						+ " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')"
						+strComCondition+classCodeWherePart+
						" Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
			    strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency " +
						"as Currency,sum(b.sumpaid) as SumPaid,count(*) as count," +
						"1 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c " +
						"where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo " +
						"And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"'"
						+strComCondition+classCodeWherePart+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
						" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)POKM)MKOP "+
						" Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
			    strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency " +
						"as Currency,sum(b.sumpaid) as SumPaid,count(*) as count," +
						"2 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c " +
						"where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo " +
						"And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"'"
						+strComCondition+classCodeWherePart+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
						" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)QKIG)IUYN "+
						" Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
		        strSQL = strSQL0+" union "+strSQL1+" union "+strSQL2;
				//查询结果集
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while(rs.next()){
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCurrency = rs.getString("Currency");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjjs");
					if(statSerialNoSchema.getNum()==0){
						continue;
					}
					//件数加1
					blStatCreate.reportDataSum("2",statSerialNoSchema,1.0,blPrpZreportNew);
					sumNoPaid = rs.getDouble("SumPaid");
					//如果不是本币
					if(!strCurrency.equals("CNY")){
						//金额乘以汇率
						sumNoPaid *= pubTools.getExchangeRate(strCurrency,"CNY",EndDate);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjqm");
					if(statSerialNoSchema.getNum()==0){
						continue;
					}
					blStatCreate.reportDataSum("2",statSerialNoSchema,sumNoPaid,blPrpZreportNew);
				}
				//按报案日期统计各险别件数
				strSQL0 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as " +
						"count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND " +
						"(a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and  b.ReportDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"' " +
						strComCondition+classCodeWherePart+
						" group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as " +
						"count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and  b.ReportDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"' " +
						strComCondition+classCodeWherePart+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
						" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)MNBT)YUHG "+
						" group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as " +
						"count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and  b.ReportDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"' " +
						strComCondition+classCodeWherePart+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
						" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)QWWQ)EWQW "+
					    " group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL = strSQL0+" union "+strSQL1+" union "+strSQL2;
				//查询结果集
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				// 对查询期间的记录进行统计 (件数)
				while(rs.next()){
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"yzbf");
					if(statSerialNoSchema.getNum()==0){
						continue;
					}
					blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
				}
				//统计查询期间报案且已立案的件数
				strSQL0 = " select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c" +
						" where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND " +
						"(a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and b.RegistNo in " +
						"(select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"' " +
						strComCondition+classCodeWherePart+
						")" +
						" AND b.ClaimDate <= '"+EndDate+"'"+
				        " group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c" +
						" where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and b.RegistNo in " +
						"(select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"' " +
						strComCondition+classCodeWherePart+
						")" +
						" AND b.ClaimDate <= '"+EndDate+"'"+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
						" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)RTRT)TRTR "+
						" group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c" +
						" where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and b.RegistNo in " +
						"(select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '"+EndDate+"' " +
						strComCondition+classCodeWherePart+
						")" +
						" AND b.ClaimDate <= '"+EndDate+"'"+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
						" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)POPO)OPOP "+
						" group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL = strSQL0+" union "+strSQL1+" union "+strSQL2;
				//查询结果集
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while(rs.next()){
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"bfsr");
					if(statSerialNoSchema.getNum()==0){
						continue;
					}
					blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
				}
				//截止日期前报案且未立案的件数
				strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count " +
						"from PrpCitemKind a,PrpLregist b,PrpCitemcar c" +
						" where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo"+
						" AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') " +
						"And b.ReportDate <='" + EndDate + "'"+
						" And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + EndDate + 
						"' "+strComCondition+classCodeWherePart+") " +strComCondition+classCodeWherePart+
						" group by b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count " +
						"from PrpCitemKind a,PrpLregist b,PrpCitemcar c" +
						" where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo"+
						" AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') " +
						"And b.ReportDate <='" + EndDate + "'"+
						" And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + EndDate + 
						"' "+strComCondition+classCodeWherePart+") " +strComCondition+classCodeWherePart+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
					    " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
					    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)UIUI)IUIU "+
						" group by b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count " +
						"from PrpCitemKind a,PrpLregist b,PrpCitemcar c" +
						" where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo"+
						" AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') " +
						"And b.ReportDate <='" + EndDate + "'"+
						" And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + EndDate + 
						"' "+strComCondition+classCodeWherePart+") " +strComCondition+classCodeWherePart+
						" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
						" AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
					    " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)QWQW) WQWQ "+
						" group by b.RiskCode,c.CarKindCode,a.KindCode";
				dbpool.close();
				//查询结果集(执行的仍是上一次拼接的strSQL)
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while(rs.next()){
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"yjjs");
					if(statSerialNoSchema.getNum()==0){
						continue;
					}
					blStatCreate.reportDataSum("2",statSerialNoSchema,rs.getInt("count"),blPrpZreportNew);
				}
				//报表数据每24行一组，按组内其它行的数值重算该组的PayFee
				for(int i = 22;i<blPrpZreportNew.getSize();i+=24){
					prpZreportNewSchema = new PrpZreportNewSchema();
					PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
					prpZreportNewSchema = blPrpZreportNew.getArr(i-1);
					prpZreportNewSchemaCount = blPrpZreportNew.getArr(i-1-2);
					if((Double.parseDouble(prpZreportNewSchemaCount.getRealFee()))!= 0&&Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee())!=0)
					sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee())/(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())))*(Double.parseDouble(blPrpZreportNew.getArr(i-1-7).getRealFee()))*(Double.parseDouble(blPrpZreportNew.getArr(i-1-13).getRealFee()))/(Double.parseDouble(blPrpZreportNew.getArr(i-1-10).getRealFee()));
					blPrpZreportNew.getArr(i-1).setPayFee(""+sumNoPaid);
					blPrpZreportNew.getArr(i-1-2).setRealFee("0");
					blPrpZreportNew.getArr(i-1).setRealFee("0");
					} 
				
				return intResult;
			}
		} catch (Exception e) {
			// Errors are logged and answered with 0 instead of being rethrown.
			logger.error("GenerateRegistNoPaid()", e);
			intResult = 0;
			return intResult;
		}  finally {
		    if(rs!=null) rs.close();
			dbpool.close();
		}
	}

    /**
     * Opening-balance counterpart of GenerateNoPaid: the cut-off is January 1 of EndDate's year
     * and the item is wjqc. Estimates of claims open on that day add to wjqc. Compensations
     * underwritten before that day and advance payments underwritten on or before it, on claims
     * still open, are subtracted. Errors are logged and give 0.
     */
    public int GenerateNoPaidQC() throws Exception {
        int intResult = 1;
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strDrawWay = "0"; //保单计算方式的标志位，0：表示统计的未决赔款同系统保单一致
        String strSQL = "";
        String strSQL0 = "";
        String strSQL1 = "";
        String strSQL2 = "";
        String strComCondition = "";
        String strCarKindCode = "";
        int intFlag = 0;
        double sumNoPaid = 0.00;
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

        BLStatCreate blStatCreate = new BLStatCreate();
        // Keeps EndDate's four-digit year and sets month and day to 01-01, so EndDate must begin
        // with the year. A shorter EndDate throws before the try.
        String strFirstDay = EndDate.substring(0, 4) + "-01-01";
        String strEndDatePre = String.valueOf(Integer.parseInt(strFirstDay.substring(0, 4)) - 1) + strFirstDay.substring(4);

        try {
        if (!ComCode.equals("00000000")) {
            //机构代码中的单引号转义
            strComCondition = " AND c.ComCode IN ('" + ComCode.replace("'", "''") + "'";
            // Quotes inside the codes are doubled inline. String.valueOf turns a null entry into
            // the text null instead of throwing.
            for (int j = 0; j < arrComCode.length; j++)
                strComCondition = strComCondition + ",'" + String.valueOf(arrComCode[j]).replace("'", "''") + "'";
            strComCondition = strComCondition + ") ";
        }
        String classCodeWherePart = " And c.ClassCode in ('05','06') ";//车险ClassCode的限制

//关联PrpCcoins，按共保比例折算金额

        if (strDrawWay.equals("0")) {

            // Part 1 takes estimates of claims open on January 1 for policies with more than one
            // A, B or B1 item. Unlike GenerateNoPaid, the loss rows themselves are limited to
            // kinds A, B and B1, and there is no input-date test.
            strSQL1 = "select b.riskcode as RiskCode,d.CarKindCode as CarKindCode,b.KindCode as KindCode," +
                      " b.Currency as Currency,sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim," +
                      "1 as intFlag from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f where " +
                      " b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo " +
                      "And (c.EndcaseDate is null OR c.EndCaseDate > '" + strFirstDay + "')" +
                      " AND (c.CancelDate is null OR c.CancelDate > '" + strFirstDay + "')" +
                      " AND c.ClaimDate <= '" + strFirstDay + "' " + strComCondition + classCodeWherePart +
                      " AND (b.KindCode='A' OR b.KindCode='B' OR b.KindCode='B1')" +
                      " AND  c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                      " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' " +
                      "group by PolicyNo having count(*) >1)WEWW)EWEW " +
                      "Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";

            // Part 2 is the same for policies with exactly one A, B or B1 item.
            strSQL2 = "select b.riskcode as RiskCode,d.CarKindCode as CarKindCode,b.KindCode as KindCode," +
                      " b.Currency as Currency,sum(b.SumClaim*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumClaim," +
                      "2 as intFlag from prpLclaimLoss b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f where " +
                      " b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo " +
                      "And (c.EndcaseDate is null OR c.EndCaseDate > '" + strFirstDay + "')" +
                      " AND (c.CancelDate is null OR c.CancelDate > '" + strFirstDay + "')" +
                      " AND c.ClaimDate <= '" + strFirstDay + "' " + strComCondition + classCodeWherePart +
                      " AND (b.KindCode='A' OR b.KindCode='B' OR b.KindCode='B1')" +
                      " AND c.PolicyNo in (select PolicyNo from (SELECT PolicyNo,count(*) " +
                      " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' " +
                      "group by PolicyNo having count(*) =1)ERER)RERE " +
                      " Group by b.RiskCode,d.CarKindCode,b.KindCode,b.Currency";

            strSQL = strSQL1 + " union all " + strSQL2;

            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                // A null or blank currency counts as CNY.
                if (strCurrency == null || strCurrency.trim().length() == 0) strCurrency = "CNY";
                sumNoPaid = rs.getDouble("SumClaim");
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                }
                // The opening estimate enters wjqc positive.
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqc");//YB03 留赔，ClassCode暂且写0
                if (statSerialNoSchema.getNum() == 0) continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
            }//while (rs.next())

        } else {
            classCodeWherePart = " And b.ClassCode in ('05','06') ";//此处PrpLclaim的别名为b
            strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Regist' as KindCode," +
                      "b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,3 as intFlag" +
                      " from PrpLclaim b ,PrpCitemcar c" +
                      " where " +
                      "  b.PolicyNo=c.PolicyNo" +
                      " And b.EndcaseDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "'" + strComCondition + classCodeWherePart +
                      " Group BY b.RiskCode,c.CarKindCode,b.Currency";

            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strKindCode = rs.getString("KindCode").trim();
                strCurrency = rs.getString("Currency");
                strCarKindCode = rs.getString("CarKindCode");
                intFlag = rs.getInt("intFlag");
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjjs");//YB03 留赔，ClassCode暂且为0
                if (statSerialNoSchema.getNum() == 0) continue;
                blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
                sumNoPaid = rs.getDouble("SumPaid");
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqm");
                if (statSerialNoSchema.getNum() == 0) continue;
                blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
            }//while (rs.next())


            strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode" +
                      " ,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c" +
                      " where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')" +
                      " And (b.EndcaseDate is null OR b.EndCaseDate > '" + strFirstDay + "') AND b.ClaimDate <= '" + strFirstDay + "'" + strComCondition + classCodeWherePart +
                      " group by b.RiskCode,c.CarKindCode,a.KindCode";

            strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode" +
                      " ,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c" +
                      " where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo" +
                      " And (b.EndcaseDate is null OR b.EndCaseDate > '" + strFirstDay + "') AND b.ClaimDate <= '" + strFirstDay + "'" + strComCondition + classCodeWherePart +
                      " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                      " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                      " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' " +
                      "group by policyno having count(*) >1)DFDF)FDFD " +
                      " group by b.RiskCode,c.CarKindCode,a.KindCode";

            strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode" +
                      " ,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c" +
                      " where  a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo" +
                      " And (b.EndcaseDate is null OR b.EndCaseDate > '" + strFirstDay + "') AND b.ClaimDate <= '" + strFirstDay + "'" + strComCondition + classCodeWherePart +
                      " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
                      " AND  a.policyno in (select policyno from (SELECT policyno,count(*) " +
                      " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' " +
                      "group by policyno having count(*) =1)BNMJ)MNBV " +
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
                statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqc");
                if (statSerialNoSchema.getNum() == 0) continue;
                blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"), blPrpZreportNew);
            }//while (rs.next())

            //每24行一组：按第i行与第i-2行之比折算第i-1行金额，写入PayFee后清零这三行的RealFee
            for (int i = 20 + 1; i < blPrpZreportNew.getSize(); i = i + 24) {
                prpZreportNewSchema = new PrpZreportNewSchema();
                PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                prpZreportNewSchema = blPrpZreportNew.getArr(i);
                prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 1);
                if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0) {
                    sumNoPaid = Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) * Double.parseDouble(blPrpZreportNew.getArr(i - 1).getRealFee());
                }
                blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                blPrpZreportNew.getArr(i - 1 - 1).setRealFee("0");
                blPrpZreportNew.getArr(i).setRealFee("0");
                blPrpZreportNew.getArr(i - 1).setRealFee("0");
            }
        }
        // The deductions run after the branch above. The class filter now names a, because
        // prplclaim is aliased a in these queries.
        classCodeWherePart = " And a.ClassCode in ('05','06') ";//此处PrpLclaim的别名为a

        // Compensations with UnderWriteEndDate strictly before January 1 (< here, where
        // GenerateNoPaid uses <=) on claims not closed by that day; these loss rows use currency4.
        strSQL = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag "+
                 "  FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE "+
                 "b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <'" + strFirstDay + "'" +
                 " AND c.UnderWriteFlag in ('1','3')" +
                 " AND (a.EndCaseDate IS NULL OR a.EndCaseDate>'" + strFirstDay + "')" + strComCondition + classCodeWherePart +
                 "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) " +
                 "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "+
                 " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";

        // Charge rows for policies with more than one A, B or B1 item.
        String strSQL01 = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag "+
                          "  FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE "+
                          "b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <'" + strFirstDay + "'" +
                          " AND c.UnderWriteFlag in ('1','3')" +
                          " AND (a.EndCaseDate IS NULL OR a.EndCaseDate>'" + strFirstDay + "')" + strComCondition + classCodeWherePart +
                          "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) " +
                          "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "+
                          " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

        // Person-loss rows for policies with more than one A, B or B1 item.
        String strSQL02 = "  SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,1 AS iniflag "+
                          "  FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE "+
                          "b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <'" + strFirstDay + "'" +
                          " AND c.UnderWriteFlag in ('1','3')" +
                          " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" + strFirstDay + "')" + strComCondition + classCodeWherePart +
                          "  AND  a.policyno IN(SELECT policyno FROM(SELECT policyno,count(*) " +
                          "  FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) >1)) "+
                          " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";

        // Flag 2 parts cover policies with exactly one A, B or B1 item, starting with the loss
        // rows.
        strSQL2 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency4 AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag "+
                  " FROM prplclaim a,prplloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE "+
                  "b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <'" + strFirstDay + "'" +
                  " AND c.UnderWriteFlag in ('1','3')" +
                  " AND (a.EndCaseDate IS NULL OR EndCaseDate>'" + strFirstDay + "')" + strComCondition + classCodeWherePart +
                  " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) " +
                  " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)GHJ)JHG " +
                  " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency4";
        String strSQL22 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag "+
                         " FROM prplclaim a,prplcharge b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE "+
                         "b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <'" + strFirstDay + "'" +
                         " AND c.UnderWriteFlag in ('1','3')" +
                         " AND (a.EndCaseDate IS NULL OR a.EndCaseDate>'" + strFirstDay + "')" + strComCondition + classCodeWherePart +
                         " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) " +
                         " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)JK7)KJ7 " +
                         " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
        String strSQL23 = " SELECT b.riskcode,d.CarKindCode,b.kindcode,b.currency AS currency,sum(b.sumrealpay*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) AS premium,2 AS iniflag "+
                         " FROM prplclaim a,prplpersonloss b,prplcompensate c,prpcitemcar d,PrpCcoins e,PrpCmain f WHERE "+
                         "b.CompensateNo=c.CompensateNo AND a.claimno=c.claimno AND a.PolicyNo=d.PolicyNo AND a.PolicyNo=e.PolicyNo(+) AND a.PolicyNo=f.PolicyNo AND c.UnderWriteEndDate <'" + strFirstDay + "'" +
                         " AND c.UnderWriteFlag in ('1','3')" +
                         " AND (a.EndCaseDate IS NULL OR a.EndCaseDate>'" + strFirstDay + "')" + strComCondition + classCodeWherePart +
                         " AND  a.policyno IN(SELECT policyno FROM (SELECT policyno,count(*) " +
                         " FROM prpcitemkindorigin WHERE kindcode='A' OR kindcode='B' or KindCode = 'B1' GROUP BY policyno HAVING count(*) =1)LLL)KKK " +
                         " Group by b.riskcode,d.CarKindCode,b.kindcode,b.currency";
        // The six parts are kept with UNION ALL, as in GenerateNoPaid.
        strSQL = strSQL + " union all "+ strSQL01 + " union all "+ strSQL02 + " union all "+ strSQL2 + " union all "+ strSQL22 + " union all "+ strSQL23;

        dbpool.close();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // This local rs hides the field for the rest of the try block.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            strRiskCode = rs.getString("riskcode");
            strKindCode = rs.getString("KindCode");
            strCurrency = rs.getString("Currency");
            strCarKindCode = rs.getString("CarKindCode");
            intFlag = rs.getInt("iniFlag");
            sumNoPaid = rs.getDouble("premium");
            if (!strCurrency.equals("CNY")) {
                sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
            }//if (!strCurrency.equals("CNY"))
            statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqc");//YB03 留赔，ClassCode暂且为0
            if (statSerialNoSchema.getNum() == 0) continue;
            // Subtracted from wjqc.
            blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
        }//while (rs.next())

        classCodeWherePart = " And c.ClassCode in ('05','06') ";//车险ClassCode的限制
        // Advance payments underwritten on or before January 1, on claims still open that day, as
        // kind 'Regist' with flag 3.
        strSQL = " select b.RiskCode as RiskCode,d.CarKindCode as CarKindCode,'Regist' as KindCode,b.Currency as Currency," +
                 "sum(b.SumPrepaid*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as SumPrepaid,3 as intFlag " +
                 " from PrpLprepay b,prpLclaim c,PrpCitemcar d,PrpCcoins e,PrpCmain f where " +
                 "  b.ClaimNo=c.ClaimNo AND c.PolicyNo=d.PolicyNo AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo" +
                 " And (c.EndcaseDate is null OR c.EndCaseDate > '" + strFirstDay + "') " +
                 strComCondition + classCodeWherePart +
                 " AND b.UnderWriteEndDate <= '" + strFirstDay + "'" +
                 " AND b.UnderWriteFlag in ('1','3')" +
                 " group by b.RiskCode,d.CarKindCode,b.Currency";

        dbpool.close();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        rs = dbpool.query(strSQL);
        while (rs.next()) {
            strRiskCode = rs.getString("RiskCode");
            strKindCode = rs.getString("KindCode");
            strCurrency = rs.getString("Currency");
            strCarKindCode = rs.getString("CarKindCode");
            intFlag = rs.getInt("intFlag");
            sumNoPaid = rs.getDouble("SumPrepaid");
            if (!strCurrency.equals("CNY")) {
                sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
            }//if (!strCurrency.equals("CNY"))
            statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode, strCarKindCode, strKindCode, intFlag, 0, "wjqc");
            if (statSerialNoSchema.getNum() == 0) continue;
            // Advance payments are subtracted from wjqc too.
            blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
        }//while (rs.next())

        // A normal run returns 1 from inside the try; finally closes the field cursor and the
        // pool.
        return intResult;
    }
        catch (Exception ex) {
            // Errors are logged and give 0.
            logger.error("GenerateNoPaidQC()", ex);
            intResult = 0;
        }//catch (Exception ex)
        finally {
            if (rs != null) rs.close();
            dbpool.close();
        }//finally
        return intResult;
    }//public int GenerateNoPaidQC()

/**
 * Statistics for the YB03 report: runs the queries for the
 * registered-but-unpaid figures, converts amounts to CNY, records them through
 * the statistics helpers, and then adjusts the report rows.
 */
	
	/**
	 * 生成未决相关统计数据（期初未决、结案、已报立案、已赔立案、已报未决）并写入报表。
	 * 
	 * @return 成功返回1，出错返回0
	 * @throws Exception
	 */
	public int GenerateRegistNoPaidQC() throws Exception {
		// As run with strDrawWay "0", it takes registrations reported on or before January 1 of
		// EndDate's year that have no claim, or a claim dated after that day. It sums EstimateLoss
		// plus EstimateFee weighted by coinsurance, converts to CNY, records the result under wjqc
		// with kind 'Regist' and flag 3, and returns.
		int intResult = 1;
	
		String strRiskCode = "";
		String strCurrency = "";// 币别
		String strKindCode = "";
		String strDrawWay = "0";
		String strSQL = "";
		String strSQL0 = "";
		String strSQL1 = "";
		String strSQL2 = "";

		String strComCondition = "";
		String strCarKindCode = "";
		int intFlag = 0;
		double sumNoPaid = 0d;
		PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();
		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();
		// January 1 of EndDate's year, the cut-off for the opening figures; EndDate must begin
		// with a four-digit year.
		String strFirstDay = EndDate.substring(0, 4) + "-01-01";
		String	strEndDatePre = String.valueOf(Integer.parseInt(strFirstDay.substring(0, 4)) - 1) + strFirstDay.substring(4);

		try {

			if (!ComCode.equals("00000000")) {
				// 按机构代码列表过滤
				strComCondition = " AND c.ComCode IN ('" + ComCode.replace("'", "''") + "'";
				// Each entry is escaped with replace directly, so a null entry in arrComCode
				// throws here.
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j].replace("'", "''") + "'";
				}
				strComCondition += ") ";
			}
			
			String classCodeWherePart=" And c.ClassCode in ('05','06') ";
			if(strDrawWay.equals("0")) {
				classCodeWherePart=" And c.ClassCode in ('05','06') ";
				// The outer join to PrpLclaim lets registrations without a claim through with a
				// NULL claimdate, and a claim dated after January 1 also passes.
				strSQL = 
					" select c.RiskCode as RiskCode,a.CarKindCode as CarKindCode,'Regist' as KindCode,sum((c.EstimateLoss+c.EstimateFee)*decode(f.coinsflag,1,decode(e.coinsrate,null,100,e.coinsrate)/100,3,decode(e.coinsrate,null,100,e.coinsrate)/100,1)) as EstimateLoss," +
					"c.EstiCurrency as Currency  from PrpCitemCar a,PrpLregist c,PrpLclaim d,PrpCcoins e,PrpCmain f where a.PolicyNo=c.PolicyNo " +
					"AND c.PolicyNo=e.PolicyNo(+) AND c.PolicyNo=f.PolicyNo AND c.RegistNo=d.RegistNo(+) And c.ReportDate <='" + strFirstDay + "'"
					+ " And (d.claimdate >'" + strFirstDay
					+ "' OR d.claimdate is null)" + strComCondition + classCodeWherePart
					+ " Group by c.RiskCode,a.CarKindCode,c.EstiCurrency";

				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCurrency = rs.getString("Currency");
					strCarKindCode = rs.getString("CarKindCode");
					// Every row uses flag 3, matching the 'Regist' kind code.
					intFlag = 3;
					if (strCurrency == null || strCurrency.trim().length() == 0) {
						strCurrency = "CNY";
					}
					sumNoPaid = rs.getDouble("EstimateLoss");
					if (!strCurrency.equals("CNY")) { // 外币折算成人民币
						sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
					}
					
					// The CNY estimate goes to wjqc; a missing item skips the row.
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjqc");
	
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,blPrpZreportNew);
				}
				
				// Returns from inside the try; finally closes the cursor and the pool.
				return intResult;
			}else {
				classCodeWherePart=" And b.ClassCode in ('05','06') ";
				// 结案件数及赔款
				strSQL0 = 
					"select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,0 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where "
					+ " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+strFirstDay+"'"
					+ " AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1')" + strComCondition + classCodeWherePart + " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
				strSQL1 =
					"select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,1 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where "
					+ " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+strFirstDay+"'"+strComCondition + classCodeWherePart
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)BBB)VVV "
					+ " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
				strSQL2 =
					"select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,b.Currency as Currency,sum(b.sumpaid) as SumPaid,count(*) as count,2 as intFlag from PrpCitemKind a,PrpLclaim b ,PrpCitemcar c where"
					+ " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+strEndDatePre+"' AND '"+strFirstDay+"'"+strComCondition + classCodeWherePart
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)KKK)LLL "
					+ " Group BY b.RiskCode,c.CarKindCode,a.KindCode,b.Currency";
				
				strSQL = strSQL0 +" union all "+ strSQL1 +" union all "+ strSQL2;
				
				
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCurrency = rs.getString("Currency");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
	
				
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2",statSerialNoSchema,1.0,blPrpZreportNew);
					sumNoPaid = rs.getDouble("SumPaid");
					if (!strCurrency.equals("CNY")) { // 外币折算成人民币
						sumNoPaid *= pubTools.getExchangeRate(strCurrency, "CNY", EndDate);
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"wjqcm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid,blPrpZreportNew);
				}
				
				
				// 报案件数
				strSQL0 =" select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and "
					+ " b.ReportDate BETWEEN '" +strEndDatePre+ "' AND '" + strFirstDay
					+ "' " + strComCondition + classCodeWherePart + " group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and "
					+ " b.ReportDate BETWEEN '"+strEndDatePre+"' AND '" + strFirstDay
					+ "' " + strComCondition + classCodeWherePart
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)IOP)POI "
					+ " group by  b.RiskCode,c.CarKindCode,a.KindCode";					
				strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b ,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and "
					+ " b.ReportDate BETWEEN '"+strEndDatePre+"' AND '" + strFirstDay
					+ "' " + strComCondition + classCodeWherePart
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)MMM)NNN "
					+ " group by  b.RiskCode,c.CarKindCode,a.KindCode";
		
				strSQL = strSQL0 + " union " + strSQL1 + " union "+ strSQL2;
	
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"yzbf");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),blPrpZreportNew);
				}

				// 已立案件数：期内报案且在期末前立案
				strSQL0 =" select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') and"
					+ " b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '" + strFirstDay
					+ "' " + strComCondition + classCodeWherePart + ") AND b.ClaimDate <= '"+strFirstDay+"'"
					+ " group by  b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL1 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and"
					+ " b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '" + strFirstDay
					+ "' " + strComCondition + classCodeWherePart + ") AND b.ClaimDate <= '"+strFirstDay+"'"
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)SSS)DDT "
					+ " group by  b.RiskCode,c.CarKindCode,a.KindCode";					
				strSQL2 = " select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLclaim b,PrpCitemcar c where a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo and"
					+ " b.RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"+strEndDatePre+"' AND '" + strFirstDay
					+ "' " + strComCondition + classCodeWherePart + ") AND b.ClaimDate <= '"+strFirstDay+"'"
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)QQQ)WWW "
					+ " group by  b.RiskCode,c.CarKindCode,a.KindCode";
				
				strSQL = strSQL0 + " union " + strSQL1 + " union "+ strSQL2;
				
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");
					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"bfsr");
	
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					
					blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),blPrpZreportNew);
				}

				// 已报未立案件数：期末前报案且期末前未立案
				strSQL0 =
					"select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,0 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where "
					+ " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo AND (a.KindCode<>'A' AND a.KindCode<>'B' AND a.KindCode<>'B1') And b.ReportDate <='"+strFirstDay+"'"
					+" And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+strFirstDay+"' " + strComCondition + classCodeWherePart + ") "
					+ strComCondition + classCodeWherePart + " group by b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL1 =
					"select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where "
					+ " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.ReportDate <='"+strFirstDay+"'"
					+" And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+strFirstDay+"' " + strComCondition + classCodeWherePart + ") "
					+ strComCondition + classCodeWherePart 
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)CVV)VVB "
					+ " group by b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL2 =
					"select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,count(*) as count from PrpCitemKind a,PrpLregist b,PrpCitemcar c where "
					+ " a.PolicyNo=b.PolicyNo AND b.PolicyNo=c.PolicyNo And b.ReportDate <='"+strFirstDay+"'"
					+" And b.RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"+strFirstDay+"' " + strComCondition + classCodeWherePart + ")DFF "
					+ strComCondition + classCodeWherePart 
					+ " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')"
					+" AND  a.policyno in (select policyno from (SELECT policyno,count(*) "
					+" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)EWE)REW "
					+ " group by b.RiskCode,c.CarKindCode,a.KindCode";
				strSQL = strSQL0 + " union " + strSQL1 + " union "+ strSQL2;
				dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				rs = dbpool.query(strSQL);
				while (rs.next()) {
					strRiskCode = rs.getString("RiskCode");
					strKindCode = rs.getString("KindCode");
					strCarKindCode = rs.getString("CarKindCode");
					intFlag = rs.getInt("intFlag");

					statSerialNoSchema = blStatSerial.getSerialNoForYB03(strRiskCode,strCarKindCode,strKindCode,intFlag,0,"yjjs");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt("count"),blPrpZreportNew);
				}
				

				// 每24行一组：由组内各行数据计算第i-1行的PayFee，并将第i-2、i-1、i行的RealFee清零
				for(int i=21;i<blPrpZreportNew.getSize();i+=24){
					prpZreportNewSchema=(new PrpZreportNewSchema());	
					
					PrpZreportNewSchema prpZreportNewSchemaCount=(new PrpZreportNewSchema());
					prpZreportNewSchema=blPrpZreportNew.getArr(i);
					prpZreportNewSchemaCount=blPrpZreportNew.getArr(i-1-1);
										
					if(Double.parseDouble(prpZreportNewSchemaCount.getRealFee())!=0 && Double.parseDouble(blPrpZreportNew.getArr(i-1-1-8).getRealFee()) != 0d) {
						
						sumNoPaid=( Double.parseDouble(prpZreportNewSchema.getRealFee())
								/Double.parseDouble(prpZreportNewSchemaCount.getRealFee())
								* (Double.parseDouble(blPrpZreportNew.getArr(i-1-1-5).getRealFee()))
								* (Double.parseDouble(blPrpZreportNew.getArr(i-1-1-11).getRealFee())))
								/Double.parseDouble(blPrpZreportNew.getArr(i-1-1-8).getRealFee());
					}
	
					blPrpZreportNew.getArr(i-1).setPayFee(""+sumNoPaid);
					blPrpZreportNew.getArr(i-1-1).setRealFee("0");
					blPrpZreportNew.getArr(i).setRealFee("0");
					blPrpZreportNew.getArr(i-1).setRealFee("0");
					
				}

			}
	
		} catch (Exception e) {
			// Errors are logged and give 0.
			logger.error("GenerateRegistNoPaidQC()", e);
			intResult = 0;
		}finally{
		 if(rs!=null) rs.close();
		 dbpool.close();
		}
		return intResult;
	}

	/**
	 * 生成未付
	 *
	 * @return int
	 */
	public int GenerateNoPaidCount() throws Exception{
		// Counts claims open at EndDate under item wjjs, split by kind group and by how many A, B
		// or B1 loss rows the claim itself has. intFlag and ClaimFlag are passed as the fourth and
		// fifth lookup arguments.
		int intResult = 1;
		String strRiskCode =  "";
		String strKindCode =  "";
		String strComCondition = "";
		String strCarKindCode = "";
		int intFlag=0;
		int intClaimFlag = 0;

		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
		BLStatCreate blStatCreate = new BLStatCreate();


		try {
			/**
			 * 机构条件
			 */
			if (!ComCode.equals("00000000")) {
				// IN list on b, the claim table PrpLclaim, built from ComCode followed by each
				// arrComCode entry.
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";

				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}

				strComCondition += ") ";
			}
			/**
			 * 条件
			 */
			String classCodeWherePart = " And b.ClassCode in ('05','06') " ;

			// Part 0/0 counts distinct open claims that have some loss row with a kind other than
			// A, B and B1, as kind 'Other'. Open means: input by EndDate (first ten characters as
			// text), neither closed nor cancelled by EndDate, ClaimDate not after EndDate, and on
			// a policy whose prpcmainorigin CoinsFlag is 0 to 3.
			String strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where   a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='"+EndDate+"' And (b.EndcaseDate is null OR b.EndCaseDate > '"+EndDate+"') "
					           + " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate + "')" +
					           " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
							   " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
							   " AND b.ClaimDate<='" + EndDate + "'" +
							   " group BY b.RiskCode,c.CarKindCode";

			
			// Part 1/1 covers policies with more than one A, B or B1 item whose claim has more
			// than one A, B or B1 loss row. Distinct claims are counted per kind, so a claim with
			// loss rows on A and B adds one to each.
			String strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,1 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='" + EndDate + "' And (b.EndcaseDate is null OR b.EndCaseDate > '" + EndDate + "') "
								 + " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate + "')" +
								 " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
								 " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
								 " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
								 " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)BB)NN "+
								 " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "+
							     " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1') "+
							     " group by ClaimNo having count(*) >1)DD)SS "+
								 " AND b.ClaimDate<='"+ EndDate + "'"+
								 " group BY b.RiskCode,c.CarKindCode,a.KindCode";


			// Part 1/2 covers the same policies when the claim has exactly one A, B or B1 loss
			// row.
			String strSQL11 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,2 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='" + EndDate + "' And (b.EndcaseDate is null OR b.EndCaseDate > '" + EndDate + "') "+
							  " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate  + "')" +
							  " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
							  " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
							  " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
							  " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)EE)RR "+
							  " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "+
						      " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1') "+
						      " group by ClaimNo having count(*) =1)QQ)WW "+
							  " AND b.ClaimDate<='"+ EndDate + "'"+
							  " group BY b.RiskCode,c.CarKindCode,a.KindCode";

			// Part 1/0 covers claims on the same policies with no A, B or B1 loss row at all,
			// counted once per claim as 'Other'.
			String strSQL12 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,1 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='"+EndDate+"' And (b.EndcaseDate is null OR b.EndCaseDate > '"+EndDate+"') "
		           		+ " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate  + "')" +
		           		" And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
		           		" AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
		           		" AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
		           		" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)TX)XT "+
		           		" AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo"+
		           		" from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"+
		           		")GG)HH "+
		           		" AND b.ClaimDate<='"+ EndDate + "'"+
		           		" group BY b.RiskCode,c.CarKindCode";

			// Part 2/2 covers policies with exactly one A, B or B1 item. This part uses count(*),
			// so a claim with two loss rows of the same kind counts twice.
			String strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,2 as ClaimFlag,count(*) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='" + EndDate + "' And (b.EndcaseDate is null OR b.EndCaseDate > '" + EndDate + "') "
					+ " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate  + "')" +
					" And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
					" AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
					" AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
					" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)LA)AL " +
					" AND b.ClaimDate<='" + EndDate + "'"+
					" group BY b.RiskCode,c.CarKindCode,a.KindCode";

			// Part 2/0 covers those policies' claims without any A, B or B1 loss row, as 'Other'.
			String strSQL21 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,2 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo and substr(b.inputdate,1,10)<='"+EndDate+"' And (b.EndcaseDate is null OR b.EndCaseDate > '"+EndDate+"') "
			+ " AND (b.CancelDate is null OR b.CancelDate > '" + EndDate  + "')" +
					" And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
			" AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
			" AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
			" from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)OA)PO "+
			" AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo"+
			" from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"+
	        ")NI)LM "+
			" AND b.ClaimDate<='"+ EndDate + "'"+
			" group BY b.RiskCode,c.CarKindCode";
			/**
			 * 取数sql
			 */
			String strSQL = strSQL0 + " union all " + strSQL1 + " union all " + strSQL11 + " union all " + strSQL12 + " union all " + strSQL2 + " union all " + strSQL21;

			// Claims are read from the DDCCDATASOURCE source.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			rs = dbpool.query(strSQL);


			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strKindCode =  rs.getString("KindCode");
				strCarKindCode =  rs.getString("CarKindCode");
				intFlag = rs.getInt("intFlag");
				// ClaimFlag becomes the fifth lookup argument, where the other methods pass 0.
				intClaimFlag = rs.getInt("ClaimFlag");

				statSerialNoSchema = blStatSerial.getSerialNoForYB03(
						strRiskCode, strCarKindCode, strKindCode, intFlag,intClaimFlag,
						"wjjs");
				/**
				 * 没有找到相应的统计项号时跳过该行
				 */
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						rs.getInt("count"), blPrpZreportNew);

			}

		} catch (Exception ex) {
			// Errors are logged and give 0.
			logger.error("GenerateNoPaidCount()", ex);
			intResult = 0;

		} finally {

			/**
			 * 关闭数据源
			 */
			if (rs != null) {
				rs.close();
			}
			dbpool.close();

		}

		return intResult;

	}

	/**
	 * 生成结案
	 *
	 * @return int
	 */
	public int GenerateEndCase() throws Exception{
		// Same six-part split as GenerateNoPaidCount, but over claims whose EndcaseDate lies
		// between StartDate and EndDate, recorded under item yjjs. There are no input, cancel or
		// claim-date tests, and the catch records nothing in the log.
		int intResult = 1;
		String strRiskCode =  "";
		String strKindCode =  "";
		String strComCondition = "";
		String strCarKindCode = "";
		int intFlag=0;
		int intClaimFlag = 0;

		BLStatSerial blStatSerial = new BLStatSerial();
		StatSerialNoSchema statSerialNoSchema = null;
		BLStatCreate blStatCreate = new BLStatCreate();


		try {
			/**
			 * 机构条件
			 */
			if (!ComCode.equals("00000000")) {
				// IN list on b, the claim table PrpLclaim, from ComCode followed by each
				// arrComCode entry.
				strComCondition = " AND b.ComCode IN ('" + ComCode + "'";

				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + arrComCode[j] + "'";
				}

				strComCondition += ") ";
			}
			/**
			 * 条件
			 */
			String classCodeWherePart = " And b.ClassCode in ('05','06') " ;

			String strSQL0 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,0 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where   a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"'"+
             " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
			 " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
			 " group BY b.RiskCode,c.CarKindCode";


			String strSQL1 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,1 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"'"+
                             " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
			                 " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
			                 " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
			                 " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)KD)DI "+
			                 " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "+
						     " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1')"+
						     " group by ClaimNo having count(*) >1)) "+
						     " group BY b.RiskCode,c.CarKindCode,a.KindCode";


			String strSQL11 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,1 as intFlag,2 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"'"+
                             " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
			                 " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
			                 " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
			                 " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)TG)HY "+
			                 " AND  b.ClaimNo in (select ClaimNo from (SELECT ClaimNo,count(*) "+
						     " from PrpLclaimloss where (kindcode='A' OR kindcode='B' OR kindcode='B1')"+
						     " group by ClaimNo having count(*) =1)) "+
			                 " group BY b.RiskCode,c.CarKindCode,a.KindCode";

			String strSQL12 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,1 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"'"+
			                 " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
			                 " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
			                 " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
			                 " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) >1)TY)YU "+
			                 " AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo "+
			                 " from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"+
			                 ")QW)ER "+ 
			                 " group BY b.RiskCode,c.CarKindCode";

			// Part 2/2 counts distinct claims here, whereas the matching part in
			// GenerateNoPaidCount uses count(*).
			String strSQL2 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,a.KindCode as KindCode,2 as intFlag,2 as ClaimFlag,count(distinct b.claimno) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"'"+
			                 " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
					         " AND (a.KindCode='A' OR a.KindCode='B' OR a.KindCode='B1')" +
					         " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
					         " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)RG)RT "+
					         " group BY b.RiskCode,c.CarKindCode,a.KindCode";

			String strSQL21 = "select b.RiskCode as RiskCode,c.CarKindCode as CarKindCode,'Other' as KindCode,2 as intFlag,0 as ClaimFlag,count(distinct b.ClaimNo) as count from PrpLclaimloss a,PrpLclaim b,PrpCitemcar c where  a.ClaimNo=b.ClaimNo AND b.PolicyNo=c.PolicyNo And b.EndcaseDate BETWEEN '"+StartDate+"' AND '"+EndDate+"'"+
                              " And b.policyno in (select policyno from prpcmainorigin where CoinsFlag in ('0','1','2','3') )" + strComCondition + classCodeWherePart +
					          " AND (a.KindCode!='A' AND a.KindCode!='B' AND a.KindCode!='B1')" +
					          " AND  b.policyno in (select policyno from (SELECT policyno,count(*) " +
					          " from prpcitemkindorigin where kindcode='A' OR kindcode='B' OR kindcode='B1' group by policyno having count(*) =1)ZX)XC "+
					          " AND  b.ClaimNo NOT in (select ClaimNo from (SELECT ClaimNo "+
					          " from PrpLclaimloss where kindcode='A' OR kindcode='B' OR kindcode='B1'"+
					          ")FG)GH "+
	                          " group BY b.RiskCode,c.CarKindCode";
			/**
			 * 取数sql
			 */
			String strSQL = strSQL0 + " union all " + strSQL1 + " union all " + strSQL11 + " union all " + strSQL12 + " union all " + strSQL2 + " union all " + strSQL21;

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

			rs = dbpool.query(strSQL);


			while (rs.next()) {
				strRiskCode = rs.getString("RiskCode");
				strKindCode =  rs.getString("KindCode");
				strCarKindCode =  rs.getString("CarKindCode");
				intFlag = rs.getInt("intFlag");
				intClaimFlag = rs.getInt("ClaimFlag");
                statSerialNoSchema = new StatSerialNoSchema();
				statSerialNoSchema = blStatSerial.getSerialNoForYB03(
						strRiskCode, strCarKindCode, strKindCode, intFlag,intClaimFlag,
						"yjjs");
				/**
				 * 没有找到相应的统计项号时跳过该行
				 */
				if (statSerialNoSchema.getNum() == 0) {
					continue;
				}
				blStatCreate.reportDataSum("1", statSerialNoSchema,
						rs.getInt("count"), blPrpZreportNew);

			}

		} catch (Exception ex) {
			// A failure shows only as the return value 0.
			intResult = 0;

		} finally {

			/**
			 * 关闭数据源
			 */
			if (rs != null) {
				rs.close();
			}
			dbpool.close();

		}

		return intResult;

	}

	public static void main(String[] args) {

	}

/**
 * Computes the totals of the YB03 statistics report for a company and month,
 * by column.
 */

	/**
	 * 目标：根据新的统计规则重新统计某个月的合计值：把上月同一位置的累计值加到本月数据上。
	 * 1月份不做累计。
	 * 
	 * @param column
	 *            列数
	 * @param iComCode
	 *            机构代码
	 * @param iYearMonth
	 *            当前时间（年月）
	 * @return 1 成功，0 失败
	 * @throws Exception
	 */
	public int GenerateTotal(int column, String iComCode, String iYearMonth)
			throws SQLException, Exception {
		// I、初始化变量
		int i = 0;
		// For each 24-entry step through the current collection, starting at index column, writes
		// into entry i a PayFee equal to the previous month's entry i plus a current value. That
		// current value is entry i itself for columns 4, 7, 10, 13 and 18, and entry i-1
		// otherwise. With column 3, i runs 3, 27, 51 and so on, and entry 3 receives current entry
		// 2 plus previous entry 3.
		int intResult = 1;
		String strWherePart = ""; // where后面部分
		String strReportCode = "YB03";
		double dbCount = 0, dbCount1 = 0;
		long payfee = 0, payfee1 = 0;
		String strPayFee = "";
		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();

		try {
			// A six-character yearMonth ending in 01, or a five-character one whose fifth
			// character is 1, is January and gets no carry-over. Any other length also skips, and
			// the result stays 1.
			if ((iYearMonth.length() == 6 && !iYearMonth.substring(4, 6)
					.equals("01"))
					|| (iYearMonth.length() == 5 && !iYearMonth
							.substring(4, 5).equals("1"))) {
				// I、计算出iYearMonth的上一个月（统计月份）
				String strPreYearMonth = pubTools
						.GeneratePreYearMonth(iYearMonth);
				// II、获取上一个月的统计数据对象
				BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
				// where，机构代码和年月中的单引号需要转义
				String strComCode = iComCode == null ? null : iComCode
						.replace("'", "''");
				// Both values are quote-escaped before going into the where clause; a null stays
				// null and is written as the text null.
				strPreYearMonth = strPreYearMonth == null ? null
						: strPreYearMonth.replace("'", "''");
				strWherePart = "reportcode ='" + strReportCode + "'"
						+ " AND comcode='" + strComCode + "' AND yearmonth='"
						+ strPreYearMonth + "'";
				// Ordering by rowno then colno lays the previous month's entries out in the
				// positions the index arithmetic below pairs with the current collection.
				strWherePart = strWherePart + " order by rowno,colno ";
				blPrpZreportNew1.query(strWherePart, 1000);

				// If the previous month has no stored rows, nothing changes and the result stays
				// 1.
				if (blPrpZreportNew1.getSize() != 0) {
					// 每行24列，按行逐一处理该列
					for (i = column; i < blPrpZreportNew.getSize(); i = i + 24) {
						prpZreportSchema = new PrpZreportNewSchema();
						prpZreportSchema1 = new PrpZreportNewSchema();
						prpZreportSchema = blPrpZreportNew.getArr(i - 1);
						// PayFee values are parsed as doubles, so a non-numeric PayFee, or an
						// index past the end of the previous list, throws and the method returns
						// 0.
						prpZreportSchema1 = blPrpZreportNew1.getArr(i);
						dbCount1 = Double
								.parseDouble(prpZreportSchema1.getPayFee());
						dbCount = Double
								.parseDouble(prpZreportSchema.getPayFee());
						// For these five columns the current value is entry i itself, not the
						// entry before it.
						if (column == 4 || column == 7 || column == 10
								|| column == 13 || column == 18) {
							PrpZreportNewSchema prpZreportSchemaWB = new PrpZreportNewSchema();
							prpZreportSchemaWB = blPrpZreportNew.getArr(i);
							dbCount = Double.parseDouble(prpZreportSchemaWB
									.getPayFee())
									+ Double.parseDouble(prpZreportSchema1
											.getPayFee());
						} else {
							// For example, current entry i-1 with PayFee 50 and previous entry i
							// with 120 give 170 in entry i.
							dbCount = dbCount + dbCount1;
						}
						// StringBuilder.append(double) writes Java's text form of the value, such
						// as 170.0.
						strPayFee = new StringBuilder().append(dbCount).toString();
						blPrpZreportNew.getArr(i).setPayFee(strPayFee);
					}

				} else {
					intResult = 1;
				}
			} else {
				intResult = 1;
			}
		} catch (SQLException se) {
			// SQL errors and other errors are both logged and reported as 0, not thrown.
			intResult = 0;
			logger.error("GenerateTotal(int, String, String)", se);

		} catch (Exception e) {
			intResult = 0;
			logger.error("GenerateTotal(int, String, String)", e);
		}

		return intResult;
	}

	/**
	 * 目标：根据新的统计规则重新统计某个月的合计值 逻辑：调用GenerateTotal分别计算12列的数据
	 * 
	 * @param iComCode
	 *            机构代码
	 * @param iYearMonth
	 *            当前时间
	 * @return int 1 成功，0 失败
	 * @throws Exception
	 */
	public int GenerateTotalUsual(String iComCode, String iYearMonth)
			throws SQLException, Exception {
		// I、初始化变量
		int intResult = 1;
		// 需要新规则统计的列
		int[] arrcol ={1,3,4,6,7,9,10,12,13,15,17,18};

		// II、循环执行调用GenerateTotal
		for (int i = 0; i < arrcol.length; i++) {
			// Processes the twelve listed columns in order and returns the first result that is 0
			// or less, leaving the remaining columns untouched. If all succeed, it returns 1.
			intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
			if (intResult <= 0)
				return intResult;
		}
		// III、返回结果
		return intResult;

	}
}

/*
 * Fills the monthly YB11 report, held in a BLPrpZreportNew, with underwriting and claim figures
 * for one institution, its lower institutions and class codes 23, 24 and 25. Generate stores the
 * escaped period and institution codes in fields and then calls the statistic methods in a fixed
 * order. Each method builds SQL text from those fields and reads rows through the business-layer
 * query classes or a DbPool connection. It finds a report cell with
 * BLStatSerial.getSerialNoForYB11 and adds the value through BLStatCreate.reportDataSum. Non-CNY
 * amounts are written once converted to USD into separate cells, then converted to CNY. Several
 * claim steps rework the report in fixed 24-row blocks, and GenerateTotalUsual finally adds last
 * month's stored cells to selected columns.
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
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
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
 * 生成月表：YB11
 */
public class BLStatYB11 {
    /**
     * Head institution code used in every query. Generate stores it with quotes doubled. When it
     * equals 00000000, each query builder leaves out the institution IN list entirely, so rows
     * from all institutions are counted.
     */
    private String ComCode = ""; //机构编码
    /**
     * Period start as date text, compared with BETWEEN in SQL. It is used by the premium,
     * sum-insured, paid-claim and closed-claim queries. The outstanding-claim steps work from
     * EndDate alone.
     */
    private String StartDate = ""; //起期
    /**
     * Period end as date text. Besides SQL comparisons, several methods take its first four
     * characters as a year and compare it with java.sql.Date text, so it must use the yyyy-MM-dd
     * form, for example 2024-03-31.
     */
    private String EndDate = ""; //止期
    /**
     * Set to 23 here and not reassigned in this class. The outstanding-claim steps compare it with
     * 05 to choose between the claim-loss path and the claim-count path. No SQL filter reads it;
     * the queries list 23, 24 and 25 directly.
     */
    private String ClassCode = "23";
    /**
     * Lower institution codes, filled and escaped by Generate. Every institution IN list reads
     * this array, so a statistic method called on an instance where Generate has not run finds
     * null here.
     */
    private String[] arrComCode = null;
    /**
     * Target report. Generate replaces this default with the caller's object, so every
     * reportDataSum call and every 24-row block pass then acts on the report the caller holds.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    /**
     * Fills the shared report object for one institution and period, and returns 1 on success or 0
     * if any step fails. The report object passed in is modified in place.
     */
    public int Generate(String iComCode, String iStartDate, String iEndDate,
                        BLPrpZreportNew iBLPrpZreportNew, String iYearMonth) throws Exception {
    	int intResult = 1;
        // The dates and codes are escaped for single quotes once here, because every method in
        // this class concatenates them into SQL text.
        this.ComCode = escapeSqlLiteral(iComCode);
        // Escaping happens before the fields are stored, so methods that build SQL from them never
        // see a raw quote. Null inputs stay null. A null EndDate would throw in GenerateCB before
        // its try block, so the exception would reach the caller instead of a 0.
        this.StartDate = escapeSqlLiteral(iStartDate);
        this.EndDate = escapeSqlLiteral(iEndDate);
        // The caller's report is changed in place and also kept in this field, so later statistic
        // calls on this instance keep writing to it. Two overlapping Generate calls on one
        // instance would mix their periods, codes and reports.
        this.blPrpZreportNew = iBLPrpZreportNew;
        BLStatCreate blStatCreate = new BLStatCreate();
        //得到下属机构代码
        arrComCode = blStatCreate.getLowerComCode(iComCode);
        // The lookup above receives the unescaped iComCode. The codes it returns are escaped in
        // this loop before any SQL uses them. A null result is left null.
        if (arrComCode != null) {
            for (int k = 0; k < arrComCode.length; k++) {
                // Each code is escaped in place, so later SQL can quote it directly.
                arrComCode[k] = escapeSqlLiteral(arrComCode[k]);
            }
        }
        //承保保费、保额
        intResult = this.GenerateCB();
        // Steps run in a fixed order and each result is checked. The first 0 returns at once and
        // leaves whatever earlier steps already added in the caller's report.
        if (intResult == 0) {
            return intResult;
        }
        //保险金额
        intResult = this.GenerateAmout();
        if (intResult == 0) {
            return intResult;
        }
        //已决赔案
        intResult = this.GeneratePaid();
        if (intResult == 0) {
            return intResult;
        }
        // The period-end outstanding step runs before the period-start step. Both read, overwrite
        // and clear cells of the same shared report, so their order is part of the result.
        intResult = this.GenerateNoPaid();
        if (intResult == 0) {
            return intResult;
        }
        intResult = this.GenerateNoPaidQC();
        if (intResult == 0) {
            return intResult;
        }
        //未决赔案件数
        intResult = this.GenerateNoPaidCount();
        if (intResult == 0) {
            return intResult;
        }
        //已决赔案件数
        intResult = this.GenerateEndCase();
        if (intResult == 0) {
            return intResult;
        }        
        //合计项
        intResult = GenerateTotalUsual(iComCode,iYearMonth);
        // GenerateTotalUsual has to run last, because it adds last month's stored cells onto
        // values that all earlier steps have finished. Its status becomes the result of Generate.
        return intResult;
    }

    /**
     * 从承保表和批单表中取保额和保费信息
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

        Date datetemp = new Date(); //当前日期 
        // The year is taken from the first four characters of EndDate, so it follows the
        // statistics period. For example, "2024-03-31" gives "2024-01-01".
        String strFristDate = EndDate.substring(0, 4) + "-01-01"; //当年第一天
        // This is the floor of every earning window in both loops below. A policy that started in
        // an earlier year earns only from this date.
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);
        
        
        // Working values for the current row. Amount and premium are reassigned on every row. The
        // wb values hold USD figures; they are set only for non-CNY rows and read only inside that
        // branch.
        double sumamount = 0.00;
        double sumpremium = 0.00;
        double wbsumamount = 0.00;
        double wbsumpremium = 0.00;
        double terminatePremium=0.00;
        double wbTerminatePremium=0.00;
        // Policy term of the current row. The terminate pair below holds its clipped earning
        // window, and statisDate holds EndDate parsed as a date.
        com.sylarix.utility.string.Date startDate = null;
        com.sylarix.utility.string.Date endDate = null;

        com.sylarix.utility.string.Date terminateStartDate = null;
        com.sylarix.utility.string.Date terminateEndDate = null;

        com.sylarix.utility.string.Date statisDate = null;

        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
        PubTools pubTools = new PubTools();

        // BLStatSerial turns a class code, a risk code and an item key into a report cell. A
        // getNum of 0 means no cell exists, and most writes below check this before calling
        // reportDataSum.
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        // Any exception in the three queries or their loops ends the method with 0. Values summed
        // before the failure remain in the caller's report; nothing here undoes them.
        try {
            //组合条件--机构代码
            String strComCondition = "";
            // Built from the escaped ComCode and arrComCode. The IN list always contains at least
            // ComCode itself.
            if (!ComCode.equals("00000000")) {
                // For a ComCode of 3100 with lower codes 3101 and 3102, the condition becomes AND
                // b.ComCode IN('3100','3101','3102'). Alias b is prpcmainorigin in the first
                // query, prpphead in the endorsement query and prpcmain in the count query.
                strComCondition = " AND b.ComCode IN('" + ComCode + "'";
                // arrComCode is assumed non-null whenever ComCode is not 00000000. A null array
                // would throw here, and the exception handler would turn that into a return value
                // of 0.
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
        	
        	// strFlag holds the flag text of an endorsement row. dbcount holds the policy count of
        	// the current group in the last query.
        	String strFlag = "";
            double dbcount = 0.00;
            //取得承保险别表保费、保额之和
        	String classCodeWherePart = " And b.ClassCode in ('23','24','25') ";
            // Sums amount and premium by class, risk, kind, currency, rate flag and policy term.
            // When coinsflag is 1 or 3, each value is multiplied by coinsrate/100, and a missing
            // rate counts as 100. Premium is further multiplied by (100 - disrate)/100. For
            // example, premium 10000 with coinsrate 40 and disrate 5 gives 10000 × 0.4 × 0.95 =
            // 3800. The outer joins keep policies that have no coinsurance or discount row, and
            // the coinstype test keeps type 1 or none.
            String strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency ,d.CalculateFlag,"
                + " sum(Amount * decode(b.coinsflag,"
                + "1,decode(c.coinsrate,null,100,c.coinsrate)/100,"
                + "3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount,"
                + " sum(Premium * decode(b.coinsflag,"
                + "1,decode(c.coinsrate,null,100,c.coinsrate)/100,"
                + "3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)"
                + "*decode(e.disrate,null,100,100-e.disrate)/100) as premium,"
                + " b.startdate,b.enddate,'flag' "
                //分保表 险种信息表 应收数据表
                + " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d ,prppdispremium e "
                + " where a.policyno=b.policyno and b.policyno=c.policyno(+) and b.policyno=e.certino(+) "
                //统计条件：核保日期或起保日期在统计期内
                + " and a.riskcode = d.riskcode "
                + " and (b.UnderWriteEndDate BETWEEN '"+ StartDate + "' AND '"+ EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR "                         
                + " b.StartDate BETWEEN '"+ StartDate + "' AND '"+ EndDate +"' AND b.StartDate >= b.UnderWriteEndDate) "
                + " AND b.UnderWriteFlag in ('1','3')"  //只要核保通过的(含续保通过的单子)
                + " AND SUBSTR(b.OthFlag,8,1) != 'N' "//去掉临分单 
                + " and (c.coinstype = '1' or c.coinstype is null) "
                + strComCondition 
                + classCodeWherePart
                + "group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";
        
                // The date condition counts a policy in the period that holds the later of its
                // underwriting end date and its start date. For example, a policy underwritten on
                // 2024-02-10 that starts on 2024-04-01 counts in April, not February.
                blPrpCitemKind = new BLPrpCitemKind();
                // calCitemKind opens and closes its own connection for each query.
                blPrpCitemKind = this.calCitemKind(strSQL);                       

                // Each row is an aggregated group, not a single policy. Grouping by start date and
                // end date gives each group a single term, so proration can be applied to the
                // group total.
                for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                    prpCitemKindSchema  = new PrpCitemKindSchema();//承保险别表
                    prpCitemKindSchema = blPrpCitemKind.getArr(i);
                    strRiskCode = prpCitemKindSchema.getRiskCode();
                    strCurrency = prpCitemKindSchema.getCurrency();
                    strKindCode = prpCitemKindSchema.getKindCode();
                    strClassCode = prpCitemKindSchema.getClassCode();
                    strAmountFlag=prpCitemKindSchema.getAmountFlag();
                    startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
                    endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
                    
                    terminateStartDate = new com.sylarix.utility.string.Date();
                    terminateEndDate = new com.sylarix.utility.string.Date();
                    statisDate = new com.sylarix.utility.string.Date(EndDate);
                    // Premium is counted from the later of the policy start date and 1 January of
                    // the current calendar year. It is counted up to the earlier of the policy end
                    // date and the statistics end date. The dates are compared as strings, so they
                    // must share one fixed-width yyyy-MM-dd form.
                    if (startDate.toString().compareTo(firstDate.toString()) >= 0) {
                        terminateStartDate = startDate;
                    } else {
                        terminateStartDate = firstDate;
                    }

                    // For a policy running from 2023-07-01 to 2024-06-30 with EndDate 2024-03-31,
                    // the window becomes 2024-01-01 to 2024-03-31. For a policy running from
                    // 2024-02-01 to 2024-02-29, the window stays the whole term.
                    if (statisDate.toString().compareTo(endDate.toString()) >= 0) {
                        terminateEndDate = endDate;
                    } else {
                        terminateEndDate = statisDate;
                    }
                    
                    //保额
                    sumamount = Double.parseDouble(prpCitemKindSchema.getAmount());
                    //保费
                    sumpremium = Double.parseDouble(prpCitemKindSchema.getPremium());
                    //如果不是人民币则还需计算美元的保额、保费等
                    if (!strCurrency.equals("CNY")) {
                        // USD figures use the rate at the policy start date text. Amount and
                        // premium are parsed here without chgStrZero. Their text always comes from
                        // getDouble, so a NULL sum reads as 0.0 instead of failing.
                        wbsumamount = sumamount
                                * pubTools.getExchangeRate(strCurrency, "USD",
                                        prpCitemKindSchema.getStartDate());
                        wbsumpremium = sumpremium
                                * pubTools.getExchangeRate(strCurrency, "USD",
                                        prpCitemKindSchema.getStartDate());                   
                        
                        // This is earned-premium proration. Premium is multiplied by the inclusive
                        // days in the window and divided by the inclusive days in the policy term.
                        // For example, 36500 × (90 + 1) / (364 + 1) = 9100.
                        wbTerminatePremium=wbsumpremium*(pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0)+1)
                              /(pubTools.getDiffDay(startDate, 0, endDate, 0)+1);                        
                        
                        // Item keys that start with wb select the USD cells. The matching keys
                        // without that prefix select the CNY cells, which are written after this
                        // branch.
                        statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode,
                                strRiskCode, "wbyzbf");
                        // A getNum of 0 means no report row is mapped for this class, risk and
                        // item. The whole record is then skipped, including the later CNY items,
                        // not just this item.
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        
                        // Every write in this method passes "1" as the first argument. Some claim
                        // passes in later methods pass "2".
                        blStatCreate.reportDataSum("1", statSerialNoSchema,wbTerminatePremium, blPrpZreportNew);
                        // The sum insured is reported only when the rate flag's first character is
                        // Y and its second is 1. The length check keeps substring from throwing on
                        // a flag shorter than two characters.
                        if (strAmountFlag.length()>=2&&strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                            // This check also ends the row with continue, so an unmapped wbbxje
                            // skips the USD premium income and all CNY items of the row as well.
                            statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                                    strClassCode, strRiskCode, "wbbxje");
                            if (statSerialNoSchema.getNum() == 0) {
                                continue;
                            }
                            blStatCreate.reportDataSum("1", statSerialNoSchema,
                                    wbsumamount, blPrpZreportNew);
                        }

                        statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                                strClassCode, strRiskCode, "wbbfsr");
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                wbsumpremium, blPrpZreportNew);
                         
                        // The amounts are converted to CNY only after the USD figures have been
                        // taken from the original currency values. Reversing the order would apply
                        // two exchange rates in a row.
                        sumamount=sumamount * pubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema.getStartDate());
                        sumpremium=sumpremium * pubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema.getStartDate());                     
                        // terminatePremium is recomputed right after the if block on the converted
                        // sumpremium. The value set here is overwritten and has no effect on
                        // output.
                        terminatePremium=sumpremium*(pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0)+1)
                                             /(pubTools.getDiffDay(startDate, 0, endDate, 0)+1);
                    }
                    
                    // Earned CNY premium for each row. For CNY rows sumpremium is the raw group
                    // premium; for other currencies it was converted in the branch above.
                    terminatePremium=sumpremium*(pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0)+1)
                                         /(pubTools.getDiffDay(startDate, 0, endDate, 0)+1);
                    //写入 YB11的各项数据                    
                    //累计有效保费
                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                            strClassCode, strRiskCode, "yzbf");
                    // For CNY rows this is the first mapping check. A miss also skips the sum
                    // insured and the premium income of the row.
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,terminatePremium, blPrpZreportNew);
                    // The sum insured is added at its full converted value. It is not prorated
                    // over the window the way the earned premium is.
                    if (strAmountFlag.length()>=2&&strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "bxje");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
                    }

                    //本期保费收入
                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                            strClassCode, strRiskCode, "bfsr");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    // Premium income receives the whole converted premium, while yzbf above
                    // received only the earned part. The two differ whenever the window is shorter
                    // than the term: 36500 earned over 91 of 365 days puts 9100 in yzbf and 36500
                    // here.
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumpremium, blPrpZreportNew);
                }
                
                //取得 批单表保费、保额之和
                classCodeWherePart = " And c.ClassCode in ('23','24','25') ";
                // Endorsements use the endorsement date as the start of proration and the policy
                // end date as its end. The change amounts ChgAmount and ChgPremium are signed
                // deltas, not full values.
                strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency,"
                      + "e.CalculateFlag , sum(a.ChgAmount * decode(c.coinsflag,"
                      + "1,decode(d.coinsrate,null,100,d.coinsrate)/100,"
                      + "3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount,"
                      + " sum(a.ChgPremium * decode(c.coinsflag,"
                      + "1,decode(d.coinsrate,null,100,d.coinsrate)/100,"
                      + "3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)"
                      + "*decode(f.disrate,null,100,100-f.disrate)/100) as premium,"
                      + " b.endordate as startdate,c.enddate,a.flag "
                      + " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
                      +" ,prppdispremium f"
                      + " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and c.policyno=f.certino(+)"
                      + " and a.riskcode = e.riskcode " 
                      + " and (b.UnderWriteEndDate BETWEEN '"+ StartDate + "' AND '"+ EndDate
                      + "' AND b.UnderWriteEndDate >= b.ValidDate OR " 
                      + " b.ValidDate BETWEEN '"+ StartDate + "' AND '"+ EndDate
                      + "' AND b.ValidDate >= b.UnderWriteEndDate)  "
                      + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " 
                      + " and (d.coinstype = '1' or d.coinstype is null) "
                      + strComCondition
                      + classCodeWherePart
                      + "group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";
    
                // The endorsement query reads the same classes, taking ClassCode from the
                // endorsement main table c. Its rows also group by a.flag, so rows that differ
                // only in flag stay separate. The date condition mirrors the policy query, with
                // ValidDate in place of the start date.
                blPrpCitemKind = new BLPrpCitemKind();
                blPrpCitemKind = this.calCitemKind(strSQL);
                
                for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                    prpCitemKindSchema  = new PrpCitemKindSchema();//承保险别表
                    prpCitemKindSchema = blPrpCitemKind.getArr(i);
                    strRiskCode = prpCitemKindSchema.getRiskCode();
                    strCurrency = prpCitemKindSchema.getCurrency();
                    strClassCode = prpCitemKindSchema.getClassCode();
                    strKindCode = prpCitemKindSchema.getKindCode();
                    strFlag = prpCitemKindSchema.getFlag();
                    strAmountFlag=prpCitemKindSchema.getAmountFlag();
                    
                    // Endorsement rows with an empty flag are skipped. In calCitemKind, a null
                    // flag becomes the text "null", not an empty string, so it is not skipped.
                    if (strFlag.equals("")) {
                        continue;
                    }              
                        // For endorsements, the window starts at the later of the endorsement date
                        // and 1 January. An endorsement dated 2024-02-15 on a policy ending
                        // 2024-12-31, with EndDate 2024-03-31, earns from 2024-02-15 to
                        // 2024-03-31. The divisor runs from 2024-02-15 to 2024-12-31.
                        startDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
                        endDate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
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
                        // chgStrZero is applied before parsing so that an empty amount does not
                        // make parseDouble throw.
                        sumamount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
                        sumpremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));
                        //如果不是人民币则还需计算美元的保额、保费等
                        if (!strCurrency.equals("CNY")) {
                            //计算折合成美元的金额
                            wbsumamount = sumamount
                                    * pubTools.getExchangeRate(strCurrency, "USD",
                                            prpCitemKindSchema.getStartDate());
                             
                            // The conversions are interleaved here, but each USD value is still
                            // computed from the original-currency figure before that figure is
                            // converted to CNY.
                            sumamount=sumamount * pubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema.getStartDate());
                            
                            wbsumpremium = sumpremium
                                    * pubTools.getExchangeRate(strCurrency, "USD",
                                            prpCitemKindSchema.getStartDate());
                            
                            sumpremium=sumpremium * pubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema.getStartDate());
                            
                            wbTerminatePremium=wbsumpremium*(pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0)+1)
                                         /(pubTools.getDiffDay(startDate, 0, endDate, 0)+1); 
                            
                            // A missing wbbxje mapping continues the loop. This skips the USD
                            // premium income and every CNY item of this endorsement row.
                            if (strAmountFlag.length()>=2&&strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                                statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                                        strClassCode, strRiskCode, "wbbxje");
                                if (statSerialNoSchema.getNum() == 0) {
                                    continue;
                                }
                                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                        wbsumamount, blPrpZreportNew);
                            }
                            statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                                    strClassCode, strRiskCode, "wbbfsr");
                            if (statSerialNoSchema.getNum() == 0) {
                                continue;
                            }
                            blStatCreate.reportDataSum("1", statSerialNoSchema,
                                    wbsumpremium, blPrpZreportNew);
                        }                    
                        // Earned CNY premium; for non-CNY rows sumpremium has already been
                        // converted above. A negative ChgPremium gives a negative earned value,
                        // which lowers the yzbf cell.
                        terminatePremium=sumpremium*(pubTools.getDiffDay(terminateStartDate, 0, terminateEndDate, 0)+1)
                                               /(pubTools.getDiffDay(startDate, 0, endDate, 0)+1); 
                    //写入 YB11的各项数据
                        //累计有效保费       
                        statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                                strClassCode, strRiskCode, "yzbf");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                terminatePremium, blPrpZreportNew);
                        
                        //累积保险金额
                        if (strAmountFlag.length()>=2&&strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                            statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                                    strClassCode, strRiskCode, "bxje");
                            // Here a missing sum-insured row only skips the amount. The premium
                            // items below are still reported.
                            if (statSerialNoSchema.getNum() != 0) {
                                blStatCreate.reportDataSum("1", statSerialNoSchema,
                                        sumamount, blPrpZreportNew);
                            }
                        }
                        //本期保费收入
                        statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                                strClassCode, strRiskCode, "bfsr");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        // The signed change is passed as it is, so an endorsement with a negative
                        // premium change reduces the bfsr total.
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                sumpremium, blPrpZreportNew);
                }                
           //统计承保件数
            classCodeWherePart = " And b.ClassCode in ('23','24','25') ";
            
            // Counts policies from prpcmain, not the origin tables, with the same period rule as
            // the premium query. On top of rows with N in position 8 of OthFlag, rows with 1 in
            // position 3 or 4 are also left out here.
            strSQL = "select b.classcode, b.riskCode,count(*) as count  "
                   + " from prpcmain b where "
                   + "  (b.UnderWriteEndDate BETWEEN '"+ StartDate + "' AND '"+ EndDate 
                   + "' AND b.UnderWriteEndDate >= b.StartDate OR " 
                   + " b.StartDate BETWEEN '" + StartDate + "' AND '"+ EndDate 
                   + "' AND b.StartDate >= b.UnderWriteEndDate) "
                   + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                   + " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
                   + strComCondition
                   + classCodeWherePart
                   + "group by b.classcode ,b.riskcode"; 
            // Prints the complete SQL, including the period and institution codes, to standard
            // output on each run.
            System.out.println("strCount-======="+strSQL);
    
            blPrpCitemKind = new BLPrpCitemKind();
            // calCount keeps only the risk code, the class code and the count, which it stores as
            // integer text in Quantity.
            blPrpCitemKind = this.calCount(strSQL); 
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) { 
                strClassCode = blPrpCitemKind.getArr(i).getClassCode();
                strRiskCode = blPrpCitemKind.getArr(i).getRiskCode();
    
                //累积保单件数
                dbcount = Integer.parseInt(blPrpCitemKind.getArr(i).getQuantity());
                // The parsed int is widened into the double dbcount before it is summed into the
                // cbsl cell.
                statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode,
                        strRiskCode, "cbsl");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount,
                        blPrpZreportNew);
    
            }            
        } catch (Exception e) {
            // The stack trace goes to standard error, and the caller only sees 0; the exception is
            // not rethrown.
            e.printStackTrace();
            intResult = 0;
            return intResult;
        }
        return intResult;
    }

    /**
     * 统计保险金额
     */

    public int GenerateAmout() throws Exception {
        int intResult = 1;
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        String strCurrency = "";

        double sumamount = 0.00;
        double sumwbamount = 0.00;

        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        PubTools pubTools = new PubTools();
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSql = "";
        String strFlag = "";
		String strClassCode = "";
		String strRiskCode = "";
		// One index serves both loops below, and each loop resets it to 0.
		int i=0;
        try {
            //组合条件--机构代码
            String strComCondition = "";
            // Same institution filter as in GenerateCB. Alias b is prpcmainorigin in the first
            // query and prpphead in the second.
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND b.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            
            //取得 承保表保额之和
        	String classCodeWherePart = " And b.ClassCode in ('23','24','25') ";
            // Sums amount by class, currency, risk code and start date. Only kinds whose
            // CalculateFlag has 2 in its second position and whose ValidStatus is 1 are included,
            // checked both through the join to prpdkind and through the kindcode subquery. Amount
            // is multiplied by coinsrate/100 when coinsflag is 1 or 3. Grouping by start date
            // gives each group one exchange-rate date.
            strSql = "select b.classcode,a.currency ,b.riskcode,"
                    + " sum(Amount * decode(b.coinsflag,"
                    + "1,decode(c.coinsrate,null,100,c.coinsrate)/100,"
                    + "3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "                     
                    + " b.startdate as startdate,'flag' "
                    + " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d "
                    + " where a.policyno=b.policyno "
                    + " and b.policyno=c.policyno(+) "
                    +" and a.riskcode = d.riskcode "
                    + " AND (b.UnderWriteEndDate BETWEEN '"+ StartDate + "' AND '"+ EndDate 
                    + "' AND b.UnderWriteEndDate >= b.StartDate OR " 
                    + " b.StartDate BETWEEN '" + StartDate + "' AND '"+ EndDate 
                    + "' AND b.StartDate >= b.UnderWriteEndDate) "
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    +" and substr(d.CalculateFlag,2,1)='2'  and d.ValidStatus='1'"
                    +" and (c.coinstype = '1' or c.coinstype is null) "
                    +" and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
                    + strComCondition
                    + classCodeWherePart
                    + " group by b.classcode,a.currency,b.riskcode,b.startdate";
            
            // calAmout reads classcode, riskcode, currency, amount, startdate and flag by column
            // name, so each SQL statement here must return those names.
            blPrpCmain = this.calAmout(strSql);
                      
            for (i = 0; i < blPrpCmain.getSize(); i++) {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(i);
                strCurrency = prpCmainSchema.getCurrency();
                strClassCode = prpCmainSchema.getClassCode();               
                strRiskCode = prpCmainSchema.getRiskCode();
                // Empty amount text becomes 0 through chgStrZero before parsing. Text from
                // calAmout is always a formatted double such as 1500.0.
                sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));

                //如果不是人民币则还需计算美元的保额
                if (!strCurrency.equals("CNY")) {
                    sumwbamount = sumamount
                            * pubTools.getExchangeRate(strCurrency, "USD",
                                    prpCmainSchema.getStartDate());
                    sumamount = sumamount
                            * pubTools.getExchangeRate(strCurrency, "CNY",
                                    prpCmainSchema.getStartDate());

                    // Here a missing wbzrxe mapping skips only the USD cell. The CNY zrxe write
                    // below still runs for the row.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                            strClassCode, strRiskCode, "wbzrxe");
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema,
                                sumwbamount, blPrpZreportNew);
                    }
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                        strClassCode, strRiskCode, "zrxe");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
                        blPrpZreportNew);
            }
            
            //取得 批单表保费、保额之和
            classCodeWherePart = " And c.ClassCode in ('23','24','25') ";
            // Endorsement changes are signed, so they raise or lower the same zrxe and wbzrxe
            // cells that the policy rows filled. Rows also group by kind code and endorsement
            // date, and the endorsement date serves as the exchange-rate date.
            strSql = "select c.classcode,a.riskcode,a.kindcode,a.currency , "
                    + "sum(a.ChgAmount * decode(c.coinsflag,"
                    + "1,decode(d.coinsrate,null,100,d.coinsrate)/100,"
                    + "3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount,"
                    + " sum(a.ChgPremium * decode(c.coinsflag,"
                    + "1,decode(d.coinsrate,null,100,d.coinsrate)/100,"
                    + "3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium,"
                    + " b.endordate as startdate,a.flag "
                    + " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e "
                    + " where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) "
                    +" and a.riskcode = e.riskcode "
                    + " and (b.UnderWriteEndDate BETWEEN '"+ StartDate + "' AND '"+ EndDate 
                    + "' AND b.UnderWriteEndDate >= b.ValidDate OR " 
                    + " b.ValidDate BETWEEN '" + StartDate + "' AND '"+ EndDate 
                    + "' AND b.ValidDate >= b.UnderWriteEndDate) "                   
                    + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' "
                    + " and substr(e.CalculateFlag,2,1)='2' and e.ValidStatus='1' "
                    + " and (d.coinstype = '1' or d.coinstype is null) "
                    +" and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') "
                    + strComCondition
                    + classCodeWherePart
                    + "group by c.classcode,a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";
           
            blPrpCmain = new BLPrpCmain();
            blPrpCmain = this.calAmout(strSql);
            
            for (i = 0; i < blPrpCmain.getSize(); i++) {
                //逐个批单计算
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(i);
                strCurrency = prpCmainSchema.getCurrency();
                strClassCode = prpCmainSchema.getClassCode();
                
                strRiskCode = prpCmainSchema.getRiskCode();
                strFlag = prpCmainSchema.getFlag();
                
                // Only endorsement rows pass through this check. The policy query above selects
                // the literal 'flag', so none of its rows could be empty.
                if (strFlag.equals("")) {
                    continue;
                }    
                
                //险别总保额
                sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));

                //如果不是人民币则还需计算美元的保额
                if (!strCurrency.equals("CNY")) {

                    sumwbamount = sumamount
                            * pubTools.getExchangeRate(strCurrency, "USD",
                                    prpCmainSchema.getStartDate());

                    sumamount = sumamount
                            * pubTools.getExchangeRate(strCurrency, "CNY",
                                    prpCmainSchema.getStartDate());

                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                            strClassCode, strRiskCode, "wbzrxe");

                    // For non-CNY endorsements, an unmapped USD row skips the CNY amount for that
                    // row as well.
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            sumwbamount, blPrpZreportNew);

                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                        strClassCode, strRiskCode, "zrxe");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount,
                        blPrpZreportNew);
            }
        } catch (Exception e) {
            // No stack trace is printed. The caller only sees 0, and amounts added before the
            // failure stay in the report.
            intResult = 0;
            return intResult;
        }

        return intResult;
    }

    /**
     * 已决赔案
     *
     * @return int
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

        //本期实际赔款，实际赔款折合美元
        double sumThisPaid = 0.00;
        double wbsumThisPaid = 0.00;

        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();

        PubTools pubTools = new PubTools();

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            //组合条件--机构代码
            String strComCondition = "";
            if (!ComCode.equals("00000000")) {
                // The column names are unqualified because BLPrpLcompensate.query receives only a
                // condition, without SELECT or FROM, that ends in its own ORDER BY.
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " And ClassCode in ('23','24','25') ";
            // Compensation records count in the period of their UnderWriteEndDate, with the same
            // institution and class filters as the other steps.
            String strSQL = "  UnderWriteEndDate BETWEEN '" + StartDate
                    +"' AND '"+ EndDate+"' " 
                    + strComCondition
                    + classCodeWherePart
                    + " ORDER BY RiskCode";
            blPrpLcompensate.query(strSQL, 0);
            for (int i = 0; i < blPrpLcompensate.getSize(); i++) {
                // Reset on each record, so a skipped record carries no amount into the next one.
                sumThisPaid = 0.00;
                prpLcompensateSchema = blPrpLcompensate.getArr(i);
                strClaimNo = prpLcompensateSchema.getClaimNo();
                // length() is evaluated before the null test, so a null ClaimNo would throw
                // instead of being skipped.
                if (strClaimNo.length()==0||strClaimNo == null) {
                    continue;
                }

                strPolicyNo = prpLcompensateSchema.getPolicyNo();
                // Loads the policy for each record. The result is not read in this method.
                dbPrpCmain.getInfo(strPolicyNo);
                strClassCode = prpLcompensateSchema.getClassCode();

                strRiskCode = prpLcompensateSchema.getRiskCode();
                strCurrency = prpLcompensateSchema.getCurrency();
                // Empty SumThisPaid text counts as 0. Non-CNY amounts are converted at the
                // record's input time, not at the period end.
                sumThisPaid = Double.parseDouble(ChgData.chgStrZero(prpLcompensateSchema.getSumThisPaid()));
                if (!strCurrency.equals("CNY")) {
                    //实际赔款折合美元
                    wbsumThisPaid = sumThisPaid
                            * pubTools.getExchangeRate(strCurrency, "USD",
                                    prpLcompensateSchema.getInputTime());
                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                            strClassCode, strRiskCode, "wbyjje");
                    // A missing wbyjje mapping also skips the CNY yjje write for the same record.
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                            wbsumThisPaid, blPrpZreportNew);
                    sumThisPaid = sumThisPaid
                            * pubTools.getExchangeRate(strCurrency, "CNY",
                                    prpLcompensateSchema.getInputTime());
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB11(
                        strClassCode, strRiskCode, "yjje");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumThisPaid,
                        blPrpZreportNew);

            }
        } catch (Exception e) {
            // The exception is not printed. Amounts already added stay in the report, and the
            // caller sees 0.
            intResult = 0;
        }
        return intResult;
    }

    /**
     * 未决赔案（期末）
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
        //经济损失费用
        double sumNoPaid = 0.00;
        double sumpaid = 0.00;
        //估损金额
        double sumDefloss = 0.00;
        //索赔金额
        double sumClaim = 0.00;

        PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
        PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();

        PubTools pubTools = new PubTools();

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
		// One pool serves the whole method. It is closed and reopened before each raw SQL query
		// and closed again at the end.
		DbPool dbpool = new DbPool();
		// Opened before the try block. An exception while opening it propagates to the caller
		// instead of returning 0.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Gives the same month and day one year earlier by decrementing the first four characters
        // as a year. For example, "2024-03-31" becomes "2023-03-31". EndDate must start with a
        // four-digit year.
        String strEndDatePre=Integer.parseInt(EndDate.substring(0,4))-1+EndDate.substring(4);
        try {
            //组合条件--机构代码
            String strComCondition = "";
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }

            String classCodeWherePart = " And ClassCode in ('23','24','25') ";
            
            // The claim-loss path runs whenever ClassCode is not 05. The else branch holds the
            // year-based count path.
            if (!ClassCode.equals("05")) {   
            	//已知金额、立案日期保存在查勘估损表中
                strSQL = " InputDate <='" + EndDate + "' And " 
                        + " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"+EndDate
                        + "') AND ClaimDate <= '"+ EndDate +"' " 
                        + strComCondition
                        + classCodeWherePart
                        + ") order by RiskCode ";
                // Selects loss records entered by EndDate whose claim was filed by EndDate and is
                // still open then, meaning it has no close date or a close date after EndDate. The
                // institution and class filters sit inside the prplclaim subquery.
                blPrpLclaimLoss.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {
                    sumNoPaid = 0.00;                   
                    prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);
                    
                    strClaimNo = prpLclaimLossSchema.getClaimNo();
                    strRiskCode = prpLclaimLossSchema.getRiskCode(); 
                    strCurrency = prpLclaimLossSchema.getCurrency();                                 
                    if (strClaimNo.length()==0||strClaimNo == null) {
                        continue;
                    }
                    // Each loss record costs one claim lookup, which supplies the class code used
                    // to find the report cell.
                    DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
                    dbPrpLclaim.getInfo(strClaimNo);
                    strClassCode = dbPrpLclaim.getClassCode();
                    // A blank currency is treated as CNY.
                    if(strCurrency.trim().length() == 0 || strCurrency == null){
                    	strCurrency = "CNY";
                    }
                    
                    //该赔案对应的索赔金额
                    sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema.getSumClaim()));
                    if (!strCurrency.equals("CNY")) {
                        sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimLossSchema.getInputDate());
                    }
                    // The claimed amount is added to wjqm. Paid compensation and prepayments on
                    // the same open claims are subtracted from that cell further down, which
                    // leaves the outstanding figure.
                    statSerialNoSchema  = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqm");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,blPrpZreportNew);                   
                }
            }
            else
            {
            	// Selects claims closed in the year ending at EndDate, from strEndDatePre to
            	// EndDate inclusive. Each claim adds 1 to wjjs and its paid sum to wjqm, both with
            	// "2" as the first argument.
            	strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '"+ EndDate+"'" 
            	        + strComCondition
            	        + classCodeWherePart
                        + " ORDER BY RiskCode";
				        
                blPrpLclaim.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                	prpLclaimSchema = blPrpLclaim.getArr(i);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if (strClaimNo.length()==0||strClaimNo == null) {
                        continue;
                    }
                    strClassCode = prpLclaimSchema.getClassCode();
                    strRiskCode = prpLclaimSchema.getRiskCode();
                    strCurrency = prpLclaimSchema.getCurrency();
                    //立案数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjjs");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
                    //该赔案的赔付金额
            		sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
            		if (!strCurrency.equals("CNY")) {
						sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                }
                
                // Each claim still open at EndDate adds 1 to wjqc.
                strSQL = " (EndcaseDate is null OR EndCaseDate > '"+EndDate
                + "') AND ClaimDate <= '"+ EndDate +"'" 
        	    + strComCondition
        	    + classCodeWherePart
        	    + " order by RiskCode ";
                blPrpLclaim.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                	prpLclaimSchema = blPrpLclaim.getArr(i);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if (strClaimNo.length()==0||strClaimNo == null) {
                        continue;
                    }
                    strClassCode = prpLclaimSchema.getClassCode();
                    //险种代码
                    strRiskCode = prpLclaimSchema.getRiskCode();
                    //库存
                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqc");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
                }

            	// Runs once per report block of 24 rows, starting at offset 22, and reads rows i-1
            	// and i-3 of that block, so it relies on blPrpZreportNew being laid out in fixed
            	// 24-row blocks. With i = 22 the rows used are 21, 20 and 19; the next block uses
            	// 45, 44 and 43.
            	for (int i = 22; i < blPrpZreportNew.getSize(); i = i+24) {
						prpZreportNewSchema = new PrpZreportNewSchema();
						PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
						prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
						prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);

						// The division only happens when the count row is non-zero. Otherwise
						// sumNoPaid keeps whatever value it held from the previous step and is
						// written unchanged.
						if ((Double.parseDouble(prpZreportNewSchemaCount
								.getRealFee()) != 0)) {
							// This is an average amount per count, scaled by a neighbouring row.
							// For example, 9000 / 3 × 5 = 15000, and that result is stored as
							// PayFee in row i-1.
							sumNoPaid = Double.parseDouble(prpZreportNewSchema
									.getRealFee())
									/ Double.parseDouble(prpZreportNewSchemaCount
											.getRealFee())
									* Double.parseDouble(blPrpZreportNew
											.getArr(i - 1 - 1).getRealFee());
						}
						// The derived value is stored as PayFee text, such as 15000.0.
						blPrpZreportNew.getArr(i - 1).setPayFee(
								sumNoPaid + "");
						// The two RealFee working cells are cleared after use. Only the derived
						// PayFee stays in the block.
						blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
						blPrpZreportNew.getArr(i - 1).setRealFee("0");
					}
            }
                
            //扣除未结案赔案的已赔付金额
            strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where " 
                    +" ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
                    +EndDate+"') AND ClaimDate <= '"+ EndDate +"' "
                    +strComCondition
                    +classCodeWherePart
                    +") AND InputDate <= '" 
                    + EndDate + "' AND substr(flag,4,5)='0' group by RiskCode,Currency,InputDate";
            // The connection is closed and reopened before each raw query, so each ResultSet gets
            // a fresh connection. The previous ResultSet is not used after this point.
            dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // substr(flag,4,5)='0' holds only when the fourth character is 0 and nothing follows
            // it, since the substring runs to the end of a shorter flag. Only compensation entered
            // by EndDate on claims open at EndDate is summed.
            ResultSet rs = dbpool.query(strSQL);
    
            // Grouping by risk, currency and input date lets each group convert at the rate of its
            // own date. The sum is read by position 4, and a NULL sum reads as 0.
            while (rs.next()) {
                strRiskCode = rs.getString(1);
                strCurrency = rs.getString(2);
                sumNoPaid = rs.getDouble(4);
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
                }
                statSerialNoSchema  = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                // Passed as a negative value, so reportDataSum subtracts what has already been
                // paid from the outstanding amount.
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }
    
            //扣除未结案赔案的预付金额
            strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay "
                    + " where  ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
                    + EndDate+"') AND ClaimDate <= '"+ EndDate +"' "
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
                	sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
                }
                statSerialNoSchema  = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                // Prepayments are deducted the same way, but they are filtered by underwriting
                // date instead of input date.
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }

            String strRegistNo="";
            	
            //用以判断报案表是否转入库，true为转入
			boolean reportQueryFlag = false;

			// The report table path is taken whenever the setting exists and is not "0".
			if (AppConfig.get("sysconst.REPORTQUERY") != null&&!AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
				reportQueryFlag = true; 
			}

			//如果报案转入库，则直接从报案表中读取数据
			if (reportQueryFlag) {
					
				// Reports filed by EndDate with no claim filed by then count at their estimated
				// loss. The institution and class filters appear both inside and outside the
				// subquery.
				strSQL = " ReportDate <='"+EndDate+"' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
                        + EndDate +"' "
                        +strComCondition
                        +classCodeWherePart
                        +") "
	                    + strComCondition
	                    + classCodeWherePart
	                    + " order by RiskCode"; 
	            // Each report filed by EndDate that has not become a claim by then adds its
	            // estimated loss to wjqm.
	            blPrpLregist.query(strSQL, 0);
	            for (int i = 0; i < blPrpLregist.getSize(); i++) {
	               	sumNoPaid = 0.00;
	               	prpLregistSchema = new PrpLregistSchema();
	               	prpLregistSchema = blPrpLregist.getArr(i);
	               	strRegistNo=prpLregistSchema.getRegistNo();
	               	strClassCode = prpLregistSchema.getClassCode();
	               	//险种代码
	               	strRiskCode = prpLregistSchema.getRiskCode();
	               	strCurrency = prpLregistSchema.getEstiCurrency();                	
	               	if (strRegistNo.length()==0||strRegistNo == null) {
	               		continue;
	               	}
	               	// A blank estimated-loss currency is read as CNY, as for claim-loss records.
	               	if(strCurrency.trim().length() == 0 || strCurrency == null){
	               		strCurrency = "CNY";
	               	}
	                	
	               	//该报案对应的估损金额
	               	sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLregistSchema.getEstimateLoss()));
	               	if (!strCurrency.equals("CNY")) {
	               		sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLregistSchema.getInputDate());
	               	}
	               	statSerialNoSchema  = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqm");
	               	if (statSerialNoSchema.getNum() == 0) {
	               		continue;
	               	}
	               	blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,blPrpZreportNew);                   
	            }
			}
			else{
	            // Without the report-table setting, this path rebuilds year-long counts. It covers
	            // claims closed in the year, reports filed in the year, claims filed from those
	            // reports and reports not yet claimed, and then runs the five-row block pass.
	            strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '"+ EndDate +"'" 
	            + strComCondition
	            + classCodeWherePart
                + "ORDER BY ClaimNo,RiskCode";
                
                blPrpLclaim.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                	prpLclaimSchema = blPrpLclaim.getArr(i);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if (strClaimNo.length()==0||strClaimNo == null) {
                        continue;
                    }
                    strClassCode = prpLclaimSchema.getClassCode();
                    //险种代码
                    strRiskCode = prpLclaimSchema.getRiskCode();
                    strCurrency = prpLclaimSchema.getCurrency();
                    //立案数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjjs");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
                    //该赔案的赔付金额
            		sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
            		if (!strCurrency.equals("CNY")) {
						sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqm");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                }
                                
                //报案数                
                strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '"+
                strEndDatePre + "' AND '"+ EndDate +"' "
                + strComCondition
                + classCodeWherePart
                + " group by RiskCode,InputDate";
                
                dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString(1);
                    // The count of reports over the past year is stored in a report row normally
                    // used for premium. The later block arithmetic depends on this row placement.
                    statSerialNoSchema  = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "yzbf");

                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt(3), blPrpZreportNew);
                }
    
                // Counts claims filed by EndDate from reports made in the year, and writes each
                // count with "2" into the bfsr row of its risk.
                strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where " 
                +" RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"+
                strEndDatePre+"' AND '"+EndDate+"' "
                +strComCondition
                +classCodeWherePart
                +") AND ClaimDate <= '"
                +EndDate+"' group by RiskCode,InputDate";
                dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString(1);
                    strCurrency = rs.getString(2);
                    
                    // Uses the value from the second column in place of a currency. That value is
                    // not read in this loop.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "bfsr");

                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt(3), blPrpZreportNew);
                }               
               
                // Each report filed by EndDate with no claim by then adds 1 to yjjs.
                strSQL = " ReportDate <='"
                    + EndDate 
                    + "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
                    + EndDate
                    +"' "
                    + strComCondition
                    + classCodeWherePart
                    +") "
                    + strComCondition
                    + classCodeWherePart
                    + " order by RiskCode"; 
                blPrpLregist.query(strSQL, 0);
                for (int i = 0; i < blPrpLregist.getSize(); i++) {
                	sumNoPaid = 0.00;
                	prpLregistSchema = new PrpLregistSchema();
                	prpLregistSchema = blPrpLregist.getArr(i);
                	strRegistNo=prpLregistSchema.getRegistNo();
                	strClassCode = prpLregistSchema.getClassCode();
                	//险种代码
                	strRiskCode = prpLregistSchema.getRiskCode();
                	statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "yjjs");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
                }
           
            	// Same 24-row block walk as the branch above, but this one uses five rows: i-1,
            	// i-3, i-8, i-14 and i-11. It divides only when both the i-3 row and the i-11 row
            	// are non-zero.
            	for (int i = 22; i < blPrpZreportNew.getSize(); i = i+24) {
						prpZreportNewSchema = new PrpZreportNewSchema();
						PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
						prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
						prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);

						// Reset in each block, so a block with a zero divisor gets a PayFee of 0
						// rather than the previous block's value.
						sumNoPaid = 0.00;
						if ((Double.parseDouble(prpZreportNewSchemaCount
								.getRealFee()) != 0)&&Double.parseDouble(blPrpZreportNew
										.getArr(i - 1 - 10).getRealFee()) != 0) {
							// Computes row(i-1) / row(i-3) × row(i-8) × row(i-14) / row(i-11). For
							// example, 1200 / 4 × 6 × 10 / 5 = 3600.
							sumNoPaid = Double.parseDouble(prpZreportNewSchema
									.getRealFee())
									/ Double.parseDouble(prpZreportNewSchemaCount
											.getRealFee())
									* Double.parseDouble(blPrpZreportNew
											.getArr(i - 1 - 7).getRealFee())
									*Double.parseDouble(blPrpZreportNew
											.getArr(i - 1 - 13).getRealFee())
									/Double.parseDouble(blPrpZreportNew
											.getArr(i - 1 - 10).getRealFee());
						}
						blPrpZreportNew.getArr(i - 1).setPayFee(
								sumNoPaid + "");
						blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
						blPrpZreportNew.getArr(i - 1).setRealFee("0");
					}                               
            }
        } catch (Exception e) {
            // On failure the pool is closed here and again below, and the method returns 0 instead
            // of rethrowing.
            intResult = 0;
            dbpool.close();
        }
        // Closing runs after the catch block as well, so on failure close is called twice.
        dbpool.close();
        return intResult;
    }
    /**
     * 未决赔案（期初）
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
        //经济损失费用
        double sumNoPaid = 0.00;
        double sumpaid = 0.00;
        //估损金额
        double sumDefloss = 0.00;
        //索赔金额
        double sumClaim = 0.00;

        PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
        PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();

        PubTools pubTools = new PubTools();

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        // The period-start cut-off is 1 January of the year of EndDate, not StartDate.
        String strFirstDay = EndDate.substring(0,4)+"-01-01";
		// Opened before the try block, as in the period-end step, so a failure to open reaches the
		// caller as an exception.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // The same one-year step applied to 1 January of the EndDate year. For example,
        // "2024-01-01" becomes "2023-01-01".
        String strEndDatePre=Integer.parseInt(strFirstDay.substring(0,4))-1+strFirstDay.substring(4);
        try {
            //组合条件--机构代码
            String strComCondition = "";
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            
            String classCodeWherePart = " And ClassCode in ('23','24','25') ";
           
            
            // Same path choice as the period-end step. Every cut-off below uses strFirstDay in
            // place of EndDate, and most writes go to wjqc.
            if (!ClassCode.equals("05")) {   
            	//已知金额、立案日期保存在查勘估损表中
                strSQL = " InputDate <='" + strFirstDay + "' And " 
                        + " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"+strFirstDay
                        + "') AND ClaimDate <= '"+ strFirstDay +"' " 
                        + strComCondition
                        + classCodeWherePart
                        + ") order by RiskCode ";
                // Selects loss records entered by 1 January on claims filed by that date and still
                // open at it.
                blPrpLclaimLoss.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {
                    sumNoPaid = 0.00;                   
                    prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);
                    
                    strClaimNo = prpLclaimLossSchema.getClaimNo();
                    strRiskCode = prpLclaimLossSchema.getRiskCode(); 
                    strCurrency = prpLclaimLossSchema.getCurrency();                                 
                    if (strClaimNo.length()==0||strClaimNo == null) {
                        continue;
                    }
                    DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
                    dbPrpLclaim.getInfo(strClaimNo);
                    strClassCode = dbPrpLclaim.getClassCode();
                    if(strCurrency.trim().length() == 0 || strCurrency == null){
                    	strCurrency = "CNY";
                    }
                    
                    //该赔案对应的索赔金额
                    sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema.getSumClaim()));
                    if (!strCurrency.equals("CNY")) {
                        sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimLossSchema.getInputDate());
                    }
                    // The claimed amount at the period start goes to wjqc. Paid and prepaid sums
                    // further down are subtracted from that cell.
                    statSerialNoSchema  = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqc");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,blPrpZreportNew);                   
                }
            }
            else
            {
            	// Selects claims closed in the year ending on 1 January of the EndDate year. For
            	// EndDate 2024-03-31, that is 2023-01-01 to 2024-01-01 inclusive.
            	strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '"+strFirstDay+"'" 
            	        + strComCondition
            	        + classCodeWherePart
                        + "ORDER BY RiskCode";
				        
                blPrpLclaim.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                	prpLclaimSchema = blPrpLclaim.getArr(i);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if (strClaimNo.length()==0||strClaimNo == null) {
                        continue;
                    }
                    strClassCode = prpLclaimSchema.getClassCode();
                    strRiskCode = prpLclaimSchema.getRiskCode();
                    strCurrency = prpLclaimSchema.getCurrency();
                    //立案数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjjs");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
                    //该赔案的赔付金额
            		sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
            		if (!strCurrency.equals("CNY")) {
						sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                }
                
                // This open-claim test compares EndCaseDate with EndDate but compares ClaimDate
                // with strFirstDay.
                strSQL = " (EndcaseDate is null OR EndCaseDate > '"+EndDate
                + "') AND ClaimDate <= '"+ strFirstDay +"'" 
        	    + strComCondition
        	    + classCodeWherePart
        	    + " order by RiskCode ";
                blPrpLclaim.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                	prpLclaimSchema = blPrpLclaim.getArr(i);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if (strClaimNo.length()==0||strClaimNo == null) {
                        continue;
                    }
                    strClassCode = prpLclaimSchema.getClassCode();
                    //险种代码
                    strRiskCode = prpLclaimSchema.getRiskCode();
                    //库存
                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqc");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
                }
                
            	// Uses the same offsets and the same three-row formula as the period-end pass.
            	// sumNoPaid is not reset inside this loop.
            	for (int i = 22; i < blPrpZreportNew.getSize(); i = i+24) {
						prpZreportNewSchema = new PrpZreportNewSchema();
						PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
						prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
						prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);

						if ((Double.parseDouble(prpZreportNewSchemaCount
								.getRealFee()) != 0)) {
							sumNoPaid = Double.parseDouble(prpZreportNewSchema
									.getRealFee())
									/ Double.parseDouble(prpZreportNewSchemaCount
											.getRealFee())
									* Double.parseDouble(blPrpZreportNew
											.getArr(i - 1 - 1).getRealFee());
						}
						blPrpZreportNew.getArr(i - 1).setPayFee(
								sumNoPaid + "");
						blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
						blPrpZreportNew.getArr(i - 1).setRealFee("0");
					}
            }
                
            //扣除未结案赔案的已赔付金额
            strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where "
            		+" ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
            		+strFirstDay+"') AND ClaimDate <= '"+ strFirstDay +"' "
            		+strComCondition
            		+classCodeWherePart
            		+") AND InputDate <= '" 
            		+ strFirstDay + "' AND substr(flag,4,5)='0' group by RiskCode,Currency,InputDate";
            // The deductions are limited to compensation entered by strFirstDay on claims open at
            // strFirstDay.
            dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            ResultSet rs = dbpool.query(strSQL);
    
            while (rs.next()) {
                strRiskCode = rs.getString(1);
                strCurrency = rs.getString(2);
                sumNoPaid = rs.getDouble(4);
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
                }
                // The deductions up to the opening date go to the period-start row.
                statSerialNoSchema  = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqc");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }
    
            //扣除未结案赔案的预付金额
            strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) from PrpLprepay "
                    + " where  ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '"
                    + strFirstDay+"') AND ClaimDate <= '"+ strFirstDay +"' "
                    + strComCondition
                    + classCodeWherePart
                    + ") AND UnderWriteEndDate <= '" 
                    + strFirstDay + "' group by RiskCode,Currency,InputDate";
            dbpool.close();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString(1);
                strCurrency = rs.getString(2);
                sumNoPaid = rs.getDouble(4);
                if (!strCurrency.equals("CNY")) {
                	sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
                }
                statSerialNoSchema  = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqc");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);
            }
            	
            String strRegistNo="";
            	
            //用以判断报案表是否转入库，true为转入
			boolean reportQueryFlag = false;

			if (AppConfig.get("sysconst.REPORTQUERY") != null&&!AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
				reportQueryFlag = true; 
			}

			//如果报案转入库，则直接从报案表中读取数据
			if (reportQueryFlag) {
				// Each report filed by 1 January with no claim by that date adds its estimated
				// loss to wjqc.
				strSQL = " ReportDate <='"+strFirstDay+"' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
                    +strFirstDay +"' "
                    +strComCondition
                    +classCodeWherePart
                    +") "
	                + strComCondition
	                + classCodeWherePart
	                + " order by RiskCode"; 
	            blPrpLregist.query(strSQL, 0);
	            for (int i = 0; i < blPrpLregist.getSize(); i++) {
	               	sumNoPaid = 0.00;
	               	prpLregistSchema = new PrpLregistSchema();
	               	prpLregistSchema = blPrpLregist.getArr(i);
	               	strRegistNo=prpLregistSchema.getRegistNo();
	               	strClassCode = prpLregistSchema.getClassCode();
	               	//险种代码
	               	strRiskCode = prpLregistSchema.getRiskCode();
	               	strCurrency = prpLregistSchema.getEstiCurrency();                	
	               	if (strRegistNo.length()==0||strRegistNo == null) {
	               		continue;
	               	}
	               	if(strCurrency.trim().length() == 0 || strCurrency == null){
	               		strCurrency = "CNY";
	               	}
	                	
	               	//该报案对应的估损金额
	               	sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLregistSchema.getEstimateLoss()));
	               	if (!strCurrency.equals("CNY")) {
	               		sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLregistSchema.getInputDate());
	               	}
	               	statSerialNoSchema  = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqc");
	               	if (statSerialNoSchema.getNum() == 0) {
	               		continue;
	               	}
	               	blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid,blPrpZreportNew);                   
	            }
			}
			else{
            	strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '"+ strFirstDay +"'" 
                + strComCondition
                + classCodeWherePart
                + "ORDER BY ClaimNo,RiskCode";
                
                blPrpLclaim.query(strSQL, 0);
                for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                	prpLclaimSchema = blPrpLclaim.getArr(i);
                    strClaimNo = prpLclaimSchema.getClaimNo();
                    if (strClaimNo.length()==0||strClaimNo == null) {
                        continue;
                    }
                    strClassCode = prpLclaimSchema.getClassCode();
                    //险种代码
                    strRiskCode = prpLclaimSchema.getRiskCode();
                    strCurrency = prpLclaimSchema.getCurrency();
                    //立案数
                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjjs");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
                    //该赔案的赔付金额
            		sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
            		if (!strCurrency.equals("CNY")) {
						sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
					}
					statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjqc");
					if (statSerialNoSchema.getNum() == 0) {
						continue;
					}
					blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                }
                
                //报案数                
                strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '"+
                strEndDatePre + "' AND '"+ EndDate + "' "
	                + strComCondition
	                + classCodeWherePart
                + " group by RiskCode,InputDate";
                
                // The report count spans strEndDatePre to EndDate, not to strFirstDay. For EndDate
                // 2024-03-31, that is 2023-01-01 to 2024-03-31.
                dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString(1);
                    statSerialNoSchema  = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "yzbf");

                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt(3), blPrpZreportNew);
                }
    
                strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where " 
                +" RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '"+
                strEndDatePre+"' AND '"+EndDate+"' "
                +strComCondition
                +classCodeWherePart
                +") AND ClaimDate <= '"
                +EndDate+"' group by RiskCode,InputDate";
                dbpool.close();
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString(1);
                    
                    statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "bfsr");

                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt(3), blPrpZreportNew);
                }
                // Each report filed by strFirstDay with no claim by then adds 1 to yjjs.
                strSQL = " ReportDate <='"
                                    + strFirstDay 
                                    + "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='"
                                    + strFirstDay
                                    +"' "
                                    + strComCondition
                                    + classCodeWherePart
                                    +") "
	                        + strComCondition
	                        + classCodeWherePart
	                        + " order by RiskCode"; 
                blPrpLregist.query(strSQL, 0);
                for (int i = 0; i < blPrpLregist.getSize(); i++) {
                	sumNoPaid = 0.00;
                	prpLregistSchema = new PrpLregistSchema();
                	prpLregistSchema = blPrpLregist.getArr(i);
                	strRegistNo=prpLregistSchema.getRegistNo();
                	strClassCode = prpLregistSchema.getClassCode();
                	//险种代码
                	strRiskCode = prpLregistSchema.getRiskCode();
                	statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "yjjs");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1.0, blPrpZreportNew);
                }           
            	// Unlike the period-end version, this loop starts at 21. It reads row i and row
            	// i-2, with offsets 7, 10 and 13 back from i, but it writes PayFee to row i-1. The
            	// source row and the target row differ here.
            	for (int i = 21; i < blPrpZreportNew.getSize(); i = i+24) {
						prpZreportNewSchema = new PrpZreportNewSchema();
						PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
						prpZreportNewSchema = blPrpZreportNew.getArr(i);
						prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 1);
						sumNoPaid = 0.00;
						if ((Double.parseDouble(prpZreportNewSchemaCount
								.getRealFee()) != 0)&&Double.parseDouble(blPrpZreportNew
										.getArr(i - 1 - 9).getRealFee()) != 0) {
							// Computes row(i) / row(i-2) × row(i-7) × row(i-13) / row(i-10). This
							// only runs when both divisor rows are non-zero.
							sumNoPaid = Double.parseDouble(prpZreportNewSchema
									.getRealFee())
									/ Double.parseDouble(prpZreportNewSchemaCount
											.getRealFee())
									* Double.parseDouble(blPrpZreportNew
											.getArr(i - 1 - 6).getRealFee())
									*Double.parseDouble(blPrpZreportNew
											.getArr(i - 1 - 12).getRealFee())
									/Double.parseDouble(blPrpZreportNew
											.getArr(i - 1 - 9).getRealFee());
						}
						blPrpZreportNew.getArr(i - 1).setPayFee(
								sumNoPaid + "");
						// Clears the two RealFee cells this block used. Row i-1 keeps only its
						// PayFee.
						blPrpZreportNew.getArr(i - 1 - 1).setRealFee("0");
						blPrpZreportNew.getArr(i).setRealFee("0");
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
     * 未决赔案件数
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
            //组合条件--机构代码
            String strComCondition = "";
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            
            String classCodeWherePart = " And ClassCode in ('23','24','25') ";
            
            // Selects claims filed by EndDate and still open then, and each adds 1 to wjjs. This
            // loop has no empty ClaimNo check, so every returned row is counted.
            String strSQL = "  (EndcaseDate is null OR EndCaseDate > '"+EndDate
                    + "') AND ClaimDate <= '"+ EndDate + "'" 
                    + strComCondition
                    + classCodeWherePart
                    + " ORDER BY ClaimNo";
            blPrpLclaim.query(strSQL, 0);
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
            	prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                strClassCode = prpLclaimSchema.getClassCode();

                //险种代码
                strRiskCode = prpLclaimSchema.getRiskCode();
                
                //库存
                statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "wjjs");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0, blPrpZreportNew);
            }
        } catch (Exception e) {
            // The exception is not printed, and the caller sees 0.
            intResult = 0;
        }
        return intResult;
    }
    
    /**
     * 已决赔案件数(已经结案的)
     */
    public int GenerateEndCase() throws Exception {
        int intResult = 1;

        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strCaseType = "";
        String strCancelDate = "";        
        
        Date datetemp = new Date();          //当前日期 
        // Unlike GenerateCB, 1900 is not added here. This string is built but never used below.
        String strFristDate1 = Integer.toString(datetemp.getYear() - 1) +"-01-01";

        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

        PubTools pubTools = new PubTools();

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = null;
        BLStatCreate blStatCreate = new BLStatCreate();
        try {
            //组合条件--机构代码
            String strComCondition = "";
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            
            String classCodeWherePart = " And ClassCode in ('23','24','25') ";
            
            // Selects claims closed within the statistics period, from StartDate to EndDate
            // inclusive.
            String strSQL = " EndcaseDate BETWEEN '" + StartDate + "' AND '"+ EndDate +"'" 
                    + strComCondition
                    + classCodeWherePart
                    + "ORDER BY ClaimNo,RiskCode";                    
            blPrpLclaim.query(strSQL, 0);
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                if (strClaimNo.length() == 0||strClaimNo == null) {
                    continue;
                }
                strClassCode = prpLclaimSchema.getClassCode();
                strRiskCode = prpLclaimSchema.getRiskCode();
                strCurrency = prpLclaimSchema.getCurrency();
                strCaseType = prpLclaimSchema.getCaseType();
                strCancelDate = prpLclaimSchema.getCancelDate();
                statSerialNoSchema = new StatSerialNoSchema();
                // Only case types 0, 1 and 2 add 1 to yjjs. Any other type, including an empty
                // one, is passed over without a write.
                if (strCaseType.equals("0")||strCaseType.equals("1")||strCaseType.equals("2")) {
                	statSerialNoSchema = blStatSerial.getSerialNoForYB11(strClassCode, strRiskCode, "yjjs");					
                	if (statSerialNoSchema.getNum() != 0) {
						blStatCreate.reportDataSum("1", statSerialNoSchema, 1.0, blPrpZreportNew);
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
     * Doubles single quotes so a value can be placed inside a quoted SQL literal. Null is passed
     * through unchanged.
     */
    private static String escapeSqlLiteral(String value) {
        // For example, a'b becomes a''b, which SQL reads back as a'b inside quotes. Backslashes
        // and other characters are left as they are.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Opens a connection, runs the query, and always closes the connection. Both catch blocks
     * rethrow, and the finally block closes again.
     */
    private BLPrpCmain calAmout(String iStrSQL) throws Exception, SQLException {
        DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        try {
            blPrpCmain = this.calAmout(iStrSQL, dbpool);
            // Close runs here on success and again in finally, so each path through the try calls
            // close at least twice.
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
     * Maps each row to a schema. String concatenation turns SQL NULL into the text "null". A null
     * amount becomes 0.0 through getDouble.
     */
    private BLPrpCmain calAmout(String iStrSQL, DbPool dbpool) throws SQLException,
            Exception {
        BLPrpCmain blPrpCmain = new BLPrpCmain();

        PrpCmainSchema prpCmainSchema = null;

        // The result set is read to the end before the wrapper closes the pool, so the returned
        // list holds plain values only.
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCmainSchema = new PrpCmainSchema();
            // Each column is read by name. If a name is missing, getString throws and the whole
            // call fails.
            prpCmainSchema.setRiskCode(resultSet.getString("riskcode") + "");
            prpCmainSchema.setClassCode(resultSet.getString("classcode") + "");
            prpCmainSchema.setCurrency(resultSet.getString("currency") + "");
            prpCmainSchema.setSumAmount(resultSet.getDouble("amount") + "");
            // A null date becomes "null", and later date parsing or exchange-rate lookups receive
            // that text.
            prpCmainSchema.setStartDate(resultSet.getDate("startdate") + "");
            prpCmainSchema.setFlag(resultSet.getString("flag")+"");
            blPrpCmain.setArr(prpCmainSchema);
        }
        return blPrpCmain;
    }

    /**
     * Adds the previous month's stored value to column j in every 24-row block when the month is
     * not January. Returns 0 on any exception.
     */
    public int GenerateTotal(int j,String iComCode,String iYearMonth) throws SQLException,Exception {
    	int i=0;        
    	int intResult = 1;
		String strWherePart="";
        String strReportCode="YB11";		
		double dbCount = 0;	
		double dbCount1 = 0;	
		long payfee=0;  
		long payfee1=0;    
		String strPayFee = "";
		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();	
		try {			
			// Accumulates only when the month is not January. This accepts both six-character
			// (yyyyMM) and five-character year-month forms. For example, "202403" and "20243" both
			// add the previous month, while "202401" and "20241" do not.
			if(iYearMonth.length()==6&&!iYearMonth.substring(4,6).equals("01")||
			   iYearMonth.length()==5&&!iYearMonth.substring(4,5).equals("1")){//表示不是1月的统计，则应将上月累计数加上去
				// The previous-month text comes from GeneratePreYearMonth. It must match the
				// yearmonth stored with last month's report for the query to find it.
				String strPreYearMonth = "";
				//获得上一年月	
				strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);				
				//查出上月统计过的数据，并按现在数据的行与列进行累加
				BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
		        // The reporting code, the institution and the previous month select exactly one
		        // prior report. The 1000 limit caps how many of its cells are read.
		        strWherePart ="reportcode ='" + strReportCode + "'" + " AND comcode='" + escapeSqlLiteral(iComCode) + "' AND yearmonth='"+escapeSqlLiteral(strPreYearMonth)+"'"
		                            + " order by rowno,colno ";
		        // Loads up to 1000 stored cells, ordered by row and column so that list positions
		        // follow the cell layout.
		        blPrpZreportNew1.query(strWherePart,1000);
		        // If no previous-month rows exist for this reporting code, institution and month,
		        // the current figures are left as they are and no error is raised.
		        if(blPrpZreportNew1.getSize()!=0){
					// Walks one column through every 24-row block. It reads the current month from
					// row i-1, the previous month from row i, and writes the total to row i. The
					// previous-month list must be ordered by rowno and colno, as the query asks,
					// for the same index to land on the same cell.
					for(i=j; i<blPrpZreportNew.getSize(); i=i+24){
						prpZreportSchema = new PrpZreportNewSchema();	
						prpZreportSchema1 = new PrpZreportNewSchema();
						prpZreportSchema = blPrpZreportNew.getArr(i-1);
						prpZreportSchema1 = blPrpZreportNew1.getArr(i);						
						// PayFee text must parse as a number. Empty or non-numeric text throws,
						// and the method returns 0.
						dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
						dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
						// For these columns the base value comes from row i rather than row i-1.
						// The value from row i-1 that was just parsed is discarded for them.
						if(j==4||j==7||j==10||j==13||j==18){
							PrpZreportNewSchema prpZreportSchemaWB = new PrpZreportNewSchema();	
							prpZreportSchemaWB = blPrpZreportNew.getArr(i);
							// For example, with j = 4, PayFee 200 in row i and 300 in last month's
							// row i, row i becomes 500.0.
							dbCount = Double.parseDouble(prpZreportSchemaWB.getPayFee())+Double.parseDouble(prpZreportSchema1.getPayFee());
						}
						else{
							// For other columns the current value comes from row i-1. A value of
							// 200 there plus 300 from last month's row i gives 500.0 in row i.
							dbCount = dbCount+dbCount1;
						}
						strPayFee = dbCount+"";
						blPrpZreportNew.getArr(i).setPayFee(strPayFee);							
					}
		        }
		    }	            
	     }catch (SQLException se) {
	         // Both catch blocks print the stack trace and return 0. Columns already updated in
	         // the report keep their new values.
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
	 * Runs GenerateTotal once for each listed column offset, in order, and returns 1 only when
	 * every call returned 1.
	 */
	public int GenerateTotalUsual(String iComCode,String iYearMonth) throws SQLException,Exception {
		// These are the column offsets accumulated month over month. Each one is passed to
		// GenerateTotal as the starting row j of its 24-row walk.
		int[] arrcol = {1,3,4,6,7,9,10,12,13,15,17,18};
		int intResult = 1;
		for (int i = 0; i < arrcol.length; i++) {
			// Stops at the first column that fails. Columns already totalled stay totalled in
			// blPrpZreportNew.
			intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
			if (intResult<=0){
				return intResult;
			}
		}
		return intResult;
	}    

	/**
	 * Opens and closes its own connection, as calAmout does, for one grouped policy or endorsement
	 * query.
	 */
	private BLPrpCitemKind calCitemKind(String iStrSQL) throws Exception,SQLException {
        DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();    
        try {
            // Close runs on success, in each catch block and in finally, so it is called twice on
            // every path through the try.
            blPrpCitemKind = this.calCitemKind(iStrSQL, dbpool);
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
     * The query must return riskcode, kindcode, currency, amount, premium, startdate, enddate,
     * flag, classcode and CalculateFlag by name. For policies, flag is the literal text 'flag'.
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool) throws SQLException,Exception {
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        // Columns are read by name, so any query passed here must alias its sums as amount and
        // premium and its dates as startdate and enddate.
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
        	prpCitemKindSchema = new PrpCitemKindSchema();
        	prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode") + "");
        	prpCitemKindSchema.setKindCode(resultSet.getString("kindcode") + "");
        	prpCitemKindSchema.setCurrency(resultSet.getString("currency") + "");
        	prpCitemKindSchema.setAmount(resultSet.getDouble("amount") + "");
        	
        	prpCitemKindSchema.setPremium(resultSet.getDouble("premium") + "");
        	// java.sql.Date text has the yyyy-MM-dd form, which the string comparisons in
        	// GenerateCB rely on. A NULL date becomes the text null.
        	prpCitemKindSchema.setStartDate(resultSet.getDate("startdate") + "");
        	prpCitemKindSchema.setEndDate(resultSet.getDate("enddate") + "");
            prpCitemKindSchema.setFlag(resultSet.getString("flag") + "");
            prpCitemKindSchema.setClassCode(resultSet.getString("classcode") + "");
            // CalculateFlag is stored as AmountFlag. The callers test its first two characters to
            // decide whether the sum insured is reported.
            prpCitemKindSchema.setAmountFlag(resultSet.getString("CalculateFlag") + "");

            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }
    
    /**
     * Opens and closes its own connection for the grouped policy count query.
     */
    private BLPrpCitemKind calCount(String iStrSQL) throws Exception,SQLException {
        DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();    
        try {
            blPrpCitemKind = this.calCount(iStrSQL, dbpool);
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
     * Maps each row of the grouped count query. The query must name its columns riskcode, count
     * and classcode.
     */
    private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool) throws SQLException,Exception {
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
        	prpCitemKindSchema = new PrpCitemKindSchema();
        	prpCitemKindSchema.setRiskCode(resultSet.getString("riskcode") + "");
        	// A null count becomes 0 through getInt.
        	prpCitemKindSchema.setQuantity(resultSet.getInt("count") + "");
        	prpCitemKindSchema.setClassCode(resultSet.getString("classcode") + "");
            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }
        
}

/*
 * Builds the YB07 statistics for class codes 12, 13 and 14. It queries policy, endorsement, claim,
 * payment, prepayment and report tables for an organisation (with its lower codes) and a date
 * range. Each figure goes to BLStatCreate.reportDataSum under a serial that
 * BLStatSerial.getSerialNoForYB07 looks up from class code, risk code and an item name. Generate
 * stores the quoted organisation code and dates in fields and fetches the lower organisation
 * codes, then runs the step methods in a fixed order, all writing into one shared BLPrpZreportNew.
 * Foreign-currency figures are converted to CNY, and some are also reported in USD under items
 * whose names start with "wb". Some steps rework the report by position in 24-row blocks, and
 * GenerateTotalUsual ends the run by adding last month's stored report to chosen columns.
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

/*****************************************************************************
 * <p>Description: YB07报表统计</p>
 *****************************************************************************/
public class BLStatYB07 {

    /* 变量区 开始 */
    /** 机构 */
    private String ComCode = "";
    /** 开始日期 */
    private String StartDate = "";
    /** 截至日期 */
    private String EndDate = "";
    /** 险种大类 */
    private String ClassCode = "12";
    /** 下级机构 */
    private String[] arrComCode = null;

    /**
     * Generate replaces this empty instance with the caller's report, so all figures land in the
     * caller's object. Generate must run before any step method. Without it, ComCode stays "" and
     * arrComCode stays null. Any step that builds an organisation filter then fails inside its
     * try, because the filter loop reads arrComCode.length, and the step returns 0.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    /** Function区 开始 */
    /*******************************************************************************
     * <p>Description:统计主处理模块</p>
     *
     * @param iComCode     机构
     * @param iStartDate   开始日期
     * @param iEndDate     截至日期
     * @param iBLPrpZreportNew    结果
     *****************************************************************************
     */
    public int Generate(String iComCode, String iStartDate, String iEndDate, BLPrpZreportNew iBLPrpZreportNew, String iYearMonth) throws Exception {
        // Holds the result of the last step that ran. Generate returns 0 from the first step that
        // fails, and otherwise returns whatever GenerateTotalUsual gives. iYearMonth is used only
        // by that final step, to find the previous month's stored report.
        int intResult = 1;
        // ComCode and the dates are pasted into SQL text inside single quotes, so any quote in
        // them is doubled first. The lower codes from getLowerComCode take the raw iComCode.
        ComCode = quoteLiteral(iComCode);
        StartDate = quoteLiteral(iStartDate);
        EndDate = quoteLiteral(iEndDate);
        blPrpZreportNew = iBLPrpZreportNew;
        // This BLStatCreate instance only lists the lower organisation codes. Each step method
        // creates its own BLStatCreate for reporting, so no reporting state is shared through this
        // object.
        BLStatCreate blStatCreate = new BLStatCreate();
        // arrComCode must not be null. Every strComCondition loop reads its length whenever
        // ComCode is not "00000000".
        arrComCode = blStatCreate.getLowerComCode(iComCode);
        // The steps run in this order because each one adds into the shared blPrpZreportNew. The
        // 24-row passes in GenerateNoPaid and GenerateNoPaidQC read rows that earlier steps have
        // filled. GenerateTotalUsual runs last so that it adds the previous month to finished
        // figures. A result of 0 stops the run. The -1 that GenerateAmout returns when it finds no
        // rows does not stop it.
        intResult = GenerateCB();
        if (intResult == 0) {
            return intResult;
        }
        intResult = GenerateAmout(); //责任限额计算
        if (intResult == 0) {
            return intResult;
        }
        intResult = GeneratePaid();
        if (intResult == 0) {
            return intResult;
        }
        intResult = GenerateNoPaid();
        if (intResult == 0) {
            return intResult;
        }
        intResult = GenerateNoPaidQC();
        if (intResult == 0) {
            return intResult;
        }
        intResult = GenerateNoPaidCount();
        if (intResult == 0) {
            return intResult;
        }
        intResult = GenerateEndCase();
        if (intResult == 0) {
            return intResult;
        }
        // GenerateTotalUsual gets the raw iComCode, not the quoted field. GenerateTotal quotes it
        // again with quoteLiteral when it builds its where part, so the value is quoted exactly
        // once there.
        intResult = GenerateTotalUsual(iComCode, iYearMonth);
        return intResult;
    }

    /*******************************************************************************
     * <p>Description:生成承保数据</p>
     *****************************************************************************
     */
    public int GenerateCB() throws Exception {
        /** 定义变量 开始 */
        int intResult = 1;
        BLPrpPitemKind blPrpPitemKind = null;
        BLPrpCitemKind blPrpCitemKind = null;
        String strPolicyNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strAmountFlag = "";
        Date datetemp = new Date();
        // 统计止期所在年度的1月1日
        String strFristDate = EndDate.substring(0, 4) + "-01-01";
        // firstDate is the fixed lower edge of the earned window for every row of both loops
        // below. Only its text form is used, in the string comparisons that choose each row's
        // window start.
        com.sylarix.utility.string.Date firstDate = new com.sylarix.utility.string.Date(strFristDate);
        com.sylarix.utility.string.Date startdate = null;
        com.sylarix.utility.string.Date enddate = null;
        com.sylarix.utility.string.Date statdate = null;
        com.sylarix.utility.string.Date sdate = null;
        com.sylarix.utility.string.Date edate = null;
        // The wb sums keep their last value across loop passes and are assigned only on non-CNY
        // rows. A value in them therefore belongs to the current row only inside the non-CNY
        // branch that has just set it.
        double sumamount = 0.0;
        double sumpremium = 0.0;
        double wbsumamount = 0.0;
        double wbsumpremium = 0.0;
        double premium = 0.0;
        double wbpremium = 0.0;

        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
        PubTools pubTools = new PubTools();
        /** 定义变量 结束 */

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try {
            String strComCondition = "";
            // "00000000" means no organisation filter. Any other code limits rows to that code
            // plus each lower code, for example IN('A','B','C').
            if (!ComCode.equals("00000000")) {
                strComCondition = " AND b.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String strFlag = "";
            double dbcount = 0;
            // The class filter is written straight into the SQL text, on the b alias of the policy
            // main table. The ClassCode field is not used to build this condition, so changing
            // that field does not change which classes are read.
            String classCodeWherePart = " And (b.ClassCode = '12' or b.ClassCode = '13' or b.ClassCode = '14') ";
            // Amounts and premiums are scaled by DECODE: when coinsflag is 1 or 3 they are
            // multiplied by coinsrate/100, with a missing rate taken as 100, and otherwise by 1.
            // Premium is also multiplied by (100 - disrate)/100, and a missing discount row counts
            // as 100. Example: premium 10,000, coinsrate 40, disrate 10 gives 10,000 × 0.4 × 0.9 =
            // 3,600. The (+) outer joins keep policies that have no coinsurance or discount row.
            // Grouping by start and end date gives each group its own earned-day ratio.
            String strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency " +
                    ",d.CalculateFlag" +
                    ", sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount" +
                    ", sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)" +
                    "*decode(e.disrate,null,100,100-e.disrate)/100) as premium" +
                    ", b.startdate,b.enddate,'flag' " +
                    " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d, prppdispremium e " +
                    " where a.policyno=b.policyno and b.policyno=c.policyno(+) and b.policyno=e.certino(+) " +
                    " and a.riskcode = d.riskcode " +
                    " and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and (c.coinstype = '1' or c.coinstype is null) " +
                    strComCondition +
                    classCodeWherePart +
                    "group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";

            blPrpCitemKind = new BLPrpCitemKind();
            // calCitemKind opens its own pool, runs the SQL and returns one schema per grouped
            // row, so the instance created on the line before is replaced. A policy falls in the
            // period when the later of its underwriting end date and its start date lies between
            // StartDate and EndDate. The two OR branches split that test by which of the two dates
            // is later.
            blPrpCitemKind = this.calCitemKind(strSQL);
            // One pass per grouped row (class, risk, kind, currency, calculate flag and policy
            // period). Each pass can report earned premium, an optional insured amount and written
            // premium, first in USD for foreign currency, then in CNY.
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                strRiskCode = prpCitemKindSchema.getRiskCode();
                strCurrency = prpCitemKindSchema.getCurrency();
                strKindCode = prpCitemKindSchema.getKindCode();
                strClassCode = prpCitemKindSchema.getClassCode();
                strAmountFlag = prpCitemKindSchema.getAmountFlag();
                // The dates arrive as the text of java.sql.Date, in yyyy-mm-dd form, or as "null"
                // when the column was empty. The window rules below compare that text with
                // firstDate and EndDate.
                startdate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
                enddate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
                sdate = new com.sylarix.utility.string.Date();
                edate = new com.sylarix.utility.string.Date();
                // statdate is built from the quoted EndDate field and is the upper edge of the
                // earned window. A policy that ends after EndDate earns only up to EndDate in this
                // report.
                statdate = new com.sylarix.utility.string.Date(EndDate);

                // The earned window opens at the later of the policy start and 1 January. Both
                // dates are compared as strings, which only works while both use the same
                // zero-padded format.
                if (startdate.toString().compareTo(firstDate.toString()) >= 0) { // startdate在统计起期之后

                    sdate = startdate;
                } else { // startdate在统计起期之前
                    sdate = firstDate;
                } // end of if

                // The earned window closes at the earlier of the policy end and EndDate.
                if (statdate.toString().compareTo(enddate.toString()) >= 0) { // enddate在统计止期之前

                    edate = enddate;
                } else { // enddate在统计止期之后
                    edate = statdate;
                } // end of if
                // These values come from getDouble in calCitemKind, so a SQL null arrives here as
                // "0.0".
                sumamount = Double.parseDouble(prpCitemKindSchema.getAmount());
                sumpremium = Double.parseDouble(prpCitemKindSchema.getPremium());
                // 外币分别折算为美元和人民币
                if (!strCurrency.equals("CNY")) {
                    // The USD figures use the rate for the policy start date. They are computed
                    // from the original-currency sums, before those sums are converted to CNY
                    // further down, so these lines must stay ahead of that conversion.
                    wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD", prpCitemKindSchema.getStartDate());
                    wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD", prpCitemKindSchema.getStartDate());
                    // Earned premium is the whole premium times the days in the window over the
                    // days of the policy, counting both ends. Example: a premium of 3,660 over 366
                    // policy days, with 91 days in the window, gives 3,660 × 91 / 366 = 910.
                    wbpremium = wbsumpremium * (PubTools.getDiffDay(sdate, 0, edate, 0) + 1) / (PubTools.getDiffDay(startdate, 0, enddate, 0) + 1);
                    // The "wb" items carry USD values. The same class and risk code with a
                    // different item name selects a different serial, so one row can feed up to
                    // three USD items (wbyzbf, wbbxje, wbbfsr) and three CNY items (yzbf, bxje,
                    // bfsr).
                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wbyzbf");
                    // continue drops the rest of this row, including its CNY items, when the item
                    // has no serial number.
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbpremium, blPrpZreportNew);

                    //限额
                    if (strAmountFlag.length() >= 2 && strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                        // The insured amount is reported only when CalculateFlag begins with "Y1".
                        // A flag shorter than two characters fails the length test. A SQL null
                        // arrives as the text "null" and fails the "Y" test, so such rows report
                        // premium only.
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wbbxje");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount, blPrpZreportNew);
                    }
                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wbbfsr");
                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
                    // Non-CNY rows are converted at the rate for the policy start date. The sums
                    // here and below are then reported in CNY.
                    sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema.getStartDate());
                    sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema.getStartDate());
                    premium = sumpremium * (PubTools.getDiffDay(sdate, 0, edate, 0) + 1) / (PubTools.getDiffDay(startdate, 0, enddate, 0) + 1);
                }
                // premium is recomputed after any conversion, so it is in CNY for every row.
                premium = sumpremium * (PubTools.getDiffDay(sdate, 0, edate, 0) + 1) / (PubTools.getDiffDay(startdate, 0, enddate, 0) + 1);
                // yzbf gets the earned premium for the window, already in CNY. A missing serial
                // here ends the pass, so neither bxje nor bfsr is reported for the row, though any
                // USD items were already added.
                statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "yzbf");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, premium, blPrpZreportNew);

                //限额
                if (strAmountFlag.length() >= 2 && strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "bxje");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
                }
                // bfsr gets the whole written premium in CNY, not the earned share. For the 3,660
                // example above it would report 3,660, while yzbf gets 910.
                statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "bfsr");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
            } // for(int i=0;i<blPrpCitemKind.getSize();i++){

            // The endorsement part uses ChgAmount and ChgPremium, and it treats the endorsement
            // date as the start of the window.
            classCodeWherePart = " And (c.ClassCode = '12' or c.ClassCode = '13' or c.ClassCode = '14') ";
            // Endorsement rows join item, head and main by endorsement number. Coinsurance is
            // found through the policy number, and the discount through the endorsement number.
            // The period test uses the head's ValidDate in place of the policy start. A negative
            // ChgPremium, for example -1,200, produces negative written and earned figures, which
            // are passed on to reportDataSum unchanged.
            strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency ,e.CalculateFlag " +
                    ", sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount" +
                    ", sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)" +
                    "*decode(f.disrate,null,100,100-f.disrate)/100) as premium" +
                    ", b.endordate as startdate,c.enddate,a.flag " +
                    " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e,prppdispremium f " +
                    "  where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+) and c.endorseno=f.certino(+) " +
                    " and a.riskcode = e.riskcode " +
                    " and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " +
                    strComCondition +
                    classCodeWherePart +
                    "group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";

            blPrpCitemKind = new BLPrpCitemKind();
            blPrpCitemKind = this.calCitemKind(strSQL);
            // The window arithmetic is the same as in the policy loop. Each group also carries
            // a.flag, so different flags for one risk and kind remain separate rows with their own
            // sums.
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                strRiskCode = prpCitemKindSchema.getRiskCode();
                strCurrency = prpCitemKindSchema.getCurrency();
                strClassCode = prpCitemKindSchema.getClassCode();
                strKindCode = prpCitemKindSchema.getKindCode();
                strFlag = prpCitemKindSchema.getFlag();
                strAmountFlag = prpCitemKindSchema.getAmountFlag();

                startdate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getStartDate());
                enddate = new com.sylarix.utility.string.Date(prpCitemKindSchema.getEndDate());
                sdate = new com.sylarix.utility.string.Date();
                edate = new com.sylarix.utility.string.Date();
                statdate = new com.sylarix.utility.string.Date(EndDate);

                if (startdate.toString().compareTo(firstDate.toString()) >= 0) { // startdate在统计起期之后

                    sdate = startdate;
                } else { // startdate在统计起期之前
                    sdate = firstDate;
                } // end of if

                if (statdate.toString().compareTo(enddate.toString()) >= 0) { // enddate在统计止期之前

                    edate = enddate;
                } else { // enddate在统计止期之后
                    edate = statdate;
                } // end of if
                // chgStrZero guards the parse for endorsement rows, unlike the policy loop above.
                sumamount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
                sumpremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));
                // Both CNY sums are converted here, before any item is reported. Endorsement rows
                // report only the USD amount and the USD written premium. No USD earned premium
                // item is reported in this loop.
                if (!strCurrency.equals("CNY")) {
                    wbsumamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD", prpCitemKindSchema.getStartDate());
                    sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema.getStartDate());
                    wbsumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "USD", prpCitemKindSchema.getStartDate());
                    sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency, "CNY", prpCitemKindSchema.getStartDate());
                    wbpremium = wbsumpremium * (PubTools.getDiffDay(sdate, 0, edate, 0) + 1) / (PubTools.getDiffDay(startdate, 0, enddate, 0) + 1);

                    //限额
                    if (strAmountFlag.length() >= 2 && strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wbbxje");
                        // Here a missing "wbbxje" serial skips every remaining item of the row,
                        // including the CNY earned premium, amount and written premium reported
                        // further down.
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumamount, blPrpZreportNew);
                    }
                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wbbfsr");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumpremium, blPrpZreportNew);
                }
                // The earned premium is computed from the sum already converted to CNY above.
                // Example: a CNY change of 1,200 with 30 of 120 days in the window gives 1,200 ×
                // 30 / 120 = 300.
                premium = sumpremium * (PubTools.getDiffDay(sdate, 0, edate, 0) + 1) / (PubTools.getDiffDay(startdate, 0, enddate, 0) + 1);
                statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "yzbf");
                // The checks are nested here. A missing "yzbf" serial also skips the amount and
                // "bfsr" items, but the row's foreign-currency items are already added.
                if (statSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", statSerialNoSchema, premium, blPrpZreportNew);

                    //限额
                    if (strAmountFlag.length() >= 2 && strAmountFlag.substring(0, 1).equals("Y") && strAmountFlag.substring(1, 2).equals("1")) {
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "bxje");
                        if (statSerialNoSchema.getNum() != 0) {
                            blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
                        }
                    }

                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "bfsr");
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium, blPrpZreportNew);
                    }
                }

            } // for(int i=0;i<blPrpCitemKind.getSize();i++){

            classCodeWherePart = " And(b.ClassCode = '12' or b.ClassCode = '13' or b.ClassCode = '14') ";
            // Policy counts come from prpcmain, not from the origin tables. They leave out
            // policies with "1" at position 3 or 4 of OthFlag. The period test and class filter
            // are the same as in the premium query, and each group is one class and risk code.
            strSQL = "select b.classcode, count(*) as count,b.riskcode " +
                    "  from prpcmain b where  " +
                    " (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' " +
                    strComCondition +
                    classCodeWherePart +
                    "group by b.classcode,b.riskcode ";
            System.out.println("strCount-=======" + strSQL);
            blPrpCitemKind = new BLPrpCitemKind();
            // calCount maps only riskcode, count and classcode. This SQL must therefore name its
            // count column "count", or the mapping fails and the step returns 0.
            blPrpCitemKind = this.calCount(strSQL);
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                //提前获取
                strClassCode = blPrpCitemKind.getArr(i).getClassCode();
                strRiskCode = blPrpCitemKind.getArr(i).getRiskCode();

                // dbcount comes from getInt. A null count would arrive as "0".
                dbcount = Integer.parseInt(blPrpCitemKind.getArr(i).getQuantity());

                statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "cbsl");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                // Each group's count is reported once under "cbsl", passed as a double. For
                // example, a count of 17 is passed as 17.0.
                blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount, blPrpZreportNew);
            }
        }
        catch (Exception e) {
            // Figures that earlier rows already reported stay in the report when a later row
            // throws. Only the return value shows the failure, and Generate then stops before
            // GenerateAmout.
            intResult = 0;
        }


        return intResult;
    }

    //责任限额计算
    public int GenerateAmout() throws Exception {
        /** 定义变量 开始 */
        int intResult = 1;
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";

        double sumamount = 0.0;
        double sumwbamount = 0.0;

        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        PubTools pubTools = new PubTools();
        /** 定义变量 结束 */

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        String strSql = "";
        String strFlag = "";
        int i = 0;
        try {
            String strComCondition = "";
            // This is the same organisation filter as in GenerateCB, built on the b alias. The
            // text is reused in the endorsement query below, where b is the endorsement head
            // table.
            if (!this.ComCode.equals("00000000")) {
                strComCondition = " AND b.ComCode IN('" + ComCode + "'";
                for (int j = 0; j < this.arrComCode.length; j++) {
                    strComCondition += ",'" + this.arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }

            String classCodeWherePart = " And (b.ClassCode = '12' or b.ClassCode = '13' or b.ClassCode = '14') ";
            // Only kinds whose CalculateFlag has "2" as its second character and whose ValidStatus
            // is "1" are summed. This is checked both through the join and through the kindcode
            // subquery. Amounts are scaled for coinsurance as in GenerateCB, with no discount.
            // Grouping by currency and start date gives each group one rate date.
            strSql = "select b.classcode,a.currency ,b.riskcode" +
                    ", sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount" +
                    ",  b.startdate as startdate,'flag' " +
                    " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpdkind d " +
                    " where a.policyno=b.policyno " +
                    " and b.policyno=c.policyno(+) " +
                    " and a.riskcode = d.riskcode " +
                    " AND (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and substr(d.CalculateFlag,2,1)='2' " +
                    " and d.ValidStatus='1'" +
                    " and (c.coinstype = '1' or c.coinstype is null) " +
                    " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
                    strComCondition +
                    classCodeWherePart +
                    " group by b.classcode,a.currency,b.startdate,b.riskcode";

            // calAmout opens its own pool for this query and closes it before returning. An SQL
            // error passes up to the catch below, which sets the result to 0.
            blPrpCmain = this.calAmout(strSql);
            // With no policy rows, -1 goes back to Generate, and the endorsement part below still
            // runs. Generate carries on, because it only stops on 0.
            if (blPrpCmain.getSize() == 0) {
                intResult = -1;
                System.out.println("没有获取到责任限额信息！");
            }
            System.out.println("YB07获取到责任限额记录条数:" + blPrpCmain.getSize());

            // One pass per group of class, currency, start date and risk code. The policy start
            // date is also the exchange-rate date.
            for (i = 0; i < blPrpCmain.getSize(); i++) {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(i);
                strCurrency = prpCmainSchema.getCurrency();
                strClassCode = prpCmainSchema.getClassCode();
                strRiskCode = prpCmainSchema.getRiskCode();
                sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));
                if (!strCurrency.equals("CNY")) {
                    // The USD figure is computed from the original sum before that sum is
                    // converted to CNY on the next line. Swapping these two lines would apply the
                    // USD rate to a CNY amount.
                    sumwbamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD", prpCmainSchema.getStartDate());
                    sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY", prpCmainSchema.getStartDate());
                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wbzrxe");
                    if (statSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount, blPrpZreportNew);
                    }
                }
                // zrxe gets the CNY amount for every group, whether or not the USD item above
                // found a serial.
                statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "zrxe");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
            }

            classCodeWherePart = " And (c.ClassCode = '12' or c.ClassCode = '13' or c.ClassCode = '14') ";
            // This query also selects a premium sum, but calAmout maps only risk, class, currency,
            // amount, start date and flag, so that column is not read. The endorsement date,
            // returned as startdate, serves as the rate date for the conversions below.
            strSql = "select c.classcode,a.riskcode,a.kindcode,a.currency " +
                    ", sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount" +
                    ", sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium" +
                    ", b.endordate as startdate,a.flag " +
                    " from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e " +
                    " where a.endorseno=b.endorseno " +
                    "and b.endorseno=c.endorseno " +
                    "and c.policyno=d.policyno(+) " +
                    " and a.riskcode = e.riskcode " +
                    " and (b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                    " b.ValidDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                    " and substr(e.CalculateFlag,2,1)='2'" +
                    " and e.ValidStatus='1' " +
                    " and (d.coinstype = '1' or d.coinstype is null) " +
                    " and a.kindcode in (select kindcode from prpdkind where substr(CalculateFlag,2,1)='2' and ValidStatus='1') " +
                    strComCondition +
                    classCodeWherePart +
                    "group by c.classcode,a.riskcode,a.kindcode,a.currency,b.endordate,a.flag";
            blPrpCmain = new BLPrpCmain();
            // The list is reloaded through calAmout with a fresh pool, so the policy rows of the
            // first query are no longer held.
            blPrpCmain = this.calAmout(strSql);

            for (int j = 0; j < blPrpCmain.getSize(); j++) {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(j);
                strCurrency = prpCmainSchema.getCurrency();
                strClassCode = prpCmainSchema.getClassCode();
                strRiskCode = prpCmainSchema.getRiskCode();
                strFlag = prpCmainSchema.getFlag();
                // An empty flag skips the row. A null flag becomes "null" in calAmout, so a null
                // flag does not skip the row.
                if (!strFlag.equals("")) {
                    sumamount = Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumAmount()));
                    if (!strCurrency.equals("CNY")) {
                        sumwbamount = sumamount * pubTools.getExchangeRate(strCurrency, "USD", prpCmainSchema.getStartDate());
                        sumamount = sumamount * pubTools.getExchangeRate(strCurrency, "CNY", prpCmainSchema.getStartDate());
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wbzrxe");
                        // Here a missing "wbzrxe" serial also skips the CNY "zrxe" item for the
                        // row. In the first loop it does not.
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumwbamount, blPrpZreportNew);
                    }
                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "zrxe");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumamount, blPrpZreportNew);
                }
            }
        }
        catch (Exception e) {
            // As in GenerateCB, a caught exception returns 0 and leaves the figures already added
            // in the report. Generate then stops before GeneratePaid.
            intResult = 0;
        }


        return intResult;
    }


    /*******************************************************************************
     * <p>Description:生成已付赔款</p>
     *****************************************************************************
     */
    public int GeneratePaid() throws Exception {
        /** 定义变量 开始 */
        int intResult = 1;
        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        String strCompensateNo = "";
        String strClaimNo = "";
        String strPolicyNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        double sumThisPaid = 0.0;
        double wbsumThisPaid = 0.0;

        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PubTools pubTools = new PubTools();
        /** 定义变量 结束 */

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try {
            // The filter has no table alias because the text becomes part of the where clause
            // given to BLPrpLcompensate.query, not part of a join written here.
            String strComCondition = "";
            if (!this.ComCode.equals("00000000")) {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < this.arrComCode.length; j++) {
                    strComCondition += ",'" + this.arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " And (ClassCode = '12' or ClassCode = '13' or ClassCode = '14') ";
            // A compensation counts when its UnderWriteEndDate falls between StartDate and
            // EndDate. Unlike the premium queries, there is no second date test. Rows come back
            // ordered by risk code.
            String strSQL = "  UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" + EndDate + "' " +
                    strComCondition +
                    classCodeWherePart +
                    " ORDER BY RiskCode";
            System.out.println("strSQLpaid===" + strSQL);
            blPrpLcompensate.query(strSQL, 0);
            System.out.println("blPrpLcompensate.size=======" + blPrpLcompensate.getSize());
            // Each row is one compensation record. It is reported under "yjje" in CNY and, for
            // foreign currency, also under "wbyjje" in USD.
            for (int i = 0; i < blPrpLcompensate.getSize(); i++) {
                //每次初始化
                sumThisPaid = 0.0;

                prpLcompensateSchema = blPrpLcompensate.getArr(i);
                strClaimNo = prpLcompensateSchema.getClaimNo();
                // length() is called before the null test, so a null ClaimNo throws. The catch
                // then turns that into a result of 0.
                if (strClaimNo.length() == 0 || strClaimNo == null) {
                    continue;
                } else {
                    strPolicyNo = prpLcompensateSchema.getPolicyNo();
                    // getInfo loads the policy into dbPrpCmain. None of its fields are read
                    // afterwards.
                    dbPrpCmain.getInfo(strPolicyNo);
                    strClassCode = prpLcompensateSchema.getClassCode();
                    strRiskCode = prpLcompensateSchema.getRiskCode();
                    strCurrency = prpLcompensateSchema.getCurrency();
                    sumThisPaid = Double.parseDouble(ChgData.chgStrZero(prpLcompensateSchema.getSumThisPaid()));
                    // The rate date for payments is the compensation's InputTime, not a policy
                    // date. The same date serves both the USD and the CNY rate.
                    if (!strCurrency.equals("CNY")) {
                        wbsumThisPaid = sumThisPaid * pubTools.getExchangeRate(strCurrency, "USD", prpLcompensateSchema.getInputTime());
                        // A missing "wbyjje" serial skips the row before its CNY conversion, so
                        // the payment is not reported under "yjje" either.
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wbyjje");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema, wbsumThisPaid, blPrpZreportNew);
                        // This conversion must stay after the USD item, because the USD figure is
                        // computed from the original-currency sum held in sumThisPaid.
                        sumThisPaid = sumThisPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLcompensateSchema.getInputTime());
                    }
                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "yjje");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("1", statSerialNoSchema, sumThisPaid, blPrpZreportNew);
                }
            }
        }
        catch (Exception e) {
            intResult = 0;
        }


        return intResult;
    }
    /*******************************************************************************
     * <P>Description:生成已报未决赔款</p>
     *****************************************************************************
     */

    public int GenerateNoPaid() throws Exception {
        /** 定义变量 开始 */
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
        double sumpaid = 0.0;
        double sumDefloss = 0.0;
        double sumClaim = 0.0;
        PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
        PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        /** 定义变量 结束 */

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        DbPool dbpool = new DbPool();
        // One DbPool is held for the whole method. It is closed on the normal path and also in the
        // catch.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // strEndDatePre is EndDate with the year part decreased by one and the rest kept. This
        // assumes EndDate starts with a four-digit year.
        String strEndDatePre = (Integer.parseInt(EndDate.substring(0, 4)) - 1) + EndDate.substring(4);
        // Any exception from here to the end of the try prints its stack trace, sets the result to
        // 0 and closes the pool. Figures added before the failure stay in the report.
        try {
            String strComCondition = "";
            if (!this.ComCode.equals("00000000")) {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < this.arrComCode.length; j++) {
                    strComCondition += ",'" + this.arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            // The filter texts are used both in outer where parts and inside the prplclaim
            // subqueries. A change to either one changes every query below that uses it.
            String classCodeWherePart = " And (ClassCode = '12' or ClassCode = '13' or ClassCode = '14') ";
            System.out.println("nopaid=========");
            // ClassCode is set to "12" and never changed, so only the first branch runs here. The
            // "05" branch is kept for that code.
            if (!this.ClassCode.equals("05")) {
                // Loss rows count when they were entered by EndDate and their claim is open at
                // EndDate, that is, registered by then and either not closed or closed after it.
                // Each loss row's SumClaim is reported under "wjqm".
                strSQL = " InputDate <='" + EndDate + "' And " +
                        " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + EndDate + "' " +
                        strComCondition +
                        classCodeWherePart + ") order by RiskCode ";
                System.out.println("strSQL==已报案已立案非车＝＝" + strSQL);
                blPrpLclaimLoss.query(strSQL, 0);
                System.out.println("strSQL==已报案已立案非车＝＝" + blPrpLclaimLoss.getSize());

                for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {
                    //每次初始化
                    sumNoPaid = 0.0;
                    prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);
                    strClaimNo = prpLclaimLossSchema.getClaimNo();
                    strRiskCode = prpLclaimLossSchema.getRiskCode();
                    strCurrency = prpLclaimLossSchema.getCurrency();
                    if (strClaimNo.length() == 0 || strClaimNo == null) {
                        continue;
                    } else {
                        // A new DBPrpLclaim is loaded for each loss row, so a claim with several
                        // loss rows is read once per row. The class code used for the serial
                        // lookup comes from the claim, not from the loss row.
                        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
                        dbPrpLclaim.getInfo(strClaimNo);
                        strClassCode = dbPrpLclaim.getClassCode();
                        // A blank currency is treated as CNY.
                        if (strCurrency.trim().length() == 0 || strCurrency == null) strCurrency = "CNY";
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema.getSumClaim()));
                        if (!strCurrency.equals("CNY")) {
                            // Each loss row is converted at the rate for its own InputDate, so two
                            // rows of one claim can use different rates.
                            sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimLossSchema.getInputDate());
                        }
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqm");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                    }
                }
            } else {
                // This branch reads closed claims from one year back up to EndDate. Each one adds
                // one case and its paid sum with kind "2".
                strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " ORDER BY RiskCode";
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
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjjs");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                        // The closed claim's SumPaid goes under "wjqm" with kind "2". A missing
                        // "wjqm" serial leaves in place the case count already added under "wjjs".
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
                        if (!strCurrency.equals("CNY")) {
                            sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                        }
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqm");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                    }
                }


                // Claims open at EndDate are counted one each under "wjqc" with kind "2", with no
                // amount attached.
                strSQL = " (EndcaseDate is null OR EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " order by RiskCode ";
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
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqc");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                    }
                }

                // The report is laid out in blocks of 24 rows, and i points one past the row that
                // is written. For i = 22 the pass reads rows 21, 19 and 20. For i = 46 it reads
                // rows 45, 43 and 44. The PayFee of row i-1 becomes row(i-1)/row(i-3) × row(i-2).
                for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24) {
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);
                    // When the divisor row is zero, the value left in sumNoPaid from before is
                    // written instead.
                    if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0) {
                        // Example: row 21 RealFee 600, row 19 RealFee 4 and row 20 RealFee 10 give
                        // 600 / 4 × 10 = 1,500 as the PayFee of row 21.
                        sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double.parseDouble(prpZreportNewSchemaCount.getRealFee())) * Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 1).getRealFee());
                    }
                    // PayFee is written even when the divisor is zero. In that case it uses the
                    // sumNoPaid left from the previous block or from the last loop above.
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    // The two working rows have their RealFee cleared after use, so their raw sums
                    // do not stay in the report.
                    blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");
                }
            }

            //中间赔付部分已支付的未决赔款
            strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) from PrpLcompensate where " +
                    " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + EndDate + "' " +
                    strComCondition +
                    classCodeWherePart +
                    ") AND InputDate <= '" + EndDate + "' AND substr(flag,4,5)='0'" +
                    " group by RiskCode,Currency,InputDate";
            System.out.println("中间赔付======" + strSQL);
            // The pool is closed and reopened before each raw query. This drops the previous
            // ResultSet before a new one is made.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            ResultSet rs = dbpool.query(strSQL);
            // The columns are read by position because the sum has no alias: 1 is the risk code, 2
            // the currency, 3 the input date and 4 the summed payment.
            while (rs.next()) {
                strRiskCode = rs.getString(1);
                strCurrency = rs.getString(2);
                sumNoPaid = rs.getDouble(4);
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                // Interim payments on open claims are added as negatives, which lowers the closing
                // outstanding figure.
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew); //扣减中间赔付
            }
            //扣减预赔
            strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) as SumPrepaid from PrpLprepay  where " +
                    " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + EndDate + "' " +
                    strComCondition +
                    classCodeWherePart +
                    ") AND UnderWriteEndDate <= '" + EndDate + "'" +
                    " group by RiskCode,Currency,InputDate";
            System.out.println("中间赔付======" + strSQL);
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumPrepaid");
                if (!strCurrency.equals("CNY")) {
                    // The rate date is InputDate, read by position 3, while the other columns are
                    // read by their names.
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqm");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew); //预赔计算
            }

            String strRegistNo = "";
            // When sysconst.REPORTQUERY is set and is not "0", reported-but-unregistered cases add
            // their estimated loss. Otherwise the count branch runs.
            if (AppConfig.get("sysconst.REPORTQUERY") != null && !AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
                // A report counts as unregistered when no claim of the same organisation and class
                // was registered on or before EndDate.
                strSQL = " ReportDate <='" + EndDate + "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + EndDate + "' " +
                        strComCondition +
                        classCodeWherePart +
                        ") " +
                        strComCondition +
                        classCodeWherePart +
                        " order by RiskCode";
                System.out.println("已报案未立案========" + strSQL);
                blPrpLregist.query(strSQL, 0);
                System.out.println("已报案未立案========" + blPrpLregist.getSize());
                // Each unregistered report adds its EstimateLoss, converted to CNY at its
                // InputDate rate, under "wjqm". A blank estimate currency counts as CNY.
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
                        if (strCurrency.trim().length() == 0 || strCurrency == null) strCurrency = "CNY";
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLregistSchema.getEstimateLoss()));
                        if (!strCurrency.equals("CNY")) {
                            sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLregistSchema.getInputDate());
                        }
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqm");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                    }
                }
            } else {
                // Claims closed in the year up to EndDate each add one case under "wjjs" and their
                // paid sum under "wjqm", both with kind "2".
                strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '" + EndDate + "'" +
                        strComCondition +
                        classCodeWherePart +
                        "ORDER BY ClaimNo,RiskCode";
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
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjjs");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
                        if (!strCurrency.equals("CNY")) {
                            sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                        }
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqm");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                    }
                }

                // Report counts are added under the "yzbf" item and claim counts under "bfsr", the
                // same items the premium step uses. So the 24-row pass below reads them from those
                // rows.
                strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '" + strEndDatePre + "' AND '" + EndDate + "' " +
                        strComCondition +
                        classCodeWherePart +
                        " group by RiskCode,InputDate";
                System.out.println("reporttimes======" + strSQL);
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString(1);
                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "yzbf");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    // The count is passed as an int with kind "1". The claim counts below use kind
                    // "2".
                    blStatCreate.reportDataSum("1", statSerialNoSchema, rs.getInt(3), blPrpZreportNew);
                }
                //已立案件数
                strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where  RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '" + strEndDatePre + "' AND '" + EndDate + "' " +
                        strComCondition +
                        classCodeWherePart +
                        ") AND ClaimDate <= '" + EndDate + "'" +
                        " group by RiskCode,InputDate";
                System.out.println("claimtimes======" + strSQL);
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");
                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "bfsr");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt(3), blPrpZreportNew);
                }
                // The filter is the same as for unregistered reports in the branch above, but here
                // each report adds one case under "yjjs" instead of its estimated loss.
                strSQL = " ReportDate <='" + EndDate + "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + EndDate + "' " +
                        strComCondition +
                        classCodeWherePart +
                        ") " +
                        strComCondition +
                        classCodeWherePart +
                        " order by RiskCode";
                blPrpLregist.query(strSQL, 0);
                for (int i = 0; i < blPrpLregist.getSize(); i++) {
                    sumNoPaid = 0;
                    prpLregistSchema = new PrpLregistSchema();
                    prpLregistSchema = blPrpLregist.getArr(i);
                    strRegistNo = prpLregistSchema.getRegistNo();
                    strClassCode = prpLregistSchema.getClassCode();
                    strRiskCode = prpLregistSchema.getRiskCode();
                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "yjjs");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                }
                // This reads the same block layout as above and adds three more factors. For i =
                // 22 the result is row21/row19 × row14 × row8 / row11. Both row19 and row11 must
                // be nonzero for the value to be recalculated.
                for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24) {
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);
                    // sumNoPaid is reset for each block. A zero divisor therefore writes 0, unlike
                    // the first 24-row pass, which reuses the previous value.
                    sumNoPaid = 0;
                    if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0 && Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 10).getRealFee()) != 0) {
                        // Example: row 21 holds 800, row 19 holds 4, row 14 holds 3, row 8 holds 5
                        // and row 11 holds 2. That gives 800 / 4 × 3 × 5 / 2 = 1,500 as the PayFee
                        // of row 21.
                        sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double.parseDouble(prpZreportNewSchemaCount.getRealFee())) * Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 7).getRealFee()) * Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 13).getRealFee()) / Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 10).getRealFee());
                    }
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");
                }
            }
        }

        catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
            dbpool.close();
        }
        dbpool.close();
        return intResult;
    }

    /*******************************************************************************
     * <P>Description:生成期初未决赔款</p>
     *****************************************************************************
     */
    public int GenerateNoPaidQC() throws Exception {
        /** 定义变量 开始 */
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
        double sumpaid = 0.0;
        double sumDefloss = 0.0;
        double sumClaim = 0.0;
        PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
        PrpLclaimLossSchema prpLclaimLossSchema = new PrpLclaimLossSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpZreportNewSchema prpZreportNewSchema = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        /** 定义变量 结束 */

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        // The opening date is 1 January of the EndDate year, and strEndDatePre is that date one
        // year earlier.
        String strFirstDay = EndDate.substring(0, 4) + "-01-01";
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // For an EndDate in year Y, strFirstDay is the first of January of Y and strEndDatePre is
        // the first of January of Y-1. Both keep the month-and-day text "-01-01".
        String strEndDatePre = (Integer.parseInt(strFirstDay.substring(0, 4)) - 1) + strFirstDay.substring(4);
        try {
            String strComCondition = "";
            if (!this.ComCode.equals("00000000")) {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < this.arrComCode.length; j++) {
                    strComCondition += ",'" + this.arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " And (ClassCode = '12' or ClassCode = '13' or ClassCode = '14') ";
            System.out.println("nopaid=========");
            // ClassCode stays "12" here too, so only the loss-row branch runs. Its opening
            // estimates go to "wjqc" rather than "wjqm".
            if (!this.ClassCode.equals("05")) {
                // The loss-row rule is the same as in GenerateNoPaid, with strFirstDay in place of
                // EndDate. The figures therefore describe claims that were open on the first day
                // of the year.
                strSQL = " InputDate <='" + strFirstDay + "' And " +
                        " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" + strFirstDay + "') AND ClaimDate <= '" + strFirstDay + "' " +
                        strComCondition +
                        classCodeWherePart + ") order by RiskCode ";
                System.out.println("strSQL==已报案已立案非车＝＝" + strSQL);
                blPrpLclaimLoss.query(strSQL, 0);
                System.out.println("strSQL==已报案已立案非车＝＝" + blPrpLclaimLoss.getSize());

                for (int i = 0; i < blPrpLclaimLoss.getSize(); i++) {
                    //每次初始化
                    sumNoPaid = 0.0;
                    prpLclaimLossSchema = blPrpLclaimLoss.getArr(i);
                    strClaimNo = prpLclaimLossSchema.getClaimNo();
                    strRiskCode = prpLclaimLossSchema.getRiskCode();
                    strCurrency = prpLclaimLossSchema.getCurrency();
                    if (strClaimNo.length() == 0 || strClaimNo == null) {
                        continue;
                    } else {
                        DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
                        dbPrpLclaim.getInfo(strClaimNo);
                        strClassCode = dbPrpLclaim.getClassCode();
                        if (strCurrency.trim().length() == 0 || strCurrency == null) strCurrency = "CNY";
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimLossSchema.getSumClaim()));
                        if (!strCurrency.equals("CNY")) {
                            sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimLossSchema.getInputDate());
                        }
                        // The opening estimates add into "wjqc". The interim and prepaid
                        // deductions later in this method also go to "wjqc".
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqc");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                    }
                }
            } else {
                // Claims closed between the first of January of the previous year and strFirstDay
                // each add one case under "wjjs" and their paid sum under "wjqc".
                strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "'" +
                        strComCondition +
                        classCodeWherePart +
                        "ORDER BY RiskCode";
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
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjjs");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
                        if (!strCurrency.equals("CNY")) {
                            sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                        }
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqc");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                    }
                }


                // A claim counts here when it was registered by the opening day and was not closed
                // by EndDate.
                strSQL = " (EndcaseDate is null OR EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + strFirstDay + "'" +
                        strComCondition +
                        classCodeWherePart +
                        " order by RiskCode ";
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
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqc");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                    }
                }

                // The pass is the same as the first 24-row pass in GenerateNoPaid, reading rows
                // 21, 19 and 20 of each block. It sees the RealFee that the loops just above have
                // added on top of whatever GenerateNoPaid left behind.
                for (int i = 22; i < blPrpZreportNew.getSize(); i = i + 24) {
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 2);
                    if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0) {
                        sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double.parseDouble(prpZreportNewSchemaCount.getRealFee())) * Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 1).getRealFee());
                    }
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    blPrpZreportNew.getArr(i - 1 - 2).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");
                }

            }

            //中间赔付部分已支付的未决赔款
            strSQL = " select RiskCode,Currency,InputDate,sum(SumThisPaid) as SumThisPaid from PrpLcompensate where " +
                    " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" + strFirstDay + "') AND ClaimDate <= '" + strFirstDay + "' " +
                    strComCondition +
                    classCodeWherePart +
                    ") AND InputDate <= '" + strFirstDay + "' AND substr(flag,4,5)='0'" +
                    " group by RiskCode,Currency,InputDate";
            System.out.println("中间赔付======" + strSQL);
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // Payments entered by the opening day on claims open that day are summed per risk,
            // currency and input date. The following loop reads them by alias.
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumThisPaid");
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqc");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew); //扣减中间赔付
            }

            // Prepayments use UnderWriteEndDate by the opening day as their cut-off, matching how
            // GenerateNoPaid uses EndDate.
            strSQL = " select RiskCode,Currency,InputDate,sum(SumPrepaid) as SumPrepaid from PrpLprepay  where " +
                    " ClaimNo in (select ClaimNo from prplclaim where (EndcaseDate is null OR EndCaseDate > '" + strFirstDay + "') AND ClaimDate <= '" + strFirstDay + "' " +
                    strComCondition +
                    classCodeWherePart +
                    ") AND UnderWriteEndDate <= '" + strFirstDay + "'" +
                    " group by RiskCode,Currency,InputDate";
            System.out.println("中间赔付======" + strSQL);
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumPrepaid");
                if (!strCurrency.equals("CNY")) {
                    sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", rs.getString(3));
                }
                statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqc");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, -sumNoPaid, blPrpZreportNew);  //预赔计算
            }

            String strRegistNo = "";
            // The same REPORTQUERY switch as in GenerateNoPaid chooses between adding the
            // estimates of unregistered reports to "wjqc" and the count branch.
            if (AppConfig.get("sysconst.REPORTQUERY") != null && !AppConfig.get("sysconst.REPORTQUERY").equals("0")) {
                // Reports made by the opening day with no claim registered by then add their
                // EstimateLoss, in CNY, to "wjqc".
                strSQL = " ReportDate <='" + strFirstDay + "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + strFirstDay + "' " +
                        strComCondition +
                        classCodeWherePart +
                        ") " +
                        strComCondition +
                        classCodeWherePart +
                        " order by RiskCode";
                System.out.println("已报案未立案========" + strSQL);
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
                        if (strCurrency.trim().length() == 0 || strCurrency == null) strCurrency = "CNY";
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLregistSchema.getEstimateLoss()));
                        if (!strCurrency.equals("CNY")) {
                            sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLregistSchema.getInputDate());
                        }
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqc");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                    }
                }
            } else {
                strSQL = " EndcaseDate BETWEEN '" + strEndDatePre + "' AND '" + strFirstDay + "'" +
                        strComCondition +
                        classCodeWherePart +
                        "ORDER BY ClaimNo,RiskCode";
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
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjjs");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                        sumNoPaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema.getSumPaid()));
                        if (!strCurrency.equals("CNY")) {
                            sumNoPaid = sumNoPaid * pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                        }
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjqc");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("2", statSerialNoSchema, sumNoPaid, blPrpZreportNew);
                    }
                }

                // The report count runs from strEndDatePre up to EndDate, not up to strFirstDay.
                // It is passed with kind "2", whereas GenerateNoPaid passes the same count with
                // kind "1".
                strSQL = " select RiskCode,InputDate,count(*) from PrpLregist where ReportDate BETWEEN '" + strEndDatePre + "' AND '" + EndDate + "' " +
                        strComCondition +
                        classCodeWherePart +
                        " group by RiskCode,InputDate";
                System.out.println("reporttimes======" + strSQL);
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString(1);

                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "yzbf");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt(3), blPrpZreportNew);
                }
                //已立案件数
                strSQL = " select RiskCode,InputDate,count(*) from PrpLclaim where  RegistNo in (select RegistNo from PrpLregist where ReportDate BETWEEN '" + strEndDatePre + "' AND '" + EndDate + "' " +
                        strComCondition +
                        classCodeWherePart +
                        ") AND ClaimDate <= '" + EndDate + "'" +
                        " group by RiskCode,InputDate";
                System.out.println("claimtimes======" + strSQL);
                dbpool.close();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next()) {
                    strRiskCode = rs.getString("RiskCode");

                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "bfsr");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, rs.getInt(3), blPrpZreportNew);
                }
                // Reports made by the opening day with no claim registered by then each add one
                // case under "yjjs".
                strSQL = " ReportDate <='" + strFirstDay + "' And RegistNo NOT IN (select RegistNo from prplclaim where claimdate <='" + strFirstDay + "' " +
                        strComCondition +
                        classCodeWherePart +
                        ") " +
                        strComCondition +
                        classCodeWherePart +
                        " order by RiskCode";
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
                    statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "yjjs");
                    if (statSerialNoSchema.getNum() == 0) {
                        continue;
                    }
                    blStatCreate.reportDataSum("2", statSerialNoSchema, 1, blPrpZreportNew);
                }
                // This pass starts at 21, not 22. For i = 21 it reads rows 21 and 19, with factors
                // from rows 14, 8 and 11. It writes PayFee to row 20 and clears RealFee on rows
                // 19, 21 and 20.
                for (int i = 21; i < blPrpZreportNew.getSize(); i = i + 24) {
                    prpZreportNewSchema = new PrpZreportNewSchema();
                    PrpZreportNewSchema prpZreportNewSchemaCount = new PrpZreportNewSchema();
                    prpZreportNewSchema = blPrpZreportNew.getArr(i);
                    prpZreportNewSchemaCount = blPrpZreportNew.getArr(i - 1 - 1);
                    sumNoPaid = 0;
                    if (Double.parseDouble(prpZreportNewSchemaCount.getRealFee()) != 0 && Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 9).getRealFee()) != 0) {
                        // Example for i = 21: row 21 holds 900, row 19 holds 3, row 14 holds 2,
                        // row 8 holds 4 and row 11 holds 6. That gives 900 / 3 × 2 × 4 / 6 = 400,
                        // written as the PayFee of row 20.
                        sumNoPaid = (Double.parseDouble(prpZreportNewSchema.getRealFee()) / Double.parseDouble(prpZreportNewSchemaCount.getRealFee())) * Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 6).getRealFee()) * Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 12).getRealFee()) / Double.parseDouble(blPrpZreportNew.getArr(i - 1 - 9).getRealFee());
                    }
                    blPrpZreportNew.getArr(i - 1).setPayFee(sumNoPaid + "");
                    blPrpZreportNew.getArr(i - 1 - 1).setRealFee("0");
                    blPrpZreportNew.getArr(i).setRealFee("0");
                    blPrpZreportNew.getArr(i - 1).setRealFee("0");

                }
            }

        }

        catch (Exception e) {
            intResult = 0;
            dbpool.close();
        }
        dbpool.close();
        return intResult;
    }

    /*******************************************************************************
     * <P>Description:生成未决件数</p>
     *****************************************************************************
     */
    public int GenerateNoPaidCount() throws Exception {
        /** 定义变量 开始 */
        int intResult = 1;
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strCompensateNo = "";
        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PubTools pubTools = new PubTools();
        /** 定义变量 结束 */

        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        BLStatCreate blStatCreate = new BLStatCreate();
        try {
            String strComCondition = "";
            if (!this.ComCode.equals("00000000")) {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < this.arrComCode.length; j++) {
                    strComCondition += ",'" + this.arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " And (ClassCode = '12' or ClassCode = '13' or ClassCode = '14') ";
            // A claim is open at EndDate when it is registered by then and is either not closed or
            // closed after EndDate.
            String strSQL = "  (EndcaseDate is null OR EndCaseDate > '" + EndDate + "') AND ClaimDate <= '" + EndDate + "'" +
                    strComCondition +
                    classCodeWherePart +
                    " ORDER BY ClaimNo";
            System.out.println("未决件数=======" + strSQL);
            blPrpLclaim.query(strSQL, 0);
            System.out.println("未决件数=======" + blPrpLclaim.getSize());
            // Every open claim adds one case under "wjjs" with kind "1". A claim whose serial
            // lookup finds nothing is skipped and not counted.
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                strClassCode = prpLclaimSchema.getClassCode();
                strRiskCode = prpLclaimSchema.getRiskCode();
                statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "wjjs");
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }
                blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
            }
        }
        catch (Exception e) {
            // A caught exception returns 0, and Generate then stops before GenerateEndCase. Counts
            // already added stay in the report.
            intResult = 0;
        }


        return intResult;
    }

    /*******************************************************************************
     * <P>Description:生成已结案件数</p>
     *****************************************************************************
     */
    public int GenerateEndCase() throws Exception {
        /** 定义变量 开始 */
        int intResult = 1;
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strCaseType = "";
        String strCancelDate = "";
        Date datetemp = new Date();
        // getYear() here does not have 1900 added. strFristDate is not read afterwards.
        String strFristDate = Integer.toString(datetemp.getYear() - 1) + "-01-01";
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        PubTools pubTools = new PubTools();
        /** 定义变量 结束 */

        BLStatSerial blStatSerial = new BLStatSerial();
        // statSerialNoSchema starts as null and gets a new instance for each row before the
        // case-type test.
        StatSerialNoSchema statSerialNoSchema = null;
        BLStatCreate blStatCreate = new BLStatCreate();
        try {
            String strComCondition = "";
            if (!this.ComCode.equals("00000000")) {
                strComCondition = " AND ComCode IN('" + ComCode + "'";
                for (int j = 0; j < this.arrComCode.length; j++) {
                    strComCondition += ",'" + this.arrComCode[j] + "'";
                }
                strComCondition += ") ";
            }
            String classCodeWherePart = " And (ClassCode = '12' or ClassCode = '13' or ClassCode = '14') ";
            // Claims closed between StartDate and EndDate are listed in claim and risk order.
            // Unlike the other claim steps, this one uses the report's start date, not the start
            // of the year.
            String strSQL = " EndcaseDate BETWEEN '" + StartDate + "' AND '" + EndDate + "'" +
                    strComCondition +
                    classCodeWherePart +
                    "ORDER BY ClaimNo,RiskCode";
            System.out.println("strSQLClaim===" + strSQL);
            blPrpLclaim.query(strSQL, 0);
            System.out.println("YB07获取到已结赔案件数信息记录条数:" + blPrpLclaim.getSize());

            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                if (strClaimNo.length() == 0 || strClaimNo == null) {
                    continue;
                } else {
                    strClassCode = prpLclaimSchema.getClassCode();
                    strRiskCode = prpLclaimSchema.getRiskCode();
                    strCurrency = prpLclaimSchema.getCurrency();
                    strCaseType = prpLclaimSchema.getCaseType();
                    strCancelDate = prpLclaimSchema.getCancelDate();
                    statSerialNoSchema = new StatSerialNoSchema();
                    // Only case types 0, 1 and 2 are counted as closed cases. A null CaseType
                    // throws, and the method then returns 0.
                    if (strCaseType.equals("2") || strCaseType.equals("1") || strCaseType.equals("0")) {
                        // Each counted closure adds one case under "yjjs" with kind "1". Other
                        // case types are read but add nothing.
                        statSerialNoSchema = blStatSerial.getSerialNoForYB07(strClassCode, strRiskCode, "yjjs");
                        if (statSerialNoSchema.getNum() == 0) {
                            continue;
                        }
                        blStatCreate.reportDataSum("1", statSerialNoSchema, 1, blPrpZreportNew);
                    }
                }
            }
        }
        catch (Exception e) {
            intResult = 0;
        }
        return intResult;
    }

    /** Function区 结束 */
    public static void main(String[] args) {
    }

    /** 调用sql区 开始 */
    private static String quoteLiteral(String value) {
        // Single quotes are doubled so the value can sit inside a SQL string literal. null passes
        // through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * dbpool is closed in each catch and again in finally, so close is called twice on every path.
     */
    private BLPrpCmain calAmout(String iStrSQL) throws Exception, SQLException {
        // Each call opens a pool from the DDCCDATASOURCE setting and passes it to the two-argument
        // overload, which does the reading. The pool is closed before the result or the exception
        // leaves this method.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        try {
            blPrpCmain = this.calAmout(iStrSQL, dbpool);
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
     * Runs iStrSQL on the caller's open pool and maps each row to a PrpCmainSchema, with every
     * field stored as text. The caller owns the pool and closes it. The SQL must supply the
     * columns riskcode, classcode, currency, amount, startdate and flag.
     */
    private BLPrpCmain calAmout(String iStrSQL, DbPool dbpool) throws SQLException, Exception {
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        PrpCmainSchema prpCmainSchema = null;
        System.out.println("**************YB07***************************");
        System.out.println(iStrSQL);
        System.out.println("***************YB07**************************");
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCmainSchema = new PrpCmainSchema();
            // "" + getString makes a SQL null into the text "null", not an empty string.
            prpCmainSchema.setRiskCode("" + resultSet.getString("riskcode"));
            prpCmainSchema.setClassCode("" + resultSet.getString("classcode"));
            prpCmainSchema.setCurrency("" + resultSet.getString("currency"));
            // getDouble gives 0 for a SQL null, so SumAmount holds "0.0" rather than "null". The
            // callers still pass it through chgStrZero before parsing.
            prpCmainSchema.setSumAmount("" + resultSet.getDouble("amount"));
            // "" + getDate gives java.sql.Date's yyyy-mm-dd text, or "null". The exchange-rate
            // lookups and date math downstream read that text.
            prpCmainSchema.setStartDate("" + resultSet.getDate("startdate"));
            prpCmainSchema.setFlag("" + resultSet.getString("flag"));
            blPrpCmain.setArr(prpCmainSchema);
        }
        return blPrpCmain;
    }

    //统计数据保存
    public int GenerateTotal(int j, String iComCode, String iYearMonth) throws SQLException, Exception {
        // j is the first row of the column being totalled, and its rows repeat every 24.
        int i = 0, intResult = 1;
        String strWherePart = "";
        String strReportCode = "YB07";
        double dbCount = 0.0, dbCount1 = 0.0;
        long payfee = 0, payfee1 = 0;
        String strPayFee = "";
        PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();
        try {
            // GeneratePreYearMonth gives the year-month before iYearMonth. That is the key under
            // which last month's YB07 rows are stored.
            String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);
            BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
            // Last month's YB07 rows for the same organisation are loaded in rowno, colno order.
            // Rows are then matched to this report by position, so both must have the same layout.
            strWherePart = "reportcode =" + "'" + strReportCode + "'" + " AND comcode=" + "'" + quoteLiteral(iComCode) + "'" + " AND yearmonth=" + "'" + quoteLiteral(strPreYearMonth) + "'" + " order by rowno,colno ";
            // Last month's report needs at least as many rows as this one, so that each getArr(i)
            // below finds a row. Each call to GenerateTotal runs this query again.
            blPrpZreportNew1.query(strWherePart, 1000);
            // With no rows for last month, this month's PayFee values stay as they are.
            if (blPrpZreportNew1.getSize() != 0) {
                // i starts at the column offset j and moves one block at a time. For j = 1 it
                // visits 1, 25, 49 and so on, while i stays below this report's size.
                for (i = j; i < blPrpZreportNew.getSize(); i = i + 24) {
                    prpZreportSchema = new PrpZreportNewSchema();
                    prpZreportSchema1 = new PrpZreportNewSchema();
                    prpZreportSchema = blPrpZreportNew.getArr(i - 1);
                    // The current report is read at i-1 and last month's at i. Example for j = 1:
                    // current rows 0, 24, 48 pair with last month's rows 1, 25, 49, and the sum
                    // goes into current rows 1, 25, 49.
                    prpZreportSchema1 = blPrpZreportNew1.getArr(i);
                    // Both PayFee texts are parsed as doubles, so a blank or non-numeric PayFee
                    // throws, and the catch returns 0.
                    dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
                    dbCount = Double.parseDouble(prpZreportSchema.getPayFee());
                    // For these columns the total starts from row i itself, not row i-1, and last
                    // month's value is added to it.
                    if (j == 4 || j == 7 || j == 10 || j == 13 || j == 18) {
                        PrpZreportNewSchema prpZreportSchemaWB = new PrpZreportNewSchema();
                        prpZreportSchemaWB = blPrpZreportNew.getArr(i);
                        // Example for j = 4: this month's row 4 holds 100 and last month's row 4
                        // holds 250, so row 4 becomes 350.
                        dbCount = Double.parseDouble(prpZreportSchemaWB.getPayFee()) + Double.parseDouble(prpZreportSchema1.getPayFee());
                    } else {
                        dbCount = dbCount + dbCount1;
                    }
                    // The sum is written back as Java's double text, for example "350.0". Later
                    // columns read these values as they are.
                    strPayFee = dbCount + "";
                    blPrpZreportNew.getArr(i).setPayFee(strPayFee);
                }
            }
        } catch (SQLException se) { // SQL执行失败
            // Either catch prints the trace and returns 0, which stops GenerateTotalUsual at this
            // column. Columns already totalled keep their new PayFee.
            se.printStackTrace();
            intResult = 0;
        } catch (Exception e) { // 其它异常
            e.printStackTrace();
            intResult = 0;
        }
        return intResult;
    }

    /**
     * Runs GenerateTotal once for each listed column offset, with the same organisation and month,
     * so last month's report is queried again for each column.
     */
    public int GenerateTotalUsual(String iComCode, String iYearMonth) throws SQLException, Exception {
        int intResult = 1;
        // These are the column offsets, within each 24-row block, that get a running total. They
        // are handled in this order, and processing stops at the first result that is not
        // positive.
        int[] arrcol = {1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 17, 18};
        for (int i = 0; i < arrcol.length; i++) {
            intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
            if (intResult <= 0) {
                return intResult;
            }
        }
        return intResult;
    }

    /**
     * Uses the same open, delegate and close pattern as calAmout, with a pool from the
     * DDCCDATASOURCE setting.
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL) throws Exception, SQLException {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        try {
            blPrpCitemKind = this.calCitemKind(iStrSQL, dbpool);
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
     * Maps each row to a PrpCitemKindSchema, with every field stored as text. The SQL must name
     * riskcode, kindcode, currency, amount, premium, startdate, enddate, flag, classcode and
     * CalculateFlag. Both GenerateCB queries select all of these.
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool) throws SQLException, Exception {
        System.out.println("**************YB07***************************");
        System.out.println(iStrSQL);
        System.out.println("***************YB07**************************");
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setRiskCode("" + resultSet.getString("riskcode"));
            prpCitemKindSchema.setKindCode("" + resultSet.getString("kindcode"));
            prpCitemKindSchema.setCurrency("" + resultSet.getString("currency"));
            // Amount and premium are read with getDouble, so a null sum is stored as "0.0" and
            // later parses as zero.
            prpCitemKindSchema.setAmount("" + resultSet.getDouble("amount"));
            prpCitemKindSchema.setPremium("" + resultSet.getDouble("premium"));
            // The dates are stored as java.sql.Date text. GenerateCB turns that text back into
            // dates for the window and also passes it as the exchange-rate date.
            prpCitemKindSchema.setStartDate("" + resultSet.getDate("startdate"));
            prpCitemKindSchema.setEndDate("" + resultSet.getDate("enddate"));

            prpCitemKindSchema.setFlag("" + resultSet.getString("flag"));
            prpCitemKindSchema.setClassCode("" + resultSet.getString("classcode"));
            // CalculateFlag is stored in AmountFlag. GenerateCB reads it there to decide whether
            // to report the insured amount.
            prpCitemKindSchema.setAmountFlag("" + resultSet.getString("CalculateFlag"));

            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }

    /**
     * Uses the same open, delegate and close pattern as calAmout and calCitemKind. It serves only
     * the policy count query in GenerateCB.
     */
    private BLPrpCitemKind calCount(String iStrSQL) throws Exception, SQLException {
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
        } finally {
            dbpool.close();
        }
    }

    /**
     * Reads riskcode, count and classcode from each row. The schema's other fields are left as a
     * new PrpCitemKindSchema sets them.
     */
    private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool) throws SQLException, Exception {
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setRiskCode("" + resultSet.getString("riskcode"));
            // getInt turns a null count into 0. The value is stored as text in Quantity, and
            // GenerateCB parses it back.
            prpCitemKindSchema.setQuantity("" + resultSet.getInt("count"));
            prpCitemKindSchema.setClassCode("" + resultSet.getString("classcode"));

            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }

    /** 调用sql区 结束 */

}

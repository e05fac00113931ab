/*
 * Builds the YB17 foreign-currency statistics report by running SQL aggregations over policy,
 * endorsement, claim and payment tables and posting each figure into a shared BLPrpZreportNew
 * through BLStatSerial and BLStatCreate. Generate must be called first, because it stores the
 * escaped filter values and the subordinate company codes in fields that every Generate* method
 * reads when it builds its WHERE clause. Each step maps a class code, a risk code and a short item
 * key such as "qdbf" or "wbqdbf" to a serial entry, and hands the value to reportDataSum together
 * with the shared report. Most steps skip rows whose entry has num 0. Non-CNY amounts are
 * converted with PubTools.getExchangeRate to CNY, and in some steps also to USD for the separate
 * foreign-currency item. GenerateTotalUsual then adds the previous month's stored report into
 * selected columns; steps return 1 on success and 0 after a caught exception, and several return
 * -1 when their data set is empty.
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
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

/**
 * <p>FILE NAME: BLStatYB17.java</p>
 * <p>Description: 外币报表:YB17</p>
 * 统计报表模块
 */
public class BLStatYB17 {
    /**
     * Company filter, escaped by Generate; it is always the first entry of every ComCode IN (...)
     * list the steps build.
     */
    private String ComCode = "";
    /**
     * The window bounds are concatenated as quoted literals into BETWEEN ... AND ... clauses, so
     * both ends are inclusive.
     */
    private String StartDate = "";
    private String EndDate = "";
    /**
     * Class filter: the value "12" adds no class condition and any other value adds a ClassCode
     * equality test. GenerateTotal also appends it to the report code unless it is empty or "12".
     */
    private String ClassCode = "";
    /**
     * Business nature filter: "A" adds no condition and any other value adds a BusinessNature
     * equality test. GenerateTotal appends it to the report code unless it is empty or "A".
     */
    private String BusinessNature = "";
    /**
     * Subordinate company codes from BLStatCreate.getLowerComCode, escaped in place by Generate
     * and appended after ComCode in each IN list; every step reads its length.
     */
    private String[] arrComCode = null;

    //已经处理好的数据
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    public BLStatYB17() {
    }

    /**
     * Stores the inputs, then runs the steps in a fixed order and stops at the first one that
     * returns 0, returning that 0. A step returning -1 does not stop the run, and the final result
     * is whatever GenerateTotalUsual returns. GenerateNoPaid is not part of this sequence. The
     * report passed in replaces the field, so all postings land in the caller's object.
     */
    public int Generate(String iComCode, String strClassCode,
                        String strBusinessNature, String iStartDate,
                        String iEndDate, BLPrpZreportNew iBLPrpZreportNew,
                        String iYearMonth) throws Exception {

        int intResult = 1;
        // Single quotes are doubled before storing because every step splices these values into
        // SQL inside quotes; for example a'b becomes a''b.
        ComCode = escapeSqlLiteral(iComCode);
        StartDate = escapeSqlLiteral(iStartDate);
        EndDate = escapeSqlLiteral(iEndDate);
        ClassCode = escapeSqlLiteral(strClassCode);
        BusinessNature = escapeSqlLiteral(strBusinessNature);
        blPrpZreportNew = iBLPrpZreportNew;
        BLStatCreate blStatCreate = new BLStatCreate();
        // getLowerComCode receives the raw, unescaped code; only the codes it returns are escaped,
        // in the loop below.
        arrComCode = blStatCreate.getLowerComCode(iComCode);
        // A null list is left null here. The steps then fail when they read its length: most catch
        // that and return 0, while GenerateRealPremium builds its list outside its try block, so
        // the exception reaches the caller.
        if (arrComCode != null) {
            for (int j = 0; j < arrComCode.length; j++) {
                arrComCode[j] = escapeSqlLiteral(arrComCode[j]);
            }
        }

        // 生成保险信息
        intResult = GenerateCB();
        // Only a 0 result aborts. The order matters because the final totals pass reads and
        // rewrites the report cells that the earlier steps filled.
        if (intResult == 0)
            return intResult;
        // 生成保单信息
        intResult = GenerateBD();
        if (intResult == 0)
            return intResult;
        // 已决赔款
        intResult = GeneratePaid();
        if (intResult == 0)
            return intResult;
        // 已决件数
        intResult = GenerateEndCase();
        if (intResult == 0)
            return intResult;
        // 立案信息
        intResult = GenerateClaim();
        // GenerateClaim returns 0 when no claim falls in the window, so an empty claim set also
        // stops the run here and skips real premium and the monthly totals.
        if (intResult == 0)
            return intResult;
        // 实收保费
        intResult = GenerateRealPremium();
        if (intResult == 0)
            return intResult;
        // 生成合计
        intResult = GenerateTotalUsual(iComCode, iYearMonth, strClassCode,
                                       strBusinessNature);
        // This can be -1 when no previous-month report is stored, because GenerateTotalUsual
        // passes that value straight back.
        return intResult;
    }

    /** 保险信息
     *
     * @throws Exception
     * @return int
     */
    public int GenerateCB() throws Exception {
        // Posts written premium from three queries: original policy items, endorsement changes,
        // and policy counts per class. For a non-CNY row the USD premium goes under "wbqdbf";
        // every row's CNY premium goes under "qdbf"; counts go under "cbsl". Any exception in
        // querying, parsing or posting sets the result to 0 and abandons the remaining sections.
        // Whatever was already posted stays in the report.
        int intResult = 1;

        // 1、查询符合条件的符合查询条件的数据
        BLPrpPitemKind blPrpPitemKind = null;
        BLPrpCitemKind blPrpCitemKind = null;

        // 查询时数据
        String strPolicyNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strKindCode = "";
        String strAmountFlag = "";

        double sumamount = 0.00; // 保额
        double sumpremium = 0.00; // 保费
        // The sums are per grouped row in the row's own currency; wbsumpremium holds the USD
        // figure of a non-CNY row.
        double wbsumpremium = 0.00; // 外币保费
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();

        // 初始化公用类（类似static）
        PubTools pubTools = new PubTools();
        // 生成序列号
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

        // 生成后数据
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            // Produces text such as " AND b.ComCode IN ('01','0101','0102') " when ComCode is 01
            // and the subordinate codes are 0101 and 0102.
            String strComCondition = " AND b.ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition = strComCondition + "," + "'" + arrComCode[j] +
                                  "'";
            }
            strComCondition = strComCondition + ") ";

            String strFlag = "";
            // Holds one class's policy count as a double so it can be passed to the same
            // reportDataSum call as the amounts.
            double dbcount = 0;

            //条件
            String classCodeWherePart = "";
            // Four-way choice of the class and business filter on table b. ClassCode "12" with
            // BusinessNature "A" adds nothing; otherwise each non-default value adds its own
            // equality test. For example, ClassCode "05" with BusinessNature "A" yields And
            // b.ClassCode = '05'.
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And b.ClassCode = '" + ClassCode +
                                     "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And b.BusinessNature = '" +
                                     BusinessNature
                                     + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And b.ClassCode = '" + ClassCode +
                                     "'"
                                     + " And b.BusinessNature = '" +
                                     BusinessNature + "' ";
            }
            /**
              * 结果为:险类，险种，险别，币别，保额，保费
              */
            String strSQL = "select b.classcode,a.riskcode,a.kindcode,a.currency ,d.CalculateFlag, "
                            +
                            " sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, " +
                            " sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium, " +
                            "b.startdate,b.enddate,'flag'  " +
                            "from prpcitemkindorigin a,prpcmainorigin b,prpccoins c ,prpdkind d  " +
                            "where a.policyno=b.policyno and b.policyno=c.policyno(+)  " +
                            "and a.riskcode = d.riskcode  " +
                            //保单有效
                            "and (b.UnderWriteEndDate BETWEEN '" + StartDate +
                            "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                            //保单生效
                            " b.StartDate BETWEEN '" + StartDate + "' AND '" +
                            EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                            //核保
                            " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                            " and (c.coinstype = '1' or c.coinstype is null) "
                            + strComCondition + classCodeWherePart +
                            "group by b.classcode,a.riskcode,a.kindcode,a.currency,d.CalculateFlag,b.startdate,b.enddate ";
            // Rows are also grouped by policy start and end date, so each row is converted at its
            // own start date below.
            blPrpCitemKind = new BLPrpCitemKind();
            blPrpCitemKind
                    = calCitemKind(strSQL);

            /*************** 保单信息 ****************/
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                sumamount = 0.00;
                sumpremium = 0.00;

                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                strClassCode = prpCitemKindSchema.getClassCode();
                strRiskCode = prpCitemKindSchema.getRiskCode();
                strCurrency = prpCitemKindSchema.getCurrency();
                // The sums come from getDouble in calCitemKind, so a NULL aggregate arrives here
                // as "0.0" and parses without error.
                sumamount = Double.parseDouble(prpCitemKindSchema.getAmount());
                sumpremium
                        = Double.parseDouble(prpCitemKindSchema.getPremium());

                // A currency read as NULL becomes the text "null" through StringBuilder.append in
                // calCitemKind, so it takes this foreign branch. The USD figure is computed before
                // premium is overwritten with the CNY figure. Example: premium 100 at a USD rate
                // of 0.5 and a CNY rate of 3.5 gives 50 and 350.
                if (!strCurrency.equals("CNY")) {
                    // 外币汇率转换
                    wbsumpremium =
                            sumpremium * pubTools.getExchangeRate(strCurrency,
                            "USD",
                            prpCitemKindSchema.getStartDate());
                    sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,
                            "CNY",
                            prpCitemKindSchema.getStartDate());

                    // 根据险种序列化对应的险类
                    statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                            strClassCode, strRiskCode, "wbqdbf");
                    // When "wbqdbf" has no entry, this continue also skips the "qdbf" posting
                    // below, so the row's CNY premium is not posted either.
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium,
                                               blPrpZreportNew);
                }

                // 根据险种序列化对应的险类
                statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                        strClassCode, strRiskCode, "qdbf");
                // CNY rows, and foreign rows that passed the block above, arrive here with their
                // CNY premium.
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                           blPrpZreportNew);
            }

            /*************** 保单批改信息 ****************/
            //条件
            classCodeWherePart = "";
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And c.ClassCode = '" + ClassCode +
                                     "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And c.BusinessNature = '" +
                                     BusinessNature
                                     + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And c.ClassCode = '" + ClassCode +
                                     "'"
                                     + " And c.BusinessNature = '" +
                                     BusinessNature + "'";
            }

            /**结果为:险类，险种，险别，币别，变化保额，变化保费*/
            strSQL = "select c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag , "
                     + " sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                     +
                     " sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium, "
                     +
                     " b.endordate as startdate,c.enddate,a.flag  " +
                     "from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpdkind e   " +
                     "where a.endorseno=b.endorseno and b.endorseno=c.endorseno and c.policyno=d.policyno(+)  " +
                     "and a.riskcode = e.riskcode  " +
                     "and (b.UnderWriteEndDate BETWEEN '" + StartDate +
                     "' AND '" + EndDate + "' AND b.UnderWriteEndDate >= b.ValidDate OR " +
                     //批改生效
                     " b.ValidDate BETWEEN '" + StartDate + "' AND '" +
                     EndDate + "' AND b.ValidDate >= b.UnderWriteEndDate)  " +
                     //核保
                     " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) != 'N' " +
                     " and (d.coinstype = '1' or d.coinstype is null) "
                     + strComCondition + classCodeWherePart +
                     "group by c.classcode,a.riskcode,a.kindcode,a.currency,e.CalculateFlag,b.endordate,c.enddate,a.flag";

            blPrpCitemKind = new BLPrpCitemKind();
            blPrpCitemKind
                    = calCitemKind(strSQL);
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = blPrpCitemKind.getArr(i);

                strRiskCode = prpCitemKindSchema.getRiskCode();
                strCurrency = prpCitemKindSchema.getCurrency();
                strClassCode = prpCitemKindSchema.getClassCode();
                strKindCode = prpCitemKindSchema.getKindCode();
                strFlag = prpCitemKindSchema.getFlag();
                strAmountFlag = prpCitemKindSchema.getAmountFlag();
                sumamount = Double.parseDouble(ChgData
                        .chgStrZero(prpCitemKindSchema.getAmount()));
                sumpremium = Double.parseDouble(ChgData
                        .chgStrZero(prpCitemKindSchema.getPremium()));

                if (!strCurrency.equals("CNY")) {
                    // 外币汇率转换
                    wbsumpremium =
                            sumpremium * pubTools.getExchangeRate(strCurrency,
                            "USD",
                            prpCitemKindSchema.getStartDate());
                    sumpremium = sumpremium * pubTools.getExchangeRate(strCurrency,
                            "CNY",
                            prpCitemKindSchema.getStartDate());
                    // Same pairing as for policies: a missing "wbqdbf" entry also skips the row's
                    // "qdbf" posting.
                    statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                            strClassCode, strRiskCode, "wbqdbf");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpremium,
                                               blPrpZreportNew);
                }

                // 根据批单序列化对应的险类
                statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                        strClassCode, strRiskCode, "qdbf");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                           blPrpZreportNew);
            }

            // 件数
            //条件
            classCodeWherePart = "";
            // The count query reads prpcmain as b, so the filter again uses b. prefixes.
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And b.ClassCode = '" + ClassCode +
                                     "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And b.BusinessNature = '" +
                                     BusinessNature
                                     + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And b.ClassCode = '" + ClassCode +
                                     "'"
                                     + " And b.BusinessNature = '" +
                                     BusinessNature + "'";
            }
            // Counts policies per class for which the later of UnderWriteEndDate and StartDate is
            // in the window. Policies with '1' at OthFlag position 3 or 4, or 'N' at position 8,
            // are left out. No risk or currency is involved, so the serial lookup below passes an
            // empty risk code.
            strSQL
                    =
                    "select b.classcode, count(*) as count   from prpcmain b where   " +
                    "(b.UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" +
                    EndDate + "' AND b.UnderWriteEndDate >= b.StartDate OR " +
                    " b.StartDate BETWEEN '" + StartDate + "' AND '" +
                    EndDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
                    " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' " +
                    " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
                    + strComCondition + classCodeWherePart + "group by b.classcode ";
            System.out.println("strCount-=======" + strSQL);

            blPrpCitemKind = new BLPrpCitemKind();
            blPrpCitemKind = calCount(strSQL);

            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                strClassCode = blPrpCitemKind.getArr(i).getClassCode();
                // The quantity text comes from getInt in calCount, so it is always an integer
                // string that parseInt accepts; the int is widened to double.
                dbcount = Integer.parseInt(blPrpCitemKind.getArr(i)
                                           .getQuantity());
                // 根据险种序列化对应的险类
                statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                        strClassCode, "", "cbsl");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, dbcount,
                                           blPrpZreportNew);
            }

        } catch (Exception e) {
            intResult = 0;
            return intResult;
        }

        return intResult;
    }

    /** 保单信息   prpcmainorigin
     *
     * @throws Exception
     * @return int
     */
    public int GenerateBD() throws Exception {
        // Posts policy-level premium from PrpCmainOrigin rows chosen by the later-date window
        // rule; unlike GenerateCB, this condition has no UnderWriteFlag test. Every row's CNY
        // premium goes under "bdbf". A non-CNY row first posts that same CNY premium under
        // "wbbdbf", and a missing "wbbdbf" entry skips both postings for that row.
        int intResult = 1;

        // 1、查询符合条件的符合查询条件的数据
        BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
        // 查询时数据
        String strPolicyNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";

        double sumamount = 0.00; // 保额
        double sumpremium = 0.00; // 保费
        PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();

        // 初始化公用类（类似static）
        PubTools pubTools = new PubTools();
        // 生成序列号
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();

        // 生成后数据
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            // Column names are unqualified because this string is only a condition handed to
            // BLPrpCmainOrigin.query.
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition = strComCondition + "," + "'" + arrComCode[j] +
                                  "'";
            }
            strComCondition = strComCondition + ") ";

            //条件
            String classCodeWherePart = "";
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode +
                                     "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And BusinessNature = '" +
                                     BusinessNature
                                     + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode +
                                     "'"
                                     + " And BusinessNature = '" +
                                     BusinessNature + "'";
            }

            //保单有效
            String strSQL =
                    " (UnderWriteEndDate BETWEEN '" + StartDate + "' AND '" +
                    EndDate + "' AND UnderWriteEndDate >= StartDate OR " +
                    //保单生效
                    " StartDate BETWEEN '" + StartDate + "' AND '" + EndDate +
                    "' AND StartDate >= UnderWriteEndDate) "
                    +
                    " AND SUBSTR(PrpCmainOrigin.OthFlag,8,1)<>'N' "
                    + strComCondition + classCodeWherePart
                    + "ORDER BY PolicyNo,RiskCode";
            System.out.println("strSQL===" + strSQL);

            // Each returned row carries its own currency and start date, which drive the
            // conversion below.
            blPrpCmainOrigin.query(strSQL, 0);

            /********************保单***********************/
            for (int i = 0; i < blPrpCmainOrigin.getSize(); i++) {
                sumamount = 0.00;
                sumpremium = 0.00;

                prpCmainOriginSchema = blPrpCmainOrigin.getArr(i);
                strPolicyNo = prpCmainOriginSchema.getPolicyNo();
                // Rows with an empty policy number are skipped before any parsing.
                if (strPolicyNo.length() == 0 || strPolicyNo == null) {
                    continue;
                }
                strClassCode = prpCmainOriginSchema.getClassCode();
                strRiskCode = prpCmainOriginSchema.getRiskCode();
                strCurrency = prpCmainOriginSchema.getCurrency();
                sumamount = Double.parseDouble(prpCmainOriginSchema
                                               .getSumAmount());
                sumpremium = Double.parseDouble(prpCmainOriginSchema
                        .getSumPremium());

                // Both sum amount and premium are converted at the policy start date, but only the
                // premium is posted.
                if (!strCurrency.equals("CNY")) {
                    // 外币汇率转换
                    sumamount = sumamount *
                                pubTools.getExchangeRate(strCurrency,
                            "CNY",
                            prpCmainOriginSchema.getStartDate());
                    sumpremium = sumpremium *
                                 pubTools.getExchangeRate(strCurrency,
                            "CNY",
                            prpCmainOriginSchema.getStartDate());
                    // 根据序列化号对应的险类
                    statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                            strClassCode, strRiskCode, "wbbdbf");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumpremium,
                                               blPrpZreportNew);
                }

                // 根据险种序列化对应的险类
                statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                        strClassCode, strRiskCode, "bdbf");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                           blPrpZreportNew);
            }

        } catch (Exception e) {
            intResult = 0;
            return intResult;
        }

        return intResult;
    }

    /** 立案信息 PrpLclaim
     *
     * @throws Exception
     * @return int
     */
    public int GenerateClaim() throws Exception {
        // Counts and sums claims whose ClaimDate lies in the window. For each claim, 1 goes under
        // "lajs" and the SumClaim amount in CNY goes under "laje". A non-CNY claim also posts the
        // same CNY amount under "wblaje". Unlike the other steps, it returns 0 when no claim
        // matches, which Generate treats as failure.
        int intResult = 1;

        // 1、查询符合条件的符合查询条件的数据
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        // 查询时数据
        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";

        double sumClaim = 0.00; // 立案金额
        double sumpremium = 0.00; // 保费
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

        // 初始化公用类（类似static）
        PubTools pubTools = new PubTools();
        // 生成序列号
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        // 生成后数据
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition = strComCondition + "," + "'" + arrComCode[j] +
                                  "'";
            }
            strComCondition = strComCondition + ") ";

            //条件
            String classCodeWherePart = "";
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode +
                                     "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And BusinessNature = '" +
                                     BusinessNature
                                     + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode +
                                     "'"
                                     + " And BusinessNature = '" +
                                     BusinessNature + "'";
            }

            // Condition fragment only: ClaimDate BETWEEN makes both window ends inclusive, and
            // results are ordered by claim and then by risk.
            String strSQL = " ClaimDate BETWEEN '" + StartDate + "' AND '" +
                            EndDate + "'"
                            + strComCondition + classCodeWherePart +
                            " ORDER BY ClaimNo,RiskCode";
            System.out.println("strSQL===" + strSQL);

            // 查询是否存在
            blPrpLclaim.query(strSQL, 0);
            if (blPrpLclaim.getSize() == 0) {
                intResult = 0;
                System.out.println("没有获取到立案信息！");
                return intResult;
            } else {
                System.out.println("YB17获取到立案信息记录条数:" +
                                   blPrpLclaim.getSize());
            }

            /********************立案***********************/
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                sumClaim = 0.00;
                sumpremium = 0.00;

                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                if (strClaimNo.length() == 0 || strClaimNo == null) {
                    continue;
                }
                strClassCode = prpLclaimSchema.getClassCode();
                strRiskCode = prpLclaimSchema.getRiskCode();
                strCurrency = prpLclaimSchema.getCurrency();

                /** 立案件数 */
                // 根据险种序列化对应的险类
                statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                        strClassCode, strRiskCode, "lajs");
                // A claim whose "lajs" entry is missing is skipped entirely, including both amount
                // postings.
                if (statSerialNoSchema.getNum() == 0) {
                    continue;
                }

                blStatCreate.reportDataSum("1", statSerialNoSchema, 1,
                                           blPrpZreportNew);

                /** 立案金额 */
                sumClaim = Double.parseDouble(prpLclaimSchema.getSumClaim());
                // The claim's StartDate is used as the exchange-rate date.
                if (!strCurrency.equals("CNY")) {
                    // 外币汇率转换
                    sumClaim = sumClaim *
                               pubTools.getExchangeRate(strCurrency, "CNY",
                            prpLclaimSchema.getStartDate());

                    // 生成序列号
                    statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                            strClassCode, strRiskCode, "wblaje");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumClaim,
                                               blPrpZreportNew);
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                        strClassCode, strRiskCode, "laje");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumClaim,
                                           blPrpZreportNew);
            }

        } catch (Exception e) {
            intResult = 0;
            return intResult;
        }

        return intResult;
    }

    /**
     * 按实收保费表关联保单表统计实收保费
     * @return int
     * @throws Exception
     */
    public int GenerateRealPremium() throws Exception {
        // Sums collected premium (RealPayFee) per class, risk, policy start date and payment
        // currency by joining PrpJpayRec to PrpCmain, reading rows directly through DbPool. Each
        // group's amount, converted to CNY at the policy start date when needed, goes under
        // "ssbf". A non-CNY group first posts the same CNY amount under "wbssbf". An empty result
        // returns -1, which Generate does not treat as failure.
        int intResult = 1;
        //1、查询符合条件的数据
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        //查询时数据
        PrpCmainSchema prpCmainSchema = null;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";

        double sumpremium = 0.00; //实收保费

        //初始化公用类（类似static）
        PubTools pubTools = new PubTools();

        //生成序列号
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        //生成后数据
        BLStatCreate blStatCreate = new BLStatCreate();

        // This list is built before the try block, so an exception here propagates to the caller
        // instead of becoming a 0 result.
        String strComCondition = " AND B.ComCode IN ('" + ComCode + "'";
        for (int j = 0; j < arrComCode.length; j++) {
            strComCondition = strComCondition + "," + "'" + arrComCode[j] +
                              "'";
        }
        strComCondition = strComCondition + ") ";

        //条件
        String classCodeWherePart = "";
        if (ClassCode.equals("12") && BusinessNature.equals("A")) {
            classCodeWherePart = "";
        } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
            classCodeWherePart = " And B.ClassCode = '" + ClassCode +
                                 "' ";
        } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
            classCodeWherePart = " And B.BusinessNature = '" +
                                 BusinessNature
                                 + "' ";
        } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
            classCodeWherePart = " And B.ClassCode = '" + ClassCode +
                                 "'"
                                 + " And B.BusinessNature = '" + BusinessNature +
                                 "' ";
        }

        /**按照实收保费表关联保单表*/
        String strSQL =
                "SELECT B.ClassCode,B.RiskCode,B.StartDate,A.Currency2 as Currency,SUM(A.RealPayFee) AS sumpremium " +
                "FROM PrpJpayRec A,PrpCmain B WHERE " +
                "A.PolicyNo=B.PolicyNo AND " +
                "B.UnderWriteFlag IN ('1','3') AND " +
                "(B.UnderwriteEndDate>=B.StartDate AND B.UnderWriteEndDate BETWEEN '" +
                StartDate + "' AND '" + EndDate + "'" +
                " OR B.UnderWriteEndDate<B.StartDate AND B.StartDate BETWEEN '" +
                StartDate + "' AND '" + EndDate + "')"
                + strComCondition + classCodeWherePart +
                " GROUP BY B.ClassCode,B.RiskCode,B.StartDate,A.Currency2";

        System.out.println("strSQL===" + strSQL);
        // The pool is opened on the DDCCDATASOURCE configuration value and closed in the finally
        // block on every outcome, including the -1 return.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // 查询
            ResultSet rs = dbpool.query(strSQL);
            // Each result row becomes one PrpCmainSchema in blPrpCmain; the posting loop below
            // works only on that in-memory list.
            while (rs.next()) {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema.setClassCode(rs.getString("ClassCode"));
                prpCmainSchema.setRiskCode(rs.getString("RiskCode"));
                prpCmainSchema.setStartDate(rs.getString("StartDate"));
                prpCmainSchema.setCurrency(rs.getString("Currency"));
                // getDouble turns a NULL sum into 0; the text form, for example "1500.5", is
                // parsed back to a double in the loop below.
                prpCmainSchema.setSumPremium(rs.getDouble("sumpremium") + "");
                blPrpCmain.setArr(prpCmainSchema);
            }
            // The result set is closed before posting, while the pool stays open until the finally
            // block.
            rs.close();

            // 查询是否存在
            if (blPrpCmain.getSize() == 0) {
                intResult = -1;
                System.out.println("没有获取到实收保费信息！");
                return intResult;
            } else {
                System.out.println("YB17获取到实收保费记录条数:" +
                                   blPrpCmain.getSize());
            }

            /********************结果处理***********************/
            for (int i = 0; i < blPrpCmain.getSize(); i++) {
                sumpremium = 0.00;
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(i);

                strClassCode = prpCmainSchema.getClassCode();
                strRiskCode = prpCmainSchema.getRiskCode();
                strCurrency = prpCmainSchema.getCurrency();
                sumpremium = Double.parseDouble(prpCmainSchema
                                                .getSumPremium());

                if (!strCurrency.equals("CNY")) {
                    // 外币汇率转换
                    sumpremium =
                            sumpremium * pubTools.getExchangeRate(strCurrency,
                            "CNY",
                            prpCmainSchema.getStartDate());

                    // 生成序列号
                    statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                            strClassCode, strRiskCode, "wbssbf");
                    if (statSerialNoSchema.getNum() == 0)
                        continue;
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               sumpremium,
                                               blPrpZreportNew);
                }

                statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                        strClassCode, strRiskCode, "ssbf");
                // A missing "ssbf" entry skips only this group.
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpremium,
                                           blPrpZreportNew);
            }

        } catch (Exception e) {
            intResult = 0;
            return intResult;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    /** 已决赔款 PrpLclaim
     *
     * @throws Exception
     * @return int
     */
    public int GeneratePaid() throws Exception {
        // Posts settled claim payments: claims with EndCaseDate in the window and CaseType '2'.
        // SumPaid is converted at the case end date into a USD figure under "wbyjje" and a CNY
        // figure under "yjje". The serial num is not checked here, so every row is handed to
        // reportDataSum whatever the lookup returned. The catch sets 0 without returning early,
        // which has the same effect because it is the last statement before the return.
        int intResult = 1;
        //1、查询符合条件的符合查询条件的数据
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        //查询时数据
        String strCompensateNo = "";
        String strClaimNo = "";
        String strPolicyNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        double sumpaid = 0.00; //已赔款
        double wbsumpaid = 0.00;
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

        //初始化公用类（类似static）
        PubTools pubTools = new PubTools();
        //生成序列号
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        //生成后数据
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition = strComCondition + "," + "'" + arrComCode[j] +
                                  "'";
            }
            strComCondition = strComCondition + ") ";

            //条件
            String classCodeWherePart = "";
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode +
                                     "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And BusinessNature = '" +
                                     BusinessNature
                                     + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode +
                                     "'"
                                     + " And BusinessNature = '" +
                                     BusinessNature + "' ";
            }

            /**查询结案日期在统计区间内、案件类型为'2'的立案信息*/
            String strSQL = "  EndCaseDate BETWEEN '" + StartDate + "' AND '" +
                            EndDate + "'  "
                            + " And CaseType = '2' "
                            + strComCondition + classCodeWherePart
                            + " ORDER BY ClaimNo";

            blPrpLclaim.query(strSQL, 0);

            /********************立案***********************/
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                sumpaid = 0.00;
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

                /* 记录相关已赔款信息 */
                sumpaid = Double.parseDouble(prpLclaimSchema.getSumPaid());

                // The rate date is EndCaseDate, not a start date as in the premium steps. The USD
                // value is taken before sumpaid is overwritten: 200 at 0.5 to USD and 3.5 to CNY
                // gives 100 and 700.
                if (!strCurrency.equals("CNY")) {
                    // 外币汇率转换
                    wbsumpaid =
                            sumpaid * pubTools.getExchangeRate(strCurrency, "USD",
                            prpLclaimSchema.getEndCaseDate());
                    sumpaid = sumpaid *
                              pubTools.getExchangeRate(strCurrency, "CNY",
                            prpLclaimSchema.getEndCaseDate());

                    // 生成序列号
                    statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                            strClassCode, strRiskCode, "wbyjje");
                    blStatCreate.reportDataSum("1", statSerialNoSchema,
                                               wbsumpaid, blPrpZreportNew);
                }
                // 生成序列号
                statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                        strClassCode, strRiskCode, "yjje");
                // A CNY row posts only here, while a non-CNY row posts twice: once in USD above
                // and once in CNY here.
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid,
                                           blPrpZreportNew);
            }

        } catch (Exception e) {
            intResult = 0;
        }

        return intResult;
    }

    /** 已决件数 PrpLclaim
     *
     * @throws Exception
     * @return int
     */
    public int GenerateEndCase() throws Exception {
        // Counts claims closed within the window: each row with CaseType "0", "1" or "2" adds 1
        // under "yjjs" when that entry exists. An empty result sets -1, runs the loop zero times
        // and returns -1, which Generate lets pass.
        int intResult = 1;
        //1、查询符合条件的符合查询条件的数据
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        //查询时数据
        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strCaseType = "";
        String strCancelDate = "";

        Date datetemp = new Date();
        String strEndDate = Integer.toString(datetemp.getYear() - 1)
                            + "-01-01";

        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

        //初始化公用类（类似static）
        PubTools pubTools = new PubTools();

        //生成序列号
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = null;
        //生成后数据
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition = strComCondition + "," + "'" + arrComCode[j] +
                                  "'";
            }
            strComCondition = strComCondition + ") ";

            //条件
            String classCodeWherePart = "";
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode +
                                     "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And BusinessNature = '" +
                                     BusinessNature
                                     + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode +
                                     "'"
                                     + " And BusinessNature = '" +
                                     BusinessNature + "' ";
            }

            // There is no CaseType filter in the SQL; the loop below decides which case types
            // count.
            String strSQL = " EndcaseDate BETWEEN '" + StartDate + "' AND '" +
                            EndDate + "'"
                            + strComCondition + classCodeWherePart +
                            "ORDER BY ClaimNo,RiskCode";

            System.out.println("strSQLClaim===" + strSQL);

            // 查询是否存在
            blPrpLclaim.query(strSQL, 0);
            if (blPrpLclaim.getSize() == 0) {
                intResult = -1;
                System.out.println("没有获取到已结赔案数信息！");
            }
            System.out.println("YB17获取到已结赔案数信息记录条数:" +
                               blPrpLclaim.getSize());

            /********************已结赔案数***********************/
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

                /******************* 注销、拒赔、支付(已结) ***********************/
                statSerialNoSchema = new StatSerialNoSchema();
                // Other case types are read but not counted; a null CaseType throws here and the
                // catch turns the result into 0.
                if (strCaseType.equals("0") || strCaseType.equals("1") ||
                     strCaseType.equals("2")) {
                    // 生成序列号
                    statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                            strClassCode, strRiskCode, "yjjs");
                    if (statSerialNoSchema.getNum() != 0)
                        blStatCreate.reportDataSum("1", statSerialNoSchema, 1,
                                                   blPrpZreportNew);
                }
            }

        } catch (Exception e) {
            intResult = 0;
            return intResult;
        }
        return intResult;
    }

    /** 未决赔款 PrpLclaim
     *
     * @throws Exception
     * @return int
     */
    public int GenerateNoPaid() throws Exception {

        // Counts and sums claims still open at the window end: registered on or before EndDate,
        // with no EndcaseDate or one after EndDate. Each claim adds 1 under "wjjs", and its
        // SumClaim, converted to CNY at the claim's InputDate, goes under "wjje". Generate does
        // not call this method, so another caller must have run Generate first to set the filters
        // and the report.
        int intResult = 1;

        //1、查询符合条件的符合查询条件的数据
        BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();

        //查询时数据
        String strCompensateNo = "";
        String strClaimNo = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        double sumpaid = 0.00; //未决赔款
        PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();

        //初始化公用类（类似static）
        PubTools pubTools = new PubTools();

        //生成序列号
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
        //生成后数据
        BLStatCreate blStatCreate = new BLStatCreate();

        try {
            String strComCondition = " AND ComCode IN ('" + ComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCondition = strComCondition + "," + "'" + arrComCode[j] +
                                  "'";
            }
            strComCondition = strComCondition + ") ";

            //条件
            String classCodeWherePart = "";
            if (ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = "";
            } else if (!ClassCode.equals("12") && BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode +
                                     "' ";
            } else if (ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And BusinessNature = '" +
                                     BusinessNature
                                     + "' ";
            } else if (!ClassCode.equals("12") && !BusinessNature.equals("A")) {
                classCodeWherePart = " And ClassCode = '" + ClassCode +
                                     "'"
                                     + " And BusinessNature = '" +
                                     BusinessNature + "' ";
            }

            /**查询截止日期时尚未结案的立案信息*/
            String strSQL =
                    "  (EndcaseDate is null OR EndCaseDate > '" + EndDate +
                    "') " +
                    " AND ClaimDate <= '" + EndDate + "'"
                    + strComCondition +
                    classCodeWherePart
                    + " ORDER BY ClaimNo";
            blPrpLclaim.query(strSQL, 0);

            /********************未决赔款***********************/
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                sumpaid = 0.00;
                prpLclaimSchema = blPrpLclaim.getArr(i);
                strClaimNo = prpLclaimSchema.getClaimNo();
                strClassCode = prpLclaimSchema.getClassCode();
                strRiskCode = prpLclaimSchema.getRiskCode();
                if (strClaimNo.length() == 0 || strClaimNo == null) {
                    continue;
                }

                // 根据险种序列化对应的险类
                statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                        strClassCode, strRiskCode, "wjjs");
                // A missing "wjjs" entry also skips the amount posting for this claim.
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, 1,
                                           blPrpZreportNew);

                //币别字段值为空时赋值为人民币
                strCurrency = prpLclaimSchema.getCurrency();
                // A blank currency is treated as CNY and the amount is posted unconverted.
                if (strCurrency.trim().length() == 0 || strCurrency == null)
                    strCurrency = "CNY";

                sumpaid = Double.parseDouble(ChgData.chgStrZero(prpLclaimSchema
                        .getSumClaim()));
                if (!strCurrency.equals("CNY")) {
                    /** 外币汇率转换 */
                    sumpaid = sumpaid *
                              pubTools.getExchangeRate(strCurrency, "CNY", prpLclaimSchema.getInputDate());
                }

                // The amount is posted only when "wjje" has an entry; the count above has already
                // been posted either way.
                statSerialNoSchema = blStatSerial.getSerialNoForYB17(
                        strClassCode, strRiskCode, "wjje");
                if (statSerialNoSchema.getNum() == 0)
                    continue;
                blStatCreate.reportDataSum("1", statSerialNoSchema, sumpaid,
                                           blPrpZreportNew);
            }

        } catch (Exception e) {
            intResult = 0;
        }

        return intResult;

    }

    public static void main(String[] args) {
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal: a'b becomes
     * a''b. Null is returned as null and no other character is altered.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Opens a pool on the DDCCDATASOURCE configuration value, delegates to the two-argument
     * overload and returns its list. Close calls in the try, catch and finally blocks close the
     * pool on success and before any exception is rethrown.
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL) throws Exception,
            SQLException {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        try {
            blPrpCitemKind = calCitemKind(iStrSQL, dbpool);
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
        return blPrpCitemKind;
    }

    /**
     * Reads every row of the query into a new PrpCitemKindSchema, looking each column up by name.
     * Each value passes through StringBuilder.append, so a NULL string or date becomes the text
     * "null", while a NULL number becomes 0.0 through getDouble.
     */
    private BLPrpCitemKind calCitemKind(String iStrSQL, DbPool dbpool) throws
            SQLException, Exception {
        System.out.println("**************YB17***************************");
        System.out.println(iStrSQL);
        System.out.println("***************YB17**************************");
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setRiskCode(new StringBuilder().append(
                    resultSet.getString("riskcode")).toString());
            prpCitemKindSchema.setKindCode(new StringBuilder().append(
                    resultSet.getString("kindcode")).toString());
            prpCitemKindSchema.setCurrency(new StringBuilder().append(
                    resultSet.getString("currency")).toString());
            prpCitemKindSchema.setAmount(new StringBuilder().append(
                    resultSet.getDouble("amount")).toString());
            prpCitemKindSchema.setPremium(new StringBuilder().append(resultSet.
                    getDouble("premium")).toString());
            // java.sql.Date text has the yyyy-mm-dd form, and that text is what GenerateCB hands
            // to getExchangeRate as the rate date.
            prpCitemKindSchema.setStartDate(new StringBuilder().append(
                    resultSet.getDate("startdate")).toString());
            prpCitemKindSchema.setEndDate(new StringBuilder().append(resultSet.
                    getDate("enddate"))
                                     .
                                     toString());
            prpCitemKindSchema.setFlag(new StringBuilder().append(resultSet.
                                                                  getString(
                    "flag")).
                                       toString());
            prpCitemKindSchema.setClassCode(new StringBuilder().append(
                    resultSet.getString("classcode")).toString());
            // The kind table's CalculateFlag is kept in the schema's AmountFlag.
            prpCitemKindSchema.setAmountFlag(new StringBuilder().append(
                    resultSet.getString("CalculateFlag")).
                                             toString());
            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }

    /**
     * 按险类统计件数
     * @param iStrSQL String
     * @throws Exception
     * @return BLPrpCitemKind
     */
    private BLPrpCitemKind calCount(String iStrSQL) throws Exception,
            SQLException {
        // Same pool handling as calCitemKind, used for the per-class count query.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        try {
            blPrpCitemKind = calCount(iStrSQL, dbpool);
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
        return blPrpCitemKind;
    }

    /**
     * Reads only count and classcode; count comes through getInt, so a NULL reads as 0.
     */
    private BLPrpCitemKind calCount(String iStrSQL, DbPool dbpool) throws
            SQLException, Exception {
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        ResultSet resultSet = dbpool.query(iStrSQL);
        while (resultSet.next()) {
            prpCitemKindSchema = new PrpCitemKindSchema();
            prpCitemKindSchema.setQuantity(new StringBuilder().append(
                    resultSet.getInt("count")).toString());
            prpCitemKindSchema.setClassCode(new StringBuilder().append(
                    resultSet.getString("classcode")).toString());
            blPrpCitemKind.setArr(prpCitemKindSchema);
        }
        return blPrpCitemKind;
    }

    /**
     * 将本月报表中第 j 列起每隔24条的数据与上月报表数据累加
     * @param j                待累加的列<br>
     * @param iComCode                机构<br>
     * @param iYearMonth                统计月份，与其上一个月的数据累加<br>
     * @param strClassCode                险类<br>
     * @param strBusinessNature                业务性质<br>
     */
    public int GenerateTotal(int j, String iComCode, String iYearMonth,
                             String strClassCode,
                             String strBusinessNature) throws SQLException,
            Exception {
        // Adds the previous month's stored YB17 report into one column group of the current
        // report. Starting at index j and stepping by 24, each position i is set to the current
        // report's entry at i-1 plus the previous report's entry at i. When j is 23, the previous
        // report's entry at i+1 is used alone. With j = 3 and 48 current entries, i takes 3 and
        // 27, so entry 3 becomes current[2] + previous[3].
        int i = 0;
        int intResult = 1;
        String strWherePart = "";
        String strReportCode = "YB17";
        double dbCount = 0; //用于统计
        double dbCount1 = 0; //用于统计
        long payfee = 0;
        long payfee1 = 0;
        String strPayFee = "";
        PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
        PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
        PubTools pubTools = new PubTools();

        // Report code examples: ClassCode "05" with BusinessNature "B" gives "YB1705B"; "12" with
        // "A" gives plain "YB17".
        if (!ClassCode.equals("") && !ClassCode.equals("12")) { //用于转换险类和报表险类编码
            strReportCode = strReportCode + ClassCode;
        }
        if (!BusinessNature.equals("") && !BusinessNature.equals("A")) {
            strReportCode = strReportCode + BusinessNature;
        }

        try {
            // GeneratePreYearMonth yields the month before iYearMonth, which selects the stored
            // report to add.
            String strPreYearMonth = pubTools.GeneratePreYearMonth(iYearMonth);
            /** 上一个月的报表数据 */
            BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
            // ClassCode and BusinessNature are the fields escaped by Generate, so Generate must
            // have run. Rows are ordered by rowno and colno, which fixes the positions the index
            // arithmetic relies on. query receives 1000 as its second argument.
            strWherePart = "reportcode ='" + strReportCode + "'" +
                           " AND comcode='" + escapeSqlLiteral(iComCode) +
                           "' AND yearmonth='" +
                           escapeSqlLiteral(strPreYearMonth) + "'" +
                           " And ClassCode = '" + ClassCode + "'" +
                           " And BusinessNature = '" + BusinessNature +
                           "'"
                           +
                           "order by rowno,colno";
            blPrpZreportNew1.query(strWherePart, 1000);

            /** 1,当前取出来的集合不为空 */
            if (blPrpZreportNew1.getSize() != 0) {
                // The step of 24 revisits the same offset in each successive block of 24 entries
                // of the current report.
                for (i = j; i < blPrpZreportNew.getSize(); i += 24) {
                    prpZreportSchema = new PrpZreportNewSchema(); //本月数据
                    prpZreportSchema1 = new PrpZreportNewSchema(); //上一个月的数据
                    prpZreportSchema = blPrpZreportNew.getArr(i - 1);
                    prpZreportSchema1 = blPrpZreportNew1.getArr(i);

                    dbCount1 = Double.parseDouble(prpZreportSchema1.getPayFee());
                    dbCount = Double.parseDouble(prpZreportSchema.getPayFee());

                    if (j == 23) {
                        //取出来数据集合中的下一条数据
                        PrpZreportNewSchema prpZreportSchemaWJ = new
                                PrpZreportNewSchema();
                        prpZreportSchemaWJ = blPrpZreportNew1.getArr(i + 1);
                        dbCount = Double.parseDouble(prpZreportSchemaWJ.getPayFee());

                    } else {
                        dbCount = dbCount + dbCount1; // 汇总月份的值
                    }

                    // The sum is stored back as text; for example, 12.5 + 7.5 is stored as "20.0".
                    strPayFee = dbCount + "";
                    blPrpZreportNew.getArr(i).setPayFee(strPayFee);
                }
            }
            /** 2,当前取出来的集合为空 */
            else {
                intResult = -1;
                return intResult;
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
     * 对 arrcol 中的各合计列依次调用 GenerateTotal
     * @param iComCode
     * @param iYearMonth
     * @param strClassCode
     * @param strBusinessNature
     * @throws SQLException
     * @throws Exception
     * @return int
     */
    public int GenerateTotalUsual(String iComCode, String iYearMonth,
                                  String strClassCode,
                                  String strBusinessNature) throws SQLException,
            Exception {
        // Runs GenerateTotal for start indexes 1, 3, 6, 9, 15, 17, 20 and 22 in that order and
        // returns the first result that is 0 or -1. A missing previous-month report therefore
        // stops after the first index with -1, and indexes already processed keep their new
        // totals.
        int intResult = 1;
        int[] arrcol = new int[] {
                1, 3, 6, 9, 15, 17, 20, 22};
        for (int i = 0; i < arrcol.length; i++) {
            intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth,
                                      strClassCode, strBusinessNature);
            if (intResult > 0) {

            } else {
                return intResult;
            }
        }
        return intResult;
    }

}

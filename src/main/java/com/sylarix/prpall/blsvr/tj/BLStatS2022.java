/*
 * Gathers period figures for a supervisory report and adds them into the rows of a shared
 * BLPrpZreportNew. The figures come from policy, endorsement, claim, payment and refund tables,
 * for one company and its lower companies. generate stores the company, dates and report object,
 * builds a quoted IN list of company codes, then runs the collection steps in a fixed order. Each
 * database step groups rows in SQL, converts every amount into CNY at the rate for the period end
 * date, and asks BLStatSerial1 for the target row before BLStatCreate adds the value. generatePay
 * and generatePaidRate read report rows that earlier steps filled, and generate does not call
 * generateLimit.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.blsvr.lp.BLPrpLloss;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.prpall.schema.PrpLlossSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.sff.schema.PrpJpayRecSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;

//------------------------------------------------------
//核心监管报表的业务数据采集类
//------------------------------------------------------
public class BLStatS2022 {

    /**
     * Holds the requested company as passed to generate; the queries filter on ComCond, which is
     * built from this value.
     */
    private String ComCode = "";
    /**
     * StartDate and EndDate are the raw period bounds; each database step runs them through
     * quoteLiteral before placing them between quotes in its SQL.
     */
    private String StartDate = "";
    private String EndDate = "";
    /**
     * Lower company codes returned by getLowerComCode; generate appends each of them to ComCond
     * after the requested company.
     */
    private String[] arrComCode = null;
    /**
     * Quoted, comma-separated company list used inside every ComCode IN (...) clause; it is empty
     * until generate fills it.
     */
    private String ComCond = "";
    /**
     * Report rows that every step adds into; generate replaces this default instance with the
     * caller's object, so the caller reads the sums afterwards.
     */
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
    /**
     * Turns a measure code such as BFSR plus class, risk, business nature and kind keys into the
     * StatSerialNoSchema that names one report row.
     */
    private BLStatSerial1 blStatSerial1 = new BLStatSerial1();
    /**
     * Adds a value into the report row named by a StatSerialNoSchema; all steps share this one
     * instance.
     */
    private BLStatCreate blStatCreate = new BLStatCreate();

    /**
     * Needs no setup; all state comes from generate.
     */
    public BLStatS2022() {
    }

    /**
     * Collects the period's underwriting, endorsement, claim and premium figures into the report
     * rows of iBLPrpZreportNew. It returns 0 on success and 1 if any step threw. The dates are
     * inserted as SQL string literals, so they must match the format the date columns compare
     * against.
     */
    public int generate(String iComCode, String iStartDate, String iEndDate,
                        BLPrpZreportNew iBLPrpZreportNew) throws Exception {
        int intResult = 0;
        // The steps read these fields rather than taking parameters, so they are set before any
        // step runs.
        this.ComCode = iComCode;
        this.StartDate = iStartDate;
        this.EndDate = iEndDate;
        // From here on every reportDataSum call writes into the caller's report object.
        this.blPrpZreportNew = iBLPrpZreportNew;

        // This local object only supplies the lower company codes. Report sums go through the
        // field blStatCreate.
        BLStatCreate blStatCreate = new BLStatCreate();
        // The requested company goes first in ComCond and these codes follow it; a repeated code
        // only repeats an IN value and matches the same rows.
        this.arrComCode = blStatCreate.getLowerComCode(iComCode);
        // ComCond is a quoted, comma-separated IN list. It starts with the requested company and
        // then adds each lower company from getLowerComCode, for example 'A','A1','A2'. Every
        // query's ComCode IN (...) relies on this exact form, and it is never empty because
        // iComCode is always first.
        this.ComCond = "'" + quoteLiteral(iComCode) + "'";
        for (int j = 0; j < this.arrComCode.length; j++) {
            this.ComCond += ",'" + quoteLiteral(this.arrComCode[j]) + "'";
        }

        String strPeriod = "";

        try {
            // Order matters. generatePay and generatePaidRate read report rows that the earlier
            // steps have already summed into blPrpZreportNew, so they must run after generateCB,
            // generatePG, generateCBD and generatePGD. The first exception stops every later step.
            generateCB(); //生成保单信息
            // Endorsement changes go to the same BXJE, ZRXE, BFSR and YSBF rows as policies, so
            // after this step those rows hold policy figures plus endorsement changes.
            generatePG(); //生成批单信息
            // Per-kind detail is collected only for class 05, both here and in generatePGD.
            generateCBD(); //生成保单险别信息
            generatePGD(); //生成批单险别信息
            // Needs report rows 117, 118, 120 and 122 from the steps above to split class D
            // amounts.
            generatePay(); //生成预收保费
            // Closed claims in the period add a count to PFJS rows and paid amounts to PKZC rows.
            generateEndCase(); //结案信息
            // Adds per-kind closed claim counts and paid amounts for class 05.
            generateEndCaseD(); //结案险别信息
            // Works only from report rows already filled, with no database access.
            generatePaidRate(); //比例信息
            // Adds open claim amounts to WJPK rows for claims reported in the period and not yet
            // closed.
            generatePaid(); //未决赔款

        } catch (Exception e) {
            // Failures are not rethrown. The caller only sees 1, and rows already summed into
            // blPrpZreportNew before the failure are kept.
            intResult = 1;
            // The trace goes to standard error only; nothing is logged through another channel.
            e.printStackTrace();
        }

        // 0 means every step completed; 1 means a step threw and the later steps did not run.
        return intResult;
    }

    /**
     * 生成保单信息
     *
     * @throws Exception
     */
    public void generateCB() throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        PrpCmainSchema prpCmainSchema = null;
        StatSerialNoSchema statSerialNoSchema = null;
        // Each database step opens its own connection to the data source named by the
        // DDCCDATASOURCE property and closes it in its finally block, even when a query throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // Escaped copies of the dates, so a quote in a date string cannot end the SQL literal
        // early.
        startDate = quoteLiteral(this.StartDate);
        endDate = quoteLiteral(this.EndDate);

        int intReturn = 0;

        // Rows are grouped by class, risk, business nature and currency, so one group may hold
        // several policies. PolicyCount is that group's number of policies. SUBSTR(OthFlag,8,1) !=
        // 'N' leaves out policies flagged N in the eighth position.
        strSQL =
                "SELECT ClassCode,RiskCode,BusinessNature,Currency,COUNT(*) AS PolicyCount," +
                        "SUM(SumAmount) AS SumAmount,SUM(SumPremium) AS SumPremium " +
                        "FROM PrpCmainOrigin " +
                        "WHERE UnderwriteEndDate IS NOT NULL " +
                        "AND UnderWriteFlag IN ('1','3') " +
                        "AND (UnderwriteEndDate>=StartDate AND UnderWriteEndDate BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                        " OR UnderWriteEndDate<StartDate AND StartDate BETWEEN '" + startDate + "' AND '" + endDate + "')" +
                        " AND ComCode IN (" + this.ComCond + ")" +
                        " AND SUBSTR(OthFlag,8,1) != 'N'" +
                        " GROUP BY ClassCode,RiskCode,BusinessNature,Currency";

        try {
            // The date filter places each policy in the period holding the later of
            // UnderwriteEndDate and StartDate. For example, a policy underwritten in March that
            // starts in April counts in April's period, and one where both dates are equal takes
            // the first branch.
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            // All rows are read into blPrpCmain and the result set is closed before the loop
            // below, which passes the same dbpool to getExchangeRate.
            while (rs.next()) {

                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema.setClassCode(rs.getString("ClassCode"));
                prpCmainSchema.setRiskCode(rs.getString("RiskCode"));
                prpCmainSchema.setBusinessNature(rs.getString("BusinessNature"));
                prpCmainSchema.setCurrency(rs.getString("Currency"));
                // The policy count is stored in the PolicyNo field as text and parsed back to an
                // int below. The schema object is only a carrier here.
                prpCmainSchema.setPolicyNo("" + rs.getInt("PolicyCount"));
                // A group whose sums are all SQL NULL comes back from rs.getDouble as 0 and adds
                // nothing. A large sum becomes text such as 1.2345678E7, which Double.parseDouble
                // reads back exactly.
                prpCmainSchema.setSumAmount("" + rs.getDouble("SumAmount"));
                prpCmainSchema.setSumPremium("" + rs.getDouble("SumPremium"));
                blPrpCmain.setArr(prpCmainSchema);
            }
            rs.close();

            // Each group sends six additions: a count to CBSL, the sum insured to BXJE and ZRXE,
            // and the premium to BFSR twice and to YSBF once.
            for (int i = 0; i < blPrpCmain.getSize(); i++) {
                prpCmainSchema = blPrpCmain.getArr(i);
                String currency = prpCmainSchema.getCurrency();
                // Placeholder only; getExchangeRate below always replaces it.
                double dblExchRate = 1.0;
                double dblData = 0.0;
                int intCount = 0;
                // Amounts are converted into CNY at the rate for the period end date. For example,
                // a SumAmount of 1000 at a rate of 6.5 is reported as 6500.
                dblExchRate = PubTools.getExchangeRate(dbpool, currency, "CNY", endDate);

                // An empty business nature is reported under "5" in the per-nature breakdown only.
                // Without it, the serial number lookup would get an empty key.
                if (prpCmainSchema.getBusinessNature().equals("")) {
                    prpCmainSchema.setBusinessNature("5"); //"5"-不分险种
                }

                //承保件数
                intCount = Integer.parseInt(prpCmainSchema.getPolicyNo());

                // The two empty keys are business nature and kind code; leaving them empty targets
                // the class and risk line rather than a breakdown line.
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("CBSL", prpCmainSchema.getClassCode(), prpCmainSchema.getRiskCode(), "", "");
                // The count goes in as the int intCount, while the amounts below are doubles.
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, intCount, this.blPrpZreportNew);

                //保险金额
                dblData = dblExchRate * Double.parseDouble(prpCmainSchema.getSumAmount());

                // dblData now holds the sum insured in CNY and is reused for the ZRXE line before
                // being overwritten with the premium.
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("BXJE", prpCmainSchema.getClassCode(), prpCmainSchema.getRiskCode(), "", "");
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //原保险责任
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("ZRXE", prpCmainSchema.getClassCode(), prpCmainSchema.getRiskCode(), "", "");
                // The liability line reuses the converted sum insured. It is the same value that
                // was just reported as BXJE.
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //承保保险费
                dblData = dblExchRate * Double.parseDouble(prpCmainSchema.getSumPremium());

                // dblData is overwritten here with the converted premium, which is then reused for
                // the BFSR total, the BFSR breakdown and YSBF.
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("BFSR", prpCmainSchema.getClassCode(), prpCmainSchema.getRiskCode(), "", "");
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);


                //按险种分布
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("BFSR", prpCmainSchema.getClassCode(), prpCmainSchema.getRiskCode(), prpCmainSchema.getBusinessNature(), "");
                // The same premium is summed twice under BFSR: once with an empty business nature
                // as the total, and once under its nature as the breakdown.
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //预收保费
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("YSBF", prpCmainSchema.getClassCode(), prpCmainSchema.getRiskCode(), "", "");
                // Underwritten premium is also added to the YSBF lines. generatePay then adds
                // payment and refund amounts to those same lines.
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);
            }

        } catch (java.sql.SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 生成保单险别信息
     *
     * @throws Exception
     */
    public void generateCBD() throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = null;
        StatSerialNoSchema statSerialNoSchema = null;
        // Uses the same data source as generateCB and is closed in the finally block.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // Escaped dates, used in the same later-of-two-dates filter as generateCB.
        startDate = quoteLiteral(this.StartDate);
        endDate = quoteLiteral(this.EndDate);

        int intReturn = 0;

        // COUNT(*) counts joined policy and item-kind rows, so a policy is counted once per
        // item-kind row in its class, risk, nature, kind and currency group. For example, a policy
        // with kinds A and B adds 1 to each kind's group.
        strSQL = "SELECT A.ClassCode,A.RiskCode,A.BusinessNature,B.KindCode,B.Currency,COUNT(*) AS PolicyCount," +
                "SUM(B.Amount) AS Amount,SUM(B.Premium) AS Premium " +
                "FROM PrpCmainOrigin A,PrpCitemKindOrigin B " +
                "WHERE A.PolicyNo=B.PolicyNo " +
                "AND A.ClassCode='05' " +
                "AND A.UnderwriteEndDate IS NOT NULL " +
                "AND A.UnderWriteFlag IN ('1','3') " +
                "AND (A.UnderwriteEndDate>=A.StartDate AND A.UnderWriteEndDate BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                " OR A.UnderWriteEndDate<A.StartDate AND A.StartDate BETWEEN '" + startDate + "' AND '" + endDate + "')" +
                " AND A.ComCode IN (" + this.ComCond + ")" +
                " AND SUBSTR(A.OthFlag,8,1) != 'N'" +
                " GROUP BY A.ClassCode,A.RiskCode,A.BusinessNature,B.KindCode,B.Currency";

        try {
            // Only class 05 policies reach this query, so the per-kind lines are filled for that
            // class alone.
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {

                prpCitemKindSchema = new PrpCitemKindSchema();
                // ItemKindNo, FamilyNo and PolicyNo carry the class code, business nature and
                // count only for the loop below. They hold no real item kind data.
                prpCitemKindSchema.setItemKindNo(rs.getString("ClassCode"));//transfer ClassCode to ItemKindNo
                prpCitemKindSchema.setRiskCode(rs.getString("RiskCode"));
                prpCitemKindSchema.setFamilyNo(rs.getString("BusinessNature")); //transfer BusinessNature to FamilyNo
                prpCitemKindSchema.setKindCode(rs.getString("KindCode"));
                prpCitemKindSchema.setCurrency(rs.getString("Currency"));
                prpCitemKindSchema.setPolicyNo("" + rs.getInt("PolicyCount")); //transfer PolicyCount to PolicyNo
                prpCitemKindSchema.setAmount("" + rs.getDouble("Amount"));
                prpCitemKindSchema.setPremium("" + rs.getDouble("Premium"));
                // Rows are buffered before the loop, as in generateCB, so the result set is closed
                // before exchange rate lookups use the pool.
                blPrpCitemKind.setArr(prpCitemKindSchema);
            }
            rs.close();

            // Each item-kind group adds to the same six measures as generateCB, with its kind code
            // as the fifth key.
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                String currency = prpCitemKindSchema.getCurrency();
                double dblExchRate = 1.0;
                double dblData = 0.0;
                int intCount = 0;
                // Converted at the period end rate even when the policy was written earlier in the
                // period.
                dblExchRate = PubTools.getExchangeRate(dbpool, currency, "CNY", endDate);

                // FamilyNo holds the business nature here, so this applies the same default of "5"
                // as generateCB.
                if (prpCitemKindSchema.getFamilyNo().equals("")) {
                    prpCitemKindSchema.setFamilyNo("5"); //"5"-不分险种
                }

                //承保件数
                intCount = Integer.parseInt(prpCitemKindSchema.getPolicyNo());
                // The fifth key, the kind code, sends each figure to the per-kind report line
                // instead of the class total line.
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("CBSL", prpCitemKindSchema.getItemKindNo(), prpCitemKindSchema.getRiskCode(), "", prpCitemKindSchema.getKindCode());
                // Adds the row count from the SQL, which is per item-kind row and not per distinct
                // policy.
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, intCount, this.blPrpZreportNew);

                //保险金额
                dblData = dblExchRate * Double.parseDouble(prpCitemKindSchema.getAmount());
                // Amount is the item-kind sum insured in CNY; it goes to BXJE and then, unchanged,
                // to ZRXE.
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("BXJE", prpCitemKindSchema.getItemKindNo(), prpCitemKindSchema.getRiskCode(), "", prpCitemKindSchema.getKindCode());
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //原保险责任 //险种暂不做区分
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("ZRXE", prpCitemKindSchema.getItemKindNo(), prpCitemKindSchema.getRiskCode(), "", prpCitemKindSchema.getKindCode());
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);


                //承保保险费 //险种暂不做区分
                dblData = dblExchRate * Double.parseDouble(prpCitemKindSchema.getPremium());
                // From here dblData is the item-kind premium in CNY, used for the BFSR total, the
                // BFSR breakdown and YSBF.
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("BFSR", prpCitemKindSchema.getItemKindNo(), prpCitemKindSchema.getRiskCode(), "", prpCitemKindSchema.getKindCode());
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //按险种分布
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("BFSR", prpCitemKindSchema.getItemKindNo(), prpCitemKindSchema.getRiskCode(), prpCitemKindSchema.getFamilyNo(), prpCitemKindSchema.getKindCode());
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //预收保费 //险种暂不做区分
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("YSBF", prpCitemKindSchema.getItemKindNo(), prpCitemKindSchema.getRiskCode(), "", prpCitemKindSchema.getKindCode());
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);
            }

        } catch (java.sql.SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 生成批单信息
     *
     * @throws Exception
     */
    public void generatePG() throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        PrpPmainSchema prpPmainSchema = null;
        StatSerialNoSchema statSerialNoSchema = null;
        BLPrpPmain blPrpPmain = new BLPrpPmain();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        startDate = quoteLiteral(this.StartDate);
        endDate = quoteLiteral(this.EndDate);

        // Endorsements use ValidDate where policies use StartDate: each endorsement falls in the
        // period holding the later of its underwrite end date and ValidDate. No count is selected,
        // so endorsements add amounts but never add to CBSL.
        strSQL =
                "SELECT B.ClassCode,B.RiskCode,B.BusinessNature,B.Currency,SUM(B.ChgAmount) AS ChgAmount," +
                        "SUM(B.ChgPremium) AS ChgPremium " +
                        "FROM PrpPhead A,PrpPmain B " +
                        "WHERE A.EndorseNo=B.EndorseNo " +
                        "AND A.UnderWriteFlag IN ('1','3') " +
                        "AND A.UnderwriteEndDate IS NOT NULL " +
                        "AND (A.UnderwriteEndDate>=A.ValidDate AND A.UnderWriteEndDate BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                        " OR A.UnderWriteEndDate<A.ValidDate AND A.ValidDate BETWEEN '" + startDate + "' AND '" + endDate + "')" +
                        " AND B.ComCode IN (" + this.ComCond + ")" +
                        " AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                        " GROUP BY B.ClassCode,B.RiskCode,B.BusinessNature,B.Currency";

        try {
            // Header and main rows join on EndorseNo; company, business nature and the OthFlag
            // test come from PrpPmain.
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;

            // ChgAmount and ChgPremium are the change sums, which may be negative and then lower
            // the totals they are added to.
            while (rs.next()) {
                prpPmainSchema = new PrpPmainSchema();
                prpPmainSchema.setClassCode(rs.getString("ClassCode"));
                prpPmainSchema.setRiskCode(rs.getString("RiskCode"));
                prpPmainSchema.setBusinessNature(rs.getString("BusinessNature"));
                prpPmainSchema.setCurrency(rs.getString("Currency"));
                prpPmainSchema.setChgAmount("" + rs.getDouble("ChgAmount"));
                prpPmainSchema.setChgPremium("" + rs.getDouble("ChgPremium"));
                blPrpPmain.setArr(prpPmainSchema);
            }
            rs.close();

            // Each group adds its converted changes to BXJE, ZRXE, BFSR total and breakdown, and
            // YSBF, with the same keys as generateCB.
            for (int i = 0; i < blPrpPmain.getSize(); i++) {
                prpPmainSchema = blPrpPmain.getArr(i);
                String currency = prpPmainSchema.getCurrency();
                double dblExchRate = 1.0;
                double dblData = 0.0;
                dblExchRate = PubTools.getExchangeRate(dbpool, currency, "CNY", endDate);

                // Same "5" default as generateCB, so the breakdown key never stays empty.
                if (prpPmainSchema.getBusinessNature().equals("")) {
                    prpPmainSchema.setBusinessNature("5");//"5"-不分险种
                }

                //保险金额
                dblData = dblExchRate * Double.parseDouble(prpPmainSchema.getChgAmount());
                // dblData is the amount change in CNY; it goes to BXJE and ZRXE.
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("BXJE", prpPmainSchema.getClassCode(), prpPmainSchema.getRiskCode(), "", "");
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //原保险责任 //险种暂不做区分
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("ZRXE", prpPmainSchema.getClassCode(), prpPmainSchema.getRiskCode(), "", "");
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //承保保险费 //险种暂不做区分
                dblData = dblExchRate * Double.parseDouble(prpPmainSchema.getChgPremium());
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("BFSR", prpPmainSchema.getClassCode(), prpPmainSchema.getRiskCode(), "", "");
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //按险种分布
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("BFSR", prpPmainSchema.getClassCode(), prpPmainSchema.getRiskCode(), prpPmainSchema.getBusinessNature(), "");
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //预收保费 //险种暂不做区分
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("YSBF", prpPmainSchema.getClassCode(), prpPmainSchema.getRiskCode(), "", "");
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);
            }

        } catch (java.sql.SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 生成批单险别信息
     *
     * @throws Exception
     */
    public void generatePGD() throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        PrpPitemKindSchema prpPitemKindSchema = null;
        StatSerialNoSchema statSerialNoSchema = null;
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        startDate = quoteLiteral(this.StartDate);
        endDate = quoteLiteral(this.EndDate);

        // Class and risk come from the endorsement header A, kind and currency from item kinds B,
        // and business nature, company and the OthFlag test from main C. Only class 05 is
        // selected.
        strSQL =
                "SELECT A.ClassCode,A.RiskCode,B.KindCode,C.BusinessNature,B.Currency,SUM(B.ChgAmount) AS ChgAmount," +
                        "SUM(B.ChgPremium) AS ChgPremium " +
                        "FROM PrpPhead A,PrpPitemKind B,PrpPmain C " +
                        "WHERE A.EndorseNo=B.EndorseNo AND A.EndorseNo=C.EndorseNo " +
                        "AND A.ClassCode = '05' AND A.UnderWriteFlag IN ('1','3') " +
                        "AND A.UnderwriteEndDate IS NOT NULL " +
                        "AND (A.UnderwriteEndDate>=A.ValidDate AND A.UnderWriteEndDate BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                        " OR A.UnderWriteEndDate<A.ValidDate AND A.ValidDate BETWEEN '" + startDate + "' AND '" + endDate + "')" +
                        " AND C.ComCode IN (" + this.ComCond + ")" +
                        " AND SUBSTR(C.OthFlag,8,1) != 'N'" +
                        " GROUP BY A.ClassCode,A.RiskCode,B.KindCode,C.BusinessNature,B.Currency";

        try {
            // Same period rule as generatePG: the later of UnderwriteEndDate and ValidDate must
            // fall in the period.
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;

            while (rs.next()) {
                prpPitemKindSchema = new PrpPitemKindSchema();
                // ItemKindNo carries the class code so the loop can pass it as the second key.
                prpPitemKindSchema.setItemKindNo(rs.getString("ClassCode"));
                prpPitemKindSchema.setRiskCode(rs.getString("RiskCode"));
                prpPitemKindSchema.setKindCode(rs.getString("KindCode"));
                prpPitemKindSchema.setAddressNo(rs.getString("BusinessNature")); //transfer BusinessNature to AddressNo
                prpPitemKindSchema.setCurrency(rs.getString("Currency"));
                prpPitemKindSchema.setChgAmount("" + rs.getDouble("ChgAmount"));//保险金额
                prpPitemKindSchema.setChgPremium("" + rs.getDouble("ChgPremium"));//保险费
                blPrpPitemKind.setArr(prpPitemKindSchema);
            }
            rs.close();

            // Each group adds to BXJE, ZRXE, BFSR total and breakdown, and YSBF, with the kind
            // code as fifth key, as generateCBD does for policies.
            for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                prpPitemKindSchema = blPrpPitemKind.getArr(i);

                String currency = prpPitemKindSchema.getCurrency();
                double dblExchRate = 1.0;
                double dblData = 0.0;
                dblExchRate = PubTools.getExchangeRate(dbpool, currency, "CNY", endDate);

                // AddressNo holds the business nature here and gets the same "5" default.
                if (prpPitemKindSchema.getAddressNo().equals("")) {
                    prpPitemKindSchema.setAddressNo("5"); //"5"-不分险种
                }

                //保险金额
                dblData = dblExchRate * Double.parseDouble(prpPitemKindSchema.getChgAmount());
                // Uses the converted amount change for BXJE and then ZRXE.
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("BXJE", prpPitemKindSchema.getItemKindNo(), prpPitemKindSchema.getRiskCode(), "", prpPitemKindSchema.getKindCode());
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //原保险责任 //险种暂不做区分
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("ZRXE", prpPitemKindSchema.getItemKindNo(), prpPitemKindSchema.getRiskCode(), "", prpPitemKindSchema.getKindCode());
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //承保保险费 //险种暂不做区分
                dblData = dblExchRate * Double.parseDouble(prpPitemKindSchema.getChgPremium());
                // Uses the converted premium change for the BFSR and YSBF lines.
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("BFSR", prpPitemKindSchema.getItemKindNo(), prpPitemKindSchema.getRiskCode(), "", prpPitemKindSchema.getKindCode());
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //按险种分布
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("BFSR", prpPitemKindSchema.getItemKindNo(), prpPitemKindSchema.getRiskCode(), prpPitemKindSchema.getAddressNo(), prpPitemKindSchema.getKindCode());
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);

                //预收保费 //险种暂不做区分
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("YSBF", prpPitemKindSchema.getItemKindNo(), prpPitemKindSchema.getRiskCode(), "", prpPitemKindSchema.getKindCode());
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);
            }

        } catch (java.sql.SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 生成结案信息
     *
     * @throws Exception
     */
    public void generateEndCase() throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        int count = 0;
        StatSerialNoSchema statSerialNoSchema = null;
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        PrpLclaimSchema prpLclaimSchema = null;

        // Claims are selected by EndCaseDate, so a claim counts in the period it closed in,
        // whenever it was reported.
        startDate = quoteLiteral(this.StartDate);
        endDate = quoteLiteral(this.EndDate);

        // A claim counts as not cancelled when CancelDate is NULL or an empty string. SumQuantity
        // is the number of claims in each class, risk and currency group.
        strSQL =
                "SELECT COUNT(*) AS SumQuantity,SUM(SumPaid) AS SumPaid,ClassCode,RiskCode,Currency " +
                        "FROM PrpLclaim " +
                        "WHERE ComCode IN (" + this.ComCond + ") " +
                        "AND EndCaseDate BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                        "AND (CancelDate IS NULL OR CancelDate='') " +
                        "GROUP BY ClassCode,RiskCode,Currency";

        // The connection is opened after the SQL is built, and the finally block closes it whether
        // the query succeeds or throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                prpLclaimSchema = new PrpLclaimSchema();
                // The count travels as text in SumQuantity and is parsed back to an int below.
                prpLclaimSchema.setSumQuantity("" + rs.getInt("SumQuantity"));
                prpLclaimSchema.setClassCode(rs.getString("ClassCode"));
                prpLclaimSchema.setRiskCode(rs.getString("RiskCode"));
                prpLclaimSchema.setCurrency(rs.getString("Currency"));
                prpLclaimSchema.setSumPaid("" + rs.getDouble("SumPaid"));
                blPrpLclaim.setArr(prpLclaimSchema);
            }
            rs.close();

            // Each group adds its claim count to PFJS and its converted paid sum to PKZC.
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                prpLclaimSchema = blPrpLclaim.getArr(i);
                double dblExchRate = 1.0;
                double dblData = 0.0;
                // Paid sums are converted at the period end rate, not at each claim's close date.
                dblExchRate = PubTools.getExchangeRate(dbpool, prpLclaimSchema.getCurrency(), "CNY", endDate);
                int intCount = 0;

                // Counts claims, not payments, because the SQL counted PrpLclaim rows.
                intCount = Integer.parseInt(prpLclaimSchema.getSumQuantity());
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("PFJS", prpLclaimSchema.getClassCode(), prpLclaimSchema.getRiskCode(), "", "");
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, intCount, this.blPrpZreportNew);

                dblData = dblExchRate * Double.parseDouble(prpLclaimSchema.getSumPaid());
                // PKZC gets SumPaid from the claim table converted into CNY; generateEndCaseD adds
                // per-kind figures from loss rows.
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("PKZC", prpLclaimSchema.getClassCode(), prpLclaimSchema.getRiskCode(), "", "");
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);
            }

        } catch (java.sql.SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 生成结案险别信息
     *
     * @throws Exception
     */
    public void generateEndCaseD() throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        int count = 0;
        StatSerialNoSchema statSerialNoSchema = null;
        BLPrpLloss blPrpLloss = new BLPrpLloss();
        PrpLlossSchema prpLlossSchema = null;

        startDate = quoteLiteral(this.StartDate);
        endDate = quoteLiteral(this.EndDate);

        // ClaimNo is in the GROUP BY, so each result row is one claim with one kind and one
        // currency, and CaseCount counts that claim's loss rows. Currency4 is the currency taken
        // for the loss sums.
        strSQL =
                "SELECT COUNT(*) AS CaseCount,SUM(C.SumRealPay) AS SumRealPay," +
                        "A.ClassCode,A.RiskCode,C.KindCode,C.Currency4," +
                        "A.ClaimNo " +
                        "FROM PrpLclaim A,PrpLcompensate B, PrpLloss C " +
                        "WHERE A.ClaimNo=B.ClaimNo " +
                        "AND B.CompensateNo=C.CompensateNo " +
                        "AND A.ComCode IN (" + this.ComCond + ") " +
                        "AND A.ClassCode = '05' " +
                        "AND A.EndCaseDate BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                        "AND (A.CancelDate IS NULL OR A.CancelDate='') " +
                        "GROUP BY A.ClassCode,A.RiskCode,C.KindCode,C.Currency4," +
                        "A.ClaimNo";

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Only class 05 claims closed in the period and not cancelled are read; loss rows come
            // through each claim's compensation records.
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                prpLlossSchema = new PrpLlossSchema();

                // CaseCount is stored in PolicyNo, while the loop below counts each row as one
                // case.
                prpLlossSchema.setPolicyNo("" + rs.getInt("CaseCount"));//借用单证编码属性，存储保单中已结案数。
                prpLlossSchema.setItemKindNo(rs.getString("ClassCode"));
                prpLlossSchema.setRiskCode(rs.getString("RiskCode"));
                prpLlossSchema.setKindCode(rs.getString("KindCode"));
                prpLlossSchema.setCurrency(rs.getString("Currency4"));
                prpLlossSchema.setSumRealPay("" + rs.getDouble("SumRealPay"));

                prpLlossSchema.setCompensateNo(rs.getString("ClaimNo"));
                blPrpLloss.setArr(prpLlossSchema);
            }
            rs.close();

            // The loop adds one case and the converted real pay to the PFJS and PKZC lines for the
            // row's kind.
            for (int i = 0; i < blPrpLloss.getSize(); i++) {
                prpLlossSchema = blPrpLloss.getArr(i);
                double dblExchRate = 1.0;
                double dblData = 0.0;
                // Currency4 decides the rate, so losses of one claim in two currencies convert
                // separately.
                dblExchRate = PubTools.getExchangeRate(dbpool, prpLlossSchema.getCurrency(), "CNY", endDate);
                int intCount = 0;

                //已结案件数，任意险别件次
                intCount = 1;
                // Because rows are per claim, kind and currency, a claim with kinds A and B in one
                // currency adds 1 to each kind's PFJS line. One kind paid in two currencies gives
                // two rows and adds 2 to that line.
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("PFJS", prpLlossSchema.getItemKindNo(), prpLlossSchema.getRiskCode(), "", prpLlossSchema.getKindCode());
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, intCount, this.blPrpZreportNew);

                //赔款支出
                dblData = dblExchRate * Double.parseDouble(prpLlossSchema.getSumRealPay());
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("PKZC", prpLlossSchema.getItemKindNo(), prpLlossSchema.getRiskCode(), "", prpLlossSchema.getKindCode());
                // reportDataSumWithMinus is used here, unlike the claim totals in generateEndCase.
                this.blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblData, this.blPrpZreportNew);
            }

        } catch (java.sql.SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 按报表已有行数据生成比例信息
     *
     * @throws Exception
     */
    public void generatePaidRate() throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        int count = 0;
        StatSerialNoSchema statSerialNoSchema = null;
        BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
        PrpJpayRecSchema prpJpayRecSchema = null;

        startDate = this.StartDate;
        endDate = this.EndDate;

        try {
            //第216+i行占第108+i行的百分比，写入第253+i行
            double dblRate = 0.0;
            // i runs from 0 to 35, so the loop reads report indexes 108 to 143 and 216 to 251 and
            // writes indexes 253 to 288.
            for (int i = 0; i < 36; i++) {
                // A denominator of zero, or an empty field that chgStrZero turns into zero, skips
                // row 253+i so nothing is divided by zero.
                if (Double.parseDouble(Str.chgStrZero(this.blPrpZreportNew.getArr(108 + i).getPayFee())) != 0) {
                    dblRate = 0.0;
                    // The ratio is taken as a percentage before Str.round with 0 as its second
                    // argument; for example, 25 over 200 gives 12.5.
                    dblRate = Str.round(Double.parseDouble(Str.chgStrZero(this.blPrpZreportNew.getArr(216 + i).getPayFee())) * 100
                            / Double.parseDouble(Str.chgStrZero(this.blPrpZreportNew.getArr(108 + i).getPayFee())), 0);

                    statSerialNoSchema = new StatSerialNoSchema();
                    // The report row is addressed directly by its index, not looked up through
                    // getSerialNoForS2022.
                    statSerialNoSchema.setSchema(253 + i);
                    // The rate is handed to reportDataSumWithMinus, the same call generateEndCaseD
                    // uses for claim amounts.
                    this.blStatCreate.reportDataSumWithMinus("1", statSerialNoSchema, dblRate, this.blPrpZreportNew);
                }
            }
        } catch (java.sql.SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 生成未决赔款
     *
     * @throws Exception
     */
    public void generatePaid() throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        int count = 0;
        StatSerialNoSchema statSerialNoSchema = null;
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        PrpLclaimSchema prpLclaimSchema = null;

        // Escaped dates for the ClaimDate range below.
        startDate = quoteLiteral(this.StartDate);
        endDate = quoteLiteral(this.EndDate);

        // Open claims are those reported in the period with no EndCaseDate, either NULL or empty,
        // and not cancelled; SumClaim is summed per class, risk and currency.
        strSQL =
                "SELECT SUM(SumClaim) AS SumClaim,ClassCode,RiskCode,Currency " +
                        "FROM PrpLclaim " +
                        "WHERE ComCode IN (" + this.ComCond + ") " +
                        "AND ClaimDate BETWEEN '" + startDate + "' AND '" + endDate + "' " +
                        "AND (EndCaseDate IS NULL OR EndCaseDate='') " +
                        "AND (CancelDate IS NULL OR CancelDate='') " +
                        "GROUP BY ClassCode,RiskCode,Currency";
        // Connection for this step only, closed in the finally block.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                prpLclaimSchema = new PrpLclaimSchema();
                prpLclaimSchema.setClassCode(rs.getString("ClassCode"));
                prpLclaimSchema.setRiskCode(rs.getString("RiskCode"));
                prpLclaimSchema.setCurrency(rs.getString("Currency"));
                prpLclaimSchema.setSumClaim("" + rs.getDouble("SumClaim"));
                blPrpLclaim.setArr(prpLclaimSchema);
            }
            rs.close();

            // Each group adds its converted SumClaim to the WJPK line for its class and risk.
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                prpLclaimSchema = blPrpLclaim.getArr(i);
                double dblExchRate = 1.0;
                double dblData = 0.0;
                // Open amounts are converted at the period end rate.
                dblExchRate = PubTools.getExchangeRate(dbpool, prpLclaimSchema.getCurrency(), "CNY", endDate);

                //未决赔款
                dblData = dblExchRate * Double.parseDouble(prpLclaimSchema.getSumClaim());
                // Only the class and risk keys are set, so no per-kind open claim line is filled
                // here.
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("WJPK", prpLclaimSchema.getClassCode(), prpLclaimSchema.getRiskCode(), "", "");
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);
            }

        } catch (java.sql.SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * 生成预收保费
     *
     * @throws Exception
     */
    public void generatePay() throws Exception {
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        int count = 0;
        StatSerialNoSchema statSerialNoSchema = null;
        BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
        PrpJpayRecSchema prpJpayRecSchema = null;

        startDate = quoteLiteral(this.StartDate);
        endDate = quoteLiteral(this.EndDate);

        // Payments are summed with their sign reversed, so a RealPayFee of 100 in PrpJpayRec adds
        // -100 to YSBF. The policy must be underwritten in the period by the same
        // later-of-two-dates rule as generateCB, read here from PrpCmain. Records whose Flag
        // starts with 1 are left out.
        strSQL =
                "SELECT B.ClassCode,B.RiskCode,A.Currency2,SUM(-A.RealPayFee) AS RealPayFee " +
                        "FROM PrpJpayRec A,PrpCmain B " +
                        "WHERE A.PolicyNo=B.PolicyNo " +
                        "AND B.UnderWriteFlag IN ('1','3') " +
                        "AND (B.UnderwriteEndDate>=B.StartDate AND B.UnderWriteEndDate BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                        " OR B.UnderWriteEndDate<B.StartDate AND B.StartDate BETWEEN '" + startDate + "' AND '" + endDate + "')" +
                        " AND SUBSTR(A.Flag,1,1)!='1'" +
                        " AND B.ComCode IN (" + this.ComCond + ")" +
                        " GROUP BY B.ClassCode,B.RiskCode,A.Currency2";

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                prpJpayRecSchema = new PrpJpayRecSchema();
                // BankCode carries the class code so the D split below can test it.
                prpJpayRecSchema.setBankCode(rs.getString("ClassCode"));
                prpJpayRecSchema.setRiskCode(rs.getString("RiskCode"));
                prpJpayRecSchema.setCurrency2(rs.getString("Currency2"));
                // The class code kept in BankCode, not the currency, decides the D split below;
                // Currency2 picks the exchange rate.
                prpJpayRecSchema.setRealPayFee("" + rs.getDouble("RealPayFee"));

                blPrpJpayRec.setArr(prpJpayRecSchema);
            }
            rs.close();

            // Refund records keep their sign, and only those with CertiType 'E' are read; the
            // other filters match the payment query.
            strSQL =
                    "SELECT B.ClassCode,B.RiskCode,A.Currency2,SUM(A.RealPayFee) AS RealPayFee " +
                            "FROM PrpJrefRec A,PrpCmain B " +
                            "WHERE A.PolicyNo=B.PolicyNo " +
                            "AND B.UnderWriteFlag IN ('1','3') " +
                            "AND (B.UnderwriteEndDate>=B.StartDate AND B.UnderWriteEndDate BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                            " OR B.UnderWriteEndDate<B.StartDate AND B.StartDate BETWEEN '" + startDate + "' AND '" + endDate + "')" +
                            " AND SUBSTR(A.Flag,1,1)!='1'" +
                            " AND A.CertiType='E'" +
                            " AND B.ComCode IN (" + this.ComCond + ")" +
                            " GROUP BY B.ClassCode,B.RiskCode,A.Currency2";

            // Refund rows are appended to the same list as payment rows. A class, risk and
            // currency group can appear twice, and each row is summed separately.
            rs = dbpool.query(strSQL);
            // The result set variable is reused; the first one was already closed above.
            while (rs.next()) {
                prpJpayRecSchema = new PrpJpayRecSchema();
                prpJpayRecSchema.setBankCode(rs.getString("ClassCode"));
                prpJpayRecSchema.setRiskCode(rs.getString("RiskCode"));
                prpJpayRecSchema.setCurrency2(rs.getString("Currency2"));
                prpJpayRecSchema.setRealPayFee("" + rs.getDouble("RealPayFee"));

                blPrpJpayRec.setArr(prpJpayRecSchema);
            }
            rs.close();

            // The ratios stay 0 unless row 122 holds a nonzero value.
            double dblRateA = 0.0;
            double dblRateB = 0.0;
            double dblRateC = 0.0;

            // The split ratios A, B and C are report rows 117, 118 and 120, each divided by row
            // 122. For example, 30, 50 and 20 over 100 give 0.3, 0.5 and 0.2. When row 122 is zero
            // all three stay 0, so class D amounts add nothing. These rows must already be filled
            // by the earlier steps.
            if (Double.parseDouble(Str.chgStrZero(this.blPrpZreportNew.getArr(122).getPayFee())) != 0) {
                // Each ratio reads row 122 again, so all three share the same denominator.
                dblRateA = Double.parseDouble(Str.chgStrZero(this.blPrpZreportNew.getArr(117).getPayFee())) /
                        Double.parseDouble(Str.chgStrZero(this.blPrpZreportNew.getArr(122).getPayFee()));
                dblRateB = Double.parseDouble(Str.chgStrZero(this.blPrpZreportNew.getArr(118).getPayFee())) /
                        Double.parseDouble(Str.chgStrZero(this.blPrpZreportNew.getArr(122).getPayFee()));
                dblRateC = Double.parseDouble(Str.chgStrZero(this.blPrpZreportNew.getArr(120).getPayFee())) /
                        Double.parseDouble(Str.chgStrZero(this.blPrpZreportNew.getArr(122).getPayFee()));
            }

            // Payment and refund rows are handled alike; each converts at its own Currency2 rate
            // and goes to YSBF.
            for (int i = 0; i < blPrpJpayRec.getSize(); i++) {
                prpJpayRecSchema = blPrpJpayRec.getArr(i);
                double dblExchRate = 1.0;
                double dblData = 0.0;
                dblExchRate = PubTools.getExchangeRate(dbpool, prpJpayRecSchema.getCurrency2(), "CNY", endDate);
                // RealPayFee was already signed in SQL, so dblData is negative for payments and
                // keeps the refund's sign for refunds.
                dblData = dblExchRate * Double.parseDouble(prpJpayRecSchema.getRealPayFee());

                // Class D amounts are spread across kind keys A, B and C by the ratios above. The
                // three parts add up to the full amount only when rows 117, 118 and 120 together
                // equal row 122.
                if (prpJpayRecSchema.getBankCode().equals("D")) { //按A、B、C比例拆分
                    // With ratios 0.3, 0.5 and 0.2, a class D amount of -1000 adds -300, -500 and
                    // -200 to the YSBF lines keyed A, B and C.
                    statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("YSBF", prpJpayRecSchema.getBankCode(), prpJpayRecSchema.getRiskCode(), "", "A");
                    this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData * dblRateA, this.blPrpZreportNew);

                    statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("YSBF", prpJpayRecSchema.getBankCode(), prpJpayRecSchema.getRiskCode(), "", "B");
                    this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData * dblRateB, this.blPrpZreportNew);

                    statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("YSBF", prpJpayRecSchema.getBankCode(), prpJpayRecSchema.getRiskCode(), "", "C");
                    this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData * dblRateC, this.blPrpZreportNew);
                } else { //险种暂不做区分
                    // Any other class goes whole to its class and risk YSBF line with no kind key.
                    statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("YSBF", prpJpayRecSchema.getBankCode(), prpJpayRecSchema.getRiskCode(), "", "");
                    this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);
                }
            }

        } catch (java.sql.SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 生成限额信息
     *
     * @throws Exception
     */
    public void generateLimit(String iPeriod) throws Exception {
        // generate does not call this step; the caller sets iPeriod, which picks the target line.
        String strSQL = "";
        String startDate = "";
        String endDate = "";
        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = null;
        StatSerialNoSchema statSerialNoSchema = null;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // Escaped dates used in both queries below.
        startDate = quoteLiteral(this.StartDate);
        endDate = quoteLiteral(this.EndDate);

        // Only class 05 policies with the listed kind codes count. Grouping is by currency alone,
        // so each row is the total sum insured for one currency, and the premium sum is read but
        // not reported.
        strSQL =
                "SELECT B.Currency,SUM(B.Amount) AS Amount,SUM(B.Premium) AS Premium " +
                        "FROM PrpCmainOrigin A,PrpCitemKindOrigin B " +
                        "WHERE A.PolicyNo=B.PolicyNo " +
                        "AND A.UnderwriteEndDate IS NOT NULL " +
                        "AND A.UnderWriteFlag IN ('1','3') " +
                        "AND (A.UnderwriteEndDate>=A.StartDate AND A.UnderWriteEndDate BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                        " OR A.UnderWriteEndDate<A.StartDate AND A.StartDate BETWEEN '" + startDate + "' AND '" + endDate + "')" +
                        " AND A.ComCode IN (" + this.ComCond + ")" +
                        " AND A.ClassCode = '05'" +
                        " AND B.KindCode IN ('B','D1','D2','D3','H','K1','W','D4','PA') " +
                        " AND SUBSTR(A.OthFlag,8,1) != 'N'" +
                        " GROUP BY B.Currency";

        try {
            // Policy rows use the later of UnderwriteEndDate and StartDate to fall in the period,
            // as in generateCB.
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema.setCurrency(rs.getString("Currency"));
                prpCitemKindSchema.setAmount("" + rs.getDouble("Amount"));
                prpCitemKindSchema.setPremium("" + rs.getDouble("Premium"));
                blPrpCitemKind.setArr(prpCitemKindSchema);
            }
            rs.close();

            // Each currency total is converted at the period end rate and added to one ZRXE line.
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                String currency = prpCitemKindSchema.getCurrency();
                double dblExchRate = 1.0;
                double dblData = 0.0;
                dblExchRate = PubTools.getExchangeRate(dbpool, currency, "CNY", endDate);
                dblData = dblExchRate * Double.parseDouble(prpCitemKindSchema.getAmount());

                //原保险责任
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("ZRXE", "", "", "", iPeriod);
                // All four other keys are empty and iPeriod is the fifth, so every currency and
                // both passes add into the single line chosen by iPeriod.
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);
            }

            // Endorsement changes for the same kinds are added to the same line; here company and
            // class come from the header A, and the OthFlag test comes from C.
            strSQL =
                    "SELECT B.Currency,SUM(B.ChgAmount) AS Amount,SUM(B.ChgPremium) AS Premium " +
                            "FROM PrpPhead A,PrpPitemKind B,PrpPmain C " +
                            "WHERE A.EndorseNo=B.EndorseNo AND A.EndorseNo=C.EndorseNo " +
                            "AND A.UnderwriteEndDate IS NOT NULL " +
                            "AND A.UnderWriteFlag IN ('1','3') " +
                            "AND (A.UnderwriteEndDate>=A.ValidDate AND A.UnderWriteEndDate BETWEEN '" + startDate + "' AND '" + endDate + "'" +
                            " OR A.UnderWriteEndDate<A.ValidDate AND A.ValidDate BETWEEN '" + startDate + "' AND '" + endDate + "')" +
                            " AND A.ComCode IN (" + this.ComCond + ")" +
                            " AND A.ClassCode = '05'" +
                            " AND B.KindCode IN ('B','D1','D2','D3','H','K1','W','D4','PA') " +
                            " AND SUBSTR(C.OthFlag,8,1) != 'N'" +
                            " GROUP BY B.Currency";

            // The list is cleared before the endorsement pass. Without this, policy rows would be
            // summed a second time.
            blPrpCitemKind.initArr();
            // Only endorsement rows are in the list from here on.
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema.setCurrency(rs.getString("Currency"));
                prpCitemKindSchema.setAmount("" + rs.getDouble("Amount"));
                prpCitemKindSchema.setPremium("" + rs.getDouble("Premium"));
                blPrpCitemKind.setArr(prpCitemKindSchema);
            }
            rs.close();

            // Amount here is the summed ChgAmount, so endorsement changes raise or lower the line.
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                prpCitemKindSchema = blPrpCitemKind.getArr(i);
                String currency = prpCitemKindSchema.getCurrency();
                double dblExchRate = 1.0;
                double dblData = 0.0;
                dblExchRate = PubTools.getExchangeRate(dbpool, currency, "CNY", endDate);
                dblData = dblExchRate * Double.parseDouble(prpCitemKindSchema.getAmount());

                //原保险责任
                statSerialNoSchema = this.blStatSerial1.getSerialNoForS2022("ZRXE", "", "", "", iPeriod);
                // Same single ZRXE line as the policy pass, so that line ends up as policy sums
                // plus endorsement changes.
                this.blStatCreate.reportDataSum("1", statSerialNoSchema, dblData, this.blPrpZreportNew);
            }

        } catch (java.sql.SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Doubles every single quote so the value can sit inside a '...' SQL literal. For example,
     * O'Brien becomes O''Brien. A null input stays null, and concatenating it yields the text null
     * inside the quotes.
     */
    private static String quoteLiteral(String value) {
        if (value == null) {
            return null;
        }
        // Only single quotes are doubled; other characters pass through unchanged.
        return value.replace("'", "''");
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {
    }
}

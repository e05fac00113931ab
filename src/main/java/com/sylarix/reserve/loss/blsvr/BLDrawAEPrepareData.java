/*
 * Extracts expense amounts for one reporting request and writes them into the prepare-data store.
 * generate turns an empty company code into the configured root code, looks up lower companies
 * once for a non-root code, and hands the same request DTO, company array and DbPool to eight step
 * methods that run one after another. The steps cover paid expense (PayFlag "21"), paid recoveries
 * scaled by one minus a per-claim share ratio ("24"), outstanding expense built from estimates
 * less payments ("03") and outstanding recoveries ("11"), each split into car and non-car rows.
 * Each step builds its filter string from the request, runs one grouped query, maps every row to a
 * PrpLRPrepareDataDto carrying the request's months and dates, and saves the whole batch with one
 * savePrepareData call. An exception in a step is printed and rethrown, so later steps do not run,
 * while earlier steps have already made their save call.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Pulls claim-expense data into the prepare-data store, one pass per measure and per car or
 * non-car split, with the shown query deciding car by ClassCode '05'.
 */
public class BLDrawAEPrepareData {
    /**
     * The class has no fields, so instances carry no state between calls; each step creates its
     * own helpers and its own result collection.
     */
    public BLDrawAEPrepareData() {
    }

    /**
     * Runs the eight extract steps in a fixed order, each saving its own rows, and returns 1 once
     * all of them finish. An exception from any step propagates to the caller.
     */
    public int generate(PrpLRConditionDto prpLRConditionDto, DbPool dbpool) throws Exception {
        // Each step's return overwrites this value, and it is only tested after the second step of
        // each pair.
        int intResult = 1;
        // Holds the company whose lower companies are looked up; the steps themselves read the
        // code again from the DTO, which gives the same filtering because empty and root both mean
        // no company filter.
        String strComCode = "";
        // Stays null for the root or an empty code; the steps only read it inside their
        // company-filter branch.
        String[] arrComCode = null;
        // Used here only to fetch the lower company codes.
        BLStatCreate blStatCreate = new BLStatCreate();

        // An empty company code means the whole organisation, so the configured root code is used
        // in its place.
        if (prpLRConditionDto.getComCode().equals("")) {
            // getComCode() must not be null, since the test above calls equals on it; an empty
            // string takes this root branch.
            strComCode = SysConfig.getProperty("ROOTCOMCODE");
        } else {
            strComCode = prpLRConditionDto.getComCode();
        }

        // Lower companies are looked up only for a non-root code. For the root, arrComCode stays
        // null, and each step skips its company filter in exactly that case, so the null array is
        // never read.
        if (!strComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            // The steps read length on this array, so it must be non-null for any non-root code.
            // Each step writes paraComCode first in its IN list and these codes after it, so a
            // company with an empty array still filters on itself.
            arrComCode = blStatCreate.getLowerComCode(strComCode);
        }

        //ALAE
        intResult = generateALAE(prpLRConditionDto, arrComCode, dbpool);

        //Car ALAE
        intResult = generateCarALAE(prpLRConditionDto, arrComCode, dbpool);
        // This check runs only after the car step, so it covers the car and non-car pair together.
        if (intResult == 0) {
            // A zero result stops the run here, so the recovery pair and both outstanding pairs
            // are skipped.
            return intResult;
        }

        //ALAEOUT
        intResult = generateALAEOut(prpLRConditionDto, arrComCode, dbpool);

        //Car ALAEOUT
        intResult = generateCarALAEOut(prpLRConditionDto, arrComCode, dbpool);
        // Zero here skips both outstanding pairs; the paid and recovery steps have already made
        // their save calls.
        if (intResult == 0) {
            return intResult;
        }

        //CLAIMALAE
        intResult = generateClaimALAE(prpLRConditionDto, arrComCode, dbpool);

        //Car CLAIMALAE
        intResult = generateCarClaimALAE(prpLRConditionDto, arrComCode, dbpool);
        // Zero here skips only the last pair, the outstanding recoveries.
        if (intResult == 0) {
            return intResult;
        }

        //CLAIM ALAEOUT
        intResult = generateClaimALAEOut(prpLRConditionDto, arrComCode, dbpool);

        //Car CLAIM ALAEOUT
        intResult = generateCarClaimALAEOut(prpLRConditionDto, arrComCode, dbpool);
        // The check after the last pair leads to the same value as the return below.
        if (intResult == 0) {
            return intResult;
        }
        // Holds the return of the last step, which is 1 when it completes without throwing.
        return intResult;
    }



    /**
     * 费用类赔付提取数据--非车
     * @param prpLRConditionDto
     * @param arrComCode
     * @param dbpool
     * @return
     * @throws Exception
     */
    public int generateALAE(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool)
            throws Exception {
        // Starts at 1; the catch sets 0 but always rethrows, so a normal return is always 1.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        // getComCode, getClassCode and getRiskCode must be non-null, because equals is called on
        // each below; an empty value means no filter on that column.
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        // Reassigned per row to that row's summed charge amount; JDBC getDouble gives 0 when the
        // SQL SUM is NULL.
        double sumRealPay = 0.00;
        double sumRealPayCNY = 0.00;
        ResultSet rs = null;
        BLCommon blCommon = new BLCommon();
        PubTools pubTools = new PubTools();
        // Gathers every row's DTO so the step makes a single save call after the whole result is
        // read.
        Collection collection = new ArrayList();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        // Persists the collected DTOs; this step's rows are written only through this object.
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // " AND 1=1 " is a neutral start, so each later filter can begin with AND whatever the
            // earlier branches did.
            String strCondition = " AND 1=1 ";
            // The IN list starts with the requested company and then adds every lower company. For
            // a code X with lower codes Y and Z, it reads AND c.ComCode IN ('X','Y','Z'). An empty
            // or root code adds no company filter.
            if ((!paraComCode.equals(""))
                    && (!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))) {
                //如果使用机构代码做历史数据查询
                strCondition = " AND c.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                // arrComCode is read only in this branch, and generate fills it for every
                // non-root, non-empty code.
                for (int j = 0; j < arrComCode.length; j++) {
                    // Codes are escaped one by one; with lower codes Y and Z the list grows from
                    // ('X' to ('X','Y','Z'. An empty array leaves ('X' alone.
                    strCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                // Closes the IN list opened with the company code; the trailing space keeps the
                // next fragment apart.
                strCondition += ") ";
            }
            // Class and risk filters are added only when set. An empty value means no restriction.
            if (!paraClassCode.equals("")) {
                // The filter tests the claim's class c.ClassCode, while rows are grouped by the
                // compensation's b.ClassCode.
                strCondition += " AND c.ClassCode='" + escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                // The risk filter also tests the claim table; a value such as R1 adds AND
                // c.RiskCode='R1'.
                strCondition += " AND c.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }
            //从实赔中直接捞取数据
            String strSQL = "  select c.ComCode,b.ClassCode as ClassCode,b.RiskCode,'' as KindCode,b.currency as Currency,sum(d.SumRealPay) as SumRealPay  "
                    + " ,e.CustomerType "
                    + " from prplcompensate b,prplclaim c,PrpLcharge d,PrpDcustomer e,PrpCmain f  "
                    + " where b.claimno = c.claimno  And b.CompensateNo=d.CompensateNo AND c.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode "
                    + "And b.UnderWriteEndDate BETWEEN '" + escapeLiteral(prpLRConditionDto.getStartDate())
                    + "' AND '" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' "
                    + " AND b.UnderWriteFlag IN ('1'" + "," + "'3')" + strCondition
                    + " And c.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate())
                    + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
                    //非车已决费用类赔款
                    + " AND b.ClassCode NOT IN('05')"
                    + " group BY c.ComCode,b.ClassCode,b.RiskCode,b.currency,e.CustomerType";

            // Each result row is one group of company, class, risk, currency and customer type,
            // summed over charge amounts; BETWEEN includes both end dates.
            rs = dbpool.query(strSQL);
            // One DTO per grouped row; an empty result still leads to a save call with an empty
            // collection.
            while (rs.next()) {
                // Columns are read by their SELECT aliases; JDBC label lookup ignores case.
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                sumRealPay = rs.getDouble("SumRealPay");


                // A fresh DTO each pass, so no two entries in the collection share an object.
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumRealPay);

                // The car paid-expense step uses the same "21", so saved rows of the two differ by
                // class code, not by flag.
                prpLRPrepareDataDto.setPayFlag("21");
                // ComCode comes from the claim, the same column the company filter tests.
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
                // KindCode is always the empty literal selected above, so the risk category here
                // is derived from the class alone.
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                // Currency is stored as read; this step applies no default when it is null.
                prpLRPrepareDataDto.setCurrency(strCurrency);

                // Accident month, payment month and the date window come from the request, not
                // from the row, so every saved row carries the run's parameters.
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                // Start and end dates are rebuilt as DateTime from the request strings on every
                // row, so each row holds its own objects.
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                // Customer type comes from the policy's insured customer, joined through PrpCmain
                // and PrpDcustomer.
                prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);

            }
            // All rows are saved in one call after the result set is read. A failure while reading
            // means nothing is saved for this step.
            blPrpLRPrepareData.savePrepareData(collection);
        } catch (Exception e) {
            // The 0 is set before the rethrow; generate does not catch the exception, so the whole
            // run ends there.
            intResult = 0;
            // The trace goes to standard error before the same exception is passed up.
            e.printStackTrace();
            throw e;


        }
        // Reached only when the save call returned normally.
        return intResult;


    }

    /**
     * 费用类赔付提取数据--车险
     * @param prpLRConditionDto
     * @param arrComCode
     * @param dbpool
     * @return
     * @throws Exception
     */
    public int generateCarALAE(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool)
            throws Exception {
        // Same convention as the other steps: 1 on return, otherwise the exception propagates.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        // Empty by default, so without a company filter nothing is inserted between the
        // damage-date test and the class part.
        String strComCondition = "";
        // Only the company code is read from the request in this step.
        String paraComCode = prpLRConditionDto.getComCode();
        double sumThisPaid = 0.00;
        double sumThisPaidCNY = 0.00;
        ResultSet rs = null;
        PubTools pubTools = new PubTools();
        BLCommon blCommon = new BLCommon();
        Collection collection = new ArrayList();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // Only the company filter applies here. Class and risk parameters from the request are
            // not added to this query.
            if ((!paraComCode.equals(""))
                    && (!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))) {
                //如果使用机构代码做历史数据查询
                strComCondition = " AND a.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                // Same IN-list build as the non-car step, but on a.ComCode, because alias a is the
                // claim in this query.
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strComCondition += ") ";
            }

            // ClassCode is fixed to '05', which keeps this step disjoint from the non-car one.
            String classCodeWherePart = " And a.ClassCode in ('05') ";
            // Alias roles differ from the non-car query: a is the claim, b the charge and c the
            // compensation. KindCode comes from the charge and is part of the grouping, so car
            // rows split by kind.
            String strSQL = "  SELECT a.ComCode,a.ClassCode,b.riskcode,b.KindCode,b.Currency,sum(b.sumrealpay) AS premium "
                    + " ,e.CustomerType "
                    + " FROM prplclaim a,prplcharge b,prplcompensate c,PrpDcustomer e,PrpCmain f  WHERE b.CompensateNo=c.CompensateNo"
                    + " AND a.claimno=c.claimno AND a.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode"
                    + " AND c.UnderWriteEndDate BETWEEN '" + escapeLiteral(prpLRConditionDto.getStartDate())
                    + "' AND '" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' "
                    + " AND c.UnderWriteFlag IN ('1',"
                    + "'3')"
                    + " And a.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate())
                    + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
                    + strComCondition
                    + classCodeWherePart
                    + " Group by a.ComCode,a.ClassCode,b.riskcode,b.KindCode,b.currency" +
                    ",e.CustomerType";

            // Each row is one company, class, risk, kind, currency and customer-type group.
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                // The label "riskcode" matches b.riskcode; JDBC label matching ignores case.
                strRiskCode = rs.getString("riskcode");
                strCurrency = rs.getString("Currency");
                // The summed amount is aliased "premium" in this query, so it must be read by that
                // name.
                sumThisPaid = rs.getDouble("premium");

                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumThisPaid);
                // Same flag as the non-car paid step.
                prpLRPrepareDataDto.setPayFlag("21");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                // Unlike the non-car step, the kind passed here is the real charge kind, so the
                // category can differ per kind within class '05'.
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
                prpLRPrepareDataDto.setRiskCode(strRiskCode);

                prpLRPrepareDataDto.setCurrency(strCurrency);

                // KindCode is stored as read from the charge row.
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));

                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);

            }

            // The whole batch for this step is saved in one call after the loop.
            blPrpLRPrepareData.savePrepareData(collection);
        } catch (Exception e) {
            e.printStackTrace();
            intResult = 0;
            // Rethrown after the trace is printed; the later steps in generate then do not run.
            throw e;

        }
        return intResult;
    }

    /**
     * 费用类摊回--车险
     * @param prpLRConditionDto
     * @param arrComCode
     * @param dbpool
     * @return
     * @throws Exception
     */
    public int generateCarALAEOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool)
            throws Exception {
        // Returns 1 or lets the exception propagate, as the other steps do.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        // This recovery step uses the class and risk parameters, unlike the car paid step.
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        double sumPayValue = 0.00;
        double sumPayValueCNY = 0.00;
        ResultSet rs = null;
        PubTools pubTools = new PubTools();
        BLCommon blCommon = new BLCommon();
        Collection collection = new ArrayList();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // Starts with a neutral term so each later filter can begin with AND.
            String strCondition = " AND 1=1 ";
            if ((!paraComCode.equals(""))
                    && (!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))) {
                //如果使用机构代码做历史数据查询
                strCondition = " AND a.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                // Same IN-list build, on the claim alias a.
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            if (!paraClassCode.equals("")) {
                // This term is ANDed with the fixed '05' part below on the same column, so any
                // other requested class yields no rows; class 03 adds AND a.ClassCode='03' and
                // nothing can match both.
                strCondition += " AND a.ClassCode='" + escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                // The risk filter tests the claim's RiskCode.
                strCondition += " AND a.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }

            // Appended after strCondition, so the car restriction holds whatever the request asks.
            String classCodeWherePart = " And a.ClassCode in ('05') ";
            // Rate.ShareRate is, per PayNo, the share total on rows whose ReinsMode starts with
            // '1', divided by the share total on all rows. For shares 0.3 (mode '1…') and 0.7
            // (other), ShareRate = 0.3, and a 1000 payment contributes 1000 × (1 - 0.3) = 700.
            // Claims with no FloRepay/FloShare rows are dropped by the inner join.
            String strSQL = "  SELECT a.ComCode,a.ClassCode,b.riskcode,b.KindCode,b.Currency," +
                    "sum(b.sumrealpay*(1-Rate.ShareRate)) AS SumRealPay " +
                    ",e.CustomerType" +
                    "  FROM prplclaim a,prplcharge b,prplcompensate c,PrpDcustomer e,PrpCmain f "
                    + " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate "
                    + "From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate  "
                    + " WHERE b.CompensateNo=c.CompensateNo "
                    + " AND a.claimno=c.claimno AND c.ClaimNo=Rate.PayNo AND a.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode"
                    + " AND c.UnderWriteEndDate BETWEEN '" + escapeLiteral(prpLRConditionDto.getStartDate())
                    + "' AND '" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' "
                    + " AND c.UnderWriteFlag IN ('1',"
                    + "'3')"
                    + " And a.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate())
                    + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
                    + strCondition
                    + classCodeWherePart
                    + " Group by a.ComCode,a.ClassCode,b.riskcode,b.KindCode,b.currency" +
                    ",e.CustomerType";

            // If a PayNo's shares sum to zero, the division in the Rate subquery fails in the
            // database, the query throws, and the catch rethrows.
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                // Already scaled in SQL; a 1000 charge with ShareRate 0.25 arrives here as 750.
                sumPayValue = rs.getDouble("SumRealPay");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumPayValue);

                // "24" marks paid recovery rows for both car and non-car.
                prpLRPrepareDataDto.setPayFlag("24");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));

                // The category uses the charge kind, as in the car paid step.
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));


                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));

                prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);

            }
            // Rows are saved only after the full result has been read.
            blPrpLRPrepareData.savePrepareData(collection);

        } catch (Exception e) {
            intResult = 0;
            e.printStackTrace();
            throw e;
        }

        return intResult;
    }

    /**
     * 费用类摊回--非车险
     * @param prpLRConditionDto
     * @param arrComCode
     * @param dbpool
     * @return
     * @throws Exception
     */
    public int generateALAEOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool)
            throws Exception {
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        double sumPayValue = 0.00;
        double sumPayValueCNY = 0.00;
        ResultSet rs = null;
        PubTools pubTools = new PubTools();
        BLCommon blCommon = new BLCommon();
        Collection collection = new ArrayList();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // Filters here use alias c, the claim, as in the non-car paid step, while grouping
            // uses the compensation's b.ClassCode.
            String strCondition = " AND 1=1 ";
            if ((!paraComCode.equals(""))
                    && (!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))) {
                //如果使用机构代码做历史数据查询
                strCondition = " AND c.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition += " AND c.ClassCode='" + escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition += " AND c.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }

            // KindCode is selected as an empty literal, so non-car rows are never split by kind.
            String strSQL = "  select c.ComCode,b.ClassCode as ClassCode,b.RiskCode,'' as KindCode,b.currency as Currency,sum(d.SumRealPay*(1-Rate.ShareRate)) as SumRealPay  "
                    +
                    " ,e.CustomerType" +
                    " from prplcompensate b,prplclaim c,PrpLcharge d,PrpDcustomer e,prpCmain f  "
                    + " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate "
                    + "From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate  "
                    + " where b.claimno = c.claimno And b.CompensateNo=d.CompensateNo AND b.ClaimNo=Rate.PayNo "
                    + " AND c.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode "
                    + " And b.UnderWriteEndDate BETWEEN '" + escapeLiteral(prpLRConditionDto.getStartDate())
                    + "' AND '" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' "
                    + " AND b.UnderWriteFlag IN ('1'" + "," + "'3')" + strCondition
                    + " And c.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate())
                    + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
                    //非车已决费用类摊回
                    + " AND b.ClassCode NOT IN('05')"
                    + " group BY c.ComCode,b.ClassCode,b.RiskCode,b.currency,e.CustomerType";
            // Rate is joined on b.ClaimNo, so every compensation takes its claim's ratio, and all
            // its charges share it.
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                // The amount is already multiplied by 1 - ShareRate in SQL; a ShareRate of 1 gives
                // 0.
                sumPayValue = rs.getDouble("SumRealPay");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumPayValue);
                // Same flag as the car recovery step.
                prpLRPrepareDataDto.setPayFlag("24");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));

                // The kind read here is always the empty literal from the SELECT.
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));


                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);

            }
            // One save call for all rows of this step.
            blPrpLRPrepareData.savePrepareData(collection);

        } catch (Exception e) {
            intResult = 0;
            e.printStackTrace();
            throw e;
        }

        return intResult;
    }

    /**
     * 未决费用赔付--非车
     * @param prpLRConditionDto
     * @param arrComCode
     * @param dbpool
     * @return
     * @throws Exception
     */
    public int generateClaimALAE(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool)
            throws Exception {
        // Returns 1 or lets the exception propagate, as the other steps do.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        // Holds the row's SumClaim, negative from the payment half and positive from the estimate
        // half.
        double sumNoPaid = 0.00;
        double sumNoPaidCNY = 0.00;
        ResultSet rs = null;
        PubTools pubTools = new PubTools();
        BLCommon blCommon = new BLCommon();
        Collection collection = new ArrayList();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // The finished string is placed in both halves of the union below, so every filter
            // here applies to payments and estimates alike.
            String strCondition = " AND 1=1 ";
            // The company filter tests c.ComCode in both halves, while the payment half groups on
            // a.ComCode.
            if ((!paraComCode.equals(""))
                    && (!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))) {
                //如果使用机构代码做历史数据查询
                strCondition = " AND c.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            if (!paraClassCode.equals("")) {
                // Requesting class 05 gives no rows, because the NOT IN ('05') term appended below
                // tests the same c.ClassCode.
                strCondition += " AND c.ClassCode='" + escapeLiteral(paraClassCode) + "'";
            }
            // Here the risk filter is on b.RiskCode, while the company and class filters stay on
            // the claim table c. strCondition is shared by both halves of the union, so every
            // alias it uses must exist in both.
            if (!paraRiskCode.equals("")) {
                strCondition += " AND b.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }
            //其他费用--非车险
            strCondition += " AND c.ClassCode NOT IN ('05')";
            // A claim counts as still open when EndCaseDate is null, empty or after the end date.
            // Only compensations underwritten on or before the end date are taken. Their amounts
            // are negated so they offset the estimates in the second half. With an estimate of
            // 1000 and 400 paid, the rows are 1000 and -400, which sum to 600 outstanding.
            String strSQL = "SELECT a.ComCode,a.ClassCode,a.RiskCode,b.Currency as Currency," +
                    "'' as KindCode " +
                    ",SUM(-b.SumRealPay ) AS SumClaim " +
                    ",e.CustomerType"
                    + " FROM PrpLcompensate a,PrpLcharge b,PrpLclaim c,PrpDcustomer e,PrpCmain f  "
                    + " WHERE  a.ClaimNo=c.ClaimNo AND a.CompensateNo=b.CompensateNo AND c.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode AND (c.EndCaseDate IS NULL OR c.EndCaseDate='' OR c.EndCaseDate > '" + escapeLiteral(prpLRConditionDto.getEndDate()) + "')"
                    + " AND c.ClaimDate<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + " AND c.InputDate<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + " And c.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate())
                    + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
                    + " AND a.UnderWriteFlag IN ('1','3')"
                    + " AND a.UnderWriteEndDate IS NOT NULL"
                    + " AND a.UnderWriteEndDate<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + strCondition
                    + " GROUP BY a.ComCode,a.ClassCode,a.RiskCode,b.Currency" +
                    ",e.CustomerType";
            // The estimate half takes claim-loss rows with LossFeeType 'Z' that were entered by
            // the end date on claims not closed or cancelled by then. InputDate is converted with
            // to_date against 'YYYY-MM-DD', so stored values must follow that pattern.
            String strSQL01 = "select c.ComCode,c.ClassCode,b.RiskCode,b.Currency as " +
                    "Currency" +
                    ",'' as KindCode" +
                    ",sum(b.SumClaim) as SumClaim " +
                    ",e.CustomerType" +
                    " from prpLclaimLoss b,prpLclaim c,PrpDcustomer e,PrpCmain f" +
                    " where b.ClaimNo=c.ClaimNo  AND c.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode AND b.LossFeeType='Z' "
                    + "And (c.EndCaseDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR c.EndCaseDate IS NULL)"
                    + " And c.ClaimDate <='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + " AND to_date(b.InputDate,'YYYY-MM-DD')<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"

                    + " And c.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
                    + strCondition
                    + " AND (c.CancelDate IS NULL OR c.CancelDate=''"
                    + " OR c.CancelDate>'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + " ) "

                    + " group by c.ComCode,c.ClassCode,b.RiskCode,b.Currency" +
                    ",e.CustomerType" +
                    " ";

            // UNION ALL keeps identical rows from both halves. UNION would merge an estimate and a
            // payment that share the same key and amount, and lose one of them.
            strSQL = strSQL + " UNION ALL " + strSQL01;

            // Columns are read by name, and in a union the names come from the first SELECT.
            rs = dbpool.query(strSQL);
            // A key can appear twice in the result, once from each half; the rows are not merged
            // here, and each becomes its own DTO.
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                // Currency comes from the charge in the payment half and from the claim-loss row
                // in the estimate half.
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumClaim");
                // A missing currency is stored as "CNY" so every saved row has a currency. The car
                // pending steps do not apply this default.
                if (strCurrency == null || strCurrency.equals("")) {
                    // Null or "" becomes "CNY"; any other value passes through untouched.
                    strCurrency = "CNY" ;
                }
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                // "03" marks outstanding expense rows for both car and non-car.
                prpLRPrepareDataDto.setPayFlag("03");
                // ComCode is a.ComCode for payment rows and c.ComCode for estimate rows.
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));

                // The kind is passed as empty, matching the empty KindCode selected in both
                // halves.
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), ""));


                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);

            }

            // Rows from both halves are saved together in one call.
            blPrpLRPrepareData.savePrepareData(collection);

        } catch (Exception e) {
            intResult = 0;
            e.printStackTrace();
            throw e;
        }

        return intResult;
    }

    /**
     * 未决费用赔付--车
     * @param prpLRConditionDto
     * @param arrComCode
     * @param dbpool
     * @return
     * @throws Exception
     */
    public int generateCarClaimALAE(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool)
            throws Exception {
        // Returns 1 or lets the exception propagate, as the other steps do.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        // Kept per row because car rows carry the charge or loss kind, which feeds both KindCode
        // and the risk category.
        String strKindCode = "";
        String strCurrency = "";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        double sumNoPaid = 0.00;
        double sumNoPaidCNY = 0.00;
        ResultSet rs = null;
        PubTools pubTools = new PubTools();
        Collection collection = new ArrayList();
        BLCommon blCommon = new BLCommon();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // Neutral start, as in the other steps.
            String strCondition = " AND 1=1 ";
            if ((!paraComCode.equals(""))
                    && (!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))) {
                //如果使用机构代码做历史数据查询
                strCondition = " AND c.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            if (!paraClassCode.equals("")) {
                // With the fixed IN ('05') below on the same c.ClassCode, any requested class
                // other than 05 matches nothing.
                strCondition += " AND c.ClassCode='" + escapeLiteral(paraClassCode) + "'";
            }
            // The risk filter here uses c.RiskCode, unlike the non-car pending steps, which use
            // b.RiskCode.
            if (!paraRiskCode.equals("")) {
                strCondition += " AND c.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }
            //其他费用--车
            strCondition += " AND c.ClassCode IN ('05')";
            // UNION ALL pairs columns by position, so this SELECT and strSQL01 list theirs in the
            // same order: ComCode, ClassCode, RiskCode, Currency, KindCode, CustomerType,
            // SumClaim. Here strCondition sits before the underwriting terms; the order of AND
            // terms does not change the result.
            String strSQL = "SELECT a.ComCode,a.ClassCode,a.RiskCode,b.Currency as Currency,b.KindCode" +
                    ",e.CustomerType" +
                    " " +
                    ",SUM(-b.SumRealPay ) AS SumClaim "

                    + " FROM PrpLcompensate a,PrpLcharge b,PrpLclaim c,PrpDcustomer e,PrpCmain f  "
                    + " WHERE  a.ClaimNo=c.ClaimNo AND a.CompensateNo=b.CompensateNo AND c.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode AND (c.EndCaseDate IS NULL OR c.EndCaseDate='' OR c.EndCaseDate > '" + escapeLiteral(prpLRConditionDto.getEndDate()) + "')"
                    + " AND c.ClaimDate<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + " AND c.InputDate<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"

                    + " And c.DamageStartDate between '" +
                    escapeLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
                    + strCondition
                    + " AND a.UnderWriteFlag IN ('1','3')"
                    + " AND a.UnderWriteEndDate IS NOT NULL"
                    + " AND a.UnderWriteEndDate<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + " GROUP BY a.ComCode,a.ClassCode,a.RiskCode,b.Currency,b.KindCode" +
                    ",e.CustomerType";
            // The estimate half for class 05, grouped also by the loss row's KindCode so its rows
            // line up with the kind-split payment rows.
            String strSQL01 = "select c.ComCode,c.ClassCode as ClassCode,b.RiskCode,b.Currency as Currency,b.KindCode" +
                    ",e.CustomerType" +
                    "," +
                    "sum(b.SumClaim) as SumClaim " +
                    " from prpLclaimLoss b,prpLclaim c,PrpDcustomer e,PrpCmain f  where b.ClaimNo=c.ClaimNo  AND c.PolicyNo=f.PolicyNo AND e.CustomerCOde=f.InsuredCode AND "
                    + "b.LossFeeType='Z' And (c.EndCaseDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR c.EndCaseDate IS NULL)" +
                    " And c.ClaimDate <='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                    " AND to_date(b.InputDate,'YYYY-MM-DD')<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                    " And c.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' " +
                    strCondition +
                    " AND (c.CancelDate IS NULL OR c.CancelDate=''" +
                    " OR c.CancelDate>'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                    " ) "
                    + " group by c.ComCode,c.ClassCode,b.RiskCode,b.Currency,b.KindCode" +
                    ",e.CustomerType" +
                    " ";
            // UNION ALL is needed for the same reason as in generateClaimALAE, so that payment and
            // estimate rows with equal keys and amounts both survive.
            strSQL = strSQL + " UNION ALL " + strSQL01;


            // Both halves run as one statement.
            rs = dbpool.query(strSQL);

            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                // For payment rows this is the charge kind, for estimate rows the claim-loss kind.
                strKindCode = rs.getString("KindCode");
                // Currency is stored as read; a null stays null in this step.
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumClaim");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                // Same "03" flag as the non-car outstanding step.
                prpLRPrepareDataDto.setPayFlag("03");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));

                prpLRPrepareDataDto.setClassCode(strClassCode);
                // The category comes from the class and the row's kind.
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString
                        ("ClassCode"), strKindCode));
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setKindCode(strKindCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);
            }
            // One save call covers both halves' rows.
            blPrpLRPrepareData.savePrepareData(collection);

        } catch (Exception e) {
            intResult = 0;
            e.printStackTrace();
            throw e;
        }

        return intResult;
    }

    /**
     * 未决费用摊回--非车
     * @param prpLRConditionDto
     * @param arrComCode
     * @param dbpool
     * @return
     * @throws Exception
     */
    public int generateClaimALAEOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool)
            throws Exception {
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        double sumNoPaid = 0.00;
        double sumNoPaidCNY = 0.00;
        ResultSet rs = null;
        PubTools pubTools = new PubTools();
        BLCommon blCommon = new BLCommon();
        Collection collection = new ArrayList();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // The filters use lower-case c while the payment half declares the claim as C;
            // unquoted SQL aliases ignore case, so both name PrpLclaim.
            String strCondition = " AND 1=1 ";
            if ((!paraComCode.equals(""))
                    && (!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))) {
                //如果使用机构代码做历史数据查询
                strCondition = " AND c.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            if (!paraClassCode.equals("")) {
                // Requesting class 05 gives no rows, since the NOT IN ('05') term below tests the
                // same column.
                strCondition += " AND c.ClassCode='" + escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                // The risk filter tests b, which is PrpLcharge in the payment half and
                // prpLclaimLoss in the estimate half.
                strCondition += " AND b.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }
            //非车险未决费用摊回
            strCondition += " AND c.ClassCode NOT IN ('05')";
            // Paid amounts are negated after the recovery scaling. With ShareRate 0.3, a payment
            // of 400 gives -280 and an estimate of 1000 gives 700, netting 420 outstanding
            // recovery.
            String strSQL = "SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency as Currency,'' as KindCode" +
                    ",e.CustomerType" +
                    " ,"
                    + "SUM(-B.SumRealPay*(1-Rate.ShareRate) ) AS SumClaim "
                    + " FROM PrpLcompensate A,PrpLcharge B,PrpLclaim C,PrpDcustomer e,PrpCmain f  ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate "
                    + "From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate  "
                    + " WHERE  A.ClaimNo=C.ClaimNo AND A.CompensateNo=B.CompensateNo AND A.ClaimNo=Rate.PayNo AND C.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode AND (C.EndCaseDate IS NULL OR C.EndCaseDate='' OR C.EndCaseDate > '" + escapeLiteral(prpLRConditionDto.getEndDate()) + "')"
                    + " AND C.ClaimDate<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + " AND C.InputDate<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + " And C.DamageStartDate between '" +
                    escapeLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
                    + strCondition
                    + " AND A.UnderWriteFlag IN ('1','3')"
                    + " AND A.UnderWriteEndDate IS NOT NULL"
                    + " AND A.UnderWriteEndDate<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency" +
                    ",e.CustomerType";

            // Estimates are scaled by 1 - ShareRate from the same Rate subquery, joined on the
            // claim number, so claims without share rows appear in neither half. Columns follow
            // the payment half's order: ..., KindCode, CustomerType, SumClaim.
            String strSQL01 = "select c.ComCode,c.ClassCode,b.RiskCode,b.Currency as Currency" +
                    ",'' as KindCode" +
                    ",e.CustomerType" +
                    ","
                    + "sum(b.SumClaim*(1-Rate.ShareRate)) as SumClaim " +
                    " from prpLclaimLoss b,prpLclaim c,PrpDcustomer e,PrpCmain f ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate "
                    + "From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate  where b.ClaimNo=c.ClaimNo  AND c.ClaimNo=Rate.PayNo AND c.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode AND "
                    + "b.LossFeeType='Z' And (c.EndCaseDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR c.EndCaseDate IS NULL)" +
                    " And c.ClaimDate <='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                    " AND to_date(b.InputDate,'YYYY-MM-DD')<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                    " And c.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' " +
                    strCondition +
                    " AND (c.CancelDate IS NULL OR c.CancelDate=''" +
                    " OR c.CancelDate>'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                    " ) "
                    + " group by c.ComCode,c.ClassCode,b.RiskCode,b.Currency" +
                    ",e.CustomerType" +
                    " ";
            // UNION ALL keeps equal rows from the two halves apart.
            strSQL = strSQL + " UNION ALL " + strSQL01;

            // Both halves run as one statement.
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                // Already the scaled and signed figure from SQL.
                sumNoPaid = rs.getDouble("SumClaim");
                // A missing currency defaults to "CNY", as in generateClaimALAE.
                if (strCurrency == null || strCurrency.equals("")) {
                    strCurrency = "CNY" ;
                }
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                // "11" marks outstanding recovery rows for both car and non-car.
                prpLRPrepareDataDto.setPayFlag("11");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));

                // The kind is passed as empty, matching the empty KindCode column of both halves.
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), ""));


                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);

                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);

            }

            // Rows from both halves are saved in one call.
            blPrpLRPrepareData.savePrepareData(collection);

        } catch (Exception e) {
            intResult = 0;
            e.printStackTrace();
            throw e;
        }

        return intResult;
    }

    /**
     * 未决费用摊回--车
     * @param prpLRConditionDto
     * @param arrComCode
     * @param dbpool
     * @return
     * @throws Exception
     */

    public int generateCarClaimALAEOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool)
            throws Exception {
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strKindCode = "";
        String strCurrency = "";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        double sumNoPaid = 0.00;
        double sumNoPaidCNY = 0.00;
        ResultSet rs = null;
        PubTools pubTools = new PubTools();
        Collection collection = new ArrayList();
        BLCommon blCommon = new BLCommon();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // Neutral start, as in the other steps.
            String strCondition = " AND 1=1 ";
            if ((!paraComCode.equals(""))
                    && (!paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))) {
                //如果使用机构代码做历史数据查询
                strCondition = " AND c.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            if (!paraClassCode.equals("")) {
                // With the fixed IN ('05') below on the same column, any other requested class
                // gives no rows.
                strCondition += " AND c.ClassCode='" + escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                // The risk filter tests the claim, as in the car outstanding expense step.
                strCondition += " AND c.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }
            //车险未决费用摊回
            strCondition += " AND c.ClassCode IN ('05')";
            // Same scaling and sign as the non-car recovery, with B.KindCode selected and grouped
            // so rows split by kind; columns are in the same order as strSQL01 for the union.
            String strSQL = "SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency as Currency,B.KindCode" +
                    ",e.CustomerType" +
                    " ,"
                    + "SUM(-B.SumRealPay*(1-Rate.ShareRate) ) AS SumClaim "
                    + " FROM PrpLcompensate A,PrpLcharge B,PrpLclaim C,PrpDcustomer e,PrpCmain f  ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate "
                    + "From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate  "
                    + " WHERE  A.ClaimNo=C.ClaimNo AND A.CompensateNo=B.CompensateNo AND A.ClaimNo=Rate.PayNo AND C.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode AND (C.EndCaseDate IS NULL OR C.EndCaseDate='' OR C.EndCaseDate > '" + escapeLiteral(prpLRConditionDto.getEndDate()) + "')"
                    + " AND C.ClaimDate<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + " AND C.InputDate<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + " And C.DamageStartDate between '" +
                    escapeLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
                    + " AND A.UnderWriteFlag IN ('1','3')"
                    + " AND A.UnderWriteEndDate IS NOT NULL"
                    + " AND A.UnderWriteEndDate<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'"
                    + strCondition
                    + " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency,B.KindCode" +
                    ",e.CustomerType";
            // Estimate half; an estimate of 1000 with ShareRate 0.2 contributes 800.
            String strSQL01 = "select c.ComCode,c.ClassCode,b.RiskCode,b.Currency as Currency,b.KindCode" +
                    ",e.CustomerType" +
                    ","
                    + "sum(b.SumClaim*(1-Rate.ShareRate)) as SumClaim " +
                    " from prpLclaimLoss b,prpLclaim c,PrpDcustomer e,PrpCmain f ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate "
                    + "From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate  where b.ClaimNo=c.ClaimNo  AND c.ClaimNo=Rate.PayNo AND c.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode AND "
                    + "b.LossFeeType='Z' And (c.EndCaseDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR c.EndCaseDate IS NULL)" +
                    " And c.ClaimDate <='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                    " AND to_date(b.InputDate,'YYYY-MM-DD')<='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                    " And c.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' "
                    + strCondition +
                    " AND (c.CancelDate IS NULL OR c.CancelDate=''" +
                    " OR c.CancelDate>'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                    " ) "
                    + " group by c.ComCode,c.ClassCode,b.RiskCode,b.Currency,b.KindCode" +
                    ",e.CustomerType" +
                    " ";

            // UNION ALL keeps equal payment and estimate rows apart.
            strSQL = strSQL + " UNION ALL " + strSQL01;

            // Both halves run as one statement.
            rs = dbpool.query(strSQL);

            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                // The kind from the charge or claim-loss row, used for KindCode and the category.
                strKindCode = rs.getString("KindCode");
                // No currency default is applied in this step.
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumClaim");


                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                // "11" as in the non-car outstanding recovery step.
                prpLRPrepareDataDto.setPayFlag("11");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));

                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString
                        ("ClassCode"), strKindCode));
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setKindCode(strKindCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                //出险、赔付年月
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);
            }

            // One save call covers both halves' rows.
            blPrpLRPrepareData.savePrepareData(collection);

        } catch (Exception e) {
            intResult = 0;
            e.printStackTrace();
            throw e;
        }

        // Returned as 1 once the save completes; this is the last step generate runs.
        return intResult;
    }

    /**
     * Single quotes are doubled so a value cannot end the SQL literal it is placed in. For
     * example, O'Brien becomes O''Brien. A null input returns null, which string concatenation
     * writes as the text "null".
     */
    private static String escapeLiteral(String value) {
        // String.replace changes every quote, not only the first: A'B'C becomes A''B''C.
        return value == null ? null : value.replace("'", "''");
    }
}

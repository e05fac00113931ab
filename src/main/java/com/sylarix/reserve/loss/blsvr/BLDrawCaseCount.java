/*
 * Builds claim-count statistics for a reporting period and stores them as prepare-data records.
 * generate resolves the organisation code and fetches its lower-level codes once. It then calls
 * the four counting methods in a fixed order: closed cases, paid cases, open cases and reported
 * cases. Each counting method builds the same organisation, class and risk filter from the
 * condition DTO and runs one grouped SQL count. It turns each result row into a
 * PrpLRPrepareDataDto stamped with that method's own pay flag, then saves the batch through
 * BLPrpLRPrepareData. The condition DTO and the lower-code array are the only values passed
 * between the methods; nothing is kept in fields.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps no instance state: every method works only from its arguments, so one instance can serve
 * several runs.
 */
public class BLDrawCaseCount {

    /*
     * 作用：依次准备结案、已决、未决、报案的件数数据
     * @param prpLRConditionDto:件数准备的查询条件
     * @param dbpool：数据库连接
     * @return 1成功，0失败
     * @throws Exception
     */
    public int generate(PrpLRConditionDto prpLRConditionDto, DbPool dbpool) throws Exception {
        // Starts at 1 and is overwritten by each step in turn, so after a full run it holds the
        // last step's result.
        int intResult = 1;
        String strComCode = "";
        String[] arrComCode = null;
        BLStatCreate blStatCreate = new BLStatCreate();

        // getComCode() must not be null here, since equals is called on it; an empty code is
        // treated exactly like the code 00000000.
        if (prpLRConditionDto.getComCode().equals("")) {
            strComCode = "00000000";
        } else {
            strComCode = prpLRConditionDto.getComCode();
        }
        // Lower-level codes are fetched once here and shared by all four steps. For the 00000000
        // code arrComCode stays null, and each step tests the same two code values before it reads
        // the array.
        if (!strComCode.equals("00000000")) {
            arrComCode = blStatCreate.getLowerComCode(strComCode);
        }

        try {
            // The steps run in this fixed order, and each saves its own batch before the next
            // starts. If a later step throws, this method does not undo the rows already saved by
            // earlier steps.
            intResult = this.generateEndCase(prpLRConditionDto, arrComCode, dbpool);
            if (intResult == 0) {
                return intResult;
            }
            intResult = this.generatePaidEndCase(prpLRConditionDto, arrComCode, dbpool);
            if (intResult == 0) {
                return intResult;
            }
            intResult = this.generateNoEndCase(prpLRConditionDto, arrComCode, dbpool);
            if (intResult == 0) {
                return intResult;
            }
            intResult = this.generateRegistCase(prpLRConditionDto, arrComCode, dbpool);
            if (intResult == 0) {
                return intResult;
            }
        } catch (Exception e) {
            // The stack trace is printed and the same exception rethrown, so the caller still
            // receives the original cause.
            e.printStackTrace();
            throw e;
        }
        return intResult;
    }

    /**
     * Doubles every single quote so a value can sit inside a quoted SQL literal: the text A'B
     * becomes A''B. A null argument returns null, which string concatenation then writes as the
     * word null.
     */
    private static String escapeSql(Object value) {
        if (value == null) {
            return null;
        }
        return value.toString().replaceAll("'", "''");
    }

    /*
     * 作用：阶段结案件准备数据
     * @param prpLRConditionDto:件数准备的查询条件
     * @param arrComCode:下级机构代码
     * @param dbpool：数据库连接
     * @return
     * @throws Exception
     */
    public int generateEndCase(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool) throws Exception {
        // Counts claims whose EndcaseDate falls between the condition's start and end dates and
        // whose DamageStartDate falls in the damage range, leaving out class L. Saves one row per
        // organisation, class, risk, kind and currency group, with pay flag 13.
        ResultSet rs;
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strCondition = "";
        String strPK = "";
        // comCode, classCode and riskCode must be non-null, because each is tested with equals
        // before any SQL is built.
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        BLCommon blCommon = new BLCommon();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        Collection collection = new ArrayList();
        PubTools pubFun = new PubTools();
        try {
            // The filter starts as the no-op AND 1=1, so the class and risk clauses below can
            // always be appended with a leading AND.
            strCondition = " AND 1=1 ";
            // When a specific organisation is given, the no-op is replaced by an IN list of that
            // code plus its lower codes. For comCode 3100 with lower codes 3101 and 3102 this
            // yields AND b.ComCode IN ('3100','3101','3102'). arrComCode must be non-null on this
            // path.
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND b.ComCode IN ('" + escapeSql(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }

            // Class and risk filters are optional and combine with AND; with class 05 and no risk
            // code the filter ends in AND b.ClassCode='05'.
            if (!paraClassCode.equals("")) {
                strCondition += " AND b.ClassCode='" + escapeSql(paraClassCode) + "'";
            }

            if (!paraRiskCode.equals("")) {
                strCondition += " AND b.RiskCode='" + escapeSql(paraRiskCode) + "'";
            }
            // decode keeps the loss KindCode only for class 05 and gives an empty string for every
            // other class, so only class 05 groups are split by kind. count(*) counts rows of the
            // claim and claim-loss join in each group. BETWEEN includes both date bounds.
            strSQL = " select b.ComCode,b.ClassCode as ClassCode,b.RiskCode,"
                    + "decode(b.ClassCode,'05',c.KindCode,'') as KindCode,"
                    + "b.Currency as Currency,count(*) as count from PrpLclaim b,PrpLclaimloss c where  b.ClaimNo=c.ClaimNo AND "
                    + "b.EndcaseDate BETWEEN '" + escapeSql(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getEndDate()) + "' " + strCondition
                    + " And b.DamageStartDate between '" + escapeSql(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getDamageEndDate()) + "' "
                    + " AND b.ClassCode<>'L'"
                    + "group BY b.ComCode,b.ClassCode,b.RiskCode,decode(b.ClassCode,'05',c.KindCode,''),b.Currency";
            //strSQL1 为其余主险的统计语句，未执行
            String strSQL1 = " select b.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
                    + "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,"
                    + "b.Currency as Currency,count(*) as count from PrpLclaim b,PrpLclaimloss c,PrpDrisk,PrpDkindArticle where  b.ClaimNo=c.ClaimNo AND "
                    + "b.RiskCode=PrpDrisk.RiskCode AND b.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2' AND c.KindCode=PrpDkindArticle.KindCode AND "
                    + "b.EndcaseDate BETWEEN '" + escapeSql(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getEndDate()) + "' " + strCondition
                    + " And b.DamageStartDate between '" + escapeSql(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getDamageEndDate()) + "' "
                    + " AND b.ClassCode='L'"
                    + "group BY b.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),b.Currency";
            // Only strSQL is executed; each result row is one aggregated group.
            rs = dbpool.query(strSQL);
            while (rs.next()) {

                strClassCode = rs.getString("ClassCode");

                strRiskCode = rs.getString("RiskCode");

                strCurrency = rs.getString("Currency");

                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                // SumTimes takes the group count. Organisation, class, risk, kind and currency
                // come from the row, while the months and dates are copied from the condition and
                // are therefore the same on every saved record.
                prpLRPrepareDataDto.setSumTimes(rs.getInt("count"));
                prpLRPrepareDataDto.setPayFlag("13");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                // The risk category is computed by BLCommon from the row's class and decoded kind.
                // A class 05 group passes its loss kind, while other classes pass the empty kind.
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                // The start and end dates are set from the condition's StartDate and EndDate.
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                collection.add(prpLRPrepareDataDto);

            }
            rs.close();
            // The batch is saved in one call after the result set is closed; a query with no rows
            // still reaches savePrepareData with an empty collection.
            blPrpLRPrepareData.savePrepareData(collection);

        } catch (Exception e) {
            // On a failure in the query, the row mapping or the save, the trace is printed and the
            // exception propagates, so generate stops before the next step.
            intResult = 0;
            e.printStackTrace();

            throw e;
        }
        return intResult;
    }

    /*
     * 作用：已决赔案准备数据
     * @param prpLRConditionDto:件数准备的查询条件
     * @param arrComCode:下级机构代码
     * @param dbpool：数据库连接
     * @return
     * @throws Exception
     */

    public int generatePaidEndCase(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool) throws Exception {
        // Counts compensation records underwritten between the start and end dates with
        // UnderWriteFlag 1 or 3, joined to their claims and claim losses. Only claims whose damage
        // start falls in the damage range and whose class is not L are counted. Each group is
        // saved with pay flag 50.
        ResultSet rs;
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strCondition = "";

        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        BLCommon blCommon = new BLCommon();
        Collection collection = new ArrayList();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // The organisation, class and risk filter is built the same way as in generateEndCase
            // and applies to the claim table b.
            strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND b.ComCode IN ('" + escapeSql(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition += " AND b.ClassCode='" + escapeSql(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition += " AND b.RiskCode='" + escapeSql(paraRiskCode) + "'";
            }
            // A claim joins to every matching compensation row and every loss row, so count(*)
            // grows with both. A claim with two qualifying compensation rows and three losses adds
            // six to its group. EndcaseDate plays no part here; only the underwriting end date
            // selects the period.
            strSQL = " select b.ComCode,b.ClassCode as ClassCode,b.RiskCode,"
                    + "decode(b.ClassCode,'05',c.KindCode,'') as KindCode,"
                    + "b.Currency as Currency,count(*) as count from PrpLcompensate a,PrpLclaim b,PrpLclaimLoss c where  a.ClaimNo=b.ClaimNo AND b.ClaimNo=c.ClaimNo "
                    + " AND a.UnderWriteEndDate BETWEEN '" + escapeSql(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getEndDate()) + "' "
                    + " AND a.UnderWriteFlag IN ('1','3')" + strCondition
                    + " And b.DamageStartDate between '" + escapeSql(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getDamageEndDate()) + "' "
                    + " AND b.ClassCode<>'L'"
                    + "group BY b.ComCode,b.ClassCode,b.RiskCode,decode(b.ClassCode,'05',c.KindCode,''),b.Currency";
            //strSQL1 为其余主险的统计语句，未执行
            String strSQL1 = " select b.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
                    + "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,"
                    + "b.Currency as Currency,count(*) as count from PrpLcompensate a,PrpLclaim b,PrpLclaimLoss c,PrpDrisk,PrpDkindArticle where  "
                    + "a.ClaimNo=b.ClaimNo AND b.ClaimNo=c.ClaimNo  AND b.RiskCode=PrpDrisk.RiskCode AND b.RiskCode=PrpDkindArticle.RiskCode AND "
                    + "substr(PrpDrisk.RiskFlag,10,1)='2' AND c.KindCode=PrpDkindArticle.KindCode AND a.UnderWriteEndDate BETWEEN '" + escapeSql(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getEndDate()) + "' "
                    + " AND a.UnderWriteFlag IN ('1','3')" + strCondition
                    + " And b.DamageStartDate between '" + escapeSql(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getDamageEndDate()) + "' "
                    + " AND b.ClassCode='L'"
                    + "group BY b.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),b.Currency";
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                // Flag 50 marks these rows. SumTimes is set last here but, as in the other steps,
                // takes the group count.
                prpLRPrepareDataDto.setPayFlag("50");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                prpLRPrepareDataDto.setSumTimes(rs.getInt("count"));

                collection.add(prpLRPrepareDataDto);

            }
            rs.close();
            // All paid-case groups are saved together in one call.
            blPrpLRPrepareData.savePrepareData(collection);
        } catch (Exception e) {
            // Failures are printed and rethrown, which ends generate before the open-case step
            // runs.
            intResult = 0;
            e.printStackTrace();

            throw e;
        }
        return intResult;
    }

    /*
     * 作用：未决赔案准备数据
     * @param prpLRConditionDto:件数准备的查询条件
     * @param arrComCode:下级机构代码
     * @param dbpool：数据库连接
     * @return
     * @throws Exception
     */
    public int generateNoEndCase(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool) throws Exception {
        // Counts claims still open at the end of the period: EndcaseDate after the condition's end
        // date, or not set at all. The damage start must fall in the damage range and the class
        // must not be L. Groups are saved with pay flag 51.
        ResultSet rs;
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strCondition = "";

        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        BLCommon blCommon = new BLCommon();
        Collection collection = new ArrayList();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // Same organisation, class and risk filter as the other steps, applied to the claim
            // table b.
            strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND b.ComCode IN ('" + escapeSql(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }

            if (!paraClassCode.equals("")) {
                strCondition += " AND b.ClassCode='" + escapeSql(paraClassCode) + "'";
            }

            if (!paraRiskCode.equals("")) {
                strCondition += " AND b.RiskCode='" + escapeSql(paraRiskCode) + "'";
            }

            // No lower bound is placed on any case date, so a claim still counts as long as it
            // stays open past the end date. A claim closed exactly on the end date is left out
            // because the test is strictly greater than.
            strSQL = " select b.ComCode,b.ClassCode as ClassCode,b.RiskCode,"
                    + "decode(b.ClassCode,'05',c.KindCode,'') as KindCode,"
                    + "b.Currency as Currency,count(*) as count from PrpLclaim b,PrpLclaimLoss c where  b.ClaimNo=c.ClaimNo AND "
                    + "(b.EndcaseDate > '" + escapeSql(prpLRConditionDto.getEndDate()) + "' OR b.EndCaseDate IS Null)" + strCondition
                    + " And b.DamageStartDate between '" + escapeSql(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getDamageEndDate()) + "' "
                    + " AND b.ClassCode<>'L'"
                    + "group BY b.ComCode,b.ClassCode,b.RiskCode,decode(b.ClassCode,'05',c.KindCode,''),b.Currency";
            //strSQL1 为其余主险的统计语句，未执行
            String strSQL1 = " select b.ComCode,substr(PrpDkindArticle.ArticleCode,1,1) as ClassCode,PrpDkindArticle.ArticleCode as RiskCode,"
                    + "decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1','') as KindCode,"
                    + "b.Currency as Currency,count(*) as count from PrpLclaim b,PrpLclaimLoss c,PrpDrisk,PrpDkindArticle where  b.ClaimNo=c.ClaimNo AND "
                    + "b.RiskCode=PrpDrisk.RiskCode AND b.RiskCode=PrpDkindArticle.RiskCode AND substr(PrpDrisk.RiskFlag,10,1)='2' AND "
                    + "c.KindCode=PrpDkindArticle.KindCode AND (b.EndcaseDate > '" + escapeSql(prpLRConditionDto.getEndDate()) + "' OR b.EndCaseDate IS Null)" + strCondition
                    + " And b.DamageStartDate between '" + escapeSql(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getDamageEndDate()) + "' "
                    + " AND b.ClassCode='L'"
                    + "group BY b.ComCode,substr(PrpDkindArticle.ArticleCode,1,1),PrpDkindArticle.ArticleCode,decode(substr(PrpDkindArticle.ArticleCode,1,1),'D','1',''),b.Currency";
            // Each row is one group of open claims, mapped to a DTO in the same way as the
            // closed-case step.
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                // Flag 51 marks open-case rows; the class and kind decoding follow the same rules
                // as the closed-case query.
                prpLRPrepareDataDto.setPayFlag("51");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                prpLRPrepareDataDto.setSumTimes(rs.getInt("count"));

                collection.add(prpLRPrepareDataDto);

            }

            // The collected groups are saved in one batch, even when the collection is empty.
            blPrpLRPrepareData.savePrepareData(collection);
        } catch (Exception e) {
            // Failures are printed and rethrown, so the reported-case step does not run.
            intResult = 0;
            e.printStackTrace();

            throw e;
        }
        return intResult;
    }

    /*
     * 作用：报案件数准备数据
     * @param prpLRConditionDto:件数准备的查询条件
     * @param arrComCode:下级机构代码
     * @param dbpool：数据库连接
     * @return
     * @throws Exception
     */
    public int generateRegistCase(PrpLRConditionDto prpLRConditionDto, String[] arrComCode, DbPool dbpool) throws Exception {
       // Counts reported cases from PrpLregist whose ReportDate falls between the start and end
       // dates and whose damage start is in the damage range, saving each group with pay flag 52.
       // Unlike the other steps, class L is not excluded, and the currency comes from
       // EstiCurrency.
       int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strCondition = "";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        BLCommon blCommon = new BLCommon();
        Collection collection = new ArrayList();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // The filter is built as in the other steps, but here b is the registration table, so
            // codes are matched on PrpLregist.
            strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND b.ComCode IN ('" + escapeSql(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition += " AND b.ClassCode='" + escapeSql(paraClassCode) + "'";
            }

            if (!paraRiskCode.equals("")) {
                strCondition += " AND b.RiskCode='" + escapeSql(paraRiskCode) + "'";
            }
            // The first half of the UNION ALL covers every class except 05, with an empty
            // KindCode. The second covers only class 05, so the two halves never overlap. In the
            // class 05 half, a registration with no claim, or a claim with no loss, gets kind 1
            // through the decode. A claim whose losses have two different kinds puts the
            // registration into two groups.
            strSQL = "select b.ComCode,b.ClassCode as ClassCode,b.RiskCode,"
                    + "'' as KindCode,"
                    + "b.EstiCurrency as Currency,count(*) as count from PrpLregist b where  b.ReportDate BETWEEN '" + escapeSql(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getEndDate()) + "' "
                    + strCondition
                    + " And b.DamageStartDate between '" + escapeSql(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getDamageEndDate()) + "' "
                    + " AND b.ClassCode<>'05'"
                    + "group BY b.ComCode,b.ClassCode,b.RiskCode,b.EstiCurrency"
                    + " UNION ALL select b.ComCode,b.ClassCode as ClassCode,b.RiskCode,"
                    + "decode(c.KindCode,null,'1',c.KindCode) as KindCode,"
                    + "b.EstiCurrency as Currency,count(*) as count from PrpLregist b,PrpLclaim a,PrpLclaimLoss c where  b.RegistNo=a.RegistNo(+) "
                    + "AND a.ClaimNo=c.ClaimNo(+) "
                    + " AND b.ReportDate BETWEEN '" + escapeSql(prpLRConditionDto.getStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getEndDate()) + "' "
                    + strCondition
                    + " And b.DamageStartDate between '" + escapeSql(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeSql(prpLRConditionDto.getDamageEndDate()) + "' "
                    + " AND b.ClassCode='05'"
                    + "group BY b.ComCode,b.ClassCode,b.RiskCode,decode(c.KindCode,null,'1',c.KindCode),b.EstiCurrency";
            // 注： b.RegistNo=a.RegistNo(+) 这个为外连接。保证PrpLregist中的数据即使在PrpLclaim中找不到对应记录，仍然会提取出来

            ResultSet rs = dbpool.query(strSQL);
            // Each row is one group from either half of the union, and both halves are mapped the
            // same way.
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                // Flag 52 marks reported-case rows. KindCode is empty for non-05 classes, and
                // either 1 or a loss kind for class 05.
                prpLRPrepareDataDto.setPayFlag("52");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                prpLRPrepareDataDto.setSumTimes(rs.getInt("count"));

                collection.add(prpLRPrepareDataDto);

            }
            rs.close();
            // All reported-case groups are saved in one call, after the result set is closed.
            blPrpLRPrepareData.savePrepareData(collection);

        } catch (Exception e) {
            // Failures are printed and rethrown to generate, which passes them on to its caller.
            intResult = 0;
            e.printStackTrace();

            throw e;
        }
        return intResult;
    }
}

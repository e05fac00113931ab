/*
 * Copies claim-expense totals for one report period into the report staging table in four stages:
 * settled expenses, settled expenses net of the share-rate recovery, outstanding expenses, and
 * outstanding expenses net of that recovery. Each stage runs once for all classes except 05 and
 * once for class 05 alone. generate resolves the organisation scope, then calls the eight generate
 * methods in that fixed order with the same condition, sub-organisation codes and pool. Each
 * method builds one SQL string, turns every grouped row into a PrpLRPrepareDataDto tagged with a
 * pay flag, and passes the list to BLPrpLRPrepareData.savePrepareData once.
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
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @Title: BLDrawAEPrepareData
 * @Package: com.sylarix.reserve.loss.blsvr
 * @Description: <生成理赔费用报表暂存数据文件>
 *          交强险、非车险
 *          f1 理算费用赔款
 *          f2 在险费用赔款
 *          f3 费用未决赔款
 */

public class BLDrawAEPrepareData {

    /**
     * Used by every generate method to log its own signature and the exception just before
     * rethrowing it.
     */
    private static final Log logger = LogFactory
            .getLog(BLDrawAEPrepareData.class);

    /**
     * Runs the staging steps in a fixed order: a non-05 step, then its class-05 partner, for each
     * of the four stages. Any step that throws stops the whole run, and the exception reaches the
     * caller. Steps that already finished have already made their savePrepareData call by then.
     * The caller owns dbpool, and every step uses the same pool.
     */
    public int generate(PrpLRConditionDto conditionDto, DbPool dbpool)
            throws Exception {
        // Each call below overwrites this value, so the check after each pair of calls sees only
        // the second call's result.
        int intResult = 1;
        String strComCode = "";
        String arrComCode[] = null;
        BLStatCreate blStatCreate = new BLStatCreate();
        // An empty organisation code means the whole company, so the root code from SysConfig is
        // used. getComCode() must not return null, because equals is called on it here.
        if (conditionDto.getComCode().equals("")) {
            strComCode = SysConfig.getProperty("ROOTCOMCODE");
        } else {
            strComCode = conditionDto.getComCode();
        }
        // 得到该机构的下级机构代码
        if (!strComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            // Sub-organisation codes are fetched only when the scope is not the root. For the
            // root, or an empty code, arrComCode stays null. The generate methods read the array
            // only under the same non-empty, non-root test on the condition's code, so on this
            // path the null is never dereferenced.
            arrComCode = blStatCreate.getLowerComCode(strComCode);
        }
        // ==================================================================
        //
        // f1 理算费用赔款数据备份入暂存表
        //
        // ==================================================================
        // 非车险理算费用赔款
        intResult = this.generateALAE(conditionDto, arrComCode, dbpool);
        // 交强险理算费用赔款
        intResult = this.generateCarALAE(conditionDto, arrComCode, dbpool);
        // 如果失败则直接返回
        if (intResult == 0) {
            // Returning here skips stages f2 to f4, and the caller gets 0.
            return intResult;
        }
        // ==================================================================
        //
        // f2 在险费用赔款数据备份入暂存表
        //
        // ==================================================================
        // 理算费用赔款摊回 非车险、交强险
        intResult = this.generateALAEOut(conditionDto, arrComCode, dbpool);
        // Same order as f1: the non-05 method runs first, then the class-05 one. Both write pay
        // flag 24.
        intResult = this.generateCarALAEOut(conditionDto, arrComCode, dbpool);
        // 如果失败则直接返回
        if (intResult == 0) {
            // A 0 here skips the two outstanding stages.
            return intResult;
        }
        // ==================================================================
        //
        // f3 未决费用赔款数据备份入暂存表
        //
        // ==================================================================
        // 理算费用赔款未决赔款 非车险、交强险
        intResult = this.generateClaimALAE(conditionDto, arrComCode, dbpool);
        // The outstanding stage uses the condition's end date as a cut-off, where the earlier
        // stages use the start-to-end range.
        intResult = this.generateCarClaimALAE(conditionDto, arrComCode, dbpool);
        // 如果失败则直接返回
        if (intResult == 0) {
            // A 0 here skips the outstanding-recovery stage.
            return intResult;
        }
        // ==================================================================
        //
        // f4 未决费用赔款摊回赔款数据备份入暂存表
        //
        // ==================================================================
        // 非车险、交强险 未决费用赔款摊回
        intResult = this.generateClaimALAEOut(conditionDto, arrComCode, dbpool);
        // Both outstanding-recovery methods write pay flag 11, so class code is what separates
        // their rows in the staging table.
        intResult = this
                .generateCarClaimALAEOut(conditionDto, arrComCode, dbpool);
        // 如果失败则直接返回
        if (intResult == 0) {
            // Both branches return the same value at this point.
            return intResult;
        }
        // 1 when every stage has run and saved its rows.
        return intResult;
    }

    /**
     * 非交强险理算费用赔款数据备份到暂存表
     * 
     * @param conditionDto
     *            报表条件
     * @param arrComCode
     *            下级机构代码
     * @param dbpool
     *            数据库连接池
     * @return intResult
     * @throws Exception
     */
    public int generateALAE(PrpLRConditionDto conditionDto, String[] arrComCode,
            DbPool dbpool) throws Exception {
        // 执行结果 1-成功，0-失败
        int intResult = 1;
        // 险类项
        String strClassCode = "";
        // 险种项
        String strRiskCode = "";
        // 币种
        String strCurrency = "";
        // 机构代码
        String paraComCode = escapeSql(conditionDto.getComCode());
        // 险类代码
        String paraClassCode = escapeSql(conditionDto.getClassCode());
        // 险种代码
        String paraRiskCode = escapeSql(conditionDto.getRiskCode());

        // 理算费用赔款
        double sumRealPay = 0;
        // 理算费用赔款（人民币）
        double sumRealPayCNY = 0;

        // Stays null only until the ArrayList below is assigned. The loop relies on that
        // assignment.
        Collection collection = null;

        // A new DTO is created for each result row, so rows already added to the collection are
        // never changed later.
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;

        // 新建一个游标句柄
        ResultSet rs = null;
        // BLCommon maps a class code plus a kind code to the risk category stored on each row.
        BLCommon blCommon = new BLCommon();
        new PubTools();
        // Rows are collected here and saved together after the cursor is drained. If no row
        // matches, an empty list is still passed to savePrepareData.
        collection = new ArrayList();
        // Each generate method creates its own staging writer and calls it exactly once, at the
        // end of a successful read.
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        try {
            // The placeholder " AND 1=1 " lets the class and risk filters start with AND whether
            // or not the organisation filter is set. The organisation branch replaces the
            // placeholder rather than appending to it.
            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("")
                    && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
                // The IN list starts with the chosen organisation and then adds each
                // sub-organisation. For example, scope 3100 with lower codes 3101 and 3102 gives "
                // AND c.ComCode IN ('3100','3101','3102') ". Each code has its quotes doubled by
                // escapeSql.
                strCondition = " AND c.ComCode IN ('" + paraComCode + "'";
                // arrComCode must be non-null here. An empty array leaves the IN list with only
                // the chosen organisation.
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            // The class and risk filters test claim table c, while the select groups by the class
            // and risk columns of compensation table b.
            if (!paraClassCode.equals("")) {
                strCondition += " AND c.ClassCode='" + paraClassCode + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition += " AND c.RiskCode='" + paraRiskCode + "'";
            }

            // Joins compensation b to claim c by claim number, charge d by compensation number,
            // policy f by policy number, and customer e by the policy's insured code, so every
            // total is split by the insured's customer type. KindCode is an empty literal because
            // non-05 rows are not split by kind. The two date ranges go to Str.convertDate as
            // "start:end" with ":" as separator, and their output is appended with no AND added
            // here.
            String strSQL = "  select "
                    + " c.ComCode,"
                    + "b.ClassCode as ClassCode,"
                    + "b.RiskCode,"
                    + "'' as KindCode,"
                    + "b.currency as Currency,"
                    + "sum(d.SumRealPay) as SumRealPay " + " ,e.CustomerType "
                    + " from prplcompensate b," + "prplclaim c,"
                    + "PrpLcharge d,PrpDcustomer e,PrpCmain f  " + " where "
                    + " b.claimno = c.claimno " + " And b.CompensateNo="
                    + "d.CompensateNo "
                    + " AND c.PolicyNo=f.PolicyNo AND e.CustomerCode="
                    + "f.InsuredCode"
                    // 核赔通过日期
                    + Str.convertDate(
                            "b.UnderWriteEndDate",
                            escapeSql(conditionDto.getStartDate()) + ":"
                                    + escapeSql(conditionDto.getEndDate()), ":")
                    // 核赔标志 1-核赔，3-自动核赔
                    + " AND b.UnderWriteFlag IN ('1','3')"
                    + strCondition
                    // 出险年月
                    + Str.convertDate(
                            "c.DamageStartDate",
                            escapeSql(conditionDto.getDamageStartDate()) + ":"
                                    + escapeSql(conditionDto.getDamageEndDate()), ":")
                    // 非交强险
                    + " AND b.ClassCode NOT IN('05')"
                    + " group BY c.ComCode,b.ClassCode,b.RiskCode,b.currency,e.CustomerType";

            // The query runs through the caller's pool, and the result set is read once, forward
            // only.
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");

                // JDBC getDouble returns 0 for a NULL sum, so a group whose charges are all NULL
                // is staged as 0.
                sumRealPay = rs.getDouble("SumRealPay");

                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumRealPay);
                // generateCarALAE writes the same flag 21, so in the staging table the two sets of
                // rows differ only by class code and kind code.
                prpLRPrepareDataDto.setPayFlag("21");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                // The non-05 query selects KindCode as an empty literal, so the category here
                // depends on the class code and that empty value.
                prpLRPrepareDataDto.setRiskCatagory(blCommon
                        .transferClassToClassClass(rs.getString("ClassCode"),
                                rs.getString("KindCode")));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                // The months and dates come from the condition, not from the row, so every row of
                // a run carries the same period.
                prpLRPrepareDataDto.setAccidentMonth(conditionDto
                        .getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(conditionDto
                        .getPaymentMonth());
                // A DateTime is parsed from the condition string for each row. If the string
                // cannot be parsed, the exception is thrown inside the loop and savePrepareData is
                // never reached.
                prpLRPrepareDataDto
                        .setStartDate(new DateTime(conditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(conditionDto
                        .getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs
                        .getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);
            }
            // All rows go to the staging table in this one call, after the cursor is exhausted.
            blPrpLRPrepareData.savePrepareData(collection);
            return intResult;
        } catch (Exception e) {
            // The same exception is rethrown after logging, so callers see failure as an
            // exception, not as a returned 0.
            intResult = 0;
            logger.error("generateALAE(PrpLRConditionDto, String[], DbPool)", e);
            throw e;
        }
    }

    /**
     * 交强险理算费用赔款数据备份到暂存表
     * 
     * @param conditionDto
     *            报表条件
     * @param arrComCode
     *            下级机构代码
     * @param dbpool
     *            数据库连接池
     * @return intResult
     * @throws Exception
     */
    public int generateCarALAE(PrpLRConditionDto conditionDto,
            String[] arrComCode, DbPool dbpool) throws Exception {
        // 执行结果 1-成功，0-失败
        int intResult = 1;
        // 险类代码
        String strClassCode = "";
        // 险种代码
        String strRiskCode = "";
        // 币种
        String strCurrency = "";
        // 定义条件字符串
        String strComCondition = "";
        // 机构代码
        String paraComCode = escapeSql(conditionDto.getComCode());

        // Receives the charge total, which the query aliases as "premium".
        double sumThisPaid = 0;
        double sumThisPaidCNY = 0.0;
        Collection collection = null;
        String strSQL = "";
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        ResultSet rs = null;
        new PubTools();
        // Supplies the risk category from the class code and the real KindCode column.
        BLCommon blCommon = new BLCommon();
        collection = new ArrayList();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        // This method reads only the organisation code from the condition. The class filter is
        // fixed to 05, and any class or risk code in the condition is not applied.
        try {
            // 机构筛选条件
            if (!paraComCode.equals("")
                    && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
                // Here a is the claim table, so the organisation filter tests the claim's ComCode,
                // as the non-05 method does through its alias c.
                strComCondition += " AND a.ComCode IN ('" + paraComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strComCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strComCondition += ") ";
            }
            // 险类项筛选条件
            String classCodeWherePart = " And a.ClassCode in ('05') ";
            // Aliases differ from generateALAE: a is the claim, b the charge, c the compensation.
            // b.KindCode is selected and grouped, so class-05 totals are split per kind, risk,
            // currency and customer type. Underwriting-end and damage-start ranges are built by
            // Str.convertDate in the same way as in generateALAE.
            strSQL = "  SELECT a.ComCode,"
                    + "a.ClassCode,"
                    + "b.riskcode,"
                    + "b.KindCode,"
                    + // 增加分险种统计
                    "b.Currency,"
                    + "sum(b.sumrealpay) AS premium " + " ,e.CustomerType "
                    + "  FROM prplclaim a," + "prplcharge b," + "prplcompensate c"
                    + ",PrpDcustomer e,PrpCmain f " + " WHERE"
                    + " b.CompensateNo=c.CompensateNo  AND " + " a.claimno=c.claimno "
                    + "AND a.PolicyNo=f.PolicyNo AND e.CustomerCode="
                    + "f.InsuredCode"
                    + Str.convertDate(
                            "c.UnderWriteEndDate",
                            escapeSql(conditionDto.getStartDate()) + ":"
                                    + escapeSql(conditionDto.getEndDate()), ":")
                    + " AND c.UnderWriteFlag IN ('1','3')"
                    + Str.convertDate(
                            "a.DamageStartDate",
                            escapeSql(conditionDto.getDamageStartDate()) + ":"
                                    + escapeSql(conditionDto.getDamageEndDate()), ":")
                    // 机构筛选条件
                    + strComCondition
                    // 险类项筛选条件
                    + classCodeWherePart
                    + " Group by a.ComCode,a.ClassCode,b.riskcode,b.KindCode,b.currency,e.CustomerType";
            // Each returned group becomes exactly one staging row with flag 21.
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");// 险类代码
                strRiskCode = rs.getString("riskcode");// 险种代码
                strCurrency = rs.getString("Currency");// 币种代码
                // The "premium" column holds the summed charge amounts, not a premium figure.
                sumThisPaid = rs.getDouble("premium");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumThisPaid);
                prpLRPrepareDataDto.setPayFlag("21");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                // Unlike the non-05 method, this passes the row's real kind code, so class-05
                // categories can vary by kind.
                prpLRPrepareDataDto.setRiskCatagory(blCommon
                        .transferClassToClassClass(rs.getString("ClassCode"),
                                rs.getString("KindCode")));
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                prpLRPrepareDataDto.setAccidentMonth(conditionDto
                        .getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(conditionDto
                        .getPaymentMonth());
                prpLRPrepareDataDto
                        .setStartDate(new DateTime(conditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(conditionDto
                        .getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs
                        .getString("CustomerType"));
                // The row is kept in memory until the single save after the loop.
                collection.add(prpLRPrepareDataDto);
            }
            // 保存到暂存表
            blPrpLRPrepareData.savePrepareData(collection);
            return intResult;
        } catch (Exception e) {
            // Logs under this method's signature and rethrows, which ends generate before the f2
            // stage.
            logger.error("generateCarALAE(PrpLRConditionDto, String[], DbPool)",
                    e);
            intResult = 0;
            throw e;
        }
    }

    /**
     * 交强险在险费用赔款赔款摊回数据备份暂存表
     * 
     * @param conditionDto
     *            报表条件
     * @param arrComCode
     *            下级机构代码
     * @param dbpool
     *            数据库连接池
     * @return intResult
     * @throws Exception
     */
    public int generateCarALAEOut(PrpLRConditionDto conditionDto,
            String[] arrComCode, DbPool dbpool) throws Exception {
        // The method returns 1 or rethrows. It never returns 0.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        // The condition fields must be non-null, because equals is called on them below after
        // escapeSql.
        String paraComCode = escapeSql(conditionDto.getComCode());
        String paraClassCode = escapeSql(conditionDto.getClassCode());
        String paraRiskCode = escapeSql(conditionDto.getRiskCode());
        // 扣除分保摊回后的费用赔款
        double sumPayValue = 0;
        double sumPayValueCNY = 0.0;
        Collection collection = null;
        String strSQL = "";
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        ResultSet rs = null;
        new PubTools();
        BLCommon blCommon = new BLCommon();
        collection = new ArrayList();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        // Unlike generateCarALAE, this method also applies the condition's class and risk filters,
        // on claim table a.
        try {
            // 机构筛选条件
            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("")
                    && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
                // The organisation filter replaces the " AND 1=1 " placeholder, so the class and
                // risk filters after it still join with AND.
                strCondition = " AND a.ComCode IN ('" + paraComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            // 险类代码筛选条件
            if (!paraClassCode.equals("")) {
                // This filter is combined with the fixed class 05 below, so a condition class
                // other than 05 yields no rows.
                strCondition += " AND a.ClassCode='" + paraClassCode + "'";
            }
            // 险种代码筛选条件
            if (!paraRiskCode.equals("")) {
                strCondition += " AND a.RiskCode='" + paraRiskCode + "'";
            }

            // 交强险险类条件
            String classCodeWherePart = " And a.ClassCode in ('05') ";

            // Rate gives one value per PayNo: the ShareRate of FloShare rows whose ReinsMode
            // starts with '1', divided by all ShareRate for that PayNo. For example, shares of 30
            // ('1') and 70 (other) give 0.3, and a charge of 1000 contributes 1000 × (1 − 0.3) =
            // 700. The inner join on c.ClaimNo = Rate.PayNo drops claims with no FloRepay entry.
            strSQL = "  SELECT a.ComCode,"
                    + "a.ClassCode,"
                    + "b.riskcode,"
                    + "b.KindCode,"
                    + "b.Currency,"
                    + "sum(b.sumrealpay*(1-Rate.ShareRate)) AS SumRealPay "
                    + " ,e.CustomerType "
                    + " FROM prplclaim a,"
                    + "prplcharge b,"
                    + "prplcompensate c"
                    + ",PrpDcustomer e,PrpCmain f "
                    + " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
                    + " WHERE b.CompensateNo=c.CompensateNo"
                    + " AND a.claimno=c.claimno AND c.ClaimNo=Rate.PayNo "
                    + " AND a.PolicyNo=f.PolicyNo AND e.CustomerCode="
                    + "f.InsuredCode"
                    + Str.convertDate(
                            "c.UnderWriteEndDate",
                            escapeSql(conditionDto.getStartDate()) + ":"
                                    + escapeSql(conditionDto.getEndDate()), ":")
                    + " AND c.UnderWriteFlag IN ('1','3')"
                    + Str.convertDate(
                            "a.DamageStartDate",
                            escapeSql(conditionDto.getDamageStartDate()) + ":"
                                    + escapeSql(conditionDto.getDamageEndDate()), ":")
                    // 机构筛选条件
                    + strCondition
                    // 险类项筛选条件
                    + classCodeWherePart + " Group by a.ComCode,a.ClassCode,"
                    + "b.riskcode,b.KindCode,b.currency,e.CustomerType";

            // Uses the same pool as every other step in this run.
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                // 险类代码
                strClassCode = rs.getString("ClassCode");
                // 险种代码
                strRiskCode = rs.getString("RiskCode");
                // 币种代码
                strCurrency = rs.getString("Currency");

                // Already net of the share rate, so it can be smaller than the f1 total for the
                // same group.
                sumPayValue = rs.getDouble("SumRealPay");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumPayValue);
                // Flag 24 is shared with generateALAEOut. Class code separates the two sets of
                // rows.
                prpLRPrepareDataDto.setPayFlag("24");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));// 机构代码
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCatagory(blCommon
                        .transferClassToClassClass(rs.getString("ClassCode"),
                                rs.getString("KindCode")));
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                // The kind code comes from the charge row, as in generateCarALAE.
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                prpLRPrepareDataDto.setAccidentMonth(conditionDto
                        .getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(conditionDto
                        .getPaymentMonth());
                prpLRPrepareDataDto
                        .setStartDate(new DateTime(conditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(conditionDto
                        .getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs
                        .getString("CustomerType"));
                // One DTO per grouped row, saved together after the loop.
                collection.add(prpLRPrepareDataDto);
            }
            // 保存到暂存表
            blPrpLRPrepareData.savePrepareData(collection);
            return intResult;
        } catch (Exception e) {
            // Logs, then rethrows, so generate stops before the outstanding stages.
            logger.error(
                    "generateCarALAEOut(PrpLRConditionDto, String[], DbPool)",
                    e);
            intResult = 0;
            throw e;
        }
    }

    /**
     * 在险费用赔款赔款摊回数据备份暂存表
     * 
     * @param conditionDto
     *            报表条件
     * @param arrComCode
     *            下级机构代码
     * @param dbpool
     *            数据库连接池
     * @return intResult
     * @throws Exception
     */
    public int generateALAEOut(PrpLRConditionDto conditionDto,
            String[] arrComCode, DbPool dbpool) throws Exception {
        // Mirrors generateALAE, but each charge is reduced by its claim's share rate before
        // summing.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String paraComCode = escapeSql(conditionDto.getComCode());
        String paraClassCode = escapeSql(conditionDto.getClassCode());
        String paraRiskCode = escapeSql(conditionDto.getRiskCode());
        // 扣除分保摊回后的费用赔款
        double sumPayValue = 0;
        double sumPayValueCNY = 0.0;
        String strSQL = "";
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        ResultSet rs = null;
        new PubTools();
        BLCommon blCommon = new BLCommon();
        // Collected rows stay in memory until the single save after the loop.
        Collection collection = new ArrayList();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        try {
            // 机构筛选条件
            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("")
                    && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
                // The organisation filter tests claim table c, as in generateALAE.
                strCondition = " AND c.ComCode IN ('" + paraComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            // 险类代码筛选条件
            if (!paraClassCode.equals("")) {
                // The class and risk filters test claim c, while the select groups by compensation
                // b's class and risk columns.
                strCondition += " AND c.ClassCode='" + paraClassCode + "'";
            }
            // 险种代码筛选条件
            if (!paraRiskCode.equals("")) {
                strCondition += " AND c.RiskCode='" + paraRiskCode + "'";
            }
            // Joins Rate on b.ClaimNo = Rate.PayNo as an inner join, so only claims with a
            // FloRepay entry contribute. The same Rate subquery as in generateCarALAEOut supplies
            // the share, and each charge contributes SumRealPay × (1 − ShareRate). KindCode is an
            // empty literal, and non-05 classes are selected by NOT IN ('05').
            strSQL = "  select "
                    + " c.ComCode,"
                    + "b.ClassCode as ClassCode,"
                    + "b.RiskCode,"
                    + "'' as KindCode,"
                    + "b.currency as Currency,"
                    + "sum(d.SumRealPay*(1-Rate.ShareRate)) as SumRealPay "
                    + " ,e.CustomerType "
                    + " from prplcompensate b,"
                    + "prplclaim c,"
                    + "PrpLcharge d,PrpDcustomer e,prpCmain f "
                    + " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
                    + " where "
                    + " b.claimno = c.claimno"
                    + " And b.CompensateNo=d.CompensateNo AND b.ClaimNo=Rate.PayNo"
                    + " AND c.PolicyNo=f.PolicyNo AND e.CustomerCode="
                    + "f.InsuredCode"
                    // 核赔通过日期
                    + Str.convertDate(
                            "b.UnderWriteEndDate",
                            escapeSql(conditionDto.getStartDate()) + ":"
                                    + escapeSql(conditionDto.getEndDate()), ":")
                    // 核赔标志 1-核赔，3-自动核赔
                    + " AND b.UnderWriteFlag IN ('1','3')"
                    + strCondition
                    // 出险年月
                    + Str.convertDate(
                            "c.DamageStartDate",
                            escapeSql(conditionDto.getDamageStartDate()) + ":"
                                    + escapeSql(conditionDto.getDamageEndDate()), ":")
                    // 非交强险
                    + " AND b.ClassCode NOT IN('05')"
                    + " group BY c.ComCode,b.ClassCode,"
                    + "b.RiskCode,b.currency,e.CustomerType";

            // The result set is read by column name, so the aliases SumRealPay and KindCode in the
            // SQL must stay as they are.
            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                // A NULL sum is read as 0 by JDBC.
                sumPayValue = rs.getDouble("SumRealPay");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumPayValue);
                // Flag 24 marks net settled-expense rows, for this method and for the class-05
                // variant alike.
                prpLRPrepareDataDto.setPayFlag("24");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));// 机构代码
                // The category comes from the class code and the empty KindCode literal.
                prpLRPrepareDataDto.setRiskCatagory(blCommon
                        .transferClassToClassClass(rs.getString("ClassCode"),
                                rs.getString("KindCode")));
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(conditionDto
                        .getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(conditionDto
                        .getPaymentMonth());
                prpLRPrepareDataDto
                        .setStartDate(new DateTime(conditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(conditionDto
                        .getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs
                        .getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);
            }
            // All rows are saved in one call, after the cursor has been read to the end.
            blPrpLRPrepareData.savePrepareData(collection);
            return intResult;
        } catch (Exception e) {
            // Logging and rethrowing here means the class-05 call after this one in generate does
            // not run.
            intResult = 0;
            logger.error(
                    "generateALAEOut(PrpLRConditionDto, String[], DbPool)", e);
            throw e;
        }
    }

    /**
     * 理算费用赔款未决赔款数据备份暂存表（非交强险） 未决赔款应为负数 c是立案表,b是PrpLcharge
     * 
     * @param conditionDto
     *            报表条件
     * @param arrComCode
     *            下级机构代码
     * @param dbpool
     *            数据库连接池
     * @return intResult
     * @throws Exception
     */
    public int generateClaimALAE(PrpLRConditionDto conditionDto,
            String[] arrComCode, DbPool dbpool) throws Exception {
        // The method returns 1 or rethrows.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String paraComCode = escapeSql(conditionDto.getComCode());
        String paraClassCode = escapeSql(conditionDto.getClassCode());
        String paraRiskCode = escapeSql(conditionDto.getRiskCode());
        // The end date is the single cut-off for closing, claim, input, underwriting and cancel
        // dates in both selects below.
        String paraEndDate = escapeSql(conditionDto.getEndDate());
        // The damage range is prepared once as "start:end" and reused by both selects.
        String paraDamageDate = escapeSql(conditionDto.getDamageStartDate())
                + ":" + escapeSql(conditionDto.getDamageEndDate());
        // 未决赔款
        double sumNoPaid = 0;
        double sumNoPaidCNY = 0.0;
        String strSQL = "";
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        ResultSet rs = null;
        new PubTools();
        BLCommon blCommon = new BLCommon();
        // Rows from both halves of the UNION ALL go into this one collection.
        Collection collection = new ArrayList();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // 机构筛选条件
            String strCondition = " AND 1=1 ";
            // The organisation, class and risk filters are built once and added to both selects,
            // so both must keep the alias c for the claim table.
            if (!paraComCode.equals("")
                    && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
                strCondition = " AND c.ComCode IN ('" + paraComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            // 险类代码筛选条件
            if (!paraClassCode.equals("")) {
                strCondition += " AND c.ClassCode='" + paraClassCode + "'";
            }
            // 险种代码筛选条件
            if (!paraRiskCode.equals("")) {
                // The risk filter tests alias b, which is the charge table in the first select and
                // the claim-loss table in the second, so it applies to both halves.
                strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
            }
            // 非交强险
            strCondition += " AND c.ClassCode NOT IN ('05')";

            // Outstanding charges are those on claims not closed by the end date, with claim and
            // input dates at or before it, and whose compensation was underwritten by then.
            // Amounts are negated: charges of 500 and 200 in one group give SumClaim −700. The
            // claim-closed test accepts a NULL or empty EndCaseDate, or whatever Str.convertDate
            // adds with "OR".
            strSQL = "SELECT "
                    + "a.ComCode,"
                    + "a.ClassCode,"
                    + "a.RiskCode,"
                    + "b.Currency as Currency,"
                    + "'' as KindCode "
                    + ",SUM(-b.SumRealPay "
                    + ")"
                    + " AS SumClaim "
                    + ",e.CustomerType "
                    + " FROM PrpLcompensate a,"
                    + "PrpLcharge b," + "PrpLclaim c,PrpDcustomer e,PrpCmain f "
                    + " WHERE "
                    + " a.ClaimNo=c.ClaimNo AND a.CompensateNo=b.CompensateNo"
                    + " AND c.PolicyNo=f.PolicyNo AND e.CustomerCode="
                    + "f.InsuredCode"
                    // 未结案或结案日期大于该止期
                    + " AND (c.EndCaseDate IS NULL OR c.EndCaseDate=''"
                    + Str.convertDate("c.EndCaseDate",
                            paraEndDate, ">", "OR") + ")"
                    + Str.convertDate("c.ClaimDate",
                            paraEndDate, "<=")
                    + Str.convertDate("c.InputDate",
                            paraEndDate, "<=")
                    + Str.convertDate(
                            "c.DamageStartDate",
                            paraDamageDate, ":")
                    // 核赔标志 1-核赔，3-自动核赔
                    + " AND a.UnderWriteFlag IN ('1','3')"
                    // 核赔通过日期
                    + " AND a.UnderWriteEndDate IS NOT NULL"
                    + Str.convertDate("a.UnderWriteEndDate",
                            paraEndDate, "<=") +
                    strCondition
                    + " GROUP BY a.ComCode,a.ClassCode,a.RiskCode,b.Currency,e.CustomerType";
            // 查勘费
            String strSQL01 = "select c.ComCode," + "c.ClassCode,"
                    + "b.RiskCode," + "b.Currency as Currency,"
                    + "'' as KindCode,"
                    + "sum(b.SumClaim) as SumClaim ,e.CustomerType from prpLclaimLoss b,"
                    + "prpLclaim c,PrpDcustomer e,PrpCmain f" + " where "
                    + "b.ClaimNo=c.ClaimNo"+ " AND c.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode"+
                    " AND b.LossFeeType='Z'"
                    + " AND (c.EndCaseDate IS NULL" //结案日期大于该止期
                    + Str.convertDate("c.EndCaseDate", paraEndDate, ">", "OR") + ")"
                    + Str.convertDate("c.ClaimDate",
                            paraEndDate, "<=")
                    + Str.convertDate("b.InputDate",
                            paraEndDate, "<=")
                    + Str.convertDate(
                            "c.DamageStartDate",
                            paraDamageDate, ":")
                    + strCondition
                    + " AND (c.CancelDate IS NULL OR c.CancelDate=''"
                    + Str.convertDate("c.CancelDate",
                            paraEndDate, ">", "OR") + " ) "
                    + " group by c.ComCode,c.ClassCode,b.RiskCode,b.Currency,e.CustomerType ";

            // The second select adds fees from prpLclaimLoss rows with LossFeeType 'Z', positive
            // and excluding claims cancelled by the end date. UNION ALL matches columns by
            // position, so both selects list ComCode, ClassCode, RiskCode, Currency, KindCode,
            // SumClaim and CustomerType in that order. A group present in both halves yields two
            // staging rows: for example −700 from the charges and 300 from a 'Z' loss. These rows
            // are not merged here.
            strSQL += " UNION ALL " + strSQL01 ;
            
            // Column names come from the first select, so the reads below depend on its aliases.
            rs = dbpool.query(strSQL);

            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                // May be negative (charge half) or positive (fee half). Both are stored as read.
                sumNoPaid = rs.getDouble("SumClaim");
                // Rows without a currency are staged as CNY, so a NULL or empty currency never
                // reaches the staging table from this method.
                if ((strCurrency == null) || strCurrency.equals("")) {
                    strCurrency = "CNY";
                }
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                // Flag 03 marks outstanding rows, from both this method and generateCarClaimALAE.
                prpLRPrepareDataDto
                        .setPayFlag("03");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));// 机构代码
                // An empty kind code is passed directly, matching the empty KindCode both selects
                // return.
                prpLRPrepareDataDto.setRiskCatagory(blCommon
                        .transferClassToClassClass(rs.getString("ClassCode"),
                                ""));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(conditionDto
                        .getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(conditionDto
                        .getPaymentMonth());
                prpLRPrepareDataDto
                        .setStartDate(new DateTime(conditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(conditionDto
                        .getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs
                        .getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);
            }
            // One save covers the rows from both UNION halves.
            blPrpLRPrepareData.savePrepareData(collection);
            return intResult;
        } catch (Exception e) {
            // Logs, then rethrows, so generate stops before the outstanding-recovery stage.
            intResult = 0;
            logger.error(
                    "generateClaimALAE(PrpLRConditionDto, String[], DbPool)", e);
            throw e;
        }
    }

    /**
     * 交强险理算费用赔款未决赔款数据备份暂存表 c是立案表,b是PrpLcharge
     * 
     * @param conditionDto
     *            报表条件
     * @param arrComCode
     *            下级机构代码
     * @param dbpool
     *            数据库连接池
     * @return intResult
     * @throws Exception
     */
    public int generateCarClaimALAE(PrpLRConditionDto conditionDto,
            String[] arrComCode, DbPool dbpool) throws Exception {
        // Same structure as generateClaimALAE, but limited to class 05 and split by kind code.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        // Holds the row's kind code, used for both the category and the stored kind.
        String strKindCode = "";
        String strCurrency = "";
        String paraComCode = escapeSql(conditionDto.getComCode());
        String paraClassCode = escapeSql(conditionDto.getClassCode());
        String paraRiskCode = escapeSql(conditionDto.getRiskCode());
        // The single cut-off date for every date test in both selects.
        String paraEndDate = escapeSql(conditionDto.getEndDate());
        String paraDamageDate = escapeSql(conditionDto.getDamageStartDate())
                + ":" + escapeSql(conditionDto.getDamageEndDate());
        // 未决赔款
        double sumNoPaid = 0;
        double sumNoPaidCNY = 0.0;
        String strSQL = "";
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        ResultSet rs = null;
        new PubTools();
        Collection collection = new ArrayList();
        BLCommon blCommon = new BLCommon();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        try {
            // 机构筛选条件
            String strCondition = " AND 1=1 ";
            // The filters are shared by both selects below, so both must keep alias c for the
            // claim table.
            if (!paraComCode.equals("")
                    && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
                strCondition = " AND c.ComCode IN ('" + paraComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            // 险类代码筛选条件
            if (!paraClassCode.equals("")) {
                strCondition += " AND c.ClassCode='" + paraClassCode + "'";
            }
            // 险种代码筛选条件
            if (!paraRiskCode.equals("")) {
                // Unlike the non-05 method, the risk filter here tests claim c.RiskCode in both
                // selects.
                strCondition += " AND c.RiskCode='" + paraRiskCode + "'";
            }
            // 交强险
            strCondition += " AND c.ClassCode IN ('05')";

            // The first select negates the underwritten, outstanding charge amounts, as in
            // generateClaimALAE, but also groups by b.KindCode. The second select adds fees from
            // prpLclaimLoss rows with LossFeeType 'Z', grouped by kind as well.
            strSQL = "SELECT a.ComCode," + "a.ClassCode," + "a.RiskCode,"
                    + "b.Currency as Currency,"
                    + "b.KindCode,e.CustomerType" +
                    ",SUM(-b.SumRealPay"
                    + ")"
                    + " AS SumClaim " + " FROM PrpLcompensate a,"
                    + "PrpLcharge b," + "PrpLclaim c,PrpDcustomer e,PrpCmain f "
                    + " WHERE "
                    + " a.ClaimNo=c.ClaimNo AND a.CompensateNo=b.CompensateNo"
                    + " AND c.PolicyNo=f.PolicyNo AND e.CustomerCode="
                    + "f.InsuredCode"
                    // 未结案或结案日期大于该止期
                    + " AND (c.EndCaseDate IS NULL OR c.EndCaseDate=''"
                    + Str.convertDate("c.EndCaseDate",
                            paraEndDate, ">", "OR") + ")"
                    + Str.convertDate("c.ClaimDate",
                            paraEndDate, "<=")
                    + Str.convertDate("c.InputDate",
                            paraEndDate, "<=")
                    + Str.convertDate(
                            "c.DamageStartDate",
                            paraDamageDate, ":")
                    + strCondition
                    // 核赔标志 1-核赔，3-自动核赔
                    + " AND a.UnderWriteFlag IN ('1','3')"
                    // 核赔通过日期
                    + " AND a.UnderWriteEndDate IS NOT NULL"
                    + Str.convertDate("a.UnderWriteEndDate",
                            paraEndDate, "<=") +
                    " GROUP BY a.ComCode,a.ClassCode,"
                    + "a.RiskCode,b.Currency,b.KindCode,e.CustomerType";
            // 查勘费
            String strSQL01 = "select c.ComCode," + "c.ClassCode,"
                    + "b.RiskCode," + "b.Currency as Currency,"
                    + "b.KindCode,e.CustomerType,"
                    + "sum(b.SumClaim) as SumClaim  from prpLclaimLoss b,"
                    + "prpLclaim c,PrpDcustomer e,PrpCmain f" + " where "
                    + "b.ClaimNo=c.ClaimNo"+ " AND c.PolicyNo=f.PolicyNo AND e.CustomerCOde=f.InsuredCode"+
                    " AND b.LossFeeType='Z'"
                    +Str.convertDate("c.EndCaseDate", paraEndDate, ">") //结案日期大于该止期
                    + " OR c.EndCaseDate IS NULL)"
                    + Str.convertDate("c.ClaimDate",
                            paraEndDate, "<=")
                    + Str.convertDate("b.InputDate",
                            paraEndDate, "<=")
                    + Str.convertDate(
                            "c.DamageStartDate",
                            paraDamageDate, ":")
                    + strCondition
                    + " AND (c.CancelDate IS NULL OR c.CancelDate=''"
                    + Str.convertDate("c.CancelDate",
                            paraEndDate, ">", "OR") + " ) "
                    + " group by c.ComCode,c.ClassCode,b.RiskCode,b.Currency,b.KindCode,e.CustomerType ";

            // Both selects list ComCode, ClassCode, RiskCode, Currency, KindCode, CustomerType and
            // SumClaim in that order, which UNION ALL needs because it pairs columns by position.
            strSQL += " UNION ALL " + strSQL01;

            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                // Read once and reused for the category and the stored kind code.
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                // Negative for charge rows and positive for fee rows. Both are kept as separate
                // staging rows.
                sumNoPaid = rs.getDouble("SumClaim");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                // Flag 03 is shared with the non-05 method. Unlike that method, a NULL or empty
                // currency is stored as read, with no CNY default.
                prpLRPrepareDataDto
                        .setPayFlag("03");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));// 机构代码
                prpLRPrepareDataDto.setClassCode(strClassCode);
                // The category is derived from class 05 together with each row's kind code.
                prpLRPrepareDataDto.setRiskCatagory(blCommon
                        .transferClassToClassClass(rs.getString("ClassCode"),
                                strKindCode));
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setKindCode(strKindCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(conditionDto
                        .getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(conditionDto
                        .getPaymentMonth());
                prpLRPrepareDataDto
                        .setStartDate(new DateTime(conditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(conditionDto
                        .getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs
                        .getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);
            }
            // All rows from both halves are saved in one call.
            blPrpLRPrepareData.savePrepareData(collection);
            return intResult;
        } catch (Exception e) {
            // Logs, then rethrows, so generate stops here.
            logger.error("generateCarClaimALAE(PrpLRConditionDto, String[], DbPool)",
                    e);
            intResult = 0;
            throw e;
        }
    }

    /**
     * 非交强险理算费用赔款未决摊回数据备份暂存表 c是立案表,b是PrpLcharge
     * 
     * @param conditionDto
     *            报表条件
     * @param arrComCode
     *            下级机构代码
     * @param dbpool
     *            数据库连接池
     * @return intResult
     * @throws Exception
     */
    public int generateClaimALAEOut(PrpLRConditionDto conditionDto,
            String[] arrComCode, DbPool dbpool) throws Exception {
        // Mirrors generateClaimALAE, with every amount reduced by its claim's share rate.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String paraComCode = escapeSql(conditionDto.getComCode());
        String paraClassCode = escapeSql(conditionDto.getClassCode());
        String paraRiskCode = escapeSql(conditionDto.getRiskCode());
        // The end date is the cut-off for every date test in both selects.
        String paraEndDate = escapeSql(conditionDto.getEndDate());
        String paraDamageDate = escapeSql(conditionDto.getDamageStartDate())
                + ":" + escapeSql(conditionDto.getDamageEndDate());
        // 未决赔款
        double sumNoPaid = 0;
        double sumNoPaidCNY = 0.0;
        String strSQL = "";
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        ResultSet rs = null;
        new PubTools();
        BLCommon blCommon = new BLCommon();
        Collection collection = new ArrayList();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // 机构筛选条件
            String strCondition = " AND 1=1 ";
            // These filters are appended to both selects, which both use alias c for the claim
            // table and b for the amount table.
            if (!paraComCode.equals("")
                    && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
                strCondition = " AND c.ComCode IN ('" + paraComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + arrComCode[j] + "'";
                }
                strCondition += ") ";
            }
            // 险类代码筛选条件
            if (!paraClassCode.equals("")) {
                strCondition += " AND c.ClassCode='" + paraClassCode + "'";
            }
            // 险种代码筛选条件
            if (!paraRiskCode.equals("")) {
                // The risk filter tests b, which is the charge table in the first select and the
                // claim-loss table in the second.
                strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
            }
            // 非交强险
            strCondition += " AND c.ClassCode NOT IN ('05')";

            // The first select sums −SumRealPay × (1 − ShareRate) over outstanding, underwritten
            // charges. For example, a charge of 1000 on a claim whose Rate is 0.3 gives −700. The
            // second select sums 'Z' claim-loss fees × (1 − ShareRate) and stays positive. Both
            // join Rate by claim number as an inner join, so claims without a FloRepay entry are
            // left out.
            strSQL = "SELECT A.ComCode," + "A.ClassCode," + "A.RiskCode,"
                    + "B.Currency as Currency,"
                    + "'' as KindCode,e.CustomerType" +
                    ",SUM(-B.SumRealPay*(1-Rate.ShareRate)"
                    + ")"
                    + " AS SumClaim " + " FROM PrpLcompensate A,"
                    + "PrpLcharge B," + "PrpLclaim C,PrpDcustomer e,PrpCmain f "
                    + " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
                    + " WHERE "
                    + " A.ClaimNo=C.ClaimNo AND A.CompensateNo=B.CompensateNo"
                    + " AND A.ClaimNo=Rate.PayNo  AND C.PolicyNo=f.PolicyNo AND e.CustomerCode="
                    + "f.InsuredCode"
                    // 未结案或结案日期大于该止期
                    + " AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''"
                    + Str.convertDate("C.EndCaseDate",
                            paraEndDate, ">", " OR ") + ")"
                    + Str.convertDate("C.ClaimDate",
                            paraEndDate, "<=")
                    + Str.convertDate("C.InputDate",
                            paraEndDate, "<=")
                    + Str.convertDate(
                            "C.DamageStartDate",
                            paraDamageDate, ":")
                    + strCondition
                    // 核赔标志 1-核赔，3-自动核赔
                    + " AND A.UnderWriteFlag IN ('1','3')"
                    // 核赔通过日期
                    + " AND A.UnderWriteEndDate IS NOT NULL"
                    + Str.convertDate("A.UnderWriteEndDate",
                            paraEndDate, "<=") +
                    " GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency,e.CustomerType";
            // 查勘费
            String strSQL01 = "select c.ComCode," + "c.ClassCode,"
                    + "b.RiskCode," + "b.Currency as Currency,"
                    + "'' as KindCode,"
                    + "e.CustomerType,"
                    + "sum(b.SumClaim*(1-Rate.ShareRate)) as SumClaim  from prpLclaimLoss b,"
                    + "prpLclaim c,PrpDcustomer e,PrpCmain f "
                    + " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
                    + " where "
                    + "b.ClaimNo=c.ClaimNo"+ " AND c.ClaimNo=Rate.PayNo  AND c.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode"+
                    " AND b.LossFeeType='Z'"
                    + " AND (c.EndCaseDate IS NULL" //结案日期大于该止期
                    + Str.convertDate("c.EndCaseDate", paraEndDate, ">", "OR") + ")"
                    + Str.convertDate("c.ClaimDate",
                            paraEndDate, "<=")
                    + Str.convertDate("b.InputDate",
                            paraEndDate, "<=")
                    + Str.convertDate(
                            "c.DamageStartDate",
                            paraDamageDate, ":")
                    + strCondition
                    + " AND (c.CancelDate IS NULL OR c.CancelDate=''"
                    + Str.convertDate("c.CancelDate",
                            paraEndDate, ">", " OR ") + " ) "
                    + " group by c.ComCode,c.ClassCode,b.RiskCode,b.Currency,e.CustomerType ";

            // Both selects list ComCode, ClassCode, RiskCode, Currency, KindCode, CustomerType and
            // SumClaim in matching order, as UNION ALL requires.
            strSQL += " UNION ALL " + strSQL01;


            rs = dbpool.query(strSQL);

            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                // Already net of the share rate. The sign depends on which half of the UNION the
                // row came from.
                sumNoPaid = rs.getDouble("SumClaim");
                // As in generateClaimALAE, a missing currency is staged as CNY.
                if ((strCurrency == null) || strCurrency.equals("")) {
                    strCurrency = "CNY";
                }
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                // Flag 11 marks outstanding rows after the share-rate reduction. The class-05
                // variant writes the same flag.
                prpLRPrepareDataDto
                        .setPayFlag("11");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));// 机构代码
                // An empty kind code matches the empty KindCode literal in both selects.
                prpLRPrepareDataDto.setRiskCatagory(blCommon
                        .transferClassToClassClass(rs.getString("ClassCode"),
                                ""));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(conditionDto
                        .getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(conditionDto
                        .getPaymentMonth());
                prpLRPrepareDataDto
                        .setStartDate(new DateTime(conditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(conditionDto
                        .getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs
                        .getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);
            }
            // Rows from both halves are saved together in one call.
            blPrpLRPrepareData.savePrepareData(collection);
            return intResult;
        } catch (Exception e) {
            // Logs, then rethrows, so generate skips the class-05 recovery step.
            intResult = 0;
            logger.error("generateClaimALAEOut(PrpLRConditionDto, String[], DbPool)",
                    e);
            throw e;
        }
    }

    /**
     * 交强险理算费用赔款未决摊回数据备份暂存表 c是立案表,b是PrpLcharge
     * 
     * @param conditionDto
     *            报表条件
     * @param arrComCode
     *            下级机构代码
     * @param dbpool
     *            数据库连接池
     * @return intResult
     * @throws Exception
     */
    public int generateCarClaimALAEOut(PrpLRConditionDto conditionDto,
            String[] arrComCode, DbPool dbpool) throws Exception {
        // Class-05 counterpart of generateClaimALAEOut. It is split by kind code and does not
        // default the currency.
        int intResult = 1;
        String strClassCode = "";
        String strRiskCode = "";
        String strKindCode = "";
        String strCurrency = "";
        String paraComCode = escapeSql(conditionDto.getComCode());
        String paraClassCode = escapeSql(conditionDto.getClassCode());
        String paraRiskCode = escapeSql(conditionDto.getRiskCode());
        // The same cut-off date drives every date test in both selects.
        String paraEndDate = escapeSql(conditionDto.getEndDate());
        String paraDamageDate = escapeSql(conditionDto.getDamageStartDate())
                + ":" + escapeSql(conditionDto.getDamageEndDate());
        // 未决赔款
        double sumNoPaid = 0;
        double sumNoPaidCNY = 0.0;
        String strSQL = "";
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        ResultSet rs = null;
        new PubTools();
        Collection collection = new ArrayList();
        BLCommon blCommon = new BLCommon();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        try {
            // 机构筛选条件
            String strCondition = " AND 1=1 ";
            // The filters are shared by both selects, so both must keep alias c for the claim
            // table.
            if (!paraComCode.equals("")
                    && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
                strCondition = " AND c.ComCode IN ('" + paraComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }
            // 险类代码筛选条件
            if (!paraClassCode.equals("")) {
                strCondition += " AND c.ClassCode='" + paraClassCode + "'";
            }
            // 险种代码筛选条件
            if (!paraRiskCode.equals("")) {
                // The risk filter tests claim c.RiskCode here, unlike the non-05 method, which
                // tests b.RiskCode.
                strCondition += " AND c.RiskCode='" + paraRiskCode + "'";
            }
            // 交强险
            strCondition += " AND c.ClassCode IN ('05')";

            // The first select sums −SumRealPay × (1 − ShareRate) per organisation, class, risk,
            // currency, kind and customer type, over outstanding charges underwritten by the end
            // date. The second adds 'Z' claim-loss fees × (1 − ShareRate), grouped the same way.
            // Rate is joined by claim number in both.
            strSQL = "SELECT A.ComCode," + "A.ClassCode," + "A.RiskCode,"
                    + "B.Currency as Currency,"
                    + "B.KindCode,e.CustomerType" +
                    ",SUM(-B.SumRealPay*(1-Rate.ShareRate)"
                    + ")"
                    + " AS SumClaim " + " FROM PrpLcompensate A,"
                    + "PrpLcharge B," + "PrpLclaim C,PrpDcustomer e,PrpCmain f "
                    + " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
                    + " WHERE "
                    + " A.ClaimNo=C.ClaimNo AND A.CompensateNo=B.CompensateNo"
                    + " AND A.ClaimNo=Rate.PayNo AND C.PolicyNo=f.PolicyNo AND e.CustomerCode="
                    + "f.InsuredCode"
                    // 未结案或结案日期大于该止期
                    + " AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''"
                    + Str.convertDate("C.EndCaseDate",
                            paraEndDate, ">", " OR ") + ")"
                    + Str.convertDate("C.ClaimDate",
                            paraEndDate, "<=")
                    + Str.convertDate("C.InputDate",
                            paraEndDate, "<=")
                    + Str.convertDate(
                            "C.DamageStartDate",
                            paraDamageDate, ":")
                    // 核赔标志 1-核赔，3-自动核赔
                    + " AND A.UnderWriteFlag IN ('1','3')" +
                    // 核赔通过日期
                    " AND A.UnderWriteEndDate IS NOT NULL"
                    + " AND A.UnderWriteEndDate<='"
                    + paraEndDate + "'"
                    + Str.convertDate("A.UnderWriteEndDate",
                            paraEndDate, "<=")
                    +
                    strCondition
                    + " GROUP BY A.ComCode,A.ClassCode,"
                    + "A.RiskCode,B.Currency,B.KindCode,e.CustomerType";
            // 查勘费
            String strSQL01 = "select c.ComCode," + "c.ClassCode,"
                    + "b.RiskCode," + "b.Currency as Currency,"
                    + "b.KindCode," + "e.CustomerType,"
                    + "sum(b.SumClaim*(1-Rate.ShareRate)) as SumClaim  from prpLclaimLoss b,"
                    + "prpLclaim c,PrpDcustomer e,PrpCmain f "
                    + " ,(Select a.PayNo,sum(decode(substr(ReinsMode,1,1),'1',ShareRate,0))/sum(ShareRate) as ShareRate From FloRepay a,FloShare b where a.RepayNo=b.RepayNo Group by a.PayNo) Rate "
                    + " where "
                    + "b.ClaimNo=c.ClaimNo"+ " AND c.ClaimNo=Rate.PayNo  AND c.PolicyNo=f.PolicyNo AND e.CustomerCode=f.InsuredCode"+
                    " AND b.LossFeeType='Z'"
                    +Str.convertDate("c.EndCaseDate", paraEndDate, ">") //结案日期大于该止期
                    + " OR c.EndCaseDate IS NULL)"
                    + Str.convertDate("c.ClaimDate",
                            paraEndDate, "<=")
                    + Str.convertDate("b.InputDate",
                            paraEndDate, "<=")
                    + Str.convertDate(
                            "c.DamageStartDate",
                            paraDamageDate, ":")
                    + strCondition
                    + " AND (c.CancelDate IS NULL OR c.CancelDate=''"
                    + Str.convertDate("c.CancelDate",
                            paraEndDate, ">", "OR") + " ) "
                    + " group by c.ComCode,c.ClassCode,b.RiskCode,b.Currency,"
                    + "b.KindCode,e.CustomerType ";

                  // UNION ALL keeps duplicate groups, so one group can produce a negative charge
                  // row and a positive fee row.
                  strSQL += " UNION ALL " + strSQL01;

            rs = dbpool.query(strSQL);
            while (rs.next()) {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                // Reused for the category and the stored kind code.
                strKindCode = rs.getString("KindCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumClaim");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                // Flag 11 is shared with generateClaimALAEOut. Class code and kind code tell the
                // two sets of rows apart.
                prpLRPrepareDataDto
                        .setPayFlag("11");
                prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));// 机构代码
                prpLRPrepareDataDto.setClassCode(strClassCode);
                // The category comes from class 05 and the row's own kind code.
                prpLRPrepareDataDto.setRiskCatagory(blCommon
                        .transferClassToClassClass(rs.getString("ClassCode"),
                                strKindCode));
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setKindCode(strKindCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(conditionDto
                        .getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(conditionDto
                        .getPaymentMonth());
                prpLRPrepareDataDto
                        .setStartDate(new DateTime(conditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(conditionDto
                        .getEndDate()));
                prpLRPrepareDataDto.setInsuredType(rs
                        .getString("CustomerType"));
                collection.add(prpLRPrepareDataDto);
            }
            // This is the last write of a successful generate run.
            blPrpLRPrepareData.savePrepareData(collection);
            return intResult;
        } catch (Exception e) {
            // Logs, then rethrows, and the exception propagates out of generate.
            intResult = 0;
            logger.error("generateCarClaimALAEOut(PrpLRConditionDto, String[], DbPool)",e);
            throw e;
        }
    }

    /**
     * 转义SQL字符串常量中的单引号
     * 
     * @param value
     *            字符串值
     * @return 转义后的字符串
     */
    private static String escapeSql(String value) {
        // A null input comes back as null. The callers then call equals on the result, so a null
        // comCode, classCode or riskCode in the condition throws NullPointerException there. A
        // null date is concatenated as the text "null".
        if (value == null) {
            return null;
        }
        // Starts at the input length and grows as quotes are doubled.
        StringBuffer buffer = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            buffer.append(c);
            // Each single quote is written twice, so "O'Neil" becomes "O''Neil", which a quoted
            // SQL literal reads as one quote character.
            if (c == '\'') {
                buffer.append('\'');
            }
        }
        return buffer.toString();
    }

}

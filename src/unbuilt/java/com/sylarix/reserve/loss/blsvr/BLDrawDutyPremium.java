/*
 * Computes a pro-rated premium amount for loss-reserve preparation by running eight Oracle
 * aggregate queries and storing each result set as PrpLRPrepareDataDto records. generate resolves
 * the company scope, then pairs each SQL builder with prepareDuty in a fixed order: general
 * policies and endorsements, class 05 policies and endorsements, risks with a PolicyMonth config
 * row, and risks with ItemFlag 4 that are joined to construction tables. Every builder reads the
 * same condition DTO, escapes its values with escapeSql and appends a shared company/class/risk
 * filter. Each query must expose the column aliases prepareDuty reads by name.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no instance state besides the static logger, so all data passes through parameters and the
 * database and one instance can run generate repeatedly.
 */
public class BLDrawDutyPremium {

    /**
     * Used only by generate, to record an SQLException before it is rethrown.
     */
    private static final Log logger = LogFactory.getLog(BLDrawDutyPremium.class);

    /**
     * Runs the eight build-and-save pairs in order and returns 1 when all of them finish. Any
     * exception stops the sequence, and batches from earlier queries have already been handed to
     * savePrepareData by then. The DbPool is used here but not opened or closed, so the caller
     * owns its connection.
     */
    public int generate(PrpLRConditionDto prpLRConditionDto, DbPool dbpool)
            throws SQLException, Exception {
        // Never changed below, so a normal return is always 1; failures surface only as
        // exceptions.
        int intResult = 1;
        String strComCode = "";
        // Stays null when the scope is the root company. The builders walk this array only when
        // the DTO company code is non-empty and not the root code, which is exactly when it gets
        // filled below.
        String[] arrComCode = (String[]) null;

        // One SQL string per query family, each built just before it is run.
        String strDutyPolicy = "";
        String strDutyEndorse = "";
        String strDutyCarPolicy = "";
        String strDutyCarEndorse = "";
        String strDutySpecialPolicy = "";
        String strDutySpecialEndorse = "";
        String strDutyConstructPolicy = "";
        String strDutyConstructEndorse = "";
        // Needed only to expand a non-root company into its subordinate codes.
        BLStatCreate blStatCreate = new BLStatCreate();
        // An empty company code means the root company: the configured ROOTCOMCODE is used and no
        // subordinate list is fetched. Because equals is called on the getter's result, a null
        // company code fails here with a NullPointerException.
        if (prpLRConditionDto.getComCode().equals("")) {
            strComCode = SysConfig.getProperty("ROOTCOMCODE");
        } else {
            strComCode = prpLRConditionDto.getComCode();
        }
        // For a non-root company, getLowerComCode supplies the subordinate codes that the builders
        // list beside the company itself in the B.ComCode IN filter.
        if (!strComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            arrComCode = blStatCreate.getLowerComCode(strComCode);
        }

        try {
            // General policies run first, then their endorsements; the rows of each query are
            // saved before the next query is built.
            strDutyPolicy = getDutyPolicy(prpLRConditionDto, arrComCode);
            prepareDuty(dbpool, strDutyPolicy, prpLRConditionDto);
            strDutyEndorse = getDutyEndorse(prpLRConditionDto, arrComCode);
            prepareDuty(dbpool, strDutyEndorse, prpLRConditionDto);

            // The class 05 queries read premiums per item kind, so unlike the general pair their
            // rows carry a real KindCode.
            strDutyCarPolicy = getDutyCarPolicy(prpLRConditionDto, arrComCode);
            prepareDuty(dbpool, strDutyCarPolicy, prpLRConditionDto);
            strDutyCarEndorse = getDutyCarEndorse(prpLRConditionDto, arrComCode);
            prepareDuty(dbpool, strDutyCarEndorse, prpLRConditionDto);

            // This pair caps the elapsed days at a configured ItemValue instead of prorating over
            // the policy term.
            strDutySpecialPolicy = getDutySpecialPolicy(prpLRConditionDto,
                    arrComCode);
            prepareDuty(dbpool, strDutySpecialPolicy, prpLRConditionDto);
            strDutySpecialEndorse = getDutySpecialEndorse(prpLRConditionDto,
                    arrComCode);
            prepareDuty(dbpool, strDutySpecialEndorse, prpLRConditionDto);

            // This pair extends the term by an added construction period and squares the elapsed
            // fraction.
            strDutyConstructPolicy = getDutyConstructPolicy(prpLRConditionDto,
                    arrComCode);
            prepareDuty(dbpool, strDutyConstructPolicy, prpLRConditionDto);
            strDutyConstructEndorse = getDutyConstructEndorse(prpLRConditionDto,
                    arrComCode);
            prepareDuty(dbpool, strDutyConstructEndorse, prpLRConditionDto);
        } catch (SQLException se) {
            // Only SQL failures are logged; other exceptions pass up unlogged, and both kinds are
            // rethrown unchanged.
            logger.error("generate(PrpLRConditionDto, DbPool)", se);
            throw se;
        } catch (Exception e) {
            throw e;
        }

        // Reached only when every query and every save succeeded.
        return intResult;
    }

    /**
     * Executes one builder's SQL, turns each row with a non-zero DutyPremium into a
     * PrpLRPrepareDataDto, and saves them all in one savePrepareData call. Columns are read by
     * name, so any query passed in must return ClassCode, RiskCode, Currency, DutyPremium,
     * ComCode, KindCode and CustomerType. A missing alias makes the first row fail with an
     * SQLException.
     */
    public void prepareDuty(DbPool dbpool, String strSQL,
                            PrpLRConditionDto prpLRConditionDto) throws Exception {
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        double sumPaid = 0;
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        // Accumulates every record from this query so they are saved together after the result set
        // is exhausted. An empty result still leads to a savePrepareData call with an empty
        // collection.
        Collection collection = new ArrayList();
        ResultSet rs;
        BLCommon blCommon = new BLCommon();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
        int intReturn = 0;
        try {
            rs = dbpool.query(strSQL);
            while (rs.next()) {

                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                // JDBC getDouble returns 0 for an SQL NULL, so a NULL sum falls into the same skip
                // as a real zero below.
                sumPaid = rs.getDouble("DutyPremium");

                // Only a sum of exactly 0 produces no record; negative sums are kept.
                if (sumPaid != 0) {
                    // A fresh DTO is built for each row, because every one stays in the collection
                    // until the save.
                    prpLRPrepareDataDto = new PrpLRPrepareDataDto();

                    prpLRPrepareDataDto.setSumPaid(sumPaid);
                    // Every record written through this method carries pay flag "27", whichever
                    // query produced it.
                    prpLRPrepareDataDto.setPayFlag("27");

                    // The company is taken from the row (B.ComCode), so a company-scoped run still
                    // yields separate records for each subordinate company.
                    prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
                    prpLRPrepareDataDto.setClassCode(strClassCode);
                    // The risk category is derived from the class and kind codes. For the non-car
                    // queries, KindCode is the constant empty literal selected by the builder.
                    prpLRPrepareDataDto.setRiskCatagory(blCommon
                            .transferClassToClassClass(
                                    rs.getString("ClassCode"), rs
                                            .getString("KindCode")));
                    prpLRPrepareDataDto.setRiskCode(strRiskCode);
                    prpLRPrepareDataDto.setCurrency(strCurrency);
                    prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                    // The accident and payment months and the start and end dates come from the
                    // run condition, not the row. The B.StartDate column the queries group by is
                    // never read, so rows that differ only in it become records that share every
                    // field except the amount.
                    prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto
                            .getAccidentMonth());
                    prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto
                            .getPaymentMonth());
                    prpLRPrepareDataDto.setEndDate(new DateTime(
                            prpLRConditionDto.getEndDate()));
                    prpLRPrepareDataDto.setStartDate(new DateTime(
                            prpLRConditionDto.getStartDate()));

                    // CustomerType comes from the customer table joined on the insured code.
                    prpLRPrepareDataDto.setInsuredType(rs
                            .getString("CustomerType"));

                    collection.add(prpLRPrepareDataDto);
                }
            }
            rs.close();
            // One save per query: the whole batch goes to BLPrpLRPrepareData only after the loop.
            blPrpLRPrepareData.savePrepareData(collection);

        } catch (SQLException se) {
            // Both handlers rethrow unchanged, so callers see the original exception type.
            throw se;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Doubles every single quote so that a value can sit inside a '...' SQL literal; for example,
     * a'b becomes a''b, and all other characters pass through unchanged. String.valueOf turns null
     * into the text "null", which is not empty and so passes the non-empty checks in the builders.
     */
    private static String escapeSql(Object value) {
        String text = String.valueOf(value);
        StringBuffer buffer = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            buffer.append(c);
            if (c == '\'') {
                buffer.append('\'');
            }
        }
        return buffer.toString();
    }

    /**
     * Builds the general policy query. Plan fees from PrpCplan are summed per policy, currency and
     * endorsement number, and only policy-level rows (EndorseNo IS NULL) are kept, for risk codes
     * not listed in PrpLossReserveConfig with ItemFlag 0, 1 or 4 and ValidStatus 1. Only rows with
     * UnderWriteFlag 1 or 3 and an OthFlag whose eighth character is not N qualify; a NULL or
     * shorter OthFlag makes SUBSTR return NULL and drops the row.
     */
    public String getDutyPolicy(PrpLRConditionDto prpLRConditionDto,
                                String[] arrComCode) throws Exception {
        String strSQL = "";
        String paraComCode = escapeSql(prpLRConditionDto.getComCode());
        String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
        String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
        // The end date caps the elapsed part of the pro-rating fraction below.
        String strEndDate = escapeSql(prpLRConditionDto.getEndDate());
        // The damage dates bound the selection window: a row qualifies when the later of
        // UnderwriteEndDate and A.StartDate falls between them. For example, a policy underwritten
        // on 10 March that starts on 1 April counts in an April window.
        String strDamageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
        String strDamageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());
        // A neutral start that lets each later filter be appended with its own AND; when a company
        // filter applies, this start is replaced rather than extended.
        String strCondition = " AND 1=1 ";

        // The company filter lists the given code plus each subordinate in arrComCode; for
        // example, 3100 with lower codes 3101 and 3102 gives " AND B.ComCode IN
        // ('3100','3101','3102') ". generate fills arrComCode for every non-root code, and an
        // empty array leaves only the company itself in the list.
        if (!paraComCode.equals("")
                && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            strCondition = " AND B.ComCode IN (" + "'" + paraComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                // Subordinate codes come from getLowerComCode rather than the DTO, so each one is
                // escaped here separately.
                strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
            }
            strCondition += ") ";
        }
        // The class and risk filters are exact matches on the current policy table B, and each is
        // skipped when its condition field is empty.
        if (!paraClassCode.equals("")) {
            strCondition += " AND B.ClassCode='" + paraClassCode + "'";
        }
        if (!paraRiskCode.equals("")) {
            strCondition += " AND B.RiskCode='" + paraRiskCode + "'";
        }
        // DutyPremium = PlanFee × coinsurance share × elapsed fraction. The share is coinsrate/100
        // when coinsflag is 1 or 2, with 100 used when the outer join finds no PrpCcoins row, and
        // 1 otherwise. The fraction is (min(B.EndDate, end date) − A.StartDate + 1)/(B.EndDate −
        // A.StartDate + 1). For example, a 365-day term from 1 January with end date 31 March
        // gives 90/365, so a fee of 1000 at coinsrate 60 yields about 147.95.
        strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,Plan.Currency"
                + ",'' as KindCode"
                + ",B.StartDate, SUM(Plan.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) "
                + "* (decode(sign(B.EndDate-date'"
                + strEndDate
                + "'),1,'"
                + strEndDate
                + "',B.EndDate)-A.StartDate+1)/(B.EndDate-A.StartDate+1)) AS DutyPremium"
                + " FROM ((SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan "
                + " GROUP BY PolicyNo,Currency,EndorseNo)T) Plan,"
                + " PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpDcustomer E"
                + " WHERE A.UnderwriteEndDate IS NOT NULL"
                + " AND (A.UnderwriteEndDate>=A.StartDate"
                + " AND A.UnderwriteEndDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + " OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + ")"
                + " AND A.UnderWriteFlag IN ('1','3')"
                + " AND A.PolicyNo=B.PolicyNo"
                + " AND B.PolicyNo=C.PolicyNo(+)"
                + " AND Plan.PolicyNo=A.PolicyNo AND A.InsuredCode=E.CustomerCode AND Plan.EndorseNo IS NULL"
                + " AND A.RiskCode NOT IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('0','1','4') AND ValidStatus='1')"
                + " AND SUBSTR(A.OthFlag,8,1) != 'N'   " + strCondition
                + " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
                + " E.CustomerType,Plan.Currency,B.StartDate";

        return strSQL;
    }

    /**
     * Endorsement counterpart of getDutyPolicy. Endorsement heads come from PrpPhead A, the
     * premium change ChgPremium1 from PrpPfee replaces the plan fee, and A.ValidDate replaces the
     * start date in both the date window and the fraction (min(B.EndDate, end date) − ValidDate +
     * 1)/(B.EndDate − ValidDate + 1). The risk-code exclusion is the same as in getDutyPolicy.
     */
    public String getDutyEndorse(PrpLRConditionDto prpLRConditionDto,
                                 String[] arrComCode) throws Exception {
        String strSQL = "";
        String paraComCode = escapeSql(prpLRConditionDto.getComCode());
        String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
        String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
        String strEndDate = escapeSql(prpLRConditionDto.getEndDate());
        String strDamageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
        String strDamageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());
        String strCondition = " AND 1=1 ";

        if (!paraComCode.equals("")
                && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            strCondition = " AND B.ComCode IN (" + "'" + paraComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
            }
            strCondition += ") ";
        }
        if (!paraClassCode.equals("")) {
            strCondition += " AND B.ClassCode='" + paraClassCode + "'";
        }
        if (!paraRiskCode.equals("")) {
            strCondition += " AND B.RiskCode='" + paraRiskCode + "'";
        }

        // Currency1 is aliased to Currency so prepareDuty reads it under the usual name. In this
        // query the OthFlag check is made on the current policy B, whereas the policy queries
        // check the original A.
        strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,PrpPfee.Currency1 as Currency,'' as KindCode"
                + ",B.StartDate, SUM(PrpPfee.ChgPremium1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) "
                + "* (decode(sign(B.EndDate-date'"
                + strEndDate
                + "'),1,'"
                + strEndDate
                + "',B.EndDate)"
                + " -A.ValidDate+1)/(B.EndDate-A.ValidDate+1)) AS DutyPremium"
                + " FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpPmain D,PrpDcustomer E,PrpPfee"
                + " WHERE A.UnderwriteEndDate IS NOT NULL"
                + " AND (A.UnderwriteEndDate>=A.ValidDate"
                + " AND A.UnderwriteEndDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + " OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + ")"
                + " AND A.UnderWriteFlag IN ('1','3')"
                + " AND A.PolicyNo=B.PolicyNo"
                + " AND B.PolicyNo=C.PolicyNo(+)"
                + " AND A.EndorseNo=D.EndorseNo AND B.InsuredCode=E.CustomerCode AND A.EndorseNo=PrpPfee.EndorseNo"
                + " AND A.RiskCode NOT IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('0','1','4') AND ValidStatus='1')"
                + " AND SUBSTR(B.OthFlag,8,1) != 'N'   " + strCondition
                + " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
                + " E.CustomerType,PrpPfee.Currency1,B.StartDate";


        return strSQL;
    }

    /**
     * Class 05 policy query. Premiums come per item kind from PrpCitemkindOrigin, so KindCode is
     * real and is part of the grouping, giving one row per kind. No PrpLossReserveConfig risk
     * filter is applied; the class code alone selects the rows. The share and elapsed fraction
     * follow getDutyPolicy.
     */
    public String getDutyCarPolicy(PrpLRConditionDto prpLRConditionDto,
                                   String[] arrComCode) throws Exception {
        String strSQL = "";
        String paraComCode = escapeSql(prpLRConditionDto.getComCode());
        String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
        String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
        String strEndDate = escapeSql(prpLRConditionDto.getEndDate());
        String strDamageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
        String strDamageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());
        String strCondition = " AND 1=1 ";

        if (!paraComCode.equals("")
                && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            strCondition = " AND B.ComCode IN (" + "'" + paraComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
            }
            strCondition += ") ";
        }
        if (!paraClassCode.equals("")) {
            strCondition += " AND B.ClassCode='" + paraClassCode + "'";
        }
        if (!paraRiskCode.equals("")) {
            strCondition += " AND B.RiskCode='" + paraRiskCode + "'";
        }

        // F.Premium is summed per kind. For example, kinds of 600 and 400 on a 365-day policy with
        // 73 days elapsed at full share give rows of 120 and 80.
        strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,F.Currency,F.KindCode"
                + ",B.StartDate, SUM(F.Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) "
                + "* (decode(sign(B.EndDate-date'"
                + strEndDate
                + "'),1,'"
                + strEndDate
                + "',B.EndDate)-A.StartDate+1)/(B.EndDate-A.StartDate+1)) AS DutyPremium"
                + " FROM PrpCitemkindOrigin F,PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpDcustomer E"
                + " WHERE A.UnderwriteEndDate IS NOT NULL"
                + " AND (A.UnderwriteEndDate>=A.StartDate"
                + " AND A.UnderwriteEndDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + " OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + ")"
                + " AND A.UnderWriteFlag IN ('1','3')"
                + " AND A.PolicyNo=B.PolicyNo"
                + " AND B.PolicyNo=C.PolicyNo(+)"
                + " AND F.PolicyNo=A.PolicyNo AND A.InsuredCode=E.CustomerCode"
                + " AND A.ClassCode IN ('05')"

                + " AND SUBSTR(A.OthFlag,8,1) != 'N'   "
                + strCondition
                + " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
                + " E.CustomerType,F.Currency,F.KindCode,B.StartDate";


        return strSQL;
    }

    /**
     * Class 05 endorsement query. ChgPremium is read per kind from PrpPitemkind, prorated from
     * A.ValidDate as in getDutyEndorse, and KindCode stays in the grouping.
     */
    public String getDutyCarEndorse(PrpLRConditionDto prpLRConditionDto,
                                    String[] arrComCode) throws Exception {
        String strSQL = "";
        String paraComCode = escapeSql(prpLRConditionDto.getComCode());
        String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
        String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
        String strEndDate = escapeSql(prpLRConditionDto.getEndDate());
        String strDamageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
        String strDamageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());
        String strCondition = " AND 1=1 ";
        if (!paraComCode.equals("")
                && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            strCondition = " AND B.ComCode IN (" + "'" + paraComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
            }
            strCondition += ") ";
        }
        if (!paraClassCode.equals("")) {
            strCondition += " AND B.ClassCode='" + paraClassCode + "'";
        }
        if (!paraRiskCode.equals("")) {
            strCondition += " AND B.RiskCode='" + paraRiskCode + "'";
        }
        // The F.Currency alias repeats the column name, so the Currency label prepareDuty reads is
        // unchanged.
        strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,F.Currency as Currency,F.KindCode"
                + ",B.StartDate, SUM(F.ChgPremium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) "
                + "* (decode(sign(B.EndDate-date'"
                + strEndDate
                + "'),1,'"
                + strEndDate
                + "',B.EndDate)"
                + " -A.ValidDate+1)/(B.EndDate-A.ValidDate+1)) AS DutyPremium"
                + " FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpPmain D,PrpDcustomer E,PrpPitemkind F"
                + " WHERE A.UnderwriteEndDate IS NOT NULL"
                + " AND (A.UnderwriteEndDate>=A.ValidDate"
                + " AND A.UnderwriteEndDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + " OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + ")"
                + " AND A.UnderWriteFlag IN ('1','3')"
                + " AND A.PolicyNo=B.PolicyNo"
                + " AND B.PolicyNo=C.PolicyNo(+)"
                + " AND A.EndorseNo=D.EndorseNo AND B.InsuredCode=E.CustomerCode AND A.EndorseNo=F.EndorseNo"
                + " AND A.ClassCode IN ('05')"

                + " AND SUBSTR(B.OthFlag,8,1) != 'N'   "
                + strCondition
                + " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
                + " E.CustomerType,F.Currency,F.KindCode,B.StartDate";


        return strSQL;
    }

    /**
     * PolicyMonth policy query, limited to risk codes that have a PolicyMonth row in
     * PrpLossReserveConfig. That row is joined as D to read its ItemValue. The plan-fee and
     * coinsurance parts match getDutyPolicy; only the elapsed fraction differs.
     */
    public String getDutySpecialPolicy(PrpLRConditionDto prpLRConditionDto,
                                       String[] arrComCode) throws Exception {
        String strSQL = "";
        String paraComCode = escapeSql(prpLRConditionDto.getComCode());
        String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
        String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
        String strEndDate = escapeSql(prpLRConditionDto.getEndDate());
        String strDamageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
        String strDamageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());

        String strCondition = " AND 1=1 ";

        if (!paraComCode.equals("")
                && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            strCondition = " AND B.ComCode IN (" + "'" + paraComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
            }
            strCondition += ") ";
        }
        if (!paraClassCode.equals("")) {
            strCondition += " AND B.ClassCode='" + paraClassCode + "'";
        }
        if (!paraRiskCode.equals("")) {
            strCondition += " AND B.RiskCode='" + paraRiskCode + "'";
        }

        // The fraction is min(end date − A.StartDate + 1, D.ItemValue)/D.ItemValue, so it reaches
        // 1 once the elapsed day count passes ItemValue, and B.EndDate plays no part. For example,
        // with ItemValue 30, 10 elapsed days give 10/30 and 45 give 30/30 = 1.
        strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,Plan.Currency"
                + ",'' as KindCode"
                + ",B.StartDate, SUM(Plan.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) "
                + "* (decode(sign(('"
                + strEndDate
                + "'-A.StartDate+1)-D.ItemValue),1,D.ItemValue,'"
                + strEndDate
                + "'-A.StartDate+1))/D.ItemValue) AS DutyPremium"
                + " FROM ((SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan "
                + " GROUP BY PolicyNo,Currency,EndorseNo)R) Plan,"
                + " PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpLossReserveConfig D,PrpDcustomer E"
                + " WHERE A.UnderwriteEndDate IS NOT NULL"
                + " AND (A.UnderwriteEndDate>=A.StartDate"
                + " AND A.UnderwriteEndDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + " OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + ")"
                + " AND A.UnderWriteFlag IN ('1','3')"
                + " AND A.PolicyNo=B.PolicyNo"
                + " AND B.PolicyNo=C.PolicyNo(+)"
                + " AND B.RiskCode=D.RiskCode AND D.ItemCode='PolicyMonth'"
                + " AND Plan.PolicyNo=B.PolicyNo AND B.InsuredCode=E.CustomerCode AND Plan.EndorseNo IS NULL"
                + " AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemCode='PolicyMonth')"
                + " AND SUBSTR(A.OthFlag,8,1) != 'N'   " + strCondition
                + " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
                + " E.CustomerType,Plan.Currency,B.StartDate";


        return strSQL;
    }

    /**
     * PolicyMonth endorsement query. ChgPremium1 from PrpPfee is scaled with the same ItemValue
     * cap, counting from A.ValidDate. Here E is the endorsement main table and F the customer
     * table, so CustomerType comes from F.
     */
    public String getDutySpecialEndorse(PrpLRConditionDto prpLRConditionDto,
                                        String[] arrComCode) throws Exception {
        String strSQL = "";
        String paraComCode = escapeSql(prpLRConditionDto.getComCode());
        String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
        String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
        String strEndDate = escapeSql(prpLRConditionDto.getEndDate());
        String strDamageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
        String strDamageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());
        String strCondition = " AND 1=1 ";
        if (!paraComCode.equals("")
                && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            strCondition = " AND B.ComCode IN (" + "'" + paraComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
            }
            strCondition += ") ";
        }
        if (!paraClassCode.equals("")) {
            strCondition += " AND B.ClassCode='" + paraClassCode + "'";
        }
        if (!paraRiskCode.equals("")) {
            strCondition += " AND B.RiskCode='" + paraRiskCode + "'";
        }
        // For example, with ItemValue 30 and a valid date 20 days before the end date, 21 days
        // count, so 21/30 of the premium change is taken.
        strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,F.CustomerType,PrpPfee.Currency1 as Currency"
                + ",'' as KindCode"
                + ",B.StartDate, SUM(PrpPfee.ChgPremium1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) "
                + "* (decode(sign(('"
                + strEndDate
                + "'-A.ValidDate+1)-D.ItemValue),1,D.ItemValue,'"
                + strEndDate
                + "'-A.ValidDate+1))/D.ItemValue) AS DutyPremium"
                + " FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpLossReserveConfig D,PrpPmain E,PrpDcustomer F,PrpPfee"
                + " WHERE A.UnderwriteEndDate IS NOT NULL"
                + " AND (A.UnderwriteEndDate>=A.ValidDate"
                + " AND A.UnderwriteEndDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + " OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + ")"
                + " AND A.UnderWriteFlag IN ('1','3')"
                + " AND A.PolicyNo=B.PolicyNo"
                + " AND A.EndorseNo=E.EndorseNo"
                + " AND B.PolicyNo=C.PolicyNo(+)"
                + " AND B.RiskCode=D.RiskCode AND D.ItemCode='PolicyMonth'"
                + " AND B.InsuredCode=F.CustomerCode AND A.EndorseNo=PrpPfee.EndorseNo"
                + " AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemCode='PolicyMonth')"
                + " AND SUBSTR(B.OthFlag,8,1) != 'N'   " + strCondition
                + " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
                + " F.CustomerType,PrpPfee.Currency1,B.StartDate";


        return strSQL;
    }

    /**
     * Construction policy query for risk codes with ItemFlag 4 and ValidStatus 1, joined to
     * PrpCmainConstruct D for an added period from StartAddDate to EndAddDate. The numerator ends
     * at min(EndAddDate, end date), or at the end date when EndAddDate is NULL. The denominator is
     * the B term plus the length of the added period, which counts as 0 when either added date is
     * NULL.
     */
    public String getDutyConstructPolicy(PrpLRConditionDto prpLRConditionDto,
                                         String[] arrComCode) throws Exception {
        String strSQL = "";
        String paraComCode = escapeSql(prpLRConditionDto.getComCode());
        String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
        String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
        String strEndDate = escapeSql(prpLRConditionDto.getEndDate());
        String strDamageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
        String strDamageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());
        String strCondition = " AND 1=1 ";
        if (!paraComCode.equals("")
                && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            strCondition = " AND B.ComCode IN (" + "'" + paraComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
            }
            strCondition += ") ";
        }
        if (!paraClassCode.equals("")) {
            strCondition += " AND B.ClassCode='" + paraClassCode + "'";
        }
        if (!paraRiskCode.equals("")) {
            strCondition += " AND B.RiskCode='" + paraRiskCode + "'";
        }

        // The same fraction is multiplied in twice, so the result is its square. For example, 100
        // elapsed days over a 365-day term with a 35-day extension give 100/400 = 0.25, applied as
        // 0.0625, which turns a 1000 fee at full share into 62.5.
        strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,Plan.Currency"
                + ",'' as KindCode"
                + ",B.StartDate, SUM(Plan.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100,1)  "
                + "* (decode(D.EndAddDate,null,'"
                + strEndDate
                + "',decode(sign(D.EndAddDate-date'"
                + strEndDate
                + "'),1,'"
                + strEndDate
                + "',D.EndAddDate))-A.StartDate+1)/(B.EndDate-A.StartDate+decode(D.EndAddDate-D.StartAddDate,null,0,D.EndAddDate-D.StartAddDate)+1)"
                + " * (decode(D.EndAddDate,null,'"
                + strEndDate
                + "',decode(sign(D.EndAddDate-date'"
                + strEndDate
                + "'),1,'"
                + strEndDate
                + "',D.EndAddDate))-A.StartDate+1)/(B.EndDate-A.StartDate+decode(D.EndAddDate-D.StartAddDate,null,0,D.EndAddDate-D.StartAddDate)+1)) AS DutyPremium"
                + " FROM ((SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan "
                + " GROUP BY PolicyNo,Currency,EndorseNo)W) Plan,"
                + " PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpCmainConstruct D,PrpDcustomer E"
                + " WHERE A.UnderwriteEndDate IS NOT NULL"
                + " AND (A.UnderwriteEndDate>=A.StartDate"
                + " AND A.UnderwriteEndDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + " OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + ")"
                + " AND A.UnderWriteFlag IN ('1','3')"
                + " AND A.PolicyNo=B.PolicyNo"
                + " AND A.PolicyNo=D.PolicyNo"
                + " AND B.PolicyNo=C.PolicyNo(+)"

                + " AND Plan.PolicyNo=B.PolicyNo AND B.InsuredCode=E.CustomerCode AND Plan.EndorseNo IS NULL"
                + " AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('4') AND ValidStatus='1')"
                + " AND SUBSTR(A.OthFlag,8,1) != 'N'   " + strCondition
                + " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
                + " E.CustomerType,Plan.Currency,B.StartDate";


        return strSQL;
    }

    /**
     * Construction endorsement counterpart. PrpPmainConstruct E supplies the added period,
     * ChgPremium1 the amount and A.ValidDate the start, with the same squared fraction as
     * getDutyConstructPolicy.
     */
    public String getDutyConstructEndorse(PrpLRConditionDto prpLRConditionDto,
                                          String[] arrComCode) throws Exception {
        String strSQL = "";
        String paraComCode = escapeSql(prpLRConditionDto.getComCode());
        String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
        String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
        String strEndDate = escapeSql(prpLRConditionDto.getEndDate());
        String strDamageStartDate = escapeSql(prpLRConditionDto.getDamageStartDate());
        String strDamageEndDate = escapeSql(prpLRConditionDto.getDamageEndDate());
        String strCondition = " AND 1=1 ";
        if (!paraComCode.equals("")
                && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
            strCondition = " AND B.ComCode IN (" + "'" + paraComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
            }
            strCondition += ") ";
        }
        if (!paraClassCode.equals("")) {
            strCondition += " AND B.ClassCode='" + paraClassCode + "'";
        }
        if (!paraRiskCode.equals("")) {
            strCondition += " AND B.RiskCode='" + paraRiskCode + "'";
        }
        // For example, with no EndAddDate, a valid date 49 days before the end date and B.EndDate
        // − ValidDate + 1 = 200, the fraction is 50/200 = 0.25, applied squared as 0.0625.
        strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,F.CustomerType,PrpPfee.Currency1 as Currency"
                + ",'' as KindCode"
                + ",B.StartDate, SUM(PrpPfee.ChgPremium1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100,1)  "
                + "* (decode(E.EndAddDate,null,'"
                + strEndDate
                + "',decode(sign(E.EndAddDate-date'"
                + strEndDate
                + "'),1,'"
                + strEndDate
                + "',E.EndAddDate))"
                + "            -A.ValidDate+1)/(B.EndDate-A.ValidDate+decode(E.EndAddDate-E.StartAddDate,null,0,E.EndAddDate-E.StartAddDate)+1)"
                + " * (decode(E.EndAddDate,null,'"
                + strEndDate
                + "',decode(sign(E.EndAddDate-date'"
                + strEndDate
                + "'),1,'"
                + strEndDate
                + "',E.EndAddDate))"
                + "            -A.ValidDate+1)/(B.EndDate-A.ValidDate+decode(E.EndAddDate-E.StartAddDate,null,0,E.EndAddDate-E.StartAddDate)+1)) AS DutyPremium"
                + " FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpPmain D,PrpPmainConstruct E,PrpDcustomer F,PrpPfee"
                + " WHERE A.UnderwriteEndDate IS NOT NULL"
                + " AND (A.UnderwriteEndDate>=A.ValidDate"
                + " AND A.UnderwriteEndDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + " OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '"
                + strDamageStartDate
                + "' AND '"
                + strDamageEndDate
                + "' "
                + ")"
                + " AND A.UnderWriteFlag IN ('1','3')"
                + " AND A.PolicyNo=B.PolicyNo"
                + " AND B.PolicyNo=C.PolicyNo(+)"
                + " AND A.EndorseNo=D.EndorseNo"
                + " AND A.EndorseNo=E.EndorseNo"
                + " AND B.InsuredCode=F.CustomerCode AND A.EndorseNo=PrpPfee.EndorseNo"
                + " AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('4') AND ValidStatus='1')"
                + " AND SUBSTR(B.OthFlag,8,1) != 'N'   " + strCondition
                + " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
                + " F.CustomerType,PrpPfee.Currency1,B.StartDate";


        return strSQL;
    }

}

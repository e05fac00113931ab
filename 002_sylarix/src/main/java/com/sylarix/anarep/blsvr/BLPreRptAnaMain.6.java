package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaMain;
import com.sylarix.anarep.schema.PreRptAnaMainSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Accumulates daily motor-insurance statistics into PreRptAnaMain, one row per combination of
 * date, class, risk, company, handler, agent, use nature, business nature, fleet flag, car kind,
 * use years and insured nature. Each method reads the records entered on iStatisDate, then inserts
 * new key rows or adds its counts onto existing ones. Running a method twice for the same
 * iStatisDate therefore adds the counts twice.
 */
public class BLPreRptAnaMain {

    /**
     * 统计车队报案登记数
     * @param dbpool DbPool
     * @param iStatisDate String
     * @throws Exception
     */
    public void prepareRegistMotorcade(DbPool dbpool, String iStatisDate) throws
            Exception {
        String strSQL = "";
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        DBPreRptAnaMain dbPreRptAnaMain = null;
        int intReturn = 0;

        // Fleet records are policies whose B.ContractNo is not null. prepareClaimSingle takes the
        // opposite set (ContractNo null or ''), so each policy feeds only one MotorcadeFlag. Only
        // insured natures '3' and '4' with class '05' are counted, and a record is excluded when
        // the 8th character of OthFlag is 'N'.
        strSQL = new StringBuilder(" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature, B.Currency,C.InsuredNature," +
                                "C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ReportDate, " +
                                "COUNT(*) AS RegistCount " +
                                " FROM PrpLregist A,PrpCmain B,PrpCinsured C,PrpCitemCar D " +
            " WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo " +
            " AND C.InsuredFlag='1' And A.InputDate = '").append(quote(iStatisDate)).append("' ").append("" +
                                " And C.InsuredNature In ('3','4')" +
                                 " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'"
                                 + " And B.ContractNo IS Not NULL"
                                 + " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature,"
                                +
                                " B.Currency,C.InsuredNature," +
                                "C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ReportDate").toString();

        try {
            // The buffer is reset first so rows left from an earlier call are not written again.
            initArr();
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            // All rows are buffered through setArr before any write, so the ResultSet is closed
            // before the inserts and updates run against the same pool.
            while (rs.next()) {
                preRptAnaMainSchema = new PreRptAnaMainSchema();
                // StatisDate holds the text form of the java.sql.Date. The update below compares
                // against this same string.
                preRptAnaMainSchema.setStatisDate(
                        "" + rs.getDate("ReportDate"));
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString(
                        "BusinessNature"));
                preRptAnaMainSchema.setMotorcadeFlag("2"); // 2 -- 车队
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));

                // A blank or null UseYears is stored as "0". Buffered rows therefore always carry
                // a non-blank UseYears, and the update never takes its "UseYears Is NULL" branch
                // for them.
                if (rs.getString("UseYears") != null &&
                    !rs.getString("UseYears").trim().equals("")) {
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                } else {
                    preRptAnaMainSchema.setUseYears("0");
                }

                // For insured nature '4' the BusinessSort value is stored in the InsuredNature
                // column instead, so a row's InsuredNature can hold either kind of code.
                if (rs.getString("InsuredNature") != null &&
                    rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaMainSchema.setInsuredNature(rs.getString(
                            "BusinessSort"));
                } else {
                    preRptAnaMainSchema.setInsuredNature(rs.getString(
                            "InsuredNature"));
                }

                // The count is stored as decimal text, for example 3 becomes "3". It is later
                // appended unquoted as "RegistCount=RegistCount+3".
                preRptAnaMainSchema.setRegistCount(rs.getInt("RegistCount") +
                                                   "");
                setArr(preRptAnaMainSchema);
            }
            rs.close();

            for (int i = 0; i < getSize(); i++) {

                preRptAnaMainSchema = getArr(i);

                dbPreRptAnaMain = new DBPreRptAnaMain();
                // The "2" passed here must stay equal to the MotorcadeFlag set on the schema
                // above. The insert uses the schema's flag, while this lookup and the update match
                // on the flag value.
                intReturn = dbPreRptAnaMain.getInfo(dbpool,
                        preRptAnaMainSchema.getStatisDate(),
                        preRptAnaMainSchema.getClassCode(),
                        preRptAnaMainSchema.getRiskCode(),
                        preRptAnaMainSchema.getComCode(),
                        preRptAnaMainSchema.getAgentCode(),
                        preRptAnaMainSchema.getHandler1Code(),
                        preRptAnaMainSchema.getUseNatureCode(),
                        preRptAnaMainSchema.getBusinessNature(),
                        "2",
                        preRptAnaMainSchema.getCarKindCode(),
                        preRptAnaMainSchema.getUseYears(),
                        preRptAnaMainSchema.getInsuredNature()
                        );

                // As the existing comment notes, a return of 100 is taken to mean no matching row
                // exists. Every other return value falls through to the additive update.
                if (intReturn == 100) // 数据表中没有数据
                {
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    dbPreRptAnaMain.insert(dbpool);
                } else { // 数据库中已经有数据
                    // Only RegistCount is incremented, so a row created earlier by
                    // prepareClaimSingle keeps its ClaimCount. The WHERE clause must select the
                    // same key that getInfo looked up, or the count lands on another row or on
                    // none.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptAnaMain SET RegistCount=RegistCount+").
                            append(preRptAnaMainSchema.getRegistCount())
                            .append(
                                    " WHERE ClassCode='")
                            .append(quote(preRptAnaMainSchema.getClassCode())).
                            append("'").
                            append(" AND RiskCode='")
                            .append(quote(preRptAnaMainSchema.getRiskCode())).
                            append("'").
                            append(" AND ComCode='")
                            .append(
                                    quote(preRptAnaMainSchema.getComCode())).append("'")
                            .
                            append(
                                    " AND Handler1Code='")
                            .append(
                                    quote(preRptAnaMainSchema.getHandler1Code())).
                            append("'")
                            .append(
                                    " AND MotorcadeFlag='")
                            .append(
                                    quote(preRptAnaMainSchema.getMotorcadeFlag())).
                            append("'")
                            .append(
                                    " AND StatisDate='")
                            .append(
                                    quote(preRptAnaMainSchema.getStatisDate())).append(
                                    "'").
                            toString();

                    // A blank key value matches both NULL and '' in the table, because either form
                    // may have been inserted for an empty code. Non-blank values are compared
                    // after trimming.
                    if (preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (AgentCode Is NULL Or AgentCode='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And AgentCode = '").
                                 append(
                                         quote(preRptAnaMainSchema.getAgentCode().
                                         trim())).
                                 append("'")
                                 .toString();
                    }

                    if (preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (UseNatureCode Is NULL Or UseNatureCode='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And UseNatureCode = '").
                                 append(
                                         quote(preRptAnaMainSchema.getUseNatureCode().
                                         trim())).append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (BusinessNature Is NULL Or BusinessNature='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And BusinessNature = '").
                                 append(
                                         quote(preRptAnaMainSchema.getBusinessNature().
                                         trim())).append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (CarKindCode Is NULL Or CarKindCode='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And CarKindCode = '").
                                 append(
                                         quote(preRptAnaMainSchema.getCarKindCode().
                                         trim())).append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getUseYears().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (UseYears Is NULL Or UseYears='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And UseYears = '").
                                 append(
                                         quote(preRptAnaMainSchema.getUseYears().trim())).
                                 append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (InsuredNature Is NULL Or InsuredNature='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And InsuredNature = '").
                                 append(
                                         quote(preRptAnaMainSchema.getInsuredNature().
                                         trim())).append("'").
                                 toString();
                    }

                    // Both the insert and this update go through the caller's dbpool. Committing
                    // or rolling back the whole batch is left to the caller.
                    dbpool.update(strSQL);
                }
            }

        } catch (SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * 统计单个车赔案件数
     * @param dbpool DbPool
     * @param iStatisDate String
     * @throws Exception
     */
    public void prepareClaimSingle(DbPool dbpool, String iStatisDate) throws
            Exception {
        String strSQL = "";
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        DBPreRptAnaMain dbPreRptAnaMain = null;
        int intReturn = 0;

        // Non-fleet is defined as ContractNo null or ''. This is the complement of the fleet
        // filter, so one policy is never counted under both flags.
        strSQL = new StringBuilder(" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature, B.Currency,C.InsuredNature," +
            "C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears," +
            "A.ClaimDate, " +
                                "COUNT(*) AS ClaimCount " +
            " FROM PrpLclaim A,PrpCmain B,PrpCinsured C,PrpCitemCar D " +
            " WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo "
            +
            " AND C.InsuredFlag='1' And A.InputDate = '").append(quote(iStatisDate)).
            append("' ").append("" +
                                " And C.InsuredNature In ('3','4')"
                                +
                                " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'"
                                +
                                " And (B.ContractNo IS NULL Or B.ContractNo='')"
                                + " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature,"
                                +
                                " B.Currency,C.InsuredNature," +
                                "C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ClaimDate").toString();

        try {
            // The buffer is shared with prepareRegistMotorcade, so it is reset before filling.
            initArr();
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                preRptAnaMainSchema = new PreRptAnaMainSchema();
                // The row is keyed by ClaimDate, not by the InputDate used in the filter.
                preRptAnaMainSchema.setStatisDate("" + rs.getDate("ClaimDate"));
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString(
                        "BusinessNature"));
                preRptAnaMainSchema.setMotorcadeFlag("1"); // 1 -- 单个
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));

                // A blank UseYears becomes "0", matching the fleet method so that both methods
                // produce the same key for the same combination.
                if (rs.getString("UseYears") != null &&
                    !rs.getString("UseYears").trim().equals("")) {
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                } else {
                    preRptAnaMainSchema.setUseYears("0");
                }

                // Insured nature '4' is replaced by BusinessSort, the same mapping the fleet
                // method applies.
                if (rs.getString("InsuredNature") != null &&
                    rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaMainSchema.setInsuredNature(rs.getString(
                            "BusinessSort"));
                } else {
                    preRptAnaMainSchema.setInsuredNature(rs.getString(
                            "InsuredNature"));
                }

                preRptAnaMainSchema.setClaimCount(rs.getInt(
                        "ClaimCount") + "");
                setArr(preRptAnaMainSchema);
            }
            rs.close();

            for (int i = 0; i < getSize(); i++) {

                preRptAnaMainSchema = getArr(i);

                dbPreRptAnaMain = new DBPreRptAnaMain();
                // The "1" must stay equal to the MotorcadeFlag set on the schema.
                intReturn = dbPreRptAnaMain.getInfo(dbpool,
                        preRptAnaMainSchema.getStatisDate(),
                        preRptAnaMainSchema.getClassCode(),
                        preRptAnaMainSchema.getRiskCode(),
                        preRptAnaMainSchema.getComCode(),
                        preRptAnaMainSchema.getAgentCode(),
                        preRptAnaMainSchema.getHandler1Code(),
                        preRptAnaMainSchema.getUseNatureCode(),
                        preRptAnaMainSchema.getBusinessNature(),
                        "1",
                        preRptAnaMainSchema.getCarKindCode(),
                        preRptAnaMainSchema.getUseYears(),
                        preRptAnaMainSchema.getInsuredNature()
                        );

                if (intReturn == 100) // 数据表中没有数据
                {
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    dbPreRptAnaMain.insert(dbpool);
                } else { // 数据库中已经有数据
                    // Only ClaimCount is incremented, so a RegistCount already on the row is kept.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptAnaMain SET ClaimCount=ClaimCount+").
                            append(preRptAnaMainSchema.getClaimCount())
                            .append(
                                    " WHERE ClassCode='")
                            .append(quote(preRptAnaMainSchema.getClassCode())).
                            append("'").
                            append(" AND RiskCode='")
                            .append(quote(preRptAnaMainSchema.getRiskCode())).
                            append("'").
                            append(" AND ComCode='")
                            .append(
                                    quote(preRptAnaMainSchema.getComCode())).append("'")
                            .
                            append(
                                    " AND Handler1Code='")
                            .append(
                                    quote(preRptAnaMainSchema.getHandler1Code())).
                            append("'")
                            .append(
                                    " AND MotorcadeFlag='")
                            .append(
                                    quote(preRptAnaMainSchema.getMotorcadeFlag())).
                            append("'")
                            .append(
                                    " AND StatisDate='")
                            .append(
                                    quote(preRptAnaMainSchema.getStatisDate())).append(
                                    "'").
                            toString();

                    // A blank value matches NULL or '', and a non-blank value is compared trimmed,
                    // as in the fleet update.
                    if (preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (AgentCode Is NULL Or AgentCode='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And AgentCode = '").
                                 append(
                                         quote(preRptAnaMainSchema.getAgentCode().
                                         trim())).
                                 append("'")
                                 .toString();
                    }

                    if (preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (UseNatureCode Is NULL Or UseNatureCode='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And UseNatureCode = '").
                                 append(
                                         quote(preRptAnaMainSchema.getUseNatureCode().
                                         trim())).append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (BusinessNature Is NULL Or BusinessNature='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And BusinessNature = '").
                                 append(
                                         quote(preRptAnaMainSchema.getBusinessNature().
                                         trim())).append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (CarKindCode Is NULL Or CarKindCode='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And CarKindCode = '").
                                 append(
                                         quote(preRptAnaMainSchema.getCarKindCode().
                                         trim())).append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getUseYears().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (UseYears Is NULL Or UseYears='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And UseYears = '").
                                 append(
                                         quote(preRptAnaMainSchema.getUseYears().trim())).
                                 append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (InsuredNature Is NULL Or InsuredNature='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And InsuredNature = '").
                                 append(
                                         quote(preRptAnaMainSchema.getInsuredNature().
                                         trim())).append("'").
                                 toString();
                    }

                    dbpool.update(strSQL);
                }
            }

        } catch (SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * 将字符串中的单引号转义为SQL字符串常量中的形式
     * @param value String
     * @return String
     */
    private static String quote(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}

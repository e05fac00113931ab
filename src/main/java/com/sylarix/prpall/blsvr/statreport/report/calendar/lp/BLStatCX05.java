/*
 * Builds a report data set of thirty policy, premium and claim measures grouped by two chosen
 * dimensions. getDataSet reads the dates, dimension macros, extra condition and branch code from
 * the report environment, normalises the dimensions and links them into strDimension. initMeasure
 * then fills arrayList with measure objects that take these values in their constructors, and
 * BLStatMeasureCommon initialises and runs them against ds. All state is held in instance fields
 * that getDataSet sets, so initMeasure depends on getDataSet having run first, and any failure
 * reaches the caller as a ReportError.
 */
package com.sylarix.prpall.blsvr.statreport.report.calendar.lp;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasurePolicyCount;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasurePremium;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasureUnDue2708Sum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasureUnDueSum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureCaseTypeClaimLoss;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureCaseTypeCount;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureClaimCount;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureClaimCountDate;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureComplexWjSum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureComplexYjSum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureNoClaimCount;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureRegistCount;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureRptEndCaseDayNum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureWjClaimLloss;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureWjCount;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureWjSumLloss;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureYjCSLoss;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureYjClaimloss;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureYjCount;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureYjLossCount;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureYjRSLoss;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureYjSumLoss;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.string.ChgData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Report data-set factory whose fields carry the parameters of the current getDataSet call into
 * initMeasure.
 */
public class BLStatCX05 implements DataSetFactory {
    private DataSet ds = new DataSet();
    /**
     * Stays null in this class and is passed as it is to initDs and executeReport.
     */
    private BLStatMeasureInterface bLStatMeasureInterface = null;
    /**
     * Created in getDataSet, not at construction, so calling initMeasure before getDataSet throws
     * NullPointerException on getYesterday.
     */
    private BLStatCommon blStatCommon = null;
    private String strEndDate = "";
    private String strStartDate = "";
    /**
     * Combined dimension string from LinkDimension; every measure receives it in its constructor.
     */
    private String strDimension = "";
    private String strDimension1 = "";
    private String strDimension2 = "";
    private String strComCodeHib = "";
    private String strConditionWhere = "";
    /**
     * Filled by initMeasure; the insertion order fixes the index each measure holds.
     */
    private ArrayList arrayList = new ArrayList();
    private String strTaskCode = "";
    /**
     * True when either dimension was KindCode; only the count measures built with blnKind receive
     * it.
     */
    private boolean blnKind = false;
    private String previousYear1 = ""; //去年同期报表开始时间
    private String previousYear2 = ""; //去年同期报表结束时间

    /**
     * 报表分析类
     */
    public BLStatCX05() {

    }

    /**
     * No configuration is read; all inputs come from Env in getDataSet.
     */
    public void setProperties(Properties config) {
    }

    public DataSet getDataSet(Env env) {
        strTaskCode = (ChgData.nullToString(env.getParam("strTaskCode"))); //获取下载任务号
        // The dates and both macros are read with toString directly, so they must be present,
        // while the task code, condition and branch code go through ChgData.nullToString.
        strStartDate = env.getParam("strStartDate").toString(); //统计区间起期
        strEndDate = env.getParam("strEndDate").toString(); //统计区间止期
        strDimension1 = env.getMacro("strDimension_1").toString();
        strDimension2 = env.getMacro("strDimension_2").toString();
        strConditionWhere = ChgData.nullToString(env.getParam("strConditionWhere")); //附加条件
        strComCodeHib = ChgData.nullToString(env.getParam("strComCodeHib")); //分公司代码
        //如果宏命令查询SQL依赖的维度没有选择，则初始化两个宏维度为险类(A)、险种(A)，执行宏命令后生成缺省的SQL
        if ((strDimension1 == null) || strDimension1.equals("A")) {
            // Example: macros A and A become ClassCode and RiskCode, the default grouping.
            strDimension1 = "ClassCode";
        }

        if ((strDimension2 == null) || strDimension2.equals("A")) {
            strDimension2 = "RiskCode";
        }

        //如果维度选择险别
        if (strDimension1.equals("KindCode")) {
            // These checks run after the A defaults, so an A is never turned into KindCode; for
            // example KindCode and A give ClassCode, RiskCode and blnKind true, and KindCode on
            // both gives ClassCode twice.
            strDimension1 = "ClassCode"; //险别维度改用险类统计
            blnKind = true; //险别维度标志
        }

        if (strDimension2.equals("KindCode")) {
            strDimension2 = "ClassCode"; //险别维度改用险类统计
            blnKind = true; //险别维度标志
        }

        // Must exist before initMeasure, which calls getYesterday on it and reads previousYear1
        // and previousYear2 set next.
        blStatCommon = new BLStatCommon();
        previousYear1 = blStatCommon.generatePreYear(strStartDate); //生成去年报表统计开始日期
        previousYear2 = blStatCommon.generatePreYear(strEndDate); //生成去年报表统计结束日期

        BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
        // Computed after the defaults and the KindCode swap so the linked string uses the final
        // names, and before initMeasure because each measure takes strDimension when constructed.
        strDimension = blStatMeasureCommon.LinkDimension(strDimension1, strDimension2, strComCodeHib, strTaskCode);

        initMeasure(); //初始化度量值

        // Receives the final dimension names and the filled measure list; executeReport then runs
        // on the same ds and list.
        blStatMeasureCommon.initDs(strDimension1, strDimension2, arrayList, ds, bLStatMeasureInterface);

        try {
            blStatMeasureCommon.executeReport(ds, arrayList, bLStatMeasureInterface);
        } catch (ReportError re) {
            // Caught first so the general Exception clause does not wrap it again; it must be
            // unchecked, since getDataSet declares no throws.
            throw re;
        } catch (SQLException sqle) {
            // SQL and other failures are wrapped with their message and original cause.
            throw new ReportError(sqle.getMessage(), sqle);
        } catch (Exception e) {
            throw new ReportError(e.getMessage(), e);
        }

        return ds;
    }

    /**
     * 初始化度量值
     */
    public void initMeasure() {
        // add(i, …) accepts i only up to the current size, so the indices must run consecutively
        // from 0; on an empty list this is the same as appending.
        arrayList.add(0, new BLStatMeasurePolicyCount(strStartDate, strEndDate, strDimension, strConditionWhere,
                "PolicyCount", "int", 1, blnKind)); //保单件数

        arrayList.add(1, new BLStatMeasurePremium(strStartDate, strEndDate, strDimension, strConditionWhere, "Premium",
                "double", 1)); //保费收入

        arrayList.add(2, new BLStatMeasureRegistCount(strStartDate, strEndDate, strDimension, strConditionWhere,
                "RegistCount", "int", 1, blnKind)); //立案件数(件)

        arrayList.add(3, new BLStatMeasureNoClaimCount(strStartDate, strEndDate, strDimension, strConditionWhere,
                "NoClaimCount", "int", 1, blnKind)); //零赔款件数(件)

        arrayList.add(4, new BLStatMeasureClaimCount(strStartDate, strEndDate, strDimension, strConditionWhere,
                "ClaimCount", "int", 1, blnKind)); //有赔款件数(件)

        // Built with the same dates and blnKind as ClaimCount, under the name ClaimCount10.
        arrayList.add(5, new BLStatMeasureClaimCountDate(strStartDate, strEndDate, strDimension, strConditionWhere,
                "ClaimCount10", "int", 1, blnKind));

        // Settled and pending counts take false instead of blnKind, so the KindCode flag does not
        // reach them.
        arrayList.add(6, new BLStatMeasureYjCount(strStartDate, strEndDate, strDimension, strConditionWhere, "YjCount",
                "int", 1, false)); //已决件数

        arrayList.add(7, new BLStatMeasureComplexYjSum(strStartDate, strEndDate, strDimension, strConditionWhere,
                "YjSum", "double", 1)); //已决赔款

        // Entries 8 to 11 pair a sum with a claim loss built with CS or RS: YJSUMCS with YJCSloss,
        // then YJSUMRS with YJRSloss.
        arrayList.add(8, new BLStatMeasureYjCSLoss(strStartDate, strEndDate, strDimension, strConditionWhere, "YJSUMCS",
                "double", 1));

        arrayList.add(9, new BLStatMeasureYjClaimloss(strStartDate, strEndDate, strDimension, strConditionWhere,
                "YJCSloss", "double", 1, "CS"));

        arrayList.add(10, new BLStatMeasureYjRSLoss(strStartDate, strEndDate, strDimension, strConditionWhere,
                "YJSUMRS", "double", 1));

        arrayList.add(11, new BLStatMeasureYjClaimloss(strStartDate, strEndDate, strDimension, strConditionWhere,
                "YJRSloss", "double", 1, "RS"));

        // Entries 12 to 17 build each of three measure kinds twice, once with the last argument
        // 2000 and once with 1500, naming the columns with that value.
        arrayList.add(12, new BLStatMeasureYjSumLoss(strStartDate, strEndDate, strDimension, strConditionWhere,
                "YJ2000", "double", 2000));

        arrayList.add(13, new BLStatMeasureYjLossCount(strStartDate, strEndDate, strDimension, strConditionWhere,
                "YJ2000Count", "int", 2000)); //案件数

        arrayList.add(14, new BLStatMeasureYjSumLoss(strStartDate, strEndDate, strDimension, strConditionWhere,
                "YJ1500", "double", 1500));

        arrayList.add(15, new BLStatMeasureYjLossCount(strStartDate, strEndDate, strDimension, strConditionWhere,
                "YJ1500Count", "int", 1500)); //案件数

        arrayList.add(16, new BLStatMeasureRptEndCaseDayNum(strStartDate, strEndDate, strDimension, strConditionWhere,
                "RptEndCase2000", "int", 2000)); //从报告到结案(天)

        arrayList.add(17, new BLStatMeasureRptEndCaseDayNum(strStartDate, strEndDate, strDimension, strConditionWhere,
                "RptEndCase1500", "int", 1500)); //从报告到结案(天)

        // Pending measures from here take only strEndDate as their date, not a start date.
        arrayList.add(18, new BLStatMeasureWjCount(strEndDate, strDimension, strConditionWhere, "WjCount", "int", 1,
                false)); //未决件数

        arrayList.add(19, new BLStatMeasureWjSumLloss(strEndDate, strDimension, strConditionWhere, "WjClaimLoss",
                "double", 1)); //未决赔款

        arrayList.add(20, new BLStatMeasureWjClaimLloss(strEndDate, strDimension, strConditionWhere, "WJCSloss",
                "double", 1, "CS"));

        arrayList.add(21, new BLStatMeasureWjClaimLloss(strEndDate, strDimension, strConditionWhere, "WJRSloss",
                "double", 1, "RS"));

        arrayList.add(22, new BLStatMeasureCaseTypeCount(strStartDate, strEndDate, strDimension, strConditionWhere,
                "CaseTypeCount", "int", 1, blnKind)); //案件总数(件)

        // Takes only the end date, while CaseTypeCount above takes both dates and blnKind.
        arrayList.add(23, new BLStatMeasureCaseTypeClaimLoss(strEndDate, strDimension, strConditionWhere,
                "CaseTypeClaimLoss", "double", 1));

        arrayList.add(24, new BLStatMeasureComplexWjSum(strEndDate, strDimension, strConditionWhere, "WjSumQM",
                "double", 1)); //期末未决赔款

        // Same class as the entry above, evaluated at strStartDate for WjSumQC instead of
        // strEndDate for WjSumQM.
        arrayList.add(25, new BLStatMeasureComplexWjSum(strStartDate, strDimension, strConditionWhere, "WjSumQC",
                "double", 1)); //期初未决赔款

        // Uses the day before strStartDate via getYesterday, whereas the closing DueQM entry uses
        // strEndDate itself.
        arrayList.add(26, new BLStatMeasureUnDueSum(blStatCommon.getYesterday(strStartDate), strDimension,
                strConditionWhere, "DueQC", "double", 1)); //期初未满期保费

        // Built from the day before previousYear1 together with strStartDate; it shares the name
        // DueQC with the entry above.
        arrayList.add(27, new BLStatMeasureUnDue2708Sum(blStatCommon.getYesterday(previousYear1), strStartDate,
                strDimension, strConditionWhere, "DueQC", "double", 1));

        arrayList.add(28, new BLStatMeasureUnDueSum(strEndDate, strDimension, strConditionWhere, "DueQM", "double",
                1)); //期末未满期保费

        // Mirrors the second DueQC entry for the period end: the day before previousYear2 plus
        // strEndDate, under the name DueQM.
        arrayList.add(29, new BLStatMeasureUnDue2708Sum(blStatCommon.getYesterday(previousYear2), strEndDate,
                strDimension, strConditionWhere, "DueQM", "double", 1));
    }
}

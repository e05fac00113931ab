/*
 * Builds a year-on-year claims report grouped by two chosen dimensions. getDataSet reads the
 * period and dimensions from the report environment, derives matching prior-year dates, links the
 * dimensions, and initMeasure lists fourteen measures that BLStatMeasureCommon then initialises
 * and runs into ds. Measures come in pairs: the current-period one at an even index and its
 * counterpart with a Pre name prefix, built from the prior-year dates, right after it. Failures
 * reach the caller as a ReportError.
 */
package com.sylarix.prpall.blsvr.statreport.report.calendar.lp;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureClaimCount;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureClaimDayNum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureComplexWjSum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureComplexYjSum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureEndCaseDayNum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureWjCount;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureYjCount;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.string.ChgData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Report data-set factory whose fields pass the current request's values from getDataSet to
 * initMeasure.
 */
public class BLStatZT04 implements DataSetFactory {
    private DataSet ds = new DataSet();
    /**
     * Created with the instance, so the prior-year dates can be derived right after the dates are
     * read.
     */
    private BLStatCommon blStatCommon = new BLStatCommon();
    private BLStatMeasureInterface bLStatMeasureInterface = null;
    private String strEndDate = "";
    private String strStartDate = "";
    private String strDimension = "";
    private String strDimension1 = "";
    private String strDimension2 = "";
    private String strComCodeHib = "";
    private String strConditionWhere = "";
    private ArrayList arrayList = new ArrayList();
    /**
     * Derived by generatePreYear from the start and end dates; the odd-index measures take these
     * instead of the current dates.
     */
    private String previousYearStart = ""; //去年报表开始时间
    private String previousYearEnd = ""; //去年报表结束时间
    private String strTaskCode = "";

    /**
     * 报表分析类
     */
    public BLStatZT04() {

    }

    /**
     * No configuration is read; every input comes from Env.
     */
    public void setProperties(Properties config) {
    }

    public DataSet getDataSet(Env env) {
        strTaskCode = (ChgData.nullToString(env.getParam("strTaskCode"))); //获取下载任务号
        // The dates and both macros are read with toString directly, so they must be present;
        // previousYearStart and previousYearEnd depend on these being read first.
        strStartDate = env.getParam("strStartDate").toString(); //统计区间起期
        strEndDate = env.getParam("strEndDate").toString(); //统计区间止期
        previousYearStart = blStatCommon.generatePreYear(strStartDate); //开始时间前一年
        previousYearEnd = blStatCommon.generatePreYear(strEndDate); //结束时间前一年
        strDimension1 = env.getMacro("strDimension_1").toString(); //维度一
        strDimension2 = env.getMacro("strDimension_2").toString(); //维度二

        // Checked for null before toString, so a missing value leaves the field at its empty
        // default.
        if (env.getParam("strConditionWhere") != null) {
            strConditionWhere = env.getParam("strConditionWhere").toString(); //查询条件
        }

        if (env.getParam("strComCodeHib") != null) {
            strComCodeHib = env.getParam("strComCodeHib").toString(); //管理机构
        }

        //如果宏命令查询SQL依赖的维度没有选择，则初始化两个宏维度为险类(A)、险种(A)，执行宏命令后生成缺省的SQL
        if ((strDimension1 == null) || strDimension1.equals("A")) {
            // Example: macros A and A become ClassCode and RiskCode; no KindCode substitution is
            // done here, so a KindCode dimension reaches LinkDimension unchanged.
            strDimension1 = "ClassCode";
        }

        if ((strDimension2 == null) || strDimension2.equals("A")) {
            strDimension2 = "RiskCode";
        }

        BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
        // Must run before initMeasure because each measure takes strDimension when constructed.
        strDimension = blStatMeasureCommon.LinkDimension(strDimension1, strDimension2, strComCodeHib, strTaskCode); //获取维度

        // Adds fourteen measures at consecutive indices 0 to 13; the count measures get false as
        // their last argument, and pending counts and sums take only an end date, strEndDate or
        // previousYearEnd.
        initMeasure(); //初始化度量值

        // Receives the final dimension names and the filled measure list; executeReport then runs
        // on the same ds.
        blStatMeasureCommon.initDs(strDimension1, strDimension2, arrayList, ds, bLStatMeasureInterface);

        try {
            blStatMeasureCommon.executeReport(ds, arrayList, bLStatMeasureInterface);
        } catch (ReportError re) {
            // Caught first so the general Exception clause does not wrap it again; SQL and other
            // failures are wrapped with their message and cause.
            throw re;
        } catch (SQLException sqle) {
            throw new ReportError(sqle.getMessage(), sqle);
        } catch (Exception e) {
            throw new ReportError(e.getMessage(), e);
        }

        // Returns the data set that initDs and executeReport were given.
        return ds;
    }

    /**
     * 初始化度量值
     */
    public void initMeasure() {
        //本年已决件数
        arrayList.add(0, new BLStatMeasureYjCount(strStartDate, strEndDate, strDimension, strConditionWhere, "YjCount",
                "int", 1, false));
        //上年同期已决件数
        arrayList.add(1, new BLStatMeasureYjCount(previousYearStart, previousYearEnd, strDimension, strConditionWhere,
                "PreYjCount", "int", 1, false));
        //本年未决件数
        arrayList.add(2, new BLStatMeasureWjCount(strEndDate, strDimension, strConditionWhere, "WjCount", "int", 1,
                false));
        //上年同期未决件数
        arrayList.add(3, new BLStatMeasureWjCount(previousYearEnd, strDimension, strConditionWhere, "PreWjCount", "int",
                1, false));
        //赔款支付周期(天)
        arrayList.add(4, new BLStatMeasureClaimDayNum(strStartDate, strEndDate, strDimension, strConditionWhere,
                "ClaimDayNum", "int", 1));
        //上年同期赔款支付周期(天)
        arrayList.add(5, new BLStatMeasureClaimDayNum(previousYearStart, previousYearEnd, strDimension,
                strConditionWhere, "PreClaimDayNum", "int", 1));
        //结案处理周期(天)
        arrayList.add(6, new BLStatMeasureEndCaseDayNum(strStartDate, strEndDate, strDimension, strConditionWhere,
                "EndCaseDayNum", "int", 1));
        //上年同期结案处理周期(天)
        arrayList.add(7, new BLStatMeasureEndCaseDayNum(previousYearStart, previousYearEnd, strDimension,
                strConditionWhere, "PreEndCaseDayNum", "int", 1));
        //本年赔款件数(件)
        arrayList.add(8, new BLStatMeasureClaimCount(strStartDate, strEndDate, strDimension, strConditionWhere,
                "ClaimCount", "int", 1, false));
        //上年同期赔款件数(件)
        arrayList.add(9, new BLStatMeasureClaimCount(previousYearStart, previousYearEnd, strDimension, strConditionWhere,
                "PreClaimCount", "int", 1, false));
        //本年已决赔款
        arrayList.add(10, new BLStatMeasureComplexYjSum(strStartDate, strEndDate, strDimension, strConditionWhere,
                "YjSum", "double", 1));
        //上年同期已决赔款
        arrayList.add(11, new BLStatMeasureComplexYjSum(previousYearStart, previousYearEnd, strDimension,
                strConditionWhere, "PreYjSum", "double", 1));
        //本年未决赔款
        arrayList.add(12, new BLStatMeasureComplexWjSum(strEndDate, strDimension, strConditionWhere, "WjSum", "double",
                1));

        //上年同期未决赔款
        arrayList.add(13, new BLStatMeasureComplexWjSum(previousYearEnd, strDimension, strConditionWhere, "PreWjSum",
                "double", 1));
    }
}

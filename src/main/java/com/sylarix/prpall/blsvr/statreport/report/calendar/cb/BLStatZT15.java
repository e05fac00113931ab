/*
 * Builds a data set of operation premium, premium and commission, each once month-to-date and once
 * year-to-date up to the statistic date. getDataSet derives both start dates from strStatistDate,
 * reads the dimensions from Env macros and the filters from params, and links the dimensions.
 * initMeasure then fills arrayList, after which BLStatMeasureCommon's initDs and executeReport
 * fill ds. No previous-year figures are produced.
 */
package com.sylarix.prpall.blsvr.statreport.report.calendar.cb;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasureCommission1;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasureOperationPremium1;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasurePremium1;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.string.ChgData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * 报表中间层
 * <p>
 * Title: 中间层
 * </p>
 * <p>
 * Description: 生产
 * </p>
 */
public class BLStatZT15 implements DataSetFactory {

    private DataSet ds = new DataSet();
    private BLStatMeasureInterface bLStatMeasureInterface = null;
    private String strEndDate = "";
    private String strDimension = "";
    private String strDimension1 = "";
    private String strDimension2 = "";
    private String strComCodeHib = "";
    private String strConditionWhere = "";
    /**
     * Holds six measures: indices 0 to 2 are month-to-date, and 3 to 5 are the same classes
     * year-to-date with a Year suffix on the column name.
     */
    private ArrayList arrayList = new ArrayList();

    private String thisMonthStart = "";//本月开始时间
    private String thisYearStart = "";//本年开始时间
    private String strTaskCode = "";//任务起码

    public BLStatZT15() {
    }

    /**
     * init
     * 
     * @param config
     *            Properties
     */
    public void setProperties(Properties config) {
    }

    /**
     * Main program
     * 
     * @param env
     *            Env
     * @return DataSet
     */

    public DataSet getDataSet(Env env) {

    	strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));

    	// The statistic date is the end of both ranges, and it must be present, since toString()
    	// is called on it directly.
    	strEndDate = env.getParam("strStatistDate").toString();
        // Both starts are cut from the end date's text, which assumes a yyyy-MM-dd layout of at
        // least 7 characters, as shorter text throws StringIndexOutOfBoundsException; an end date
        // yyyy-MM-dd gives a month start yyyy-MM-01 and a year start yyyy-01-01.
        thisMonthStart = strEndDate.substring(0, 7) + "-01";// 本月开始时间
        thisYearStart = strEndDate.substring(0, 4) + "-01-01";// 本年开始时间

        // The dimensions come from env.getMacro rather than getParam, and "A" below selects
        // ClassCode and RiskCode.
        strDimension1 = env.getMacro("strDimension_1").toString();
        strDimension2 = env.getMacro("strDimension_2").toString();

        if (env.getParam("strConditionWhere") != null) {
            strConditionWhere = env.getParam("strConditionWhere").toString();
        }
        if (env.getParam("strComCodeHib") != null) {
            strComCodeHib = env.getParam("strComCodeHib").toString();
        }
        if (strDimension1 == null || strDimension1.equals("A")) {
            strDimension1 = "ClassCode";
        }
        if (strDimension2 == null || strDimension2.equals("A")) {
            strDimension2 = "RiskCode";
        }

        BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
        // Must precede initMeasure, as each measure receives strDimension in its constructor.
        strDimension = blStatMeasureCommon.LinkDimension(strDimension1,
                strDimension2, strComCodeHib,strTaskCode);

        initMeasure();
        blStatMeasureCommon.initDs(strDimension1, strDimension2, arrayList, ds,
                bLStatMeasureInterface);

        // Only ReportError leaves here; SQLException and any other exception are wrapped with
        // their message and cause.
        try {
            blStatMeasureCommon.executeReport(ds, arrayList,
                    bLStatMeasureInterface);
        } catch (ReportError re) {
            throw re;
        } catch (SQLException sqle) {
            throw new ReportError(sqle.getMessage(), sqle);
        } catch (Exception e) {
            throw new ReportError(e.getMessage(), e);
        }
        return ds;
    }

    /**
     * Every measure gets the same end date and filter, and only the start date and column name
     * differ between the month triple and the year triple. Commission alone takes an extra false
     * flag, and indices must stay consecutive from 0 for ArrayList.add(int, Object).
     */
    public void initMeasure() {
        // 业务收入
        arrayList.add(
                0,
                new BLStatMeasureOperationPremium1(thisMonthStart, strEndDate, strDimension,
                        strConditionWhere, "OperationPremium", "double",
                        1));

        // 保费收入
        arrayList.add(
                1,
                new BLStatMeasurePremium1(thisMonthStart, strEndDate, strDimension,
                        strConditionWhere, "Premium", "double",
                        1));

        // 佣金支出
        arrayList.add(
                2,
                new BLStatMeasureCommission1(thisMonthStart, strEndDate, strDimension,
                        strConditionWhere, "Commission", "double",
                        1, false));

        // 业务收入
        arrayList.add(
                3,
                new BLStatMeasureOperationPremium1(thisYearStart, strEndDate, strDimension,
                		strConditionWhere, "OperationPremiumYear", "double",
                        1));

        // 保费收入
        arrayList.add(
                4,
                new BLStatMeasurePremium1(thisYearStart, strEndDate, strDimension,
                		strConditionWhere, "PremiumYear", "double",
                        1));

        // 佣金支出
        arrayList.add(
                5,
                new BLStatMeasureCommission1(thisYearStart, strEndDate, strDimension,
                		strConditionWhere, "CommissionYear", "double",
                        1, false));

    }
}

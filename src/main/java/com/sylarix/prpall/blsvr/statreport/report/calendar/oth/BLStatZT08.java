/*
 * Builds a report data set of eleven claim, fee and premium measures grouped by two dimensions.
 * Several of them are repeated for the comparison period that generatePreYear derives from the
 * requested dates. getDataSet reads the request into instance fields and resolves the dimensions.
 * initMeasure then builds the measures from those fields in a fixed order, and BLStatMeasureCommon
 * lays out the shared DataSet from that list and fills it.
 */
package com.sylarix.prpall.blsvr.statreport.report.calendar.oth;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasureOperationPremium;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasurePlanFee;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasurePlanFeeRef;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasureRefFee;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasureTimePointRefFee;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.string.ChgData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

public class BLStatZT08 implements DataSetFactory{
    private DataSet ds = new DataSet();
    private BLStatCommon blStatCommon = new BLStatCommon();
    /**
     * Passed on to initDs and executeReport; nothing here assigns it, so both receive null.
     */
    private BLStatMeasureInterface bLStatMeasureInterface = null;

    private String strEndDate = "";
    private String strStartDate = "";

    private String strDimension = "";
    private String strDimension1 = "";
    private String strDimension2 = "";
    private String strComCodeHib = "";
    private String strConditionWhere = "";

    /**
     * Measures are inserted at fixed indices 0 to 10, so the measure order follows initMeasure.
     */
    private ArrayList arrayList = new ArrayList();
    private String previousYearStart = "";
    /**
     * Comparison-period bounds used by the Pre measures and by the window of QMPremium365.
     */
    private String previousYearEnd = "";
    private String strTaskCode = "";
    public BLStatZT08() {
    }

    public void setProperties(Properties config) {

    }

    public DataSet getDataSet(Env env) {
		strTaskCode =  ChgData.nullToString(env.getParam("strTaskCode"));
        // Start and end dates are required: toString on a missing parameter throws
        // NullPointerException.
        strStartDate = env.getParam("strStartDate").toString();
        strEndDate = env.getParam("strEndDate").toString();
        // Set before initMeasure runs because the measures receive these values when constructed.
        previousYearStart = blStatCommon.generatePreYear(strStartDate);
        previousYearEnd = blStatCommon.generatePreYear(strEndDate);
        strDimension1 = env.getMacro("strDimension_1").toString();
        strDimension2 = env.getMacro("strDimension_2").toString();
        // Absent condition or company parameters leave the fields at their previous values, empty
        // on a new instance.
        if(env.getParam("strConditionWhere") != null)
        {
            strConditionWhere = env.getParam("strConditionWhere").toString();
        }
        if(env.getParam("strComCodeHib") != null)
        {
            strComCodeHib = env.getParam("strComCodeHib").toString();
        }

        // A selects the default grouping of ClassCode then RiskCode.
        if(strDimension1 == null || strDimension1.equals("A"))
        {
            strDimension1 = "ClassCode";
        }
        if(strDimension2 == null || strDimension2.equals("A"))
        {
            strDimension2 = "RiskCode";
        }
        BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
        strDimension = blStatMeasureCommon.LinkDimension(strDimension1,strDimension2,strComCodeHib,strTaskCode);

        // The measure list must be filled before initDs builds the data set from it.
        initMeasure();
        blStatMeasureCommon.initDs(strDimension1,strDimension2,arrayList,ds,bLStatMeasureInterface);

        try
		{
			blStatMeasureCommon.executeReport(ds,arrayList,bLStatMeasureInterface);
		}catch(ReportError re){
			throw re;
		}catch (SQLException sqle) {
			throw new ReportError(sqle.getMessage(), sqle);
		}catch (Exception e) {
			throw new ReportError(e.getMessage(), e);
		}
        return ds;
    }

    /**
     * Fills indices 0 to 10 in order. Opening outstanding claims use the day getYesterday returns
     * for the start date, and closing ones use the end date. PlanFee appears twice under the same
     * column name, with 1 and then -1 as the last argument. QMPremium365 runs from the day before
     * previousYearEnd to strEndDate. PreQMPremium365 runs from generatePreYear of that same day to
     * previousYearEnd, so the comparison window comes from the current one by the same shift that
     * produced previousYearEnd.
     */
    public void initMeasure()
    {
         //当年已报案件赔款
        arrayList.add(0,new BLStatMeasureRefFee(strStartDate,strEndDate,strDimension,strConditionWhere,"RefFee","double",1));
        //期初未决赔款
        arrayList.add(1,new BLStatMeasureTimePointRefFee(blStatCommon.getYesterday(strStartDate),strDimension,strConditionWhere,"QCRefFee","double",1));
        //期末未决赔款
        arrayList.add(2,new BLStatMeasureTimePointRefFee(strEndDate,strDimension,strConditionWhere,"QMRefFee","double",1));
        //实收保费
        arrayList.add(3,new BLStatMeasurePlanFee(strEndDate,strDimension,strConditionWhere,"PlanFee","double",1));
        //年终满期应收
        arrayList.add(4, new BLStatMeasurePlanFeeRef(strEndDate,strDimension,strConditionWhere,"PlanFee","double",-1));
        //当年签单保费
        arrayList.add(5,new BLStatMeasureOperationPremium(strStartDate,strEndDate,strDimension,strConditionWhere,"Premium","double",1));
        //历史同期签单保费
        arrayList.add(6,new BLStatMeasureOperationPremium(previousYearStart,previousYearEnd,strDimension,strConditionWhere,"PrePremium","double",1));
        //历史同期已赔付
        arrayList.add(7,new BLStatMeasureRefFee(previousYearStart,previousYearEnd,strDimension,strConditionWhere,"PreRefFee","double",1));
        //历史同期期末未决
        arrayList.add(8,new BLStatMeasureTimePointRefFee(previousYearEnd,strDimension,strConditionWhere,"PreQMRefFee","double",1));
        //当年满期保费
        arrayList.add(9,new BLStatMeasureOperationPremium(blStatCommon.getYesterday(previousYearEnd),strEndDate,strDimension,strConditionWhere,"QMPremium365","double",1));
        //历史同期满期保费
        arrayList.add(10,new BLStatMeasureOperationPremium(blStatCommon.generatePreYear(blStatCommon.getYesterday(previousYearEnd)),previousYearEnd,strDimension,strConditionWhere,"PreQMPremium365","double",1));

    }
}

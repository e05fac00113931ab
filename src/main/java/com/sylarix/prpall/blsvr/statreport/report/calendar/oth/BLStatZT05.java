/*
 * Builds a report data set with two premium columns grouped by two dimensions. Premium covers the
 * requested start-to-end period. PrePremium covers the period that generatePreYear derives from
 * those two dates. getDataSet reads the request into instance fields, resolves the dimensions, and
 * has initMeasure build the measure list from those fields. It then passes that list and the
 * shared DataSet to BLStatMeasureCommon, which lays them out and fills them.
 */
package com.sylarix.prpall.blsvr.statreport.report.calendar.oth;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasurePremium;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.string.ChgData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

public class BLStatZT05 implements DataSetFactory {
    private DataSet ds = new DataSet();
    private BLStatCommon blStatCommon = new BLStatCommon();
    /**
     * Passed on to initDs and executeReport; nothing in this class assigns it, so both calls
     * receive null.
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
     * Ordered measure list that initMeasure fills and that initDs and executeReport read; it is
     * instance state, so it keeps whatever earlier calls added.
     */
    private ArrayList arrayList = new ArrayList();
    private String previousYearStart = "";
    private String previousYearEnd = "";
    private String strTaskCode = "";

    public BLStatZT05() {
    }

    public void setProperties(Properties config) {

    }

    public DataSet getDataSet(Env env) {
		strTaskCode =  ChgData.nullToString(env.getParam("strTaskCode"));
        // The start and end dates must be supplied: calling toString on a missing parameter throws
        // NullPointerException before any query runs.
        strStartDate = env.getParam("strStartDate").toString();
        strEndDate = env.getParam("strEndDate").toString();
        // The comparison dates are computed here because initMeasure passes them to a measure
        // constructor and must see their final values.
        previousYearStart = blStatCommon.generatePreYear(strStartDate);
        previousYearEnd = blStatCommon.generatePreYear(strEndDate);
        strDimension1 = env.getMacro("strDimension_1").toString();
        strDimension2 = env.getMacro("strDimension_2").toString();
        // If the condition or company parameter is absent, the field keeps its previous value,
        // which is the empty string on a new instance.
        if(env.getParam("strConditionWhere") != null)
        {
            strConditionWhere = env.getParam("strConditionWhere").toString();
        }
        if(env.getParam("strComCodeHib") != null)
        {
            strComCodeHib = env.getParam("strComCodeHib").toString();
        }

        // A dimension value of A means the default grouping: ClassCode first, then RiskCode.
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

        // initMeasure must run after strDimension and the dates are set, and initDs after
        // initMeasure, because initDs receives the filled measure list.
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

    public void initMeasure()
    {
        // Index 0 is the comparison-period premium and index 1 the current-period premium, both
        // over the same dimension and condition with a last argument of 1.
        arrayList.add(0,new BLStatMeasurePremium(previousYearStart,previousYearEnd,strDimension,strConditionWhere,"PrePremium","double",1));
        arrayList.add(1,new BLStatMeasurePremium(strStartDate,strEndDate,strDimension,strConditionWhere,"Premium","double",1));
    }


}

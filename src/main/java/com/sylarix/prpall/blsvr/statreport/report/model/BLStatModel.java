/*
 * Builds a report data set with one Premium column for the requested period, grouped by two
 * dimensions. getDataSet reads dates, dimensions and filters from request parameters and
 * normalizes the dimensions. It then has initMeasure create the measure and lets
 * BLStatMeasureCommon lay out and fill the shared DataSet. The measure class is the model
 * package's BLStatMeasurePremium.
 */
package com.sylarix.prpall.blsvr.statreport.report.model;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.prpall.blsvr.statreport.measure.model.BLStatMeasurePremium;
import com.sylarix.utility.string.ChgData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

public class BLStatModel implements DataSetFactory {
    private DataSet ds = new DataSet();
    private BLStatMeasureInterface bLStatMeasureInterface = null;

    private ArrayList arrayList = new ArrayList();

    private String strEndDate = "";
    private String strStartDate = "";
    private String strStatistDate = "";


    private String strDimension = "";
    private String strDimension1 = "";
    private String strDimension2 = "";
    private String strComCodeHib = "";
    private String strConditionWhere = "";
    private String strTaskCode = "";

    public BLStatModel() {
    }

    public void setProperties(Properties config) {

    }

    public DataSet getDataSet(Env env) {
        BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
        // Start, end and statistic dates must be present; toString on a missing parameter throws
        // NullPointerException.
        strStartDate = env.getParam("strStartDate").toString();
        strEndDate = env.getParam("strEndDate").toString();
        strStatistDate = env.getParam("strStatistDate").toString();

        // Dimensions come from parameters here, not macros, and must also be present because
        // toString is called first.
        this.strDimension1 = ChgData.nullToString(env.getParam("strDimension_1").toString());
        this.strDimension2 = ChgData.nullToString(env.getParam("strDimension_2").toString());
        // The task code, condition and company parameters may be missing; nullToString supplies
        // their value instead of failing.
        this.strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));
        this.strConditionWhere = ChgData.nullToString(env.getParam("strConditionWhere"));
        this.strComCodeHib = ChgData.nullToString(env.getParam("strComCodeHib"));


        // A selects the default grouping of ClassCode then RiskCode.
        if(strDimension1 == null || strDimension1.equals("A"))
        {
            strDimension1 = "ClassCode";
        }
        if(strDimension2 == null || strDimension2.equals("A"))
        {
            strDimension2 = "RiskCode";
        }
        // KindCode is replaced by ClassCode in either position, so a request of ClassCode and
        // KindCode ends as ClassCode twice.
        if(strDimension1.equals("KindCode"))
        {
            strDimension1 = "ClassCode";
        }
        if(strDimension2.equals("KindCode"))
        {
            strDimension2 = "ClassCode";
        }
        strDimension = blStatMeasureCommon.LinkDimension(strDimension1,strDimension2,strComCodeHib,strTaskCode);
        // Runs after the dimension is linked because the measure is built from strDimension.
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
     * Adds the single Premium measure at index 0 for the start-to-end period with a last argument
     * of 1.
     */
    public void initMeasure()
    {
        arrayList.add(0,new BLStatMeasurePremium(strStartDate,strEndDate,strDimension,strConditionWhere,"Premium","double",1));

    }
}

/*
 * Builds the data set for a claim statistics report that sets each figure for the requested period
 * beside the same figure for the period one year earlier. getDataSet reads the dates, two grouping
 * dimensions and optional filters from the report Env into instance fields. It derives the
 * previous-year dates and joins the dimensions through BLStatMeasureCommon.LinkDimension.
 * initMeasure then fills arrayList with measure objects built from those fields, and initDs and
 * executeReport work on the shared ds and arrayList. The fields must therefore be set before
 * initMeasure runs, and the list must be complete before initDs.
 */
package com.sylarix.prpall.blsvr.statreport.report.accident.lp;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureClaimCount;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureClaimDayNum;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureComplexRetentionWjSum;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureComplexRetentionYjSum;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureComplexWjSum;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureComplexYjSum;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureEndCaseDayNum;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureWjCount;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureYjCount;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.string.ChgData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

public class BLStatZT11 implements DataSetFactory {

    private DataSet ds = new DataSet();
    private BLStatCommon blStatCommon = new BLStatCommon();
    private BLStatMeasureInterface bLStatMeasureInterface = null;
    private String strEndDate = "";
    private String strStartDate = "";
    private String strStatistDate = "";
    private String strDimension = "";
    private String strDimension1 = "";
    private String strDimension2 = "";
    private String strComCodeHib = "";
    private String strConditionWhere = "";
    /**
     * Holds the measures in the order initMeasure inserts them; it is handed together with ds to
     * both initDs and executeReport.
     */
    private ArrayList arrayList = new ArrayList();

    private String previousYearStart = "";//去年同期开始时间
    private String previousYearEnd = "";//去年同期结束时间
    private String preStatistDate = "";//上年同期     
  
    private String strTaskCode = "";//任务起码

    public BLStatZT11() {
    }
    /**
     * init
     * @param config Properties
     */
    public void setProperties(Properties config) {
    }
    /**
     * Main program
     * @param env Env
     * @return DataSet
     */

    public DataSet getDataSet(Env env) {

    	// The task code goes through ChgData.nullToString, while the three dates below call
    	// toString() directly, so strStartDate, strEndDate and strStatistDate must be present in
    	// env or a NullPointerException is thrown.
    	strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));
    	
        strStartDate = env.getParam("strStartDate").toString();
        strEndDate = env.getParam("strEndDate").toString();
        strStatistDate = env.getParam("strStatistDate").toString();

        //获取去年同期时间
        previousYearStart = blStatCommon.generatePreYear(strStartDate);
        // The shifted start, end and statistic dates feed only the previous-year measures at the
        // odd indices in initMeasure; the unshifted dates feed the even indices.
        previousYearEnd = blStatCommon.generatePreYear(strEndDate);
        preStatistDate = blStatCommon.generatePreYear(strStatistDate);

       
        strDimension1 = env.getParam("strDimension_1").toString();
        strDimension2 = env.getParam("strDimension_2").toString();
        // The condition and company filters are optional; when env lacks them they keep their
        // initial field values.
        if (env.getParam("strConditionWhere") != null) {
            strConditionWhere = env.getParam("strConditionWhere").toString();
        }
        if (env.getParam("strComCodeHib") != null) {
            strComCodeHib = env.getParam("strComCodeHib").toString();
        }
        // The value "A" selects the default grouping, e.g. strDimension_1 = "A" and strDimension_2
        // = "A" give ClassCode and RiskCode.
        if (strDimension1 == null || strDimension1.equals("A")) {
            strDimension1 = "ClassCode";
        }
        if (strDimension2 == null || strDimension2.equals("A")) {
            strDimension2 = "RiskCode";
        }



        BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
        // strDimension must be computed before initMeasure, because every measure constructor
        // receives it as an argument.
        strDimension = blStatMeasureCommon.LinkDimension(strDimension1, strDimension2, strComCodeHib,strTaskCode);

        initMeasure();
        blStatMeasureCommon.initDs(strDimension1,strDimension2,arrayList, ds, bLStatMeasureInterface);

        // ReportError passes through unchanged, and SQLException and any other exception are
        // wrapped in a ReportError carrying the original message and cause, so callers only see
        // ReportError; it is thrown without a throws clause, so it is unchecked.
        try {
        	blStatMeasureCommon.executeReport(ds, arrayList, bLStatMeasureInterface);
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
     * Adds 18 measures in pairs: the even index uses the requested dates, and the next odd index
     * builds the same class on the previous-year dates with a Pre column name, e.g. YjCount at 0
     * and PreYjCount at 1. Indices must stay consecutive from 0, since ArrayList.add(int, Object)
     * throws IndexOutOfBoundsException when the index exceeds the current size.
     */
    public void initMeasure(){
        // Count measures declare their column as int and take an extra false flag; the day-number
        // measures below are also int but have no flag.
        arrayList.add(0, new BLStatMeasureYjCount(strStartDate, strEndDate, strStatistDate, strDimension, strConditionWhere, "YjCount", "int", 1, false));
    	arrayList.add(1,  new BLStatMeasureYjCount(previousYearStart, previousYearEnd, preStatistDate, strDimension, strConditionWhere, "PreYjCount", "int", 1, false));
   
  		arrayList.add(2, new BLStatMeasureWjCount(strStartDate, strEndDate, strStatistDate, strDimension, strConditionWhere, "WjCount", "int", 1, false));
    	arrayList.add(3,  new BLStatMeasureWjCount(previousYearStart, previousYearEnd, preStatistDate, strDimension, strConditionWhere, "PreWjCount", "int", 1, false));
    
  		arrayList.add(4, new BLStatMeasureClaimDayNum(strStartDate, strEndDate, strStatistDate, strDimension, strConditionWhere, "ClaimDayNum", "int", 1));
    	arrayList.add(5, new BLStatMeasureClaimDayNum(previousYearStart, previousYearEnd, preStatistDate, strDimension, strConditionWhere, "PreClaimDayNum", "int", 1));
    
  		arrayList.add(6, new BLStatMeasureEndCaseDayNum(strStartDate, strEndDate, strStatistDate, strDimension, strConditionWhere, "EndCaseDayNum", "int", 1));
		arrayList.add(7, new BLStatMeasureEndCaseDayNum(previousYearStart, previousYearEnd, preStatistDate, strDimension, strConditionWhere, "PreEndCaseDayNum", "int", 1));
   
  		arrayList.add(8, new BLStatMeasureClaimCount(strStartDate, strEndDate, strStatistDate, strDimension, strConditionWhere, "ClaimCount", "int", 1, false));
		arrayList.add(9, new BLStatMeasureClaimCount(previousYearStart, previousYearEnd, preStatistDate, strDimension, strConditionWhere, "PreClaimCount", "int", 1, false));
   
   		// The four sum pairs from here on are declared double, and the Ren-prefixed pairs at 14 to
   		// 17 use the retention variants of the Yj and Wj sums.
   		arrayList.add(10, new BLStatMeasureComplexYjSum(strStartDate, strEndDate, strStatistDate, strDimension, strConditionWhere, "YjSum", "double", 1));    
  		arrayList.add(11, new BLStatMeasureComplexYjSum(previousYearStart, previousYearEnd, preStatistDate, strDimension, strConditionWhere, "PreYjSum", "double", 1));
   
  		arrayList.add(12, new BLStatMeasureComplexWjSum(strStartDate, strEndDate, strStatistDate, strDimension, strConditionWhere, "WjSum", "double", 1));
    	arrayList.add(13, new BLStatMeasureComplexWjSum(previousYearStart, previousYearEnd, preStatistDate, strDimension, strConditionWhere, "PreWjSum", "double", 1));
    
  		arrayList.add(14, new BLStatMeasureComplexRetentionYjSum(strStartDate, strEndDate, strStatistDate, strDimension, strConditionWhere, "RenYjSum", "double", 1));
    	arrayList.add(15, new BLStatMeasureComplexRetentionYjSum(previousYearStart, previousYearEnd, preStatistDate, strDimension, strConditionWhere, "RenPreYjSum", "double", 1));
    
  		arrayList.add(16, new BLStatMeasureComplexRetentionWjSum(strStartDate, strEndDate, strStatistDate, strDimension, strConditionWhere, "RenWjSum", "double", 1));
    	arrayList.add(17, new BLStatMeasureComplexRetentionWjSum(previousYearStart, previousYearEnd, preStatistDate, strDimension, strConditionWhere, "RenPreWjSum", "double", 1));

    }
}

/*
 * Builds a retention report data set from ten measures over one period, covering premium, opening
 * and closing unexpired-reserve sums, Yj and Wj sums, and Yj and Wj counts. getDataSet reads the
 * dates, dimensions and filters from Env and derives previous-year dates. It folds a KindCode
 * dimension into ClassCode plus the blnKind flag, links the dimensions and calls initMeasure,
 * after which BLStatMeasureCommon's initDs and executeReport fill ds. The lp measures come from
 * the calendar.lp package, whose constructors differ from the accident.lp ones: some take a single
 * date instead of a range.
 */
package com.sylarix.prpall.blsvr.statreport.report.calendar.cb;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasurePremiumRetention;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasureRetentionUnDue2708Sum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.cb.BLStatMeasureRetentionUnDueSum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureComplexRetentionWjSum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureComplexRetentionYjSum;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureWjCount;
import com.sylarix.prpall.blsvr.statreport.measure.calendar.lp.BLStatMeasureYjCount;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.string.ChgData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

public class BLStatZT13 implements DataSetFactory {

    private DataSet ds = new DataSet();
    private BLStatCommon blStatCommon = new BLStatCommon();
    private BLStatMeasureInterface bLStatMeasureInterface = null;
    private String strEndDate = "";
    private String strStartDate = "";
    private String strDimension = "";
    private String strDimension1 = "";
    private String strDimension2 = "";
    private String strComCodeHib = "";
    private String strConditionWhere = "";
    /**
     * Set when either dimension was KindCode; only the premium measure at index 0 receives it.
     */
    private boolean blnKind = false;
    private ArrayList arrayList = new ArrayList();
    private String previousYearStart = "";//去年同期开始时间
    private String previousYearEnd = "";//去年同期结束时间
    private String strTaskCode = "";//任务起码
    
    
    public BLStatZT13() {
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
       
      strStartDate = env.getParam("strStartDate").toString();//保单/赔款生效日期开始时间
      strEndDate = env.getParam("strEndDate").toString();//保单/赔款生效日期结束时间
      strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));

      // The previous-year dates are used only by the two RetentionUnDue2708Sum measures, after
      // passing through getYesterday.
      previousYearStart = blStatCommon.generatePreYear(strStartDate);
      previousYearEnd = blStatCommon.generatePreYear(strEndDate);
      
      strDimension1 = env.getParam("strDimension_1").toString();
      strDimension2 = env.getParam("strDimension_2").toString();
      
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
      // KindCode is checked after the "A" defaults and replaced by ClassCode, so LinkDimension and
      // initDs never receive it; e.g. KindCode plus RiskCode groups by ClassCode and RiskCode with
      // blnKind true.
      if (strDimension1.equals("KindCode")){
	    	  strDimension1 = "ClassCode";
	    	  blnKind=true;
	    	  }
	      if (strDimension2.equals("KindCode")){
	    	  strDimension2 = "ClassCode";
	    	  blnKind=true;
	    	  }
     
      BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
      // Runs after the KindCode replacement and before initMeasure, which hands strDimension to
      // every measure.
      strDimension = blStatMeasureCommon.LinkDimension(strDimension1, strDimension2, strComCodeHib,strTaskCode);

      initMeasure();
      blStatMeasureCommon.initDs(strDimension1,strDimension2,arrayList, ds, bLStatMeasureInterface);

      // ReportError is rethrown as is, while SQLException and other exceptions become a
      // ReportError with the original message and cause.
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
     * Indices 0 to 9 must be added in this order, as ArrayList.add(int, Object) rejects an index
     * above the current size.
     */
    public void initMeasure(){
  	  arrayList.add(0,  new BLStatMeasurePremiumRetention(strStartDate, strEndDate, strDimension, strConditionWhere, "Premium", "double", 1,blnKind));//保费收入
  	
  	  //期初未到期责任准备金  与之前的还有去年同期的保全增减费情况进行汇总
  	  arrayList.add(1,  new BLStatMeasureRetentionUnDueSum(strStartDate, strDimension, strConditionWhere, "QCUnDue", "double", 1));//期初未到期责任准备金
  	  // Shares the column name QCUnDue with index 1; it takes the getYesterday value of
  	  // previousYearStart together with strStartDate, while index 1 takes strStartDate alone.
  	  arrayList.add(2,  new BLStatMeasureRetentionUnDue2708Sum(blStatCommon.getYesterday(previousYearStart), strStartDate, strDimension, strConditionWhere, "QCUnDue", "double", 1));//期初未到期责任准备金
	  
  	 //期末未到期责任准备金  与之前的还有去年同期的保全增减费情况进行汇总
  	  arrayList.add(3,  new BLStatMeasureRetentionUnDueSum(strEndDate,  strDimension, strConditionWhere, "QMUnDue", "double", 1));//期末未到期责任准备金
  	  // Same pairing as indices 1 and 2, but anchored on the end dates and sharing QMUnDue with
  	  // index 3.
  	  arrayList.add(4,  new BLStatMeasureRetentionUnDue2708Sum(blStatCommon.getYesterday(previousYearEnd), strEndDate, strDimension, strConditionWhere, "QMUnDue", "double", 1));//期末未到期责任准备金

  	  // The Yj sum spans strStartDate to strEndDate, whereas the two Wj sums below take one date
  	  // each: the start date for QC and the end date for QM.
  	  arrayList.add(5,  new BLStatMeasureComplexRetentionYjSum(strStartDate, strEndDate, strDimension, strConditionWhere, "YjSum", "double", 1));//已决赔款
  	  
      //期初相关费用准备金
      arrayList.add(6, new BLStatMeasureComplexRetentionWjSum(strStartDate, strDimension, strConditionWhere,"QCWjSum", "double", 1));//期初相关费用准备金
      
      //期末相关费用准备金
      arrayList.add(7, new BLStatMeasureComplexRetentionWjSum(strEndDate, strDimension, strConditionWhere,"QMWjSum", "double", 1));//期末相关费用准备金
      
      //已决、未决案件数
      arrayList.add(8,  new BLStatMeasureYjCount(strStartDate, strEndDate, strDimension, strConditionWhere, "YjCount", "int", 1,false));
      // WjCount takes only strEndDate, unlike YjCount above, which takes the full range.
      arrayList.add(9, new BLStatMeasureWjCount(strEndDate, strDimension, strConditionWhere, "WjCount", "int", 1,false));
    }
}

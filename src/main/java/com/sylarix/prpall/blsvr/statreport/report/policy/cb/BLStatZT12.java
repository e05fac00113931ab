/*
 * Builds a report data set of six measures grouped by two dimensions chosen at run time.
 * getDataSet reads dates, dimensions, filter text and company hierarchy from the report Env into
 * fields, defaults the dimensions and maps KindCode to ClassCode with a kind flag. It then joins
 * the dimensions into strDimension, has initMeasure build the measures from the fields, and lets
 * the shared measure helper lay out and fill the data set.
 */
package com.sylarix.prpall.blsvr.statreport.report.policy.cb;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.prpall.blsvr.statreport.measure.policy.cb.BLStatMeasureDueRetention;
import com.sylarix.prpall.blsvr.statreport.measure.policy.cb.BLStatMeasurePremiumRetention;
import com.sylarix.prpall.blsvr.statreport.measure.policy.lp.BLStatMeasureComplexRetentionWjSum;
import com.sylarix.prpall.blsvr.statreport.measure.policy.lp.BLStatMeasureComplexRetentionYjSum;
import com.sylarix.prpall.blsvr.statreport.measure.policy.lp.BLStatMeasureWjCount;
import com.sylarix.prpall.blsvr.statreport.measure.policy.lp.BLStatMeasureYjCount;
import com.sylarix.utility.string.ChgData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

public class BLStatZT12 
	implements  DataSetFactory {

	private DataSet ds = new DataSet();
	private BLStatMeasureInterface bLStatMeasureInterface = null;
	
	private String strEndDate ="";
	private String strStartDate = "";
	private String strStatistDate = "";
	private String strDimension = "";
	private String strDimension1 = "";
	private String strDimension2 = "";
	private String strComCodeHib = "";
	
	private String strConditionWhere = "";
	/**
	 * Set only when a dimension is KindCode, and read only by the YjCount and WjCount measures.
	 */
	private boolean blnKind = false;
	private ArrayList arrayList = new ArrayList();
	
	private String strTaskCode = "";
	
	/**
	 * Configuration is ignored; getDataSet takes everything from the Env.
	 */
	public void setProperties(Properties config) {
	}

	public DataSet getDataSet(Env env) {
		// Dates are passed on as read, without doubling quotes; a null param makes toString throw
		// a NullPointerException.
		strStartDate = env.getParam("strStartDate").toString();
		strEndDate = env.getParam("strEndDate").toString();
		strStatistDate = env.getParam("strStatistDate").toString();
		strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));
		
		// Dimensions are read as params here, not as macros.
		strDimension1= env.getParam("strDimension_1").toString();
		strDimension2= env.getParam("strDimension_2").toString();
		
		if(env.getParam("strConditionWhere") != null){
			strConditionWhere = env.getParam("strConditionWhere").toString();
		}
		
		if(env.getParam("strComCodeHib") != null){
			strComCodeHib = env.getParam("strComCodeHib").toString();
		}
		
		// "A" selects a default, so "A" and "A" become ClassCode and RiskCode.
		if(strDimension1==null || strDimension1.equals("A")){
			strDimension1= "ClassCode";
		}
		
		if(strDimension2==null || strDimension2.equals("A")){
			strDimension2= "RiskCode";
		}
		
		// KindCode is reported under ClassCode with kind-level measures
		if(strDimension1.equals("KindCode")){
			strDimension1= "ClassCode";
			blnKind = true;
		}
		
		// For example, strDimension_1 "A" with strDimension_2 "KindCode" gives ClassCode for both
		// and sets blnKind.
		if(strDimension2.equals("KindCode")){
			strDimension2= "ClassCode";
			blnKind = true;
		}
	
		BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
		
		// Must come before initMeasure, since each measure is built with strDimension.
		strDimension = blStatMeasureCommon.LinkDimension(strDimension1, strDimension2,strComCodeHib,strTaskCode);

		initMeasure();
		
		// Needs the complete measure list, which initMeasure has just filled.
		blStatMeasureCommon.initDs(strDimension1, strDimension2, arrayList, ds, bLStatMeasureInterface);
		try {
			blStatMeasureCommon.executeReport(ds, arrayList,bLStatMeasureInterface);
		} catch(ReportError re){
			throw re;
		}catch(SQLException sqle){
			throw new ReportError(sqle.getMessage(),sqle);
		}catch(Exception e){
			throw new ReportError(e.getMessage(),e);
		}
		return ds;
	}
	
	/**
	 * Fills slots 0 to 5 in report order from fields set by getDataSet; the two counts use "int"
	 * and the other four use "double".
	 */
	public void initMeasure(){
		//设置指标
		arrayList.add(0,new BLStatMeasurePremiumRetention(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"Premium","double",1));
		arrayList.add(1,new BLStatMeasureYjCount(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"YjCount","int",1,blnKind));
		arrayList.add(2,new BLStatMeasureWjCount(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"WjCount","int",1,blnKind));
		arrayList.add(3,new BLStatMeasureComplexRetentionYjSum(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"YjSum","double",1));
		arrayList.add(4,new BLStatMeasureComplexRetentionWjSum(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"WjSum","double",1));
		arrayList.add(5,new BLStatMeasureDueRetention(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"DueSum","double",1));
		
	}
}

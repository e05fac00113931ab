/*
 * Builds a report data set of thirteen policy measures grouped by two dimensions chosen at run
 * time. getDataSet reads the date range, dimensions, filter text and company hierarchy from the
 * report Env into fields. It then normalises the dimensions, sets a kind flag, joins the
 * dimensions into one string and has initMeasure build the measures from those fields. The shared
 * measure helper lays out the data set and fills it. Because initMeasure reads the fields, it must
 * run only after getDataSet has set them and linked strDimension.
 */
package com.sylarix.prpall.blsvr.statreport.report.policy.cb;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.prpall.blsvr.statreport.measure.policy.cb.BLStatMeasureAmount;
import com.sylarix.prpall.blsvr.statreport.measure.policy.cb.BLStatMeasureBenchMark;
import com.sylarix.prpall.blsvr.statreport.measure.policy.cb.BLStatMeasureCommission;
import com.sylarix.prpall.blsvr.statreport.measure.policy.cb.BLStatMeasureDueSum;
import com.sylarix.prpall.blsvr.statreport.measure.policy.cb.BLStatMeasureLimit;
import com.sylarix.prpall.blsvr.statreport.measure.policy.cb.BLStatMeasureOperationPremium;
import com.sylarix.prpall.blsvr.statreport.measure.policy.cb.BLStatMeasurePolicyCount;
import com.sylarix.prpall.blsvr.statreport.measure.policy.cb.BLStatMeasurePremium;
import com.sylarix.prpall.blsvr.statreport.measure.policy.cb.BLStatMeasureRiskDate;
import com.sylarix.prpall.blsvr.statreport.measure.policy.lp.BLStatMeasureComplexWjSum;
import com.sylarix.prpall.blsvr.statreport.measure.policy.lp.BLStatMeasureComplexYjSum;
import com.sylarix.prpall.blsvr.statreport.measure.policy.lp.BLStatMeasureWjCount;
import com.sylarix.prpall.blsvr.statreport.measure.policy.lp.BLStatMeasureYjCount;
import com.sylarix.utility.string.ChgData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

public class BLStatZT01 implements DataSetFactory
{

	/**
	 * Filled by initDs and executeReport and then returned as the report result.
	 */
	private DataSet ds = new DataSet();
	/**
	 * Stays null and is passed as-is to both initDs and executeReport.
	 */
	private BLStatMeasureInterface bLStatMeasureInterface = null;
	
	private String strEndDate ="";
	private String strStartDate = "";
	private String strStatistDate = "";
	private String strDimension = "";
	private String strDimension1 = "";
	private String strDimension2 = "";
	private String strComCodeHib = "";
	
	/**
	 * Extra filter text handed to every measure; stays empty when the param is absent.
	 */
	private String strConditionWhere = "";
	/**
	 * True when either dimension is KindCode, AModeCode, BModeCode, ABandSet or BBandSet, and
	 * passed only to the measures whose constructor takes it.
	 */
	private boolean blnKind = false;
	/**
	 * Measures in report order; initMeasure fills slots 0 to 12 and initDs and executeReport read
	 * them.
	 */
	private ArrayList arrayList = new ArrayList();
	
	private String strTaskCode = "";
	
	/**
	 * Configuration is ignored; all input comes from the Env given to getDataSet.
	 */
	public void setProperties(Properties config) {
	}

	public DataSet getDataSet(Env env) {
		// Single quotes are doubled, as in SQL string literals, so a quote in a date cannot close
		// the literal; a null param makes toString throw a NullPointerException.
		strStartDate = env.getParam("strStartDate").toString().replace("'", "''");
		strEndDate = env.getParam("strEndDate").toString().replace("'", "''");
		strStatistDate = env.getParam("strStatistDate").toString().replace("'", "''");
		strTaskCode = ChgData.nullToString(env.getParam("strTaskCode"));
		
		// Dimensions come from report macros, not params, and are not quote-escaped.
		strDimension1= env.getMacro("strDimension_1").toString();
		strDimension2= env.getMacro("strDimension_2").toString();
		
		if(env.getParam("strConditionWhere") != null){
			strConditionWhere = env.getParam("strConditionWhere").toString();
		}
		
		if(env.getParam("strComCodeHib") != null){
			strComCodeHib = env.getParam("strComCodeHib").toString();
		}
		
		// "A" selects the default dimension, ClassCode here and RiskCode for the second.
		if(strDimension1==null || strDimension1.equals("A")){
			strDimension1= "ClassCode";
		}
		
		if(strDimension2==null || strDimension2.equals("A")){
			strDimension2= "RiskCode";
		}
		
		// KindCode is reported under ClassCode with kind-level measures
		if(strDimension1.equals("KindCode")){
			// For example, strDimension_1 "KindCode" with strDimension_2 "A" gives ClassCode and
			// RiskCode with blnKind true.
			strDimension1= "ClassCode";
			blnKind = true;
		}
		
		if(strDimension2.equals("KindCode")){
			strDimension2= "ClassCode";
			blnKind = true;
		}
		
		// These dimension names are kept as they are but still switch on kind-level measures.
		if(strDimension1.equals("AModeCode") || strDimension2.equals("AModeCode")){
			blnKind = true;
		}
		if(strDimension2.equals("BModeCode") || strDimension1.equals("BModeCode")){
			blnKind = true;
		}

		if(strDimension1.equals("ABandSet") || strDimension2.equals("ABandSet")){
			blnKind = true;
		}
		if(strDimension2.equals("BBandSet") || strDimension1.equals("BBandSet")){
			blnKind = true;
		}
		
		BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
		
		// Must come before initMeasure, since every measure is built with strDimension.
		strDimension = blStatMeasureCommon.LinkDimension(strDimension1, strDimension2,strComCodeHib,strTaskCode);
		
		initMeasure();
		
		// Gets the resolved dimension names and the full measure list, so initMeasure has to run
		// first.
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
	 * All measures get the same dates, dimension and filter, plus a column name, a value type and
	 * 1; LimitSum, Amount, YjSum and WjSum are built without blnKind.
	 */
	public void initMeasure(){
		//设置指标
		arrayList.add(0,new BLStatMeasurePolicyCount(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"PolicyCount","double",1,blnKind));
		arrayList.add(1,new BLStatMeasurePremium(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"Premium","double",1,blnKind));
		arrayList.add(2,new BLStatMeasureLimit(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"LimitSum","double",1));
		arrayList.add(3,new BLStatMeasureAmount(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"Amount","double",1));
		arrayList.add(4,new BLStatMeasureYjCount(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"YjCount","int",1,blnKind));
		arrayList.add(5,new BLStatMeasureComplexYjSum(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"YjSum","double",1));
		arrayList.add(6,new BLStatMeasureWjCount(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"WjCount","int",1,blnKind));
		arrayList.add(7,new BLStatMeasureComplexWjSum(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"WjSum","double",1));
		arrayList.add(8,new BLStatMeasureDueSum(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"DueSum","double",1,blnKind));
		arrayList.add(9,new BLStatMeasureRiskDate(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"RiskDate","double",1,blnKind));
		arrayList.add(10,new BLStatMeasureBenchMark(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"BenchMarkPremium","double",1,blnKind));
		arrayList.add(11,new BLStatMeasureCommission(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"Commission","double",1,blnKind));	
		arrayList.add(12,new BLStatMeasureOperationPremium(strStartDate,strEndDate,strStatistDate,strDimension,strConditionWhere,"OperationPremium","double",1,blnKind));
		
	}
	
}

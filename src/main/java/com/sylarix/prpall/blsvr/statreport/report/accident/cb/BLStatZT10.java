/*
 * Report data set factory for retention figures. It reads the report dates, the dimension macros
 * and the optional filters from the Env, resolves the dimensions, builds seven measures and has
 * BLStatMeasureCommon lay out and fill the DataSet. The risk-unit and claim-count measures are the
 * same classes as in BLStatZT09. Sum insured, premium, paid amount and outstanding reserve use the
 * Retention variants but keep the same column names, so both reports produce DataSets with the
 * same shape.
 */
package com.sylarix.prpall.blsvr.statreport.report.accident.cb;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.DataSetFactory;
import com.runqian.report.usermodel.Env;
import com.sylarix.prpall.blsvr.statreport.measure.accident.cb.BLStatMeasureAmountRetention;
import com.sylarix.prpall.blsvr.statreport.measure.accident.cb.BLStatMeasurePremiumRetention;
import com.sylarix.prpall.blsvr.statreport.measure.accident.cb.BLStatMeasureRiskUnit;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureComplexRetentionWjSum;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureComplexRetentionYjSum;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureWjCount;
import com.sylarix.prpall.blsvr.statreport.measure.accident.lp.BLStatMeasureYjCount;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.string.ChgData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

public class BLStatZT10 implements DataSetFactory {

	/**
	 * Filled and returned by getDataSet; held for the life of this factory instance.
	 */
	private DataSet ds = new DataSet();
	/**
	 * Stays null in this class and is passed as is to initDs and executeReport.
	 */
	private BLStatMeasureInterface bLStatMeasureInterface = null;
	private String strEndDate = "";
	private String strStartDate = "";
	private String strStatistDate = "";
	private String strDimension = "";
	private String strDimension1 = "";
	private String strDimension2 = "";
	private String strComCodeHib = "";
	private String strConditionWhere = ""; // 组装后的查询单条件
	/**
	 * Measure order here is column order; initDs and executeReport both read it.
	 */
	private ArrayList arrayList = new ArrayList(); // 指标集合列表
	private String strTaskCode = ""; /* 统计任务号 */

	public void setProperties(Properties config) {
	}

	public DataSet getDataSet(Env env) {

		/* 取出输入参数 */
		strTaskCode = ChgData.nullToString(env.getParam("strTaskCode")); /* 统计任务号 */

		// These dates have no null check; the optional parameters below keep "" when they are
		// absent.
		strStartDate = env.getParam("strStartDate").toString(); /* 起保日期 */
		strEndDate = env.getParam("strEndDate").toString(); /* 终保日期 */
		strStatistDate = env.getParam("strStatistDate").toString(); /*
																	 * 统计截至日期
																	 */
		strDimension1 = env.getMacro("strDimension_1").toString(); /* 统计维度1 */
		strDimension2 = env.getMacro("strDimension_2").toString(); /* 统计维度2 */

		if (env.getParam("strConditionWhere") != null) {
			strConditionWhere = env.getParam("strConditionWhere").toString(); /* 组装后的查询单条件 */
		}

		if (env.getParam("strComCodeHib") != null) {
			strComCodeHib = env.getParam("strComCodeHib").toString(); /* 当前登录机构 */
		}

		// --计算 维度定义
		if (strDimension1 == null || strDimension1.equals("A")) {
			strDimension1 = "ClassCode";
		}
		if (strDimension2 == null || strDimension2.equals("A")) {
			strDimension2 = "RiskCode";
		}
		// KindCode is not kept as a dimension in either position. Example: macros KindCode and A
		// become ClassCode and RiskCode.
		if (strDimension1.equals("KindCode")) {
			strDimension1 = "ClassCode";
		}
		if (strDimension2.equals("KindCode")) {
			strDimension2 = "ClassCode";
		}

		BLStatMeasureCommon blStatMeasureCommon = new BLStatMeasureCommon();
		// Must run before initMeasure, because every measure stores strDimension when it is
		// constructed.
		strDimension = blStatMeasureCommon.LinkDimension(strDimension1,
				strDimension2, strComCodeHib, strTaskCode);

		/* 初始化指标定义 */
		this.initMeasure();

		/* 初始化维度 */
		blStatMeasureCommon.initDs(strDimension1, strDimension2, arrayList, ds,
				bLStatMeasureInterface);

		/* 在当前设置下执行所有指标,把结果字段保存到返回集合中 */
		try {
			// ReportError is unchecked and is rethrown as is. SQLException and any other exception
			// are wrapped in ReportError with the original message and cause.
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

	public void initMeasure() {

		// Positions 0 to 6 set the column order. Each measure gets the same dates, dimension and
		// condition, plus its own dsName, type double and sign 1.
		arrayList.add(0, new BLStatMeasureRiskUnit(strStartDate, strEndDate,
				strStatistDate, strDimension, strConditionWhere, "RiskUnit",
				"double", 1)); /* 自留件数 */

		arrayList.add(1, new BLStatMeasureAmountRetention(strStartDate,
				strEndDate, strStatistDate, strDimension, strConditionWhere,
				"SumAmount", "double", 1)); /* 自留保额 */

		arrayList.add(2, new BLStatMeasurePremiumRetention(strStartDate,
				strEndDate, strStatistDate, strDimension, strConditionWhere,
				"SumPremium", "double", 1)); /* 自留保费 */

		// The count measures take a trailing boolean, which is false here as in BLStatZT09.
		arrayList.add(3, new BLStatMeasureYjCount(strStartDate, strEndDate,
				strStatistDate, strDimension, strConditionWhere, "YjCount",
				"double", 1, false)); /* 已决赔款件数 */

		arrayList.add(4, new BLStatMeasureComplexRetentionYjSum(strStartDate,
				strEndDate, strStatistDate, strDimension, strConditionWhere,
				"SumPaid", "double", 1)); /* 已决赔款金额 */

		arrayList.add(5, new BLStatMeasureWjCount(strStartDate, strEndDate,
				strStatistDate, strDimension, strConditionWhere, "WjCount",
				"double", 1, false)); /* 未决赔款准备金件数 */

		arrayList.add(6, new BLStatMeasureComplexRetentionWjSum(strStartDate,
				strEndDate, strStatistDate, strDimension, strConditionWhere,
				"WjSum", "double", 1)); /* 未决赔款准备金金额 */
	}

}

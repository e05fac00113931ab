/*
 * Produces a premium measure by running two measures against one DataSet:
 * BLStatMeasureDuePremiumSum, which covers class codes other than 07 and 08, and then
 * BLStatMeasureDue0708Sum, which covers 07 and 08. It forwards its stored fields unchanged and
 * builds no SQL itself.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Title: 签单保费统计</p>
 * <p>Description: 非07、08险类与07、08险类的签单保费总和</p>
 */
public class BLStatMeasureDueSum  implements BLStatMeasureInterface{
	
	// 统计开始日期
	private String strStartDate = "";
	
	// 统计截止日期
	private String strEndDate = "";

	// 统计日期
	private String strStatistDate = "";

	// 统计维度
	private String strDimension = "";
	
	// 统计附加条件
	private String strConditionWhere = "";

	// 数据集
	private String dsName = "";

	// 数据向量的列类型
	private String strDataType = "";
	
	// 运算符号，1表示加，-1表示减
	private int intSign = 1;
	
	// 险别判断，false表示非险别统计，true表示险别统计
    private boolean blnKind = false;
	
	public BLStatMeasureDueSum() {

	}
	
	/**
	 * 
	 * @param strStartDate
	 *            起始日期
	 * @param strEndDate
	 *            截止日期
	 * @param strStatistDate
	 *            统计日期
	 * @param strDimension
	 *            统计维度
	 * @param strConditionWhere
	 *            统计附加条件
	 * @param dsName
	 *            数据集名称
	 * @param strDataType
	 *            数据向量的类型.
	 * @param intSign
	 *            运算符号：1表示加，-1表示减
	 * @param blnKind
	 *            险别判断
	 */
	public BLStatMeasureDueSum(String strStartDate, String strEndDate,
			String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign,boolean blnKind) {

		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strStatistDate = strStatistDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
		this.blnKind = blnKind;

	}

	/**
	 * 执行报表Sql
	 */
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		// The ClassCode filters of the two queries are IN and NOT IN the same list, so no row is
		// taken by both. The two differ in weighting: the 07/08 query applies the elapsed-day
		// share twice and also requires DueStartDate on or before the statistic date.
		BLStatMeasureInterface blStatMeasureDuePremiumSum=new BLStatMeasureDuePremiumSum(strStartDate,strEndDate ,
				strStatistDate , strDimension , strConditionWhere, 
			    dsName ,strDataType,
											 intSign,blnKind); 
		blStatMeasureDuePremiumSum.executeReport(dbPool, ds);
		
		BLStatMeasureInterface blStatMeasure0708Sum=new BLStatMeasureDue0708Sum(strStartDate,strEndDate ,
				strStatistDate , strDimension , strConditionWhere, 
				dsName ,strDataType,
											intSign,blnKind); 
		// Runs second with the same dsName, data type, sign and kind flag, so both result sets go
		// into ds under one name.
		blStatMeasure0708Sum.executeReport(dbPool, ds);
		
	}

	public String getDsName() {
		return dsName;
	}

}

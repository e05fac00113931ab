/*
 * Produces a retained-premium measure by running two measure objects in turn against the same
 * DataSet. BLStatMeasureDuePremiumRetention covers class codes other than 07 and 08, and
 * BLStatMeasureDue0708Retention runs after it. This class builds no SQL itself; its stored fields
 * are only forwarded.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>
 * Title: 保费统计
 * </p>
 * 
 * <p>
 * Description: 非07、08险类与07、08险类的自留保费总和
 * </p>
 */
public class BLStatMeasureDueRetention  implements BLStatMeasureInterface{
	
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
	
	public BLStatMeasureDueRetention() {

	}

	public BLStatMeasureDueRetention(String strStartDate, String strEndDate,
			String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign) {

		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strStatistDate = strStatistDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;

	}

	/**
	 * 执行报表Sql
	 */
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		// Both measures get identical dates, dimension, condition, dataset name, data type and
		// sign, so their rows go into ds under the same dsName. This measure has no kind flag, and
		// the first query always groups by KindCode.
		BLStatMeasureInterface blStatMeasureDuePremiumSum=new BLStatMeasureDuePremiumRetention(strStartDate,strEndDate ,
				strStatistDate , strDimension , strConditionWhere, 
			    dsName ,strDataType,
											 intSign); 
		blStatMeasureDuePremiumSum.executeReport(dbPool, ds);
		
		BLStatMeasureInterface blStatMeasure0708Sum=new BLStatMeasureDue0708Retention(strStartDate,strEndDate ,
				strStatistDate , strDimension , strConditionWhere, 
				dsName ,strDataType,
											intSign); 
		blStatMeasure0708Sum.executeReport(dbPool, ds);
		
	}

	public String getDsName() {
		return dsName;
	}

}

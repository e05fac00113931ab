/*
 * Builds a combined settled retention amount by running four sub-measures in a fixed order:
 * Charge, MatterLoss, PersonLoss and Prepay. Each gets the same start and end dates, dimension,
 * condition, DbPool, DataSet and dataset name. Unlike the two outstanding composites, every
 * sub-measure here receives the caller's intSign unchanged, and none is forced to -1. This class
 * owns no SQL; each sub-measure builds and runs its own.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 滞留已结金额度量计算组合度量
 */
public class BLStatMeasureComplexRetentionYjSum implements
		BLStatMeasureInterface {
	
	/**
	 * A start date is kept because each settled sub-measure takes a date range.
	 */
	private String strStartDate = "";
	private String strEndDate = "";
	private String strDimension = "";
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	/**
	 * Passed unchanged to all four sub-measures.
	 */
	private int intSign = 1;

	/**
	 * 构造函数
	 */
	public BLStatMeasureComplexRetentionYjSum() {
		// Leaves every field at its default, so executeReport would hand empty strings and sign 1
		// to each sub-measure.
		super();
	}
	
	/**
	 * 构造函数
	 */
	public BLStatMeasureComplexRetentionYjSum(String strStartDate, String strEndDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign) {
		super();
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}
	

	/**
	 *  执行度量计算
	 * @param dbPool                  dbPool参数
	 * @param ds                      ds参数
	 * @throws SQLException           SQLException异常处理
	 * @throws Exception              Exception异常处理
	 */
	public void executeReport(DbPool dbPool, DataSet ds)
			throws SQLException, Exception {
		// 费用
		new BLStatMeasureRetentionYjSumCharge(strStartDate, strEndDate, strDimension, strConditionWhere, dsName,
                strDataType, intSign).executeReport(dbPool, ds);
		// 物损已结
		new BLStatMeasureRetentionYjSumMatterLoss(strStartDate, strEndDate, strDimension, strConditionWhere, dsName,
                strDataType, intSign).executeReport(dbPool, ds);
		// 人伤已结
		new BLStatMeasureRetentionYjSumPersonLoss(strStartDate, strEndDate, strDimension, strConditionWhere, dsName,
                strDataType, intSign).executeReport(dbPool, ds);
		// 预赔
		new BLStatMeasureRetentionYjSumPrepay(strStartDate, strEndDate, strDimension, strConditionWhere, dsName,
                strDataType, intSign).executeReport(dbPool, ds);
	}
	
	/**
	 * 取dsName
	 *
	 * @return String        返回dsName
	 */
	public String getDsName() {
		// All four sub-measures receive this same name.
		return dsName;
	}
}

/*
 * Builds a combined outstanding amount by running five sub-measures in order against the same
 * DbPool, DataSet and dataset name. The order is WjSumCharge, WjSumMatterLoss, WjSumPersonLoss,
 * WjSumPrepay and WjSumLloss. The first four are created with sign -1, and only the last gets the
 * caller's intSign. The class follows the same pattern as BLStatMeasureComplexRetentionWjSum,
 * using the non-retention sub-measures, and owns no SQL itself.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 金额度量计算组合度量
 */
public class BLStatMeasureComplexWjSum implements
		BLStatMeasureInterface {
	
	/**
	 * Only the end date is needed, and every sub-measure is built from it with the same dimension
	 * and condition.
	 */
	private String strEndDate = "";
	private String strDimension = "";
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	/**
	 * Reaches only BLStatMeasureWjSumLloss; the other four sub-measures always get -1.
	 */
	private int intSign = 1;

	/**
	 * 构造函数
	 */
	public BLStatMeasureComplexWjSum() {
		// Leaves every field at its default, so executeReport would pass empty strings and sign 1
		// on.
		super();
	}
	
	/**
	 * 构造函数
	 */
	public BLStatMeasureComplexWjSum(String strEndDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign) {
		super();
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
		new BLStatMeasureWjSumCharge(strEndDate, strDimension, strConditionWhere, dsName,
                strDataType, -1).executeReport(dbPool, ds);
		// 物损未决
		new BLStatMeasureWjSumMatterLoss(strEndDate, strDimension, strConditionWhere, dsName,
                strDataType, -1).executeReport(dbPool, ds);
		// 人伤未决
		new BLStatMeasureWjSumPersonLoss(strEndDate, strDimension, strConditionWhere, dsName,
                strDataType, -1).executeReport(dbPool, ds);
		// 预赔
		new BLStatMeasureWjSumPrepay(strEndDate, strDimension, strConditionWhere, dsName,
                strDataType, -1).executeReport(dbPool, ds);
		// 赔款未决
		new BLStatMeasureWjSumLloss(strEndDate, strDimension, strConditionWhere, dsName,
                strDataType, intSign).executeReport(dbPool, ds);
	}
	
	/**
	 * 取dsName
	 *
	 * @return String        返回dsName
	 */
	public String getDsName() {
		// All five sub-measures receive this same name.
		return dsName;
	}
}

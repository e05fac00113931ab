/*
 * Computes the total unearned reserve by running two measures in turn with the same parameters and
 * dataset: first class 07/08, then other business. It builds no SQL itself; all execution is
 * delegated.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureUnDueSum implements BLStatMeasureInterface {
	
	private String strDate = "";		// 设置截止日期
	private String strDimension = "";	// 设置维度
	private String strConditionWhere = "";	// 设置条件
	private String dsName = "";				// 设置数据集名称
	private String strDataType = "";		// 设置指标类型
	private int intSign = 1;	// 设置标记


	public BLStatMeasureUnDueSum() {
	}
	
	public BLStatMeasureUnDueSum(String strDate, 
			String strDimension, String strConditionWhere,
			String dsName, String strDataType, int intSign) {
		this.strDate = strDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
	}
	
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
	Exception {
		// 07、08类险种未到期的责任准备金
		BLStatMeasureInterface blStatAction = new BLStatMeasureUnDue0708Sum(strDate, 
		strDimension, strConditionWhere, dsName, strDataType, intSign);
		// Both runs write under the same dsName and sign. The first returns rows per kind code and
		// the second returns an empty KindCode, so how they combine in ds depends on executeSql.
		blStatAction.executeReport(dbPool, ds);
		// 其他险种未到期的责任准备金
		blStatAction = new BLStatMeasureUnDueOtheSum(strDate, 
		strDimension, strConditionWhere, dsName, strDataType, intSign);
		blStatAction.executeReport(dbPool, ds);
	}

	public String getDsName() {
		return dsName;
	}

}

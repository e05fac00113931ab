/*
 * Produces the retained due premium measure by running two measure classes in turn with the same
 * parameters and pool. BLStatMeasureDuePremiumRetention runs first, for classes other than 07 and
 * 08, then BLStatMeasureDue0708Retention. Both are passed the same ds and the same dsName, so
 * their results are handed to the same named data set.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/*
 * <p>Class：BLStatMeasureDueRetention</p>
 * <p>Description：实收自留保费统计类</p>
 */

public class BLStatMeasureDueRetention implements BLStatMeasureInterface{
	
	
	/**
	 * Held only to be forwarded unchanged to the two measure classes created in executeReport.
	 */
	private String strStartDate = "";
	private String strEndDate = "";
	private String strStatistDate = "";
	private String strDimension = "";
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	private int intSign = 1;
	
	public BLStatMeasureDueRetention(){
		
	}
	/**
	 * 构造函数
	 * @param strStartDate
	 * @param strEndDate
	 * @param strStatistDate
	 */
	public BLStatMeasureDueRetention(String strStartDate, String strEndDate, String strStatistDate,
			String strDimension,String strConditionWhere, String dsName, String strDataType,
			int intSign){
		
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
	 * Has no kind flag, because the non-07/08 retention query it runs always groups by KindCode.
	 * If the first call throws, the second one is never reached.
	 */
	@Override
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		
		//自留保费统计
		BLStatMeasureDuePremiumRetention blStatMeasureDuePremiumRetention = 
			new BLStatMeasureDuePremiumRetention(strStartDate, strEndDate, strStatistDate,
					strDimension, strConditionWhere, dsName, strDataType, intSign);
		blStatMeasureDuePremiumRetention.executeReport(dbPool, ds);
		
		//07,08险种自留保费
		BLStatMeasureDue0708Retention blStatMeasureDue0708Retention = 
			new BLStatMeasureDue0708Retention(strStartDate, strEndDate, strStatistDate,
					strDimension, strConditionWhere, dsName, strDataType, intSign);
		blStatMeasureDue0708Retention.executeReport(dbPool, ds);
		
	}
	
	/**
	 * 返回数据集名称
	 */
	@Override
	public String getDsName() {
		
		return dsName;
	}
	

}

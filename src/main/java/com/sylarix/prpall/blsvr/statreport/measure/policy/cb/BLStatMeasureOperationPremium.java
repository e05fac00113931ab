/*
 * Operating premium is produced as two queries on one dataset: endorsement premium through
 * BLStatMeasureOperationPremiumE, then policy premium through BLStatMeasureOperationPremiumP.
 * Every argument is passed on unchanged, so both result sets share the dataset name, data type and
 * sign. That includes blnKind, which makes both parts choose between per-kind totals and
 * whole-certificate totals.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 描述: 按项目营业保费分析(包括保单保费和批单保费)
 */
public class BLStatMeasureOperationPremium implements BLStatMeasureInterface{
	//统计起日期
	private String strStartDate = "";
	
	//统计止日期
	private String strEndDate = "";
	
	//报表日期
	private String strStatistDate = "";
	
	//组合组的查询维度
	private String strDimension = "";
	
	//附加查询条件
	private String strConditionWhere = "";
	
	//数据集名称
	private String dsName = "";
		
	//数据类型（保费、件数、边际贡献）
	private String strDataType = "";
	
	//加总或减项
	private int intSign = 1;
	
	//是否按险别分组
	private boolean blnKind = false;
	
	
	public BLStatMeasureOperationPremium(){}
	
	public BLStatMeasureOperationPremium(String strStartDate,String strEndDate
			,String strStatistDate,String strDimension,String strConditionWhere,
			String dsName,String strDataType,int intSign,boolean blnKind){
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
	 * The order is fixed, with endorsement premium first and policy premium second. If the first
	 * part throws, the second query never runs.
	 */
	public void executeReport(DbPool dbPool,DataSet ds) throws SQLException,Exception{
		//批单保费
		BLStatMeasureOperationPremiumE blStatMeasureOperationPremiumE = new BLStatMeasureOperationPremiumE(this.strStartDate,this.strEndDate
				,this.strStatistDate,this.strDimension,this.strConditionWhere,dsName
				,this.strDataType,this.intSign,this.blnKind);
		blStatMeasureOperationPremiumE.executeReport(dbPool, ds);
		
		//保单保费
		BLStatMeasureOperationPremiumP blStatMeasureOperationPremiumP = new BLStatMeasureOperationPremiumP(this.strStartDate,this.strEndDate
				,this.strStatistDate,this.strDimension,this.strConditionWhere,dsName
				,this.strDataType,this.intSign,this.blnKind);
		blStatMeasureOperationPremiumP.executeReport(dbPool, ds);				
	}

	public String getDsName() {
		return dsName;
	}

}

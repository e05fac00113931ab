package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/*
 * <p>Class: BLStatMeasureDueSum</p>
 * <p>Description：实收保费合并统计类 </p>
 */
public class BLStatMeasureDueSum implements BLStatMeasureInterface{
	
	//业务起期
	private String strStartDate = "";
	//业务止期
	private String strEndDate = "";
	//统计日期
	private String strStatistDate = "";
	//维度（三段码与险种）
	private String strDimension = "";
	//条件
	private String strConditionWhere = "";
	//数据集名称
	private String dsName = "";
	//数据类型(原币与本币)
	private String strDataType = "";
	//全局符号
	private int intSign = 1;
	//是否分险种
	private boolean blnKind = false;
	
	/**
	 * 默认构造函数
	 */
	public BLStatMeasureDueSum(){
		
	}
	
	/**
	 * 构造函数
	 * @param strStartDate 业务起期
	 * @param strEndDate 业务止期
	 * @param strStatistDate 统计日期
	 * @param strDimension 维度（三段码与险种）
	 * @param strConditionWhere 条件
	 * @param dsName 数据集名称
	 * @param strDataType 数据类型(原币与本币)
	 * @param intSign 全局符号
	 * @param blnKind 是否分险种
	 */
	public BLStatMeasureDueSum(String strStartDate, String strEndDate, String strStatistDate,
			String strDimension,String strConditionWhere, String dsName, String strDataType,int intSign,boolean blnKind){
		
		// Arguments are only stored here. executeReport() hands them unchanged first to
		// BLStatMeasureDuePremiumSum, which excludes ClassCode 07 and 08, then to
		// BLStatMeasureDue0708Sum, with the same ds and dsName. blnKind therefore governs KindCode
		// grouping for both parts.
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
	 * 数据库操作
	 * @param dbPool 数据库连接池
	 * @param ds 数据集
	 */
	@Override
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		 
		 //实收保费
		 BLStatMeasureDuePremiumSum blStatMeasureDuePremiumSum = new BLStatMeasureDuePremiumSum(strStartDate, strEndDate, strStatistDate,
				 strDimension, strConditionWhere, dsName, strDataType, intSign, blnKind);
		 //数据库提交操作
		 blStatMeasureDuePremiumSum.executeReport(dbPool, ds);
		//07,08险种 实收保费
		BLStatMeasureDue0708Sum blStatMeasureDue0708Sum = new BLStatMeasureDue0708Sum(strStartDate, strEndDate, strStatistDate,
				strDimension, strConditionWhere, dsName, strDataType, intSign, blnKind);
		//数据库提交操作
		blStatMeasureDue0708Sum.executeReport(dbPool, ds);
		
	}
	 
	/**
	 * 返回当前类数据集名称
	 * @return 返回数据集名称
	 */
	 @Override
	public String getDsName() {
			
		 // This is the dsName both inner measures are given.
		 return dsName;
	 }
		
}

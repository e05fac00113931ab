/*
 * Counts 'P' policies as fractional units. Each LastEndorse row adds the days of its term inside
 * the report window divided by the days of the whole term, and these are summed per dimension
 * under the fixed kind label '无险别'. executeReport calls getSql, which creates the
 * BLStatMeasureCommon helper, then runs the SQL through that helper with the data type, data set
 * name and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/** 
 * 财险统计保费指标类
 * <p>Description:险种件数指标类 </p>
 */

public class BLStatMeasureRiskUnit implements BLStatMeasureInterface {

	/** 统计指标共用类的实例化 */
	private BLStatMeasureCommon blStatMeasureCommon = null;

	/**
	 * Holds the last SQL built by executeReport; each call replaces it.
	 */
	private String strSql = "";
	/** 开始日期 */
	private String strStartDate = "";
	/** 结束日期 */
	private String strEndDate = "";
	/** 统计日期 */
	private String strStatistDate = "";
	/** 统计项 */
	private String strDimension = "";
	/** 查询条件 */
	private String strConditionWhere = "";
	/** 数据集名称 */
	private String dsName = "";
	/** 数据类型（实收佣金，手续费和佣金，手续费） */
	private String strDataType = "";
	/** 方向，增减 */
	private int intSign = 1;

	/**
	 * 构造函数
	 */
	public BLStatMeasureRiskUnit() {
	}

	/**
	 * 构造函数
	 * @param cvalidate1 String
	 * @param cvalidate2 String
	 * @param str1 String
	 * @param str2 String
	 * @param condition1 String
	 * @param dsName String
	 * @param dataType String
	 * @param sign int
	 */
	public BLStatMeasureRiskUnit(String cvalidate1,
			String cvalidate2, 
			String str1,
			String str2,                              
			String condition1,
			String dsName, 
			String dataType, 
			int sign) {

		// Arguments by position: window start, window end, statistics date, dimension column list,
		// extra where text. They go into the SQL as written.
		this.strStartDate = cvalidate1;
		this.strEndDate = cvalidate2;
		this.strStatistDate = str1;
		this.strDimension = str2;
		this.strConditionWhere = condition1;
		this.dsName = dsName;
		this.strDataType = dataType;
		this.intSign = sign;
	}

	/**
	 * 构造统计SQL语句
	 */    
	protected String getSql() {
		// Here LastEndorse is StatCmain itself. Subquery subp clips each 'P' statcmain row to the
		// window: a is the later of its StartDate and the window start, b the earlier of its
		// enddate and the window end. It joins back on PolicyNo.
		String pubSql="";
		// Only CoinsFlag values '0' to '3' with terms touching the window count. A policy is
		// excluded when it has a StatCmain row flagged '1' or '3' with an EndorType containing
		// '19' and a StatDate on or before the window end. strConditionWhere follows that ')', so
		// it must be empty or start with " AND".
		String strSQL="";

		// 变量实例化为类对象
		blStatMeasureCommon = new BLStatMeasureCommon();
		//构造语句(表名,条件语句,统计起期,统计止期)
		pubSql = blStatMeasureCommon.getAccidentSql(strStartDate,strEndDate,strStatistDate);

		//构造sql语句,保单
		strSQL = "SELECT " + strDimension +",'无险别' as KindCode," 
				+ " sum((subp.b-subp.a+1)/(LastEndorse.enddate-LastEndorse.startdate+1)) as RiskUnit"  
				+ " FROM StatDcompanyLevel,StatCmain LastEndorse"
				+ " ,(select case when StartDate >'"+ strStartDate
				+ "' then StartDate else '"+ strStartDate
				+ "' end  a,"+ " case when enddate <'" + strEndDate
				+ "' then enddate else '"+ strEndDate
				+ "' end  b,"+ " policyno from statcmain where certiType='P')"
				+ " subp" 				
				+ " WHERE subp.PolicyNo = LastEndorse.PolicyNo"
				+ " AND LastEndorse.ComCode = StatDcompanyLevel.ComCode"
				+ " AND LastEndorse.CoinsFlag in ('0','1','2','3')"				
				+ " AND LastEndorse.CertiType='P'"
				+ " AND StartDate <='" + strEndDate + "'" 
				+ " AND LastEndorse.endDate >='" + strStartDate + "'" 
				+ " And Not Exists (Select 1 from StatCmain where" 
				+ " StatCmain.PolicyNo=LastEndorse.PolicyNo" 
				+ " And StatCmain.UnderWriteFlag in('1','3')"
				+ " And StatCmain.EndorType like '%19%'" 
				+ " And StatCmain.StatDate <='" + strEndDate + "')"
				+ strConditionWhere  
				+ " GROUP BY " + strDimension;

		// Example: term days 1 to 365, window days 60 to 90. Then a = 60 and b = 90, so the row
		// adds (90 - 60 + 1)/365 ≈ 0.085, and a term lying wholly inside the window adds 1.
		return strSQL;
	}

	/**
	 * 执行指标获取报表数据集
	 */
	@Override
	public void executeReport(DbPool dbPool, DataSet ds)
	throws SQLException, Exception {     
		// 报表SQL赋值
		strSql = getSql();
		// 执行SQL赋于报表数据集
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType,
				dsName, intSign);
	}

	/**
	 * Returns the data set name given to the constructor, or "" after the no-arg constructor.
	 */
	@Override
	public String getDsName(){
		return this.dsName; 
	}

}

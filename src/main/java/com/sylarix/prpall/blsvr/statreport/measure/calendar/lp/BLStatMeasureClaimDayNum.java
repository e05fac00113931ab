/*
 * Sums claim date minus report date for claims whose claim date lies between the start and end
 * dates. Results are grouped by dimension under the fixed KindCode label '总立案天数'. getSql builds
 * the query and creates the BLStatCommon helper, and executeReport then passes the text to that
 * helper's executeSql with the data type, dataset name and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 理赔时效度量计算
 */
public class BLStatMeasureClaimDayNum implements
		BLStatMeasureInterface {
	
	private BLStatCommon blStatCommon = null;
	private String strSql = "";
	private String strStartDate = "";
	private String strEndDate = "";
	private String strDimension = "";
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	private int intSign = 1;

	/**
	 * 构造函数
	 */
	public BLStatMeasureClaimDayNum(String strStartDate, String strEndDate, String strDimension, String strConditionWhere,
			String dsName, String strDataType, int intSign) {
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
	 * 取得SQL
	 * 
	 * @return String
	 */
	protected String getSql() {
		// StatLregist is joined on ClaimNo here, unlike the RegistNo join in
		// BLStatMeasureClaimCountDate. Each group's ClaimDayNum adds ClaimDate minus ReportDate
		// over its rows, so two claims with gaps of 3 and 5 give 8. A claim matching two
		// registration rows adds a gap for each. strConditionWhere follows the end-date quote
		// directly and must carry its own leading space.
		String pubSql = "";
		String strSQL = "";
		// 初始化计算类
		blStatCommon = new BLStatCommon();
		// 获取最后批单表
		pubSql = blStatCommon.getPubPaidSql(strEndDate);
		//总立案天数
		strSQL = "SELECT "+strDimension
                +",'总立案天数' as KindCode"
                +" ,SUM(StatLclaim.ClaimDate-StatLregist.ReportDate) as ClaimDayNum"
                +" FROM StatLclaim,StatLregist,StatDcompanyLevel,"+pubSql
                +" WHERE  LastEndorse.PolicyNo = StatLclaim.PolicyNo"
                +" AND StatLclaim.ClaimNo = StatLregist.ClaimNo"
                +" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                +" And StatLclaim.ClaimDate BETWEEN '" + strStartDate + "' And '" + strEndDate + "'"
                +strConditionWhere  
                +" GROUP BY "+strDimension;
		
		return strSQL;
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
		// getSql must come first because it creates blStatCommon.
		strSql = getSql();
		//执行SQL，设置到DataSet中
		blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
	}
	
	/**
	 * 取dsName
	 *
	 * @return String        返回dsName
	 */
	public String getDsName() {
		return dsName;
	}
}

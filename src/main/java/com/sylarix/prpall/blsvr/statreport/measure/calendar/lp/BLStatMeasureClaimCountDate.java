/*
 * Counts claims whose claim date lies between the start and end dates and whose registration row
 * shows its claim date more than 10 past its report date, grouped by the caller's dimension
 * columns. blKind chooses between a per-kind query joined to StatLclaimLoss and one that returns
 * an empty string as KindCode. getSql builds the text and creates the BLStatMeasureCommon helper.
 * executeReport then has that helper run the text into the DataSet with the data type, dataset
 * name and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 件数度量计算
 */
public class BLStatMeasureClaimCountDate implements
		BLStatMeasureInterface {
	
	/**
	 * Null until getSql creates it.
	 */
	private BLStatMeasureCommon blStatMeasureCommon = null;
	private String strSql = "";
	private String strStartDate = "";
	private String strEndDate = "";
	private String strDimension = "";
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	private int intSign = 1;
	private boolean blKind = false;

	/**
	 * 构造函数
	 */
	public BLStatMeasureClaimCountDate(String strStartDate, String strEndDate, String strDimension, String strConditionWhere,
			String dsName, String strDataType, int intSign, boolean blKind) {
		super();
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
		this.blKind = blKind;
	}
	
	/**
	 * 取得SQL
	 * 
	 * @return String
	 */
	protected String getSql() {
		String pubSql = "";
		String strSQL = "";
		// 初始化计算类
		blStatMeasureCommon = new BLStatMeasureCommon();
		// 获取最后批单表
		pubSql = blStatMeasureCommon.getPubPaidSql(strEndDate);
		
		// StatLregist is joined on RegistNo. The gap test uses StatLregist.ClaimDate minus
		// reportDate, so a gap of 11 passes and a gap of exactly 10 is dropped. The date range,
		// however, is checked against StatLclaim.ClaimDate, so the two tables' claim dates serve
		// different tests.
		if (blKind){  //分险别统计
            // COUNT(*) counts loss rows per kind. strConditionWhere follows the closing end-date
            // quote directly, so it needs its own leading space.
            strSQL = "SELECT "+strDimension
    			    +",StatLclaimLoss.KindCode as KindCode"
    			    +" ,COUNT(*) as ClaimCount "
    			   + " FROM StatLclaim,StatLregist,StatDcompanyLevel,StatLclaimLoss,"+ pubSql
    			   + " WHERE StatLclaimLoss.ClaimNo=StatLclaim.ClaimNo "
    			   + " AND StatLregist.RegistNo=StatLclaim.RegistNo"
    			   + " AND LastEndorse.PolicyNo = StatLclaim.PolicyNo"
    			   + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
    			   +" AND StatLregist.ClaimDate-StatLregist.reportDate>10"
    			   + " And StatLclaim.ClaimDate BETWEEN '" + strStartDate + "' And '" + strEndDate + "'"
    			   + strConditionWhere
    			   + " GROUP BY StatLclaimLoss.KindCode,"+strDimension;
        }else{
            // Without the loss join, each qualifying claim counts once per matching LastEndorse
            // row. The trailing space after the end date lets strConditionWhere begin directly
            // with AND.
            strSQL = "SELECT "+strDimension
    			    +",'' as KindCode"
    			    +" ,COUNT(*) as YjCount"
    			    +" FROM StatLclaim,StatLregist,StatDcompanyLevel,"+pubSql
    			    +" WHERE  LastEndorse.PolicyNo = StatLclaim.PolicyNo"
    			    +" AND StatLregist.RegistNo=StatLclaim.RegistNo"
    			    +" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
    			    +" AND StatLregist.ClaimDate-StatLregist.reportDate>10" 
    			    +" And StatLclaim.ClaimDate BETWEEN '" + strStartDate + "' And '" + strEndDate + "' "
    			    + strConditionWhere
    			    + " GROUP BY "+strDimension;
        }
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
		// getSql must run first because it creates the helper used on the next line.
		strSql = getSql();
		//执行SQL，设置到DataSet中
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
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

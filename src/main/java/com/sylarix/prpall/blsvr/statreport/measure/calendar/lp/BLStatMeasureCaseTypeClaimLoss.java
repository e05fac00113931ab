/*
 * Computes the outstanding claim amount as of an end date. getSql builds one grouped query, and
 * executeReport passes it with the data type, dataset name and sign to
 * BLStatMeasureCommon.executeSql, which fills the report DataSet. The query keeps claims with a
 * claim date on or before the end date and either no end-case date or one after it. It counts only
 * loss rows entered by then and only case types '0' and '1', and it sums loss amounts per kind
 * code and per dimension.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 未决赔款金额度量计算
 */
public class BLStatMeasureCaseTypeClaimLoss implements
		BLStatMeasureInterface {
	
	/**
	 * Created anew on every getSql call and then used by executeReport, so it stays null until
	 * getSql has run.
	 */
	private BLStatMeasureCommon blStatMeasureCommon = null;
	private String strSql = "";
	private String strEndDate = "";
	private String strDimension = "";
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	/**
	 * Passed unchanged to executeSql; it stays 1 when the no-argument constructor is used.
	 */
	private int intSign = 1;

	/**
	 * 构造函数
	 */
	public BLStatMeasureCaseTypeClaimLoss() {
		super();
	}
	
	/**
	 * 构造函数
	 */
	public BLStatMeasureCaseTypeClaimLoss(String strEndDate, String strDimension,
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
	 * 取得SQL
	 * 
	 * @return String
	 */
	protected String getSql() {
		// The query relies on the getPubPaidSql fragment to introduce the LastEndorse alias with
		// PolicyNo, ComCode and CoinsRate. Each row adds SumClaim times CNYExchRate times
		// CoinsRate/100. For example, 1000 at rate 1 with CoinsRate 60 adds 600 to SumWj.
		// strDimension appears in both SELECT and GROUP BY, so it must be valid in both places.
		// strConditionWhere must be empty or start with AND.
		String pubSql = "";
		String strSQL = "";
		// 初始化计算类
		blStatMeasureCommon = new BLStatMeasureCommon();
		// 获取最后批单表
		pubSql = blStatMeasureCommon.getPubPaidSql(strEndDate);
		//未决金额
		strSQL = "SELECT "+strDimension
                +",StatLclaimLoss.KindCode as KindCode,"
				+ "Sum(StatLclaimLoss.SumClaim*StatLclaimLoss.CNYExchRate"
				+"*LastEndorse.CoinsRate/100) AS SumWj"
                +" FROM StatLclaim,StatLclaimLoss,StatDcompanyLevel,"+pubSql 
                +" WHERE LastEndorse.PolicyNo = StatLclaim.PolicyNo"
                +" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                +" AND StatLclaim.ClaimNo=StatLclaimLoss.ClaimNo"
                +" AND StatLclaim.ClaimDate <= '"
                + strEndDate + "'"
                +" AND (StatLclaim.EndCaseDate IS null"
                +" OR StatLclaim.EndCaseDate >'"
                + strEndDate +"')"
                +" AND StatLclaimLoss.InputDate <='"
                + strEndDate +"'"
                +" "+ strConditionWhere
                + " AND StatLclaim.CaseType in ('0','1') "
                +" GROUP BY StatLclaimLoss.KindCode,"+strDimension;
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
		// Building the SQL first also creates blStatMeasureCommon, which the next line needs.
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

/*
 * Counts policies per report dimension by building one COUNT(*) query and passing it to
 * BLStatMeasureCommon.executeSql. getSql creates the helper and fetches the LastEndorse subquery
 * from getOthPubSql, so executeReport calls it before executing. Only StatCmain rows with
 * CertiType 'P', CoinsFlag 0 to 3, StartDate in the business period and StatDate not after the
 * statistics date are counted. blnKind chooses between a per-kind count and a plain count.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/*
 * <p>Class：BLStatMeasureItemCount</p>
 * <p>Description：保单数统计类</p>
 */

public class BLStatMeasureItemCount implements BLStatMeasureInterface{
	
	
	/**
	 * Null until getSql runs; a new instance is made on each call.
	 */
	private BLStatMeasureCommon blStatMeasureCommon = null;
	private String strSql = "";
	//业务起期
	private String strStartDate = "";
	//业务止期
	private String strEndDate = "";
	//统计日期
	private String strStatistDate = "";
	//报表维度
	private String strDimension = "";
	//条件
	private String strConditionWhere = "";
	//数据集名称
	private String dsName = "";
	//数据类型
	private String strDataType = "";
	//全局符号
	private int intSign = 1;
	//是否分险种
	private boolean blnKind = false;
	
	/**
	 * 构造函数1
	 */
	public BLStatMeasureItemCount(){
		
	}
	/**
	 * 构造函数2
	 * @param strStartDate
	 * @param strEndDate
	 * @param strStatistDate
	 * @param strDimension
	 * @param strConditionWhere
	 * @param dsName
	 * @param strDataType
	 * @param intSign
	 * @param blnKind
	 */
	public BLStatMeasureItemCount(String strStartDate, String strEndDate, String strStatistDate,
			String strDimension,String strConditionWhere,String dsName, String strDataType,int intSign,boolean blnKind){
		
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
 	 *产生基本SQL语句
 	 * @return 当前类SQL语句
 	 */
	protected String getSql(){
		
		 String pubSql = "";
		 String strSQL = "";
		 blStatMeasureCommon = new BLStatMeasureCommon();
		 
		 //得到其他公共子表
		 pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate, strStatistDate);
		 
		 // With blnKind the query also joins StatCitemkind on CertiNo, so COUNT(*) counts
		 // item-kind rows. A policy with two kind codes therefore adds one to each of two KindCode
		 // groups.
		 if(blnKind){
			 strSQL = new StringBuilder() 
					.append("SELECT ").append(strDimension).append(",StatCitemKind.KindCode as KindCode,")
					.append("COUNT(*) as Count")
					.append(" FROM StatCmain,StatDcompanyLevel,StatCitemkind,")
					.append(pubSql)
					.append(" WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo ")
					.append(" AND StatCmain.PolicyNo=LastEndorse.PolicyNo")
					.append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
					.append(" AND StatCmain.CertiType = 'P'")
					.append(" AND StatCmain.CoinsFlag in ('0','1','2','3')")
					.append(" AND StatCmain.StartDate BETWEEN '").append(strStartDate).append("' And '")
					.append(strEndDate).append("' ")
					.append(" AND StatCmain.StatDate <= '").append(strStatistDate).append("'")
					.append(strConditionWhere)
					.append(" GROUP BY StatCitemKind.KindCode,").append(strDimension)
					.toString();
		 }else{
			 // Without kind grouping, StatCitemkind is left out of the join and KindCode is a
			 // fixed text literal, which keeps the column shape of the kind branch.
			 strSQL = new StringBuilder()
					.append("SELECT ").append(strDimension).append(",")
					.append(" '非险别件数' as KindCode,COUNT(*) as Count")
					.append(" FROM StatCmain,StatDcompanyLevel,")
					.append(pubSql)
					.append(" WHERE StatCmain.PolicyNo=LastEndorse.PolicyNo")
					.append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
					.append(" AND StatCmain.CertiType = 'P'")
					.append(" AND StatCmain.CoinsFlag in ('0','1','2','3')")
					.append(" AND StatCmain.StartDate BETWEEN '").append(strStartDate).append("' And '")
					.append(strEndDate).append("' ")
					.append(" AND StatCmain.StatDate <= '").append(strStatistDate).append("'")
					.append(strConditionWhere)
					.append(" GROUP BY ").append(strDimension)
					.toString();
		 }
		 
		 // strDimension appears in both SELECT and GROUP BY. strConditionWhere is appended raw
		 // after the last condition, so it must be empty or begin with AND.
		 return strSQL;
	}
	
	/**
	 * 数据库操作
	 * @param dbPool 数据库连接池
	 * @param ds 数据集
	 */
	@Override
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		 
		 //获取SQL语句
		 strSql = getSql();
		 //提交操作
		 blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
		 
	}
	 
	/**
	 * 返回数据集名称
	 * @return dsName 数据集名称
	 */
	 @Override
	public String getDsName() {
		 return dsName;
	}
}

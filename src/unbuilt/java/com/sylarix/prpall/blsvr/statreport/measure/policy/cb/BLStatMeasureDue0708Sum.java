/*
 * Builds and runs one aggregate query that sums the earned share of premium for policies of
 * classes 07 and 08, prorated against a statistics date. The constructor only stores its inputs.
 * getSql creates the BLStatMeasureCommon helper, fetches the shared LastEndorse subquery text from
 * getOthPubSql and assembles the statement. executeReport calls getSql first and then passes the
 * SQL, data type, data set name and sign to executeSql. blnKind decides whether rows are grouped
 * per kind code or only by the caller's dimension columns.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/*
 * <p>ClassName: BLStatMeasureDue0708Sum </p>
 * <p>Description: 07、08险种实收保费数据处理类</p>
 */
public class BLStatMeasureDue0708Sum implements BLStatMeasureInterface{
	
	/**
	 * Created anew in every getSql call and null before it, so executeSql can only be reached
	 * through executeReport, which runs getSql first.
	 */
	private BLStatMeasureCommon blStatMeasureCommon = null;
	/**
	 * Set by executeReport to the statement it is about to execute; getSql itself does not assign
	 * it.
	 */
	private String strSql = "";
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
	//是否分险种 (true=分险种，false=不分险种)
	private boolean blnKind = false;
	/**
	 * 默认构造函数
	 */
	public BLStatMeasureDue0708Sum(){
		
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
	 * @param blnKind 是否分险种 (true=分险种，false=不分险种)
	 */
	public BLStatMeasureDue0708Sum(String strStartDate, String strEndDate, String strStatistDate,
			String strDimension, String strConditionWhere, String dsName, String strDataType,
			int intSign, boolean blnKind){
		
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
	 * 获取当前类的SQL语句
	 * @return 当前类的SQL语句
	 */
	 protected String getSql(){
		 
		 // Text from getOthPubSql goes straight after Statdcompanylevel in the FROM list, so it
		 // must expose a source named LastEndorse, which the WHERE clause joins on Certino and
		 // Comcode.
		 String pubSql = "";
		 String strSQL = "";
		 blStatMeasureCommon = new BLStatMeasureCommon();
		 
		 //得到其他公共子表
		 pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate, strStatistDate);
		 
		 //判断是否分险种
		 if(blnKind)	{
			 //分险种
			 strSQL = new StringBuilder()
					.append("SELECT ").append(strDimension).append(", StatCitemkind.KindCode as KindCode,")
					.append(" SUM((StatCitemkind.BaseDuePremium+(StatCitemkind.Premium-")
					.append("StatCitemkind.MiddleCost-StatCitemkind.BaseDuePremium)*")
					.append("((case when (statcitemkind.dueenddate<'").append(strStatistDate).append("') then statcitemkind.dueenddate ")
					.append(" else '").append(strStatistDate).append("' end")
					.append(")-StatCitemkind.DueStartDate+1)")
					.append(" /(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*")
					.append("((case when (statcitemkind.dueenddate<'").append(strStatistDate).append("') then statcitemkind.dueenddate ")
					.append(" else '").append(strStatistDate).append("' end")
					.append(")-StatCitemkind.DueStartDate+1)")
					.append(" /(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1))*")
					.append("StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as DueSum")
					.append(" FROM Statcitemkind,Statdcompanylevel,").append(pubSql)
					.append(" WHERE LastEndorse.Certino=Statcitemkind.Certino ")
					.append(" AND LastEndorse.Comcode=Statdcompanylevel.Comcode ")
					.append(" AND LastEndorse.Startdate BETWEEN '").append(strStartDate).append("' AND '")
					.append(strEndDate).append("'")
					.append(" AND LastEndorse.ClassCode in ('07','08')")	
					.append(" AND Statcitemkind.Statdate <= '").append(strStatistDate).append("'")
					.append(" AND Statcitemkind.Duestartdate <= '").append(strStatistDate).append("'")
					
					.append(strConditionWhere)
					.append(" GROUP BY ").append(strDimension).append(", StatCitemkind.KindCode")
					.toString();
		 }else{
			 // Same statement as the kind branch, but KindCode is an empty string and grouping is
			 // only by strDimension, so the result keeps the same columns. In both branches each
			 // row adds (BaseDuePremium + (Premium - MiddleCost - BaseDuePremium) * r * r) *
			 // CoinsRate/100 * CNYExchRate. Here r = (lesser of DueEndDate and the statistics date
			 // - DueStartDate + 1) / (DueEndDate - DueStartDate + 1), applied twice. Example: Base
			 // 100, Premium 500, MiddleCost 0 and r = 5/10 give 100 + 400*0.25 = 200; CoinsRate 50
			 // and CNYExchRate 1 then give 100.
			 strSQL = new StringBuilder()
					.append("SELECT ").append(strDimension).append(", '' as KindCode,")
					.append(" SUM((StatCitemkind.BaseDuePremium+(StatCitemkind.Premium-")
					.append("StatCitemkind.MiddleCost-StatCitemkind.BaseDuePremium)*")
					.append("((case when (statcitemkind.dueenddate<'").append(strStatistDate).append("') then statcitemkind.dueenddate ")
					.append(" else '").append(strStatistDate).append("' end")
					.append(")-StatCitemkind.DueStartDate+1)")
					.append(" /(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*")
					.append("((case when (statcitemkind.dueenddate<'").append(strStatistDate).append("') then statcitemkind.dueenddate ")
					.append(" else '").append(strStatistDate).append("' end")
					.append(")-StatCitemkind.DueStartDate+1)")
					.append(" /(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1))*")
					.append("StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as DueSum")
					.append(" FROM Statcitemkind,Statdcompanylevel,").append(pubSql)
					.append(" WHERE LastEndorse.Certino=Statcitemkind.Certino ")
					.append(" AND LastEndorse.Comcode=Statdcompanylevel.Comcode ")
					.append(" AND LastEndorse.Startdate BETWEEN '").append(strStartDate).append("' AND '")
					.append(strEndDate).append("'")
					.append(" AND LastEndorse.ClassCode in ('07','08')")
					.append(" AND Statcitemkind.Statdate <= '").append(strStatistDate).append("'")
					.append(" AND Statcitemkind.Duestartdate <= '").append(strStatistDate).append("'")	
					.append(strConditionWhere)
					.append(" GROUP BY ").append(strDimension)
					.toString();
		 }
		 
		 // strDimension is pasted into both SELECT and GROUP BY, so it must be valid in both
		 // places. strConditionWhere follows the last condition directly, so it must be empty or
		 // start with its own AND. Only rows whose DueStartDate and Statdate are not after the
		 // statistics date are summed.
		 return strSQL;
	 }
	 
	 
	 /**
	  * 数据库操作
	  */
	 @Override
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		
		//获取SQL语句
		strSql = getSql();
		//数据库操作
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
	}
	 
	/**
	 * 返回当前类的数据集名称
	 * 
	 */
	@Override
	public String getDsName() {
		return dsName;
	}

}

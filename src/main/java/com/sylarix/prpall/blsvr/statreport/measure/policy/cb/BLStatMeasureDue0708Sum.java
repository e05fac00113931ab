/*
 * Builds and runs one aggregate query over StatCitemkind that sums a time-weighted premium for
 * policies whose LastEndorse class code is 07 or 08. The constructor stores the dates, dimension
 * columns, extra condition, dataset name, data type, sign and kind flag. getSql turns these into
 * SQL around a shared FROM fragment from BLStatMeasureCommon.getOthPubSql. executeReport hands
 * that SQL to BLStatMeasureCommon.executeSql, and it must call getSql first because getSql is
 * where the BLStatMeasureCommon instance is created.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>
 * Title: 险类代码为07、08的保费数据集
 * </p>
 */
public class BLStatMeasureDue0708Sum  implements BLStatMeasureInterface{
	
	 // 执行Sql类
	private BLStatMeasureCommon blStatMeasureCommon = null;

	// SQL语句
	private String strSql = "";

	// 统计开始日期
	private String strStartDate = "";
	
	// 统计截止日期
	private String strEndDate = "";

	// 统计日期
	private String strStatistDate = "";

	// 统计维度
	private String strDimension = "";
	
	// 统计附加条件
	private String strConditionWhere = "";

	// 数据集
	private String dsName = "";

	// 数据向量的列类型
	private String strDataType = "";
	
	// 运算符号，1表示加，-1表示减
	private int intSign = 1;
	
	// 险别判断，false表示非险别统计，true表示险别统计
    private boolean blnKind = false;
	
	/**
	 * Leaves every field at its default: empty strings, sign 1 and kind flag false. With an empty
	 * strDimension the query would start with "SELECT ,", so executeReport needs the full
	 * constructor's values.
	 */
	public BLStatMeasureDue0708Sum() {

	}
	
	/**
	 * 
	 * @param strStartDate
	 *            起始日期
	 * @param strEndDate
	 *            截止日期
	 * @param strStatistDate
	 *            统计日期
	 * @param strDimension
	 *            统计维度
	 * @param strConditionWhere
	 *            统计附加条件
	 * @param dsName
	 *            数据集名称
	 * @param strDataType
	 *            数据向量的类型.
	 * @param intSign
	 *            运算符号：1表示加，-1表示减
	 * @param blnKind
	 *            险别判断
	 */
	public BLStatMeasureDue0708Sum(String strStartDate, String strEndDate,
			String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign,boolean blnKind) {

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
	 * LastEndorse is used in the WHERE clause but not named in this FROM list, so it has to come
	 * from pubSql. strDimension goes into both SELECT and GROUP BY and must be valid in both.
	 * strConditionWhere is pasted right after the last condition, so it must be empty or start
	 * with AND.
	 */
	protected String getSql() {
		String pubSql = "";
		String strSQL = "";

		blStatMeasureCommon = new BLStatMeasureCommon();
		pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate,
				strStatistDate);
		
		//ORACLE SQL语句
			if(blnKind==true){
			// The elapsed share is (the earlier of DueEndDate and the statistic date) minus
			// DueStartDate plus one, over the full due period in days. Here that share multiplies
			// the unsplit premium twice. Example: 100-day period with the statistic date on day 50
			// gives a share of 0.5, which applied twice is 0.25; BaseDuePremium 100, Premium 500,
			// MiddleCost 0 gives 100 + 400 × 0.25 = 200, then × CoinsRate/100 × CNYExchRate. The
			// Duestartdate filter keeps elapsed days at one or more.
			strSQL =  "SELECT "
				+ strDimension
				+ ", StatCitemkind.KindCode as KindCode,"
				+ " SUM((StatCitemkind.BaseDuePremium+(StatCitemkind.Premium-"
				+ "StatCitemkind.MiddleCost-StatCitemkind.BaseDuePremium)*"
				+ "((case when (statcitemkind.dueenddate<date'"
				+ strStatistDate   + "') then statcitemkind.dueenddate "
				+ " else date'"
				+ strStatistDate   + "' end"
				+ ")-StatCitemkind.DueStartDate+1)"
				+ " /(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
				+ "((case when (statcitemkind.dueenddate<date'"
				+ strStatistDate   + "') then statcitemkind.dueenddate "
				+ " else date'"
				+ strStatistDate   + "' end"
				+ ")-StatCitemkind.DueStartDate+1)"
				+ " /(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1))*"
				+ "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as DueSum"
				+ " FROM Statcitemkind,Statdcompanylevel,"
				+ pubSql
				+ " WHERE LastEndorse.Certino=Statcitemkind.Certino "
				+ " AND LastEndorse.Comcode=Statdcompanylevel.Comcode "
				+ " AND LastEndorse.Startdate BETWEEN '"
				+ strStartDate
				+ "' AND '"
				+ strEndDate
				+ "'"
				+ " AND LastEndorse.ClassCode in ('07','08')"
				+ " AND Statcitemkind.Statdate <= '"
				+ strStatistDate + "'"
				+ " AND Statcitemkind.Duestartdate <= '"
	            + strStatistDate + "'"
				+ strConditionWhere
				+ " GROUP BY "
				+strDimension
				+", StatCitemkind.KindCode";
		} else {
			strSQL =  "SELECT "
				+ strDimension
				+ ", '' as KindCode,"
				+ " SUM((StatCitemkind.BaseDuePremium+(StatCitemkind.Premium-"
				+ "StatCitemkind.MiddleCost-StatCitemkind.BaseDuePremium)*"
				+ "((case when (statcitemkind.dueenddate<date'"
				+ strStatistDate   + "') then statcitemkind.dueenddate "
				+ " else date'"
				+ strStatistDate   + "' end"
				+ ")-StatCitemkind.DueStartDate+1)"
				+ " /(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1)*"
				+ "((case when (statcitemkind.dueenddate<date'"
				+ strStatistDate   + "') then statcitemkind.dueenddate "
				+ " else date'"
				+ strStatistDate   + "' end"
				+ ")-StatCitemkind.DueStartDate+1)"
				+ " /(StatCitemkind.DueEndDate-StatCitemkind.DueStartDate+1))*"
				+ "StatCitemkind.CoinsRate/100*StatCitemkind.CNYExchRate) as DueSum"
				+ " FROM Statcitemkind,Statdcompanylevel,"
				+ pubSql
				+ " WHERE LastEndorse.Certino=Statcitemkind.Certino "
				+ " AND LastEndorse.Comcode=Statdcompanylevel.Comcode "
				+ " AND LastEndorse.Startdate BETWEEN '"
				+ strStartDate
				+ "' AND '"
				+ strEndDate
				+ "'"
				+ " AND LastEndorse.ClassCode in ('07','08')"
				+ " AND Statcitemkind.Statdate <= '"
				+ strStatistDate + "'"
				+ " AND Statcitemkind.Duestartdate <= '"
	            + strStatistDate + "'"
				+ strConditionWhere
				+ " GROUP BY "
				+strDimension;
		}
			
		return strSQL;

	}

	/**
	 * 执行报表Sql
	 */
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
		// getSql runs first both to build the text and to create blStatMeasureCommon; without it
		// executeSql would be called on a null field.
		strSql = getSql();
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
	}

	public String getDsName() {
		return dsName;
	}

}

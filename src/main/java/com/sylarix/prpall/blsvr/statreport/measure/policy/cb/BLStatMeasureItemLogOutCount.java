/*
 * Counts type-19 endorsement records (CertiType 'E', EndorType '19') whose StartDate falls inside
 * the statistics range, grouped by the caller's dimension columns. The constructor only stores its
 * arguments. executeReport calls getSql, which also creates the BLStatMeasureCommon helper, and
 * then passes the SQL with the data type, dataset name and sign to that helper's executeSql. With
 * blnKind set, StatCmain is joined to StatCitemKind so that each kind row is counted under its own
 * KindCode; otherwise every group gets one fixed KindCode label.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 描述: 按项目统计批改类型19的批单件数
 */
public class BLStatMeasureItemLogOutCount implements BLStatMeasureInterface{
	/**
	 * Stays null until getSql runs, so executeReport has to call getSql before it touches this
	 * field.
	 */
	private BLStatMeasureCommon blStatMeasureCommon = null;
	
	private String strSql = "";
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
	
	//加总或减项（保费相加为+，计数相减为-）
	private int intSign = 1;
	
	//是否按险别分组
	private boolean blnKind = false;
	
	public BLStatMeasureItemLogOutCount(){}
	
	/**
	 * Only stores the arguments as given; no check or query happens until executeReport runs.
	 */
	public BLStatMeasureItemLogOutCount(String strStartDate,String strEndDate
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
	 * strDimension goes into both SELECT and GROUP BY, so it must be a column list that is valid
	 * in both places. strConditionWhere is appended right after the last WHERE condition, so it
	 * must begin with a connective such as AND. The dates are spliced in as quoted literals, so
	 * they must be in a form the StartDate and StatDate columns compare against correctly.
	 */
	protected String getSql(){
		String strSQL = "";
		blStatMeasureCommon = new BLStatMeasureCommon();
		
		if(blnKind){//按险别分组时关联险别表
			// StatCmain is aliased LastEndorse and joined to StatCitemKind on CertiNo, so an
			// endorsement with three kind rows adds 1 to each of three KindCode groups. LIKE '19'
			// has no wildcard and therefore matches only the exact value. SUBSTR(OthFlag,8,1)
			// tests the eighth character of OthFlag.
			strSQL = "SELECT " + this.strDimension +",StatCitemKind.KindCode as KindCode" +
					" ,COUNT(*) as Count " + 
					" FROM StatCmain LastEndorse,StatDcompanyLevel,StatCitemKind"+
					" WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo "+
					" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"+
					" AND (LastEndorse.EndorType LIKE '19')"+
					" AND LastEndorse.CertiType = 'E'" +
					" AND LastEndorse.CoinsFlag in ('0','1','2','3')"+
					" AND LastEndorse.StartDate BETWEEN '" + this.strStartDate + 
					"' And '" + this.strEndDate + "'" +
					" AND LastEndorse.StatDate <='" + this.strStatistDate  + "'" +
					" AND LastEndorse.UnderWriteFlag in ('1','3')"+
					" AND SUBSTR(OthFlag,8,1) = 'Y'" + 
					this.strConditionWhere +
					" GROUP BY StatCitemKind.KindCode," + this.strDimension;
		}else{
			// Without the kind join, each matching StatCmain row counts once and the constant
			// label fills KindCode, so the result has the same columns as the kind branch.
			strSQL = "SELECT " + this.strDimension +", '非险别件数' as KindCode,COUNT(*) as Count" +  
					" FROM StatCmain LastEndorse,StatDcompanyLevel" +
					" WHERE StatDcompanyLevel.ComCode = LastEndorse.ComCode" + 
					" AND (EndorType LIKE '19')" +
					" AND CertiType = 'E'" +
					" AND LastEndorse.CoinsFlag in ('0','1','2','3')"+
					" AND StartDate BETWEEN '" + this.strStartDate + 
					"' And '" + this.strEndDate + "'" +
					" AND LastEndorse.StatDate <='" + this.strStatistDate  + "'" +
					" AND LastEndorse.UnderWriteFlag in ('1','3')"+
					" AND SUBSTR(OthFlag,8,1) = 'Y'" + 
					this.strConditionWhere +
					" GROUP BY " + this.strDimension;
		}
	
		return strSQL;		
	}
	
	public void executeReport(DbPool dbPool,DataSet ds) throws SQLException,Exception{
		// getSql must run first because it is where blStatMeasureCommon is created for the next
		// line.
		strSql =getSql();
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, this.strDataType, this.dsName, this.intSign);		
	}

	public String getDsName() {
		return dsName;
	}


}

/*
 * Builds and runs one grouped claim-count query for accident claims, then hands the rows to the
 * shared measure helper, which writes them into the report dataset. The constructor fixes the date
 * range, statistics date, grouping columns, extra filter and output settings. executeReport builds
 * the SQL through getSql, then passes it to executeSql with the stored data type, measure name and
 * sign. When blKind is true, counts are split further by risk and kind code; otherwise every row
 * in a group carries one constant label.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 统计赔案件数
 */
public class BLStatMeasureClaimCount implements BLStatMeasureInterface
{
	/**
	 * Created only inside getSql, so executeReport must build the SQL before it touches this
	 * helper.
	 */
	private BLStatMeasureCommon blStatCommon = null;
	private String strSql = "";

	private String strStartDate = "";
	private String strEndDate = "";
	private String strStatistDate = "";
	private String strDimension = "";
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	private int intSign = 1;
	private boolean blKind = false;//险别件数标志

	public BLStatMeasureClaimCount(String strStartDate, String strEndDate,
			String strStatistDate, String strDimension,
			String strConditionWhere, String dsName, String strDataType,
			int intSign,boolean blKind)
	{
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strStatistDate = strStatistDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
		this.blKind = blKind;

	}

	/**
	 * 得到SQL语句
	 * 
	 * @return
	 */
	protected String getSql()
	{
		String pubSql = "";
		String strSQL = "";

		this.blStatCommon = new BLStatMeasureCommon();

		// The fragment is appended to the FROM list and must supply a source named LastEndorse,
		// which both queries join on by policy number and company code.
		pubSql = this.blStatCommon.getAccidentSql(this.strStartDate,
				this.strEndDate, this.strStatistDate);
        if(blKind){//险别件数
		// Joining StatLclaimLoss makes each loss row count once, so a claim with losses under two
		// kinds adds one to each of two KindCode groups; RiskCode '27' with KindCode 'A' gives the
		// label '27A'.
		strSQL = "SELECT " + this.strDimension
				+ ",StatLclaimLoss.RiskCode||StatLclaimLoss.KindCode as KindCode"  
				+ " ,COUNT(*) as ClaimCount "
				+ " FROM StatLclaim,StatDcompanyLevel,StatLclaimLoss,"
				+ pubSql
				+ " WHERE StatLclaimLoss.ClaimNo=StatLclaim.ClaimNo "
				+ " AND LastEndorse.PolicyNo = StatLclaim.PolicyNo"
				+ " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
				+ " And StatLclaim.DamageStartDate BETWEEN '"
				+ this.strStartDate + "' And '" + this.strEndDate + "'"
				+ this.strConditionWhere;
        // strConditionWhere follows the date literal with no separator, so it must be empty or
        // start with its own AND; strDimension must be valid both in SELECT and in GROUP BY.
        strSQL =strSQL+ " GROUP BY StatLclaimLoss.RiskCode||StatLclaimLoss.KindCode,"+this.strDimension ;
        }else{
        	//非险别业务件数与险别没有关联
    		  strSQL = "SELECT " + this.strDimension
    		  +",'非险别件数' as KindCode"
    		  + " ,COUNT(*) as YjCount"
		 + " FROM StatLclaim,StatDcompanyLevel,"
		 + pubSql
		 + " WHERE  LastEndorse.PolicyNo = StatLclaim.PolicyNo"
		 + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
		 + " And StatLclaim.DamageStartDate BETWEEN '"
		  + this.strStartDate + "' And '" + this.strEndDate+ "'"
		 + this.strConditionWhere
		 +" GROUP BY "+ this.strDimension  ;
        	
        }

		return strSQL;
	}

	/**
	 * 执行运算，将结果放入dataset中
	 * @param dbPool
	 * @param ds
	 * @throws SQLException
	 */
	public void executeReport(DbPool dbPool, DataSet ds)
			throws SQLException,Exception
	{
		this.strSql = getSql();

		this.blStatCommon.executeSql(dbPool, this.strSql, ds, this.strDataType,
				this.dsName, this.intSign);

	}

	/**
	 * 得到度量的名字
	 * 
	 * @return
	 */
	public String getDsName()
	{
		return this.dsName;
	}
}

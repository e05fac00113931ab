/*
 * Counts claims closed by the statistic date on policies whose LastEndorse start date falls in the
 * period and whose CoinsFlag is 0 to 3. Rows are grouped by dimension, or by dimension and kind
 * code. The single constructor requires blnKind, which chooses the query shape. executeReport
 * calls getSql, which creates the helper and builds the SQL, and then passes it to that helper.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureYjCount implements BLStatMeasureInterface{
	private BLStatMeasureCommon blStatMeasureCommon = null;
	private String strSql = "";
	private String strStartDate = "";
	private String strEndDate = "";
	private String strStatistDate = "";
	private String strDimension = "";
	private String strConditionWhere = "";
	private String dsName = "";
	private String strDataType = "";
	private int intSign = 1;
	/**
	 * Chosen only at construction; read solely by getSql.
	 */
	private boolean blnKind = false;
	
	public BLStatMeasureYjCount(String strStartDate,String strEndDate,String strStatistDate,String strDimension,
			String strConditionWhere,String dsName,String strDataType,int intSign,boolean blnKind){
		this.strStartDate = strStartDate;
		this.strEndDate = strEndDate;
		this.strDimension = strDimension;
		this.strConditionWhere = strConditionWhere ;
		this.dsName = dsName;
		this.strDataType = strDataType;
		this.intSign = intSign;
		this.blnKind = blnKind;
		this.strStatistDate = strStatistDate;
	}

	protected String getSql(){
		String pubSql = "";
		String strSQL = "";
		
		blStatMeasureCommon = new BLStatMeasureCommon();
		
		// strStatistDate goes to the fragment builder as well as into the EndCaseDate test below.
		pubSql = blStatMeasureCommon.getOthPubSql(strStartDate,strEndDate,strStatistDate);

		//拼接SQL：blnKind为真时按险别分组统计，否则不分险别
		if(blnKind){
			// Joining StatLclaimLoss makes COUNT(*) count loss rows, not claims; a claim with
			// three loss rows of one kind adds 3 to that kind. A null EndCaseDate fails the <=
			// test, so open claims are left out.
			strSQL = "SELECT "+strDimension+
				     ",StatLclaimLoss.KindCode as KindCode"+
				     " ,COUNT(*) as YjCount "+
				     " FROM StatLclaim,StatDcompanyLevel,StatLclaimLoss,"+pubSql+
				     " WHERE StatLclaimLoss.ClaimNo=StatLclaim.ClaimNo "+
				     " AND LastEndorse.PolicyNo = StatLclaim.PolicyNo"+
				     " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"+
				     " AND LastEndorse.CoinsFlag in ('0','1','2','3')"+
				     " And StatLclaim.EndCaseDate <='" + strStatistDate + "'" +
				     " AND LastEndorse.startDate between '"+ strStartDate + "' And '" + strEndDate+ "'"+
				     strConditionWhere +
				     " GROUP BY "+strDimension + ",StatLclaimLoss.KindCode";
		}else{
			// Without the loss join, each qualifying claim row counts once. Every group gets the
			// fixed kind label in place of a kind code.
			strSQL = "SELECT "+ strDimension +",'非险别件数' as KindCode"+
					 " ,COUNT(*) as YjCount" +
					 " FROM StatLclaim,StatDcompanyLevel,"+pubSql+
					 " WHERE  LastEndorse.PolicyNo = StatLclaim.PolicyNo"+
					 " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
					 " AND LastEndorse.CoinsFlag in ('0','1','2','3')"+
					 " And StatLclaim.EndCaseDate <='" + strStatistDate + "'" +
					 " AND LastEndorse.startDate between '"+ strStartDate + "' And '" + strEndDate+ "'"+
					 strConditionWhere +
					 " GROUP BY "+ strDimension;
		}
		
	return strSQL;
		
	}
	
	@Override
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
			Exception {
		// getSql must come first because it assigns blStatMeasureCommon.
		strSql = getSql();
		blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
		
	}

	@Override
	public String getDsName() {
		return dsName;
	}

}

/*
 * Sums, per dimension group, the gap between report date and case-closing date for small settled
 * claims. These are claims closed within a date range that have no personal-injury row and whose
 * total loss at the insurer's share stays at or under SumPoint. getSql creates BLStatMeasureCommon
 * and builds the SQL; executeReport runs it through that helper with a fixed sign of 1.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 已决小额赔案件天数  小额案件指无人伤且损失金额不超过SumPoint（默认2000元）的案件
 */
public class BLStatMeasureRptEndCaseDayNum implements BLStatMeasureInterface {
    private BLStatMeasureCommon blStatMeasureCommon = null;
    private  String strSql ="";
    private String strStartDate = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    /**
     * Compared with <=, so a total exactly equal to it still counts as small.
     */
    private int SumPoint = 2000;

    public BLStatMeasureRptEndCaseDayNum(String strStartDate,String strEndDate,String strDimension,
                                          String strConditionWhere ,String dsName,String strDataType, int SumPoint){
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.SumPoint = SumPoint;
    }

    protected String getSql(){
    	String pubSql = "";
		String strSQL = "";
		blStatMeasureCommon = new BLStatMeasureCommon();
		pubSql = blStatMeasureCommon.getPubPaidSql(strEndDate);
		// Joining compensations can repeat a claim, so only the compensation with the lowest
		// CompensateNo per claim is kept, giving one row per claim; a claim with compensations C1
		// and C2 contributes once. The loss test sums SumLoss × CNYExchRate over all of the
		// claim's compensations, then applies CoinsRate, e.g. (1000 + 1500) × 1 × 60/100 = 1500 ≤
		// 2000 counts.
		strSQL = new StringBuilder("SELECT ").append(strDimension).append(",'' as KindCode")
				.append(" ,SUM(StatLclaim.EndCaseDate-StatLregist.ReportDate) as ClaimDayNum")
				.append(" FROM StatLclaim,StatLCompensate,")
				.append("StatLregist,StatDcompanyLevel,")
				.append(pubSql)
				.append(" WHERE  LastEndorse.PolicyNo = StatLclaim.PolicyNo")
				.append(" AND StatLclaim.ClaimNo = StatLregist.ClaimNo")
				.append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
				.append(" AND StatLCompensate.ClaimNo=StatLclaim.ClaimNo")
				.append(" AND StatLCompensate.CompensateNo = (select MIN(c.CompensateNo) from StatLCompensate c")
				.append(" where c.ClaimNo=StatLclaim.ClaimNo)")
				.append(" And StatLclaim.EndCaseDate BETWEEN '").append(strStartDate).append("' And '")
				.append(strEndDate).append("'")
				.append(strConditionWhere)
				.append(" AND NOT EXISTS (select 1  from statlpersonloss a, StatLCompensate c")
				.append(" where a.compensateno=c.compensateno and c.ClaimNo=StatLclaim.ClaimNo)")
				.append(" AND (select SUM(c.SumLoss*c.CNYExchRate) from StatLCompensate c")
				.append(" where c.ClaimNo=StatLclaim.ClaimNo)")
				.append("*LastEndorse.CoinsRate/100 <=").append(SumPoint)
				.append(" GROUP BY ")
				.append(strDimension)
				.toString();
		return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool,strSql,ds,strDataType,dsName,1);
    }

    public String getDsName(){
    	return dsName;
    }
}

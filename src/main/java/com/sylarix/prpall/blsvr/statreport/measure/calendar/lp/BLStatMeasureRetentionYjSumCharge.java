/*
 * Totals claim expenses settled within a date range at the retained share, grouped by caller-given
 * dimension columns and by risk code joined to kind code. executeReport calls getSql, which
 * creates the BLStatCommon helper and fetches its FROM fragment for the end date. It then runs the
 * SQL through that helper with the stored data type, data-set name and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 已决-累计理赔费用<br>（按账期的取数原则统计）
 */
public class BLStatMeasureRetentionYjSumCharge implements BLStatMeasureInterface {
    private BLStatCommon blStatCommon = null;
    private  String strSql ="";
    /**
     * Lower bound of the settlement range; the shared FROM fragment is built from strEndDate
     * alone.
     */
    private String strStartDate = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasureRetentionYjSumCharge(){
    }

    public BLStatMeasureRetentionYjSumCharge(String strStartDate,String strEndDate,String strDimension,String strConditionWhere
                                    ,String dsName,String strDataType,int intSign){
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    protected String getSql(){
        String pubSql = "";
        String strSQL = "";
        blStatCommon = new BLStatCommon();
        pubSql = blStatCommon.getPubPaidSql(strEndDate);

        // Compensations count when underwritten between strStartDate and strEndDate inclusive with
        // flag 1 or 3, and each expense row must also have been entered by strEndDate. The
        // retention percentage comes from StatLcompensate, not the claim, e.g. 200 × 1 × 100/100 ×
        // 70/100 = 140, and the sum is named SumPaid.
        strSQL = new	StringBuilder(" SELECT ").append(strDimension)
				.append(",StatLcharge.RiskCode||StatLcharge.KindCode as KindCode,")
				.append("SUM(StatLcharge.SumRealPay*StatLcharge.CNYExchRate")
				.append("*LastEndorse.CoinsRate/100")
				.append("*StatLcompensate.RetentionRate/100) SumPaid")
				.append(" FROM StatLcompensate, StatLcharge,StatDcompanyLevel,")
				.append(pubSql)
				.append(" WHERE  LastEndorse.PolicyNo = StatLcompensate.PolicyNo")
				.append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
				.append(" AND StatLcompensate.CompensateNo=StatLcharge.CompensateNo")
				.append(" AND StatLcompensate.UnderWriteEndDate Between '").append(strStartDate)
				.append("' AND '").append(strEndDate).append("'")
				.append(" AND StatLcharge.InputDate <='").append(strEndDate).append("'")
				.append(" AND StatLcompensate.UnderWriteFlag in ('1','3')")
				.append(strConditionWhere)
				.append(" GROUP BY StatLcharge.RiskCode||StatLcharge.KindCode,")
				.append(strDimension)
				.toString();
		return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        strSql = getSql();
        blStatCommon.executeSql(dbPool,strSql,ds,strDataType,dsName,intSign);
    }

    public String getDsName(){
    	return dsName;
    }
}

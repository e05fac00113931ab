/*
 * Totals prepaid amounts underwritten within a date range at the retained share, grouped only by
 * caller-given dimension columns. executeReport builds the SQL with getSql, which also creates the
 * BLStatCommon helper, then runs it through that helper with the stored data type, data-set name
 * and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 已决-累计预赔<br>（按账期的取数原则统计）
 */
public class BLStatMeasureRetentionYjSumPrepay implements BLStatMeasureInterface {
    private BLStatCommon blStatCommon = null;
    private  String strSql ="";
    /**
     * Inclusive lower bound for StatLprepay.UnderWriteEndDate; the upper bound is strEndDate,
     * which also feeds the shared FROM fragment.
     */
    private String strStartDate = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasureRetentionYjSumPrepay(){
    }

    public BLStatMeasureRetentionYjSumPrepay(String strStartDate,String strEndDate,String strDimension,String strConditionWhere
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
        // The retention rate is read from StatLprepay itself, so no claim or compensation table is
        // joined; e.g. 500 × 1 × 100/100 × 40/100 = 200. A fixed KindCode label means each
        // dimension group gives one row. Only a space is inserted before strConditionWhere, so the
        // condition still needs its own leading AND.
        strSQL = new StringBuilder(" SELECT ").append(strDimension)
				.append(",'已立案预赔' as KindCode,")
				.append("SUM(StatLprepay.SumPrepaid*StatLprepay.CNYExchRate")
				.append("*LastEndorse.CoinsRate/100*StatLprepay.RetentionRate/100)")
				.append(" SumPaid")
				.append(" FROM StatLprepay,StatDcompanyLevel,")
				.append(pubSql)
				.append(" WHERE  LastEndorse.PolicyNo = StatLprepay.PolicyNo")
				.append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode")
				.append(" AND StatLprepay.UnderWriteEndDate Between '").append(strStartDate)
				.append("' AND '").append(strEndDate).append("'")
				.append(" ")
				.append(strConditionWhere)
				.append(" GROUP BY ")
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

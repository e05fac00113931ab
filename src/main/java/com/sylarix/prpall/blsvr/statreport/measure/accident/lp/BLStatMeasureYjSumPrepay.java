/*
 * Sums prepaid amounts on registered claims for each dimension group. getSql joins prepay rows
 * directly to their claim and, by policy, to LastEndorse from the shared accident fragment.
 * executeReport runs the resulting query through BLStatMeasureCommon into the caller's DataSet.
 * getSql creates the helper, so it has to run before executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Description: 已立案预赔</p>
 */
public class BLStatMeasureYjSumPrepay implements BLStatMeasureInterface
{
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
     * Leaves intSign at 1 and every string field empty.
     */
    public BLStatMeasureYjSumPrepay()
    {
    }

    public BLStatMeasureYjSumPrepay(String strStartDate,
                                    String strEndDate,
                                    String strStatistDate,
                                    String strDimension,
                                    String strConditionWhere,
                                    String dsName,
                                    String strDataType,
                                    int intSign)
    {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strStatistDate = strStatistDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;

    }

    protected String getSql()
    {
        String pubSql = "";
        String strSQL = "";
        blStatMeasureCommon = new BLStatMeasureCommon();
        // The fragment follows a trailing comma in the FROM list and must supply LastEndorse for
        // the policy and company joins.
        pubSql = blStatMeasureCommon.getAccidentSql(strStartDate,strEndDate,
                                                    strStatistDate);
        // There is no compensation table here and no UnderWriteFlag test; only the prepay's own
        // UnderWriteEndDate, capped at the statistic date, and the damage period filter the rows.
        // SumPrepaid 800 at rate 1 with CoinsRate 25 adds 200. Every row carries the same fixed
        // KindCode label.
        strSQL = " SELECT " + this.strDimension + ",'已立案预赔' as KindCode," +
                 "SUM(StatLprepay.SumPrepaid*StatLprepay.CNYExchRate" +
                 "*LastEndorse.CoinsRate/100) SumPaid" +
                 " FROM StatLprepay,StatLclaim,StatDcompanyLevel," +
                 pubSql +
                 " WHERE  LastEndorse.PolicyNo = StatLprepay.PolicyNo" +
                 " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                 " AND StatLclaim.ClaimNo = StatLprepay.ClaimNo" +
                 " AND StatLprepay.UnderWriteEndDate <='" + this.strStatistDate +
                 "'" +
                 " AND StatLclaim.DamageStartDate between '" +
                 this.strStartDate + "'" +
                 " And '" + this.strEndDate + "'"
                 + this.strConditionWhere +
                 " GROUP BY " + this.strDimension;
        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws
            SQLException, Exception
    {
        // Rebuilding the SQL also recreates the helper that executeSql is called on.
        strSql = this.getSql();
        this.blStatMeasureCommon.executeSql(dbPool, strSql, ds, this.strDataType,
                                            this.dsName, this.intSign);
    }

    /**
     * Returns the series name that was passed to executeSql.
     */
    public String getDsName()
    {
        return this.dsName;
    }
}

/*
 * Composes one retention-amount measure from five component measures. They run in turn against the
 * same dataset, with the same dates, dimension, filter, measure name and data type. The first
 * component receives the caller's sign and the other four are always given -1, so the combined
 * figure depends on how the shared helper applies that sign when writing rows. No SQL or
 * connection is held here; each component builds and runs its own query.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 汇总未决赔案的自留金额
 */
public class BLStatMeasureComplexRetentionWjSum implements
        BLStatMeasureInterface
{
    private String strStartDate = "";
    private String strEndDate = "";
    private String strStatistDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    /**
     * All five components write under this one name, so their rows land in the same measure.
     */
    private String dsName = "";
    private String strDataType = "";
    /**
     * Reaches only the first component; the other four use -1 whatever this holds.
     */
    private int intSign = 1;

    /**
     * Leaves every field at its initial value: empty strings and a sign of 1.
     */
    public BLStatMeasureComplexRetentionWjSum()
    {
    }

    /**
     * Values are stored as given and forwarded unchanged to the components, except the sign, which
     * only the first one uses.
     */
    public BLStatMeasureComplexRetentionWjSum(String strStartDate,
            String strEndDate, String strStatistDate, String strDimension,
            String strConditionWhere, String dsName, String strDataType,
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

    /**
     * 执行运算，将结果放入dataset中
     * @param dbPool
     * @param ds
     * @throws SQLException
     */
    public void executeReport(DbPool dbPool, DataSet ds)
            throws SQLException, Exception
    {
        /**
         * 赔款
         */
        new BLStatMeasureRetentionWjSumLloss(this.strStartDate, this.strEndDate,
                this.strStatistDate, this.strDimension, this.strConditionWhere,
                this.dsName, this.strDataType, intSign)
                .executeReport(dbPool, ds);
        /**
         * 费用
         */
        new BLStatMeasureRetentionWjSumCharge(this.strStartDate,
                this.strEndDate, this.strStatistDate, this.strDimension,
                this.strConditionWhere, this.dsName, this.strDataType, -1)
                .executeReport(dbPool, ds);
        /**
         * 物损
         */
        new BLStatMeasureRetentionWjSumMatterLoss(this.strStartDate,
                this.strEndDate, this.strStatistDate, this.strDimension,
                this.strConditionWhere, this.dsName, this.strDataType, -1)
                .executeReport(dbPool, ds);
        /**
         * 人伤
         */
        new BLStatMeasureRetentionWjSumPersonLoss(this.strStartDate,
                this.strEndDate, this.strStatistDate, this.strDimension,
                this.strConditionWhere, this.dsName, this.strDataType, -1)
                .executeReport(dbPool, ds);
        /**
         * 预付款
         */
        new BLStatMeasureRetentionWjSumPrepay(this.strStartDate, this.strEndDate,
                this.strStatistDate, this.strDimension, this.strConditionWhere,
                this.dsName, this.strDataType, -1).executeReport(dbPool, ds);
    }

    /**
     * 得到度量的名字
     * 
     * @return
     */
    public String getDsName()
    {
        // Returns the name fixed at construction, which is also the name each component writes
        // under.
        return this.dsName;
    }
}

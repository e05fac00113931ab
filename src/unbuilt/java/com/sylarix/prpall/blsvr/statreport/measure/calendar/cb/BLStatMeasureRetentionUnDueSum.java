/*
 * Produces the retained unearned-premium sum at one date by running two measures in turn with the
 * same arguments. The class 07/08 query runs first, then the query for the other item rows. This
 * class keeps no helper of its own; each delegate builds its own SQL and executor.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureRetentionUnDueSum implements BLStatMeasureInterface {

    private String strDate = "";

    private String strDimension = "";

    private String strConditionWhere = "";

    private String dsName = "";

    private String strDataType = "";

    private int intSign = 1;

    public BLStatMeasureRetentionUnDueSum() {
        super();
    }

    public BLStatMeasureRetentionUnDueSum(String strDate, String strDimension,
            String strConditionWhere, String dsName, String strDataType,
            int intSign) {
        super();
        this.strDate = strDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    /**
     * Both calls use the same DbPool and DataSet under the same dsName, data type and intSign, so
     * the DataSet receives the 07/08 result before the other one.
     */
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        BLStatMeasureRetentionUnDue0708Sum blStatMeasureRetentionUnDue0708Sum = new BLStatMeasureRetentionUnDue0708Sum(
                strDate, strDimension, strConditionWhere, dsName, strDataType,
                intSign);
        blStatMeasureRetentionUnDue0708Sum.executeReport(dbPool, ds);

        BLStatMeasureRetentionUnDueOtheSum blStatMeasureRetentionUnDueOtheSum = new BLStatMeasureRetentionUnDueOtheSum(
                strDate, strDimension, strConditionWhere, dsName, strDataType,
                intSign);
        blStatMeasureRetentionUnDueOtheSum.executeReport(dbPool, ds);
    }

    public String getDsName() {
        return dsName;
    }
}

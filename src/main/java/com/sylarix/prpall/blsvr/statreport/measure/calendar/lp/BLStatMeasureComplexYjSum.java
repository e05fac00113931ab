/*
 * Builds one combined figure by running four separate measures one after another: charge, matter
 * loss, person loss and prepay. All four use the same connection pool and the same data set. Each
 * measure gets the same date range, dimension, extra condition, data set name, data type and sign
 * held here, so every part groups on the same columns. The class keeps no result of its own; what
 * the parts write into ds is the outcome.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureComplexYjSum implements BLStatMeasureInterface {
    private String strStartDate = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    /**
     * Leaves every string field at its empty default and intSign at 1.
     */
    public BLStatMeasureComplexYjSum() {}

    public BLStatMeasureComplexYjSum(String strStartDate, String strEndDate,
                                         String strDimension, String strConditionWhere,
                                         String dsName, String strDataType, int intSign)
    {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;

        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception
    {
        // The four parts run in this fixed order and share ds. An exception from any part
        // propagates at once, and the later parts are then not run.
        new BLStatMeasureYjSumCharge(strStartDate, strEndDate,
                                         strDimension, strConditionWhere,
                                         dsName, strDataType,
                                         intSign).executeReport(dbPool, ds);
        new BLStatMeasureYjSumMatterLoss(strStartDate, strEndDate,
                                             strDimension, strConditionWhere,
                                             dsName, strDataType,
                                             intSign).executeReport(dbPool, ds);
        new BLStatMeasureYjSumPersonLoss(strStartDate, strEndDate,
                                             strDimension, strConditionWhere,
                                             dsName, strDataType,
                                             intSign).executeReport(dbPool, ds);
        new BLStatMeasureYjSumPrepay(strStartDate, strEndDate,
                                         strDimension, strConditionWhere,
                                         dsName, strDataType,
                                         intSign).executeReport(dbPool, ds);
    }

    public String getDsName() {
        return dsName;
    }
}

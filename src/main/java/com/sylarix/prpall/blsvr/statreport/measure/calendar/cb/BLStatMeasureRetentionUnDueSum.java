/*
 * Produces total unearned retained premium at strDate. It runs the class 07/08 measure first and
 * then the measure for the remaining business. Both use the same arguments, database pool, DataSet
 * and dsName.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>描述：保费</p>
 */
public class BLStatMeasureRetentionUnDueSum implements BLStatMeasureInterface {

    private String strDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasureRetentionUnDueSum(String strDate, String strDimension,
                                     String strConditionWhere,
                                     String dsName, String strDataType, int intSign) {
        this.strDate = strDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    public BLStatMeasureRetentionUnDueSum() {
    }

    /**
     * The two parts split on LastEndorse.ClassCode, so no row is counted twice. Rows with
     * LastEndorse.RiskCode '2708' outside classes 07 and 08 are excluded from the second query and
     * do not match the first, so they are not part of this total.
     */
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        // Each part builds and runs its own SQL, so nothing is shared between them but the
        // arguments and the target DataSet.
        BLStatMeasureRetentionUnDue0708Sum bLStatMeasureRetentionUnDue0708Sum =
                new BLStatMeasureRetentionUnDue0708Sum(strDate, strDimension,
                                              strConditionWhere, dsName, strDataType, intSign);
        bLStatMeasureRetentionUnDue0708Sum.executeReport(dbPool, ds);

        BLStatMeasureRetentionUnDueOtheSum bLStatMeasureRetentionUnDueOtheSum =
                new BLStatMeasureRetentionUnDueOtheSum(strDate, strDimension,
                                              strConditionWhere, dsName, strDataType, intSign);
        bLStatMeasureRetentionUnDueOtheSum.executeReport(dbPool, ds);
    }

    public String getDsName() {
        return dsName;
    }
}

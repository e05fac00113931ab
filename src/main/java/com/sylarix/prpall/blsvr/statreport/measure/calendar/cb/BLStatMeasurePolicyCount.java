/*
 * Produces a policy count by running two measures into the same dataset. First comes
 * BLStatMeasureItemCount with this object's own sign, then BLStatMeasureItemLogOutCount with the
 * same dates, dimension, conditions, dataset name, data type and kind flag but a fixed sign of -1.
 * It builds no SQL itself.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 主指标中保单份数
 *
 */

public class BLStatMeasurePolicyCount implements BLStatMeasureInterface {
    private String strStartDate = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    /**
     * Applies only to the item count; the cancellation count always uses -1.
     */
    private int intSign = 1;
    private boolean blnKind = false;

    public BLStatMeasurePolicyCount() {
        super();
    }

    public BLStatMeasurePolicyCount(String strStartDate, String strEndDate, String strDimension,
            String strConditionWhere, String dsName, String strDataType, int intSign, boolean blnKind) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
        this.blnKind = blnKind;
    }

    public void executeReport(DbPool dbPool, DataSet ds)
            throws SQLException, Exception {
        BLStatMeasureItemCount blStatMeasureItemCount = new BLStatMeasureItemCount(strStartDate, strEndDate,
                strDimension, strConditionWhere, dsName, strDataType, intSign, blnKind);
        // Both calls write into the same ds in this order; an exception from the first stops the
        // second from running.
        blStatMeasureItemCount.executeReport(dbPool, ds);
        // 注销件数以负号计入
        BLStatMeasureItemLogOutCount blStatMeasureItemLogOutCount = new BLStatMeasureItemLogOutCount(strStartDate,strEndDate,
                strDimension, strConditionWhere, dsName, strDataType,-1, blnKind);
        blStatMeasureItemLogOutCount.executeReport(dbPool, ds);
    }

    public String getDsName() {
        return dsName;
    }
}

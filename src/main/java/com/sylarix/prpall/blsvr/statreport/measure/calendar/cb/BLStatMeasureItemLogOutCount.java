/*
 * Counts cancellation endorsements (EndorType '19', CertiType 'E', UnderWriteFlag 1 or 3, eighth
 * OthFlag character 'Y') whose StatDate falls in the period, grouped by the caller's dimension
 * columns. The constructor stores every input. executeReport calls getSql, which creates the
 * shared helper and returns the query, then passes that query with the stored dataset name, data
 * type and sign to the helper's executeSql. blnKind chooses between one row per kind code and one
 * row per dimension group under a fixed KindCode label.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 主指标中注销批单件数
 */

public class BLStatMeasureItemLogOutCount implements BLStatMeasureInterface {
    private BLStatMeasureCommon blStatMeasureCommon = null;
    private String strSql = "";
    private String strStartDate = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    /**
     * Sign passed through to executeSql; BLStatMeasurePolicyCount builds this class with -1 here.
     */
    private int intSign = 1;
    /**
     * When true, counts are split by StatCitemKind.KindCode; when false, each dimension group
     * gives a single row.
     */
    private boolean blnKind = false;

    public BLStatMeasureItemLogOutCount() {
        super();
    }

    public BLStatMeasureItemLogOutCount(String strStartDate, String strEndDate, String strDimension,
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

    protected String getSql() {
        String strSQL = "";
        // The helper is created here rather than in the constructor, so executeReport works only
        // because it calls getSql before executeSql.
        blStatMeasureCommon = new BLStatMeasureCommon();
        // Each endorsement joins its StatCitemKind rows by CertiNo, so an endorsement with three
        // kind rows adds 1 to each of three KindCode groups.
        if (blnKind) {
            // strDimension goes into both SELECT and GROUP BY, so it must be a comma-separated
            // column list valid in both places. strConditionWhere is appended straight after the
            // last predicate with no space, so it must be empty or begin with its own space and
            // AND.
            strSQL = "SELECT " + strDimension
                    + ",StatCitemKind.KindCode as KindCode"
                    + " ,COUNT(*) as Count "
                    + " FROM StatCmain LastEndorse,StatDcompanyLevel,StatCitemKind"
                    + " WHERE StatCitemkind.CertiNo=LastEndorse.CertiNo "
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND (LastEndorse.EndorType ='19')"
                    + " AND LastEndorse.CertiType = 'E'"
                    + " AND LastEndorse.CoinsFlag in ('0','1','2','3')"
                    + " AND LastEndorse.StatDate BETWEEN '" + strStartDate
                    + "' And '" + strEndDate + "'"
                    + " AND LastEndorse.UnderWriteFlag in ('1','3')"
                    + " AND SUBSTR(OthFlag,8,1) = 'Y'"
                    + strConditionWhere + " GROUP BY StatCitemKind.KindCode,"
                    + strDimension;
        } else {
            // Dates are compared as string literals with BETWEEN, so strStartDate and strEndDate
            // are both inclusive.
            strSQL = "SELECT " + strDimension
                    + ", '非险别件数' as KindCode,COUNT(*) as Count"
                    + " FROM StatCmain LastEndorse,StatDcompanyLevel"
                    + " WHERE StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND (EndorType ='19')"
                    + " AND CertiType = 'E'"
                    + " AND LastEndorse.CoinsFlag in ('0','1','2','3')"
                    + " AND StatDate BETWEEN '" + strStartDate + "' And '"
                    + strEndDate + "'"
                    + " AND LastEndorse.UnderWriteFlag in ('1','3')"
                    + " AND SUBSTR(OthFlag,8,1) = 'Y'"
                    + strConditionWhere + " GROUP BY " + strDimension;
        }
        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds)
            throws SQLException, Exception {
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }
    public String getDsName(){
        return dsName;
    }
}

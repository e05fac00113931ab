/*
 * Computes the summed commission per dimension, optionally split by KindCode, as one report
 * measure. getSql builds the query from a write-date source supplied by BLStatMeasureCommon.
 * executeReport hands the query to that same BLStatMeasureCommon instance to fill the DataSet, so
 * getSql has to run first to create it.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Description:手续费-统计关联变量 </p>
 */

public class BLStatMeasureCommission1 implements BLStatMeasureInterface {

    private BLStatMeasureCommon blStatMeasureCommon = null;
    private String strSql = "";
    private String strStartDate = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;
    /**
     * When true, amounts come from StatCitemkind per KindCode; when false, they come from
     * StatCmain with an empty KindCode.
     */
    private boolean blnKind = false;

    public BLStatMeasureCommission1() {
    }

    public BLStatMeasureCommission1(String strStartDate, String strEndDate,
            String strDimension, String strConditionWhere, String dsName,
            String strDataType, int intSign, boolean blnKind) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
        this.blnKind = blnKind;
    }

    /** 生成查询SQL
     */
    protected String getSql() {

        String pubSql = "";
        String strSQL = "";

        blStatMeasureCommon = new BLStatMeasureCommon();

        pubSql = blStatMeasureCommon.getWriteDateSql(strStartDate, strEndDate,
                "EUnderWriteEndDate");

        // Both branches select the dimension columns, then a KindCode column, then the sum, so the
        // third column holds a kind code where the other measures put a band. The kind branch
        // filters on LastEndorse's EUnderWriteEndDate and the other on StatCmain's; BETWEEN keeps
        // both dates inclusive. strConditionWhere follows the closing quote directly, so it must
        // be empty or start with an AND term.
        if (blnKind) {
            strSQL = "SELECT "
                    + strDimension
                    + ",StatCitemkind.KindCode as KindCode,"
                    + " SUM(StatCitemkind.Commission) as Commission"
                    + " FROM StatCitemkind,StatDcompanyLevel,"
                    + pubSql
                    + " WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND LastEndorse.EUnderWriteEndDate BETWEEN '"
                    + strStartDate
                    + "' "
                    + "And '"
                    + strEndDate
                    + "'"
                    + strConditionWhere
                    + " GROUP BY "
                    + strDimension
                    + ",StatCitemkind.KindCode";
        } else {
            strSQL = "SELECT "
                    + strDimension
                    + ",'' as KindCode,"
                    + " SUM(StatCmain.Commission) Commission"
                    + " FROM StatCmain,StatDcompanyLevel,"
                    + pubSql
                    + " WHERE StatCmain.PolicyNo=LastEndorse.PolicyNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND StatCmain.EUnderWriteEndDate BETWEEN '"
                    + strStartDate
                    + "' And '"
                    + strEndDate
                    + "'"
                    + strConditionWhere
                    + " GROUP BY " + strDimension;
        }
        return strSQL;
    }

    /**
     * 得到sql，并填充DataSet对象
     */
    @Override
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        // getSql assigns blStatMeasureCommon, so it must be called before executeSql on the next
        // line; otherwise that field is still null.
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType,
                dsName, intSign);
    }

    /**
     * 获取getDsName
     */
    @Override
    public String getDsName() {
        // The column name that the DataSet must already hold for this measure's values.
        return dsName;
    }


}

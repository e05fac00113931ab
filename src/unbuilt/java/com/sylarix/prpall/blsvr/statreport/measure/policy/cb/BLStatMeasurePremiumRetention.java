/*
 * Computes the retained premium measure by running BLStatMeasurePremiumRetentionE for endorsement
 * rows and then BLStatMeasurePremiumRetentionP for policy rows. Both get the same dates,
 * dimension, extra WHERE text, dataset name, data type and sign, and both write into the same
 * DataSet. Unlike the gross premium wrapper, it takes no kind flag, because both helpers always
 * group by KindCode.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Description: cb中保费（图示：收入字段24列）【险别】</p>
 */
public class BLStatMeasurePremiumRetention implements BLStatMeasureInterface {
    private BLStatMeasureCommon blStatMeasureCommon = null;
    private String strSql = "";

    private String strStartDate = "";  //统计起期
    private String strEndDate = "";  //统计止期
    private String strStatistDate = "";  //统计日期

    private String strDimension = "";  //维度
    private String strConditionWhere = "";  //限定条件where

    private String dsName = "";
    private String strDataType = ""; //数据类别：如21P代表保单；22E代表批单；sum代表保单和批单合计

    /**
     * Passed unchanged to both helpers and on to executeSql.
     */
    private int intSign = 1; //默认正数
    public BLStatMeasurePremiumRetention() {
    }

    public BLStatMeasurePremiumRetention(String strStartDate, String strEndDate, String strStatistDate, String strDimension,
                                         String strConditionWhere,String dsName,String strDataType,int intSign) {

        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strStatistDate = strStatistDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName=dsName;
        this.strDataType=strDataType;
        this.intSign=intSign;

    }

    /**
     * Endorsement rows run first, so an exception there stops the policy query. New helper objects
     * are created on each call, so nothing is kept between reports.
     */
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        new BLStatMeasurePremiumRetentionE(strStartDate,strEndDate,strStatistDate, strDimension,
                                       strConditionWhere,dsName,strDataType,intSign).executeReport(dbPool,ds);
       new BLStatMeasurePremiumRetentionP(strStartDate,strEndDate,strStatistDate, strDimension,
                                       strConditionWhere,dsName,strDataType,intSign).executeReport(dbPool,ds);
    }

    public String getDsName(){
        return dsName;
    }


}

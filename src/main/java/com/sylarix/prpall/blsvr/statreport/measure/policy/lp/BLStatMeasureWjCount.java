/*
 * Counts claims still open at the statistic date whose policy's last endorsement starts within the
 * date range and has CoinsFlag '0' to '3', grouped by the caller's dimension. The blnKind flag
 * chooses between a count per loss KindCode, taken through StatLclaimLoss, and a single count per
 * group under a fixed KindCode literal. executeReport calls getSql, which creates the
 * BLStatMeasureCommon helper and builds the chosen query, then runs it through that helper's
 * executeSql.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * 赔款案件数-被保险人财产直接损失-修缮费
 * 以立案批单数为准
 * 赔款案件数-被保险人人身伤亡
 */

public class BLStatMeasureWjCount implements BLStatMeasureInterface {
    /**
     * Created by getSql; executeReport calls getSql first, so this is set before use.
     */
    private BLStatMeasureCommon blStatMeasureCommon = null;
    private String strSql = "";
    private String strStartDate = "";   //开始日期
    private String strEndDate = "";     //结束日期
    private String strStatistDate = ""; //统计日期
    private String strDimension = "";   //统计维度
    private String strConditionWhere = "";  //条件sql
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;
    /**
     * True gives counts per StatLclaimLoss KindCode; false gives one row per dimension group.
     */
    private boolean blnKind = false;


    /**
     * There is no no-argument constructor here, so blnKind must be chosen at creation.
     */
    public BLStatMeasureWjCount( String strStartDate,
                                 String strEndDate,
                                 String strStatistDate,
                                 String strDimension,
                                 String strConditionWhere,
                                 String dsName,
                                 String strDataType,
                                 int intSign,
                                 boolean blnKind ) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strStatistDate = strStatistDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
        this.blnKind = blnKind;
    }

    //sql方法
    protected String getSql() {
        // A claim is open when its EndCaseDate is null or after the statistic date, and its
        // ClaimDate must be on or before that date. strConditionWhere follows a space but no AND,
        // so it must be empty or start with AND.
        String pubSql = "";
        String strSQL = "";

        // getOthPubSql must supply LastEndorse, which both branches join on. The startDate BETWEEN
        // range includes both ends.
        blStatMeasureCommon = new BLStatMeasureCommon();
        //过滤出符合条件的批单
        pubSql = blStatMeasureCommon.getOthPubSql( strStartDate, strEndDate, strStatistDate );

        // With blnKind true, COUNT(*) counts joined StatLclaimLoss rows, so a claim with loss rows
        // under kinds A and B adds one to A and one to B. With blnKind false, each joined claim
        // row adds one to its group.
        if( blnKind == true ) { //按险别件数
            strSQL = "SELECT " + strDimension + ",StatLclaimLoss.KindCode as KindCode"/*按险别统计*/
            					+ " ,COUNT(*) as Count "
                    + " FROM StatLclaim,StatDcompanyLevel,StatLclaimLoss,"
                    + pubSql
                    + " WHERE StatLclaim.ClaimNo=StatLclaimLoss.ClaimNo" /*关联立案险别表*/
                    + " AND StatLclaim.PolicyNo=LastEndorse.PolicyNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" /*关联机构层级表*/
                    + " AND LastEndorse.CoinsFlag in ('0','1','2','3')"
                    + " AND LastEndorse.startDate between \'"
                    + strStartDate + "\' And \'" + strEndDate + "\'"
                    + " AND (StatLclaim.EndCaseDate IS null"
                    + " OR StatLclaim.EndCaseDate >\'" + strStatistDate
                    + "\')"
                    + " AND StatLclaim.ClaimDate <= \'"
                    + strStatistDate + "\' "
                    + " " + strConditionWhere
                    + " GROUP BY StatLclaimLoss.KindCode," + strDimension;
        } else {                //不按险别件数
            strSQL = "SELECT " + strDimension + ",'非险别件数' as KindCode,COUNT(*) as Count"
                    + " FROM StatLclaim,StatDcompanyLevel,"
                    + pubSql
                    + " WHERE StatLclaim.PolicyNo=LastEndorse.PolicyNo"
                    + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" /*关联机构层级表*/
                    + " AND LastEndorse.CoinsFlag in ('0','1','2','3')"
                    + " AND LastEndorse.startDate between \'"
                    + strStartDate + "\' And \'" + strEndDate + "\'"
                    + " AND (StatLclaim.EndCaseDate IS null"
                    + " OR StatLclaim.EndCaseDate >\'" + strStatistDate
                    + "\')"
                    + " AND StatLclaim.ClaimDate <= \'"
                    + strStatistDate + "\' "
                    + " " + strConditionWhere
                    + " GROUP BY " + strDimension;
        }
         // strDimension appears in SELECT and GROUP BY in both branches, so it must be valid in
         // both places.
         return strSQL;
    }

    //执行方法
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);

    }

    public String getDsName() {
        return dsName;
    }
}

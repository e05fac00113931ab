/*
 * Counts claims not closed by the report date, grouped by the caller's dimension columns, and
 * loads the count into a report DataSet through BLStatMeasureCommon. getSql creates the helper,
 * takes the shared FROM fragment from getAccidentSql and picks one of two queries by blnKind.
 * executeReport then runs the result through executeSql with the data type, dataset name and sign.
 * Both queries keep claims whose DamageStartDate lies between the start and end dates, whose
 * ClaimDate is on or before the report date, and whose EndCaseDate is empty or later than it.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureWjCount implements BLStatMeasureInterface {

    private BLStatMeasureCommon blStatMeasureCommon = null;

    private String strSql = "";

    private String strStartDate = ""; //统计起期

    private String strEndDate = ""; //统计止期

    private String strStatistDate = ""; //报表日期

    private String strDimension = ""; //维度

    private String strConditionWhere = ""; //输入的查询条件

    private String dsName = "";

    private String strDataType = ""; //累计数据类型

    private int intSign = 1; //正负号

    /**
     * Chooses the query in getSql: true joins StatLclaimLoss and leaves KindCode empty, while
     * false counts without that join and uses a fixed label.
     */
    private boolean blnKind = false;

    public BLStatMeasureWjCount(String strStartDate, String strEndDate, String strStatistDate, String strDimension,
                    String strConditionWhere, String dsName, String strDataType, int intSign, boolean blnKind) {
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

    /**
     * 获得未决案件数的sql语句,blnKind为真时关联险别损失表
     * @return 返回查询语句
     */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        blStatMeasureCommon = new BLStatMeasureCommon();
        pubSql = blStatMeasureCommon.getAccidentSql(strStartDate, strEndDate,
                        strStatistDate);

        if(blnKind) {
            // Joining StatLclaimLoss gives one row per loss line, so COUNT(DISTINCT ClaimNo) is
            // needed: a claim with three loss rows still counts once, and a claim with no loss row
            // drops out of this branch. A claim whose EndCaseDate equals the report date is not
            // counted, because the date must be strictly later.
            strSQL = "SELECT " + strDimension + ",'' as KindCode"
                    + " ,COUNT(DISTINCT StatLclaim.ClaimNo) as Count "
                    + " FROM StatLclaim,StatDcompanyLevel,StatLclaimLoss,"
                    + pubSql
                    + " WHERE StatLclaim.ClaimNo=StatLclaimLoss.ClaimNo"
                    + " AND StatLclaim.PolicyNo=LastEndorse.PolicyNo"
                    +" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND LastEndorse.CoinsFlag in ('0','1','2','3')"
                    + " AND StatLclaim.DamageStartDate between '"+strStartDate+"' And '"+strEndDate+"'"
                    + " AND (StatLclaim.EndCaseDate IS null"
                    +" OR StatLclaim.EndCaseDate >'"+strStatistDate+"')"
                    + " AND StatLclaim.ClaimDate <= '" + strStatistDate + "' "
                    + " " + strConditionWhere
                    + " GROUP BY " + strDimension;
        }else {
            // Without the loss join, COUNT(*) counts the joined claim rows directly under a fixed
            // KindCode label.
            strSQL = "SELECT " + strDimension + ",'非险别件数' as KindCode"
                    + ",COUNT(*) as Count"
                    + " FROM StatLclaim,StatDcompanyLevel,"
                    + pubSql
                    + " WHERE StatLclaim.PolicyNo=LastEndorse.PolicyNo"
                     +" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                    + " AND LastEndorse.CoinsFlag in ('0','1','2','3')"
                    + " AND StatLclaim.DamageStartDate between '"+strStartDate+"' And '"+strEndDate+"'"
                    + " AND (StatLclaim.EndCaseDate IS null"
                    +" OR StatLclaim.EndCaseDate >'"+strStatistDate+"')"
                    + " AND StatLclaim.ClaimDate <= '" + strStatistDate + "' "
                    + " " + strConditionWhere
                    + " GROUP BY " + strDimension;
        }

        return strSQL;
    }

    /**
     * 获得SQL语句的执行结果
     * @param dbPool DbPool
     * @param ds DataSet
     * @throws SQLException 
     * @throws Exception
     */
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
    Exception {
        // getSql has to run before executeSql here because it is what creates blStatMeasureCommon.
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    public String getDsName () {
        return dsName;
    }

}

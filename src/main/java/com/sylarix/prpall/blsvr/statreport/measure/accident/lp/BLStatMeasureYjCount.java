/*
 * Counts settled claims for a report measure by building one grouped SQL query and passing it,
 * with the caller's DataSet, to BLStatMeasureCommon.executeSql. executeReport calls getSql first,
 * and getSql both assembles the query text and creates the helper instance that executeReport then
 * uses. blnKind chooses between a breakdown per risk-and-kind code and a single fixed label for
 * each dimension group.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Description: 已决件数</p>
 */
public class BLStatMeasureYjCount implements BLStatMeasureInterface
{
    /**
     * Null until getSql runs; executeReport relies on getSql setting it just before executeSql is
     * called.
     */
    private BLStatMeasureCommon blStatMeasureCommon = null;
    private String strSql = "";
    private String strStartDate = "";
    private String strEndDate = "";
    private String strStatistDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;
    private boolean blnKind = false;

    public BLStatMeasureYjCount(String strStartDate, // 开始时间
                                String strEndDate,   // 结束时间
                                String strStatistDate,  //统计时间
                                String strDimension,   // 查询维度
                                String strConditionWhere, // 查询条件
                                String dsName,    // 返回的数据序列名
                                String strDataType, //数据序列缺省数据类型标志
                                int intSign, // 返回数据序列的Key域
                                boolean blnKind) // 是否险种分类 true：下分险种 false：不下分险种
    {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        // strDimension goes into both the SELECT list and the GROUP BY, so it must be a plain
        // column list, e.g. StatDcompanyLevel.ComCode.
        this.strDimension = strDimension;
        // Appended right after the closing quote of the end date, so it must be empty or begin
        // with a space and AND.
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
        this.blnKind = blnKind;
        this.strStatistDate = strStatistDate;
    }

    protected String getSql()
    {
        String pubSql = "";
        String strSQL = "";
        blStatMeasureCommon = new BLStatMeasureCommon();
        // This fragment follows a trailing comma in the FROM list and must supply the LastEndorse
        // source that the WHERE clause joins on.
        pubSql = blStatMeasureCommon.getOthPubSql(strStartDate,strEndDate,strStatistDate);
        // Joining StatLclaimLoss makes COUNT(*) count loss rows in each group. KindCode
        // concatenates RiskCode and KindCode, so 'A1' and 'B2' give 'A1B2'.
        if (blnKind) {
            strSQL = "SELECT " + this.strDimension +",StatLclaimLoss.RiskCode||StatLclaimLoss.KindCode as KindCode" +
                     " ,COUNT(*) as YjCount " +
                     " FROM StatLclaim,StatDcompanyLevel,StatLclaimLoss,"+
                     pubSql +
                     " WHERE StatLclaimLoss.ClaimNo=StatLclaim.ClaimNo "+
                     " AND LastEndorse.PolicyNo = StatLclaim.PolicyNo" +
                     " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                     " AND LastEndorse.CoinsFlag in ('0','1','2','3')"+
                     " And StatLclaim.EndCaseDate <='"+this.strStatistDate+"'"+
                     " AND StatLclaim.DamageStartDate between '"+this.strStartDate+"'"+
                     " And '"+this.strEndDate+"'"+this.strConditionWhere+
                     " GROUP BY StatLclaimLoss.RiskCode||StatLclaimLoss.KindCode," +
                     this.strDimension;
        }
        else
        {
            // StatLclaimLoss is left out here and every row shares one constant KindCode, so the
            // count is taken per dimension group only.
            strSQL = "SELECT " + this.strDimension + ",'非险别件数' as KindCode" +
                     " ,COUNT(*) as YjCount" +
                     " FROM StatLclaim,StatDcompanyLevel,"+
                     pubSql +
                     " WHERE  LastEndorse.PolicyNo = StatLclaim.PolicyNo" +
                     " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"+
                     " AND LastEndorse.CoinsFlag in ('0','1','2','3')"+
                     " And StatLclaim.EndCaseDate <='"+this.strStatistDate+"'"+
                     " AND StatLclaim.DamageStartDate between '"+this.strStartDate+"'"+
                     " And '"+this.strEndDate+"'"+this.strConditionWhere +
                     " GROUP BY " + this.strDimension;
        }
        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception
    {
        // The SQL is rebuilt on every call, and the rebuild replaces the helper as well.
        strSql = this.getSql();
        this.blStatMeasureCommon.executeSql(dbPool, strSql, ds, this.strDataType, this.dsName, this.intSign);
    }

    public String getDsName()
    {
        return this.dsName;
    }
}

/*
 * Sums, per dimension and optionally per kind, the share of each policy's insured term that falls
 * inside the statistic period. A derived table, subp, clips each policy's StartDate and EndDate
 * from StatCmain to the period bounds, and each row adds the clipped length divided by the full
 * LastEndorse term. getSql creates the BLStatMeasureCommon and its LastEndorse source, and
 * executeReport then runs the SQL through that instance, so getSql must come first.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Title: 原保业务平均承保保险期限计算公式</p>
 * <p>Description: 按保单在统计期间内的有效天数占其保险期限的比例累计</p>
 */
public class BLStatMeasureRiskDate implements BLStatMeasureInterface {
    /**
     * Created in getSql, and executeReport relies on it being set there.
     */
    private BLStatMeasureCommon blStatMeasureCommon = null;
    private String strSql = "";
    private String strStartDate = "";  //统计起期
    private String strEndDate = "";  //统计止期
    private String strStatistDate = "";  //统计日期
    private String strDimension = "";  //维度
    private String strConditionWhere = "";  //限定条件where
    private String dsName = "";
    private String strDataType = ""; //数据类别：如21P代表保单；22E代表批单；sum代表保单和批单合计
    private int intSign = 1; //默认正数
    private boolean blnKind = false; //是否区分险别
    public BLStatMeasureRiskDate() {
    }

    public BLStatMeasureRiskDate(String strStartDate, String strEndDate, String strStatistDate, String strDimension,
                                 String strConditionWhere,String dsName,String strDataType,int intSign,boolean blnKind) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strStatistDate = strStatistDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName=dsName;
        this.strDataType=strDataType;
        this.intSign=intSign;
        this.blnKind=blnKind;

    }

    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        blStatMeasureCommon = new BLStatMeasureCommon();

        pubSql = blStatMeasureCommon.getOthPubSql(strStartDate, strEndDate, strStatistDate);

        // With blnKind, the policy is joined to StatCitemkind, so a policy adds its ratio once for
        // each matching kind row.
        if (blnKind){

            // a is the later of the policy start and strStartDate, and b is the earlier of its end
            // and strEndDate, so b - a + 1 counts the days covered inside the period. Example: a
            // 365-day term with 92 days inside the period adds 92 / 365, about 0.25. Only policies
            // that overlap the period (start on or before strEndDate, end on or after
            // strStartDate) and have CoinsFlag 0 to 3 are counted. The Not Exists clause drops any
            // policy that has a StatCmain row with UnderWriteFlag 1 or 3, an EndorType containing
            // 19 and a StatDate on or before strEndDate.
            strSQL = "SELECT " +  strDimension +",StatCitemKind.KindCode as KindCode," +
                " sum((subp.b-subp.a+1)/(LastEndorse.enddate-LastEndorse.startdate+1)) as RiskDate" +
                " FROM StatCitemkind,StatDcompanyLevel,"+ pubSql+" ,(select case when StartDate >'"+ strStartDate +
                "' then StartDate else '"+ strStartDate +"' end  a," +
                " case when enddate <'"+ strEndDate +"' then enddate else '"+ strEndDate +"' end  b," +
                " policyno "+
                "from statcmain where certiType='P') subp"+
                " WHERE subp.PolicyNo = LastEndorse.PolicyNo"+
                " AND StatCitemkind.PolicyNo = LastEndorse.PolicyNo" +
                " AND StatCitemkind.CertiType='P'" +
                " AND LastEndorse.ComCode = StatDcompanyLevel.ComCode" +
                " AND LastEndorse.CoinsFlag in ('0','1','2','3')"+
                " AND LastEndorse.StartDate <='"+ strEndDate +"'" +
                " AND LastEndorse.endDate >='"+ strStartDate +"'" +
                " And Not Exists (Select 1 from StatCmain where" +
                " StatCmain.PolicyNo=LastEndorse.PolicyNo"+
                " And StatCmain.UnderWriteFlag in('1','3')"+
                " And StatCmain.EndorType like '%19%'"+
                " And StatCmain.StatDate <='"+ strEndDate +"')" +
                strConditionWhere +
                " GROUP BY " + strDimension + ",StatCitemKind.KindCode" ;

              }else{
// Non-kind form: KindCode is a fixed literal and StatCitemkind is not joined, so kind rows do not
// multiply the ratio. The same clipping, overlap, CoinsFlag and Not Exists filters apply, and
// grouping is by strDimension alone.
strSQL = "SELECT " +  strDimension +",'非险别' as KindCode," +
        " sum((subp.b-subp.a+1)/(LastEndorse.enddate-LastEndorse.startdate+1)) as RiskDate" +
        " FROM StatDcompanyLevel,"+ pubSql+" ,(select case when StartDate >'"+ strStartDate +
        "' then StartDate else '"+ strStartDate +"' end  a," +
        " case when enddate <'"+ strEndDate +"' then enddate else '"+ strEndDate +"' end  b," +
        " policyno "+
        "from statcmain where certiType='P') subp"+
        " WHERE subp.PolicyNo = LastEndorse.PolicyNo"+
        " AND LastEndorse.ComCode = StatDcompanyLevel.ComCode" +
        " AND LastEndorse.CoinsFlag in ('0','1','2','3')"+
        " AND LastEndorse.CertiType='P'" +
        " AND StartDate <='"+ strEndDate +"'" +
        " AND LastEndorse.endDate >='"+ strStartDate +"'" +
        " And Not Exists (Select 1 from StatCmain where" +
        " StatCmain.PolicyNo=LastEndorse.PolicyNo"+
        " And StatCmain.UnderWriteFlag in('1','3')"+
        " And StatCmain.EndorType like '%19%'"+
        " And StatCmain.StatDate <='"+ strEndDate +"')" +
        strConditionWhere +
        " GROUP BY " + strDimension  ;

    }
        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        strSql = getSql();
        blStatMeasureCommon.executeSql(dbPool,strSql,ds,strDataType,dsName,intSign);
    }

    public String getDsName(){
        return dsName;
    }

}

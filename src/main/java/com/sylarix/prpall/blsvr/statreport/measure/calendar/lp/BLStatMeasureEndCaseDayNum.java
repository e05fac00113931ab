/*
 * Sums, per dimension group, the days between claim date and case-closing date for claims closed
 * within the requested period. getSql assembles the query text and creates the shared helper.
 * executeReport then runs that text through the helper into the report data set under dsName.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureEndCaseDayNum implements BLStatMeasureInterface {
    private BLStatCommon blStatCommon = null;
    private String strSql = "";
    private String strStartDate = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasureEndCaseDayNum(String strStartDate, String strEndDate,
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

    protected String getSql()
    {
        String pubSql = "";
        String strSQL = "";

        // blStatCommon is created here and not in the constructor, so it stays null until getSql
        // has run.
        blStatCommon = new BLStatCommon();
        pubSql = blStatCommon.getPubPaidSql(strEndDate);

        // The date difference of each claim is summed per group; for example, two claims closed
        // after 10 and 5 days give 15. BETWEEN includes both quoted bounds. strDimension goes into
        // both SELECT and GROUP BY. strConditionWhere follows the date test with no joining AND,
        // so it must be empty or begin with ' AND'. The WHERE clause names LastEndorse, so the
        // pubSql fragment must supply a source by that name.
        strSQL="SELECT "+strDimension
               + ",'总结案天数' as KindCode"
               + " ,SUM(StatLclaim.EndCaseDate-StatLclaim.ClaimDate) as EndCaseDayNum"
               + " FROM StatLclaim,StatDcompanyLevel,"+pubSql
               + " WHERE "
               + " LastEndorse.PolicyNo = StatLclaim.PolicyNo"
               + " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
               + " And StatLclaim.EndCaseDate BETWEEN '"+strStartDate+"' And '"+strEndDate+"'"
               + strConditionWhere
               + " GROUP BY " + strDimension;

        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception
    {
        // getSql must run first, because the next call uses the blStatCommon that getSql creates.
        strSql = getSql();

        //执行数据集取值
        blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName,
                                  intSign);
    }

    public String getDsName() {
        return dsName;
    }
}

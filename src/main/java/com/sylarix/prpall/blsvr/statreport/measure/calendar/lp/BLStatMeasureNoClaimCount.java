/*
 * Counts, per dimension group, the registrations reported within the date range that have no
 * matching claim. Registrations are joined to claims with a left outer join, so a registration
 * survives even when no claim exists. Only rows whose claim number is null or zero-length are
 * counted. getSql builds the query and the helper, and executeReport then runs it through that
 * helper into the data set named dsName.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureNoClaimCount implements BLStatMeasureInterface {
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
     * Chooses which of the two query texts getSql builds.
     */
    private boolean blKind = false;

    public BLStatMeasureNoClaimCount(String strStartDate, String strEndDate,
                                         String strDimension, String strConditionWhere,
                                         String dsName, String strDataType,
                                         int intSign, boolean blKind)
    {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;

        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;

        this.blKind = blKind;
    }

    protected String getSql() {
        String pubSql = "";
        String strSQL = "";

        blStatMeasureCommon = new BLStatMeasureCommon();
        pubSql = blStatMeasureCommon.getPubPaidSql(strEndDate);

        if (blKind) {
            // The derived table is aliased StatLregist, so the later StatLregist.ClaimNo and
            // StatLregist.Reportdate refer to its columns. A registration with two claims yields
            // two joined rows, both with non-null claim numbers, so neither row is counted. A
            // registration with no claim yields one row with a null claim number and counts once.
            // strConditionWhere follows the claim-number test directly, so it must be empty or
            // start with ' AND'.
            strSQL = "SELECT " + strDimension
                     + ",'' as KindCode"
                     + " ,COUNT(*) as NoClaimCount"
                     + " FROM   (select StatLregist.registno,Reportdate, "
                     +
                    "StatLregist.policyno,StatLclaim.claimno "
                     + "from StatLregist left outer join StatLclaim "
                     +
                    "on StatLregist.Registno=StatLclaim.registno"
                     + ")StatLregist,StatDcompanyLevel," + pubSql
                     + " WHERE "
                     +
                    " LastEndorse.PolicyNo = StatLregist.PolicyNo"
                     +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                     +
                    " And StatLregist.Reportdate BETWEEN '" + strStartDate +
                    "' And '" + strEndDate + "'"
                     + " AND( StatLregist.ClaimNo is null"
                     +
                    " or length(StatLregist.claimno) = 0)"
                     + strConditionWhere
                     + " GROUP BY " + strDimension;
        } else {
            // Differs from the branch above only in the column order of the derived table; the
            // joins, filters and grouping are the same.
            strSQL = "SELECT " + strDimension
                     + ",'' as KindCode"
                     + " ,COUNT(*) as NoClaimCount"
                     + " FROM   (select StatLregist.registno, "
                     +
                    "StatLregist.policyno,StatLclaim.claimno,Reportdate "
                     + "from StatLregist left outer join StatLclaim "
                     +
                    "on StatLregist.Registno=StatLclaim.registno"
                     + ")StatLregist,StatDcompanyLevel," + pubSql
                     + " WHERE "
                     +
                    " LastEndorse.PolicyNo = StatLregist.PolicyNo"
                     +
                    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                     +
                    " And StatLregist.Reportdate BETWEEN '" + strStartDate +
                    "' And '" + strEndDate + "'"
                     + " AND( StatLregist.ClaimNo is null"
                     +
                    " or length(StatLregist.claimno) = 0)"
                     + strConditionWhere
                     + " GROUP BY " + strDimension;
        }

        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        // getSql has to run first: besides returning the SQL, it creates blStatMeasureCommon,
        // which is null before then.
        strSql = getSql();

        //执行数据集取值
        blStatMeasureCommon.executeSql(dbPool, strSql, ds, strDataType, dsName,
                                  intSign);
    }

    public String getDsName() {
        return dsName;
    }
}

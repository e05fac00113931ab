/*
 * Counts claims closed within a date range, grouped by the dimension columns, either per
 * risk-and-kind code or under one fixed label, depending on blnKind. Both forms restrict
 * LastEndorse.CoinsFlag to '0' through '3'. The constructor is the only one and sets every field.
 * executeReport calls getSql, which creates a BLStatCommon and takes its paid-data FROM fragment
 * for strEndDate. The query is then run through that same helper's executeSql with dsName, the
 * data type and the sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.lp;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * This class complete function: 统计报表中结案件数度量计算。
 */
public class BLStatMeasureYjCount implements BLStatMeasureInterface {
    /**
     * 公用方法包。
     */
    private BLStatCommon blStatCommon = null;

    /**
     * 取该类实现功能的 SQL。
     */
    private String strSql = "";
    /**
     * 查询开始时间。
     */
    private String strStartDate = "";
    /**
     * 查询结束时间。
     */
    private String strEndDate = "";

    /**
     * 查询中所用的维度。
     */
    private String strDimension = "";
    /**
     * Raw SQL predicates appended right before GROUP BY; must be empty or begin with AND.
     */
    private String strConditionWhere = "";

    /**
     * 存放该度量的结果集在RQ.data上的名称。
     */
    private String dsName = "";
    /**
     * 数据类型:
     * 1 - 初始化用数据
     * 2 -　增量数据
     */
    private String strDataType = "";
    /**
     * 执行时该度量结果是否是增量
     * +1 表示该度量的结果为增量
     * -1 表示该度量的结果为减量
     */
    private int intSign = 1;

    /**
     * 实现方案是否分险别计算
     * true  险别分别计算
     * false 险别不分别计算
     */
    private boolean blnKind = false;


    /**
     * No no-argument constructor exists, so every instance carries a blnKind choice.
     */
    public BLStatMeasureYjCount(String strStartDate,
                                String strEndDate, String strDimension,
                                String strConditionWhere, String dsName,
                                String strDataType, int intSign,
                                boolean blnKind) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
        this.blnKind = blnKind;
    }

    /**
     * 取该类实现功能的 SQL。
     */
    protected String getSql() {
        String pubSql = "";
        String strSQL = "";
        // getSql is the only place this helper is assigned, so executeReport relies on calling it
        // first.
        blStatCommon = new BLStatCommon();
        //公共的SQL语句
        //取得共有的Sql字句
        pubSql = blStatCommon.getPubPaidSql(strEndDate);
        //取得期间内结案的赔案件数
        if (blnKind) {
            //按险别分别计算时
            strSQL = new StringBuilder("SELECT ").append(strDimension).append(
                    ",StatLclaimLoss.RiskCode||StatLclaimLoss.KindCode as KindCode").append(
                    " ,COUNT(*) as YjCount ").
                    append(" FROM StatLclaim,StatDcompanyLevel,StatLclaimLoss,").
                    append(pubSql).append(" WHERE StatLclaimLoss.ClaimNo=StatLclaim.ClaimNo ").
                    append(" AND LastEndorse.PolicyNo = StatLclaim.PolicyNo").
                    append(" AND LastEndorse.CoinsFlag in ('0','1','2','3')").
                    append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode").
                    append(" And StatLclaim.EndCaseDate BETWEEN '").append(strStartDate).
                    append("' And '").append(strEndDate).append("'").
                    append(strConditionWhere).
                    append(" GROUP BY StatLclaimLoss.RiskCode||StatLclaimLoss.KindCode,")
                    .append(strDimension).
                    toString();
        } else {
            // Without kind splitting StatLclaimLoss is not joined, so each claim row counts once
            // per matching LastEndorse row. All rows share the fixed KindCode literal, and GROUP
            // BY uses only strDimension.
            strSQL = new StringBuilder("SELECT ").append(strDimension).
                    append(",'非险别件数' as KindCode").
                    append(" ,COUNT(*) as YjCount").
                    append(" FROM StatLclaim,StatDcompanyLevel,").append(pubSql).
                    append(" WHERE  LastEndorse.PolicyNo = StatLclaim.PolicyNo").
                    append(" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode").
                    append(" AND LastEndorse.CoinsFlag in ('0','1','2','3')").
                    append(" And StatLclaim.EndCaseDate BETWEEN '").append(strStartDate).
                    append("' And '").append(strEndDate).append("'").
                    append(strConditionWhere).
                    append(" GROUP BY ").append(strDimension).toString();
        }
        return strSQL;
    }

    /**
     * 执行计算
     *
     * @param dbPool 数据库连接池
     * @param ds     RQ ResultSet
     * @throws SQLException
     * @throws Exception
     */
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception {
        // Must run before executeSql, which is called on the helper that getSql creates.
        strSql = getSql();
        // The sign is passed through as given to the constructor.
        blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    /**
     * 取该类计算结果的DataSet名称。
     *
     * @return 名称。
     */
    public String getDsName() {
        return dsName;
    }

}

/*
 * Reports outstanding plan fees. For each plan-fee row it subtracts the amount already received or
 * paid up to the end date, converts USD amounts with the end-date exchange rate, and sums the
 * non-zero differences per dimension. getSql fetches the rate and a BLStatCommon FROM fragment
 * before building the query. executeReport then hands the SQL to that same BLStatCommon instance,
 * so getSql has to be called first.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;

/**
 * 描述：计划缴费与已收付金额之差
 */
public class BLStatMeasureRefFee implements BLStatMeasureInterface {

    private BLStatCommon blStatCommon = null;

    private String strSql = "";

    private String strStartDate = "";
    private String strEndDate = "";

    private String strDimension = "";

    private String strConditionWhere = "";

    private String dsName = "";

    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasureRefFee(String strStartDate, String strEndDate,
                                String strDimension, String strConditionWhere,
                                String dsName, String strDataType, int intSign) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    public BLStatMeasureRefFee() {
    }

    protected String getSql() {
        String pubSql = "";
        String strSQL = "";
        // Any failed lookup or non-positive rate stops the report, so a USD amount is never
        // multiplied by the 0 set here.
        double dbUSD = 0.00;

        // 美元金额按截止日汇率折算为人民币
        try {
            // The USD-to-CNY rate is taken as of strEndDate, not the start date, for every USD row
            // in the period.
            dbUSD = PubTools.getExchangeRate("USD", "CNY", strEndDate);
        } catch (UserException ue) {
            throw new IllegalStateException("USD exchange rate unavailable for " + strEndDate, ue);
        } catch (Exception e) {
            throw new IllegalStateException("USD exchange rate unavailable for " + strEndDate, e);
        }
        // A zero or negative rate would be written into the decode and would zero or flip every
        // USD amount, so it is rejected.
        if (dbUSD <= 0) {
            throw new IllegalStateException("USD exchange rate unavailable for " + strEndDate);
        }

        // The fragment returned by getPubSql is appended to FROM and has to define the LastEndorse
        // alias joined below.
        blStatCommon = new BLStatCommon();
        pubSql = blStatCommon.getPubSql(strStartDate, strEndDate);

        // Per row, RefFee = (b.planfee - received) * (dbUSD when Currency1 is 'USD', else 1);
        // received is c.planfee, or 0 when the outer join found nothing. For example, plan 500
        // with 200 received, in USD at rate 2.0, gives 600. The c subquery totals statjpayrefrec
        // per certino, certitype, payrefreason, coinsflag and serialno. It keeps records dated up
        // to strEndDate with PayRefTimes up to 1000 and reason other than P40, and drops R81/P81
        // when coinsflag is '1'. Rows with a zero difference or a certitype other than P or E are
        // dropped.
        strSQL = "select " + this.strDimension + "," +
                 "'' as KindCode" +
                 " ,sum((b.planfee-decode(c.planfee,null,0,c.planfee)" +
                 ")*decode(b.Currency1,'USD'," + dbUSD + ",1)) AS RefFee" +
                 " from StatCmain ,statjplanfee b,StatDcompanyLevel," +
                 " (select certino,certitype,payrefreason,coinsflag,serialno,sum(planfee) planfee" +
                 " from statjpayrefrec" +
                 " where PayRefDate<='" + this.strEndDate + "'" +
                 " and startdate<=date'" + this.strEndDate + "'" +
                 " and PayRefTimes <= 1000" +
                 " AND (coinsflag='1' and payrefreason!='R81' and payrefreason!='P81' or coinsflag!='1')" +
                 " AND payrefreason <>'P40'" +
                 " group by certino,certitype,payrefreason,coinsflag,serialno)"+
                 " c," + pubSql +
                 " where StatCmain.certino=b.certino" +
                 " and b.certino=c.certino(+)" +
                 " and b.certitype=c.certitype(+)" +
                 " and b.payrefreason=c.payrefreason(+)" +
                 " and b.serialno=c.serialno(+)" +
                 " and StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
                 " and StatCmain.PolicyNo = LastEndorse.PolicyNo" +
                 " and b.certitype in ('P','E')"+
                 " and b.planfee-decode(c.planfee,null,0,c.planfee)<>0"+
                 " and StatCmain.statdate BETWEEN '" + this.strStartDate + "' And '" +
                 this.strEndDate + "'" +
                 " and not exists" +
                 " (select 1" +
                 " from statcmain" +
                 " where endortype='19' " +
                 " and statdate<=date'" +
                 this.strEndDate +
                 "' and policyno=LastEndorse.policyno)" +
                 " and decode(StatCmain.endortype,null,'1',StatCmain.endortype) not in ('56','58')" +
                 " and LastEndorse.riskcode<>'YAB0'" +
                 " and substr(LastEndorse.othflag,8,1)<>'N'" + " " +
                 this.strConditionWhere +
                 " GROUP BY " + strDimension;
        // The query also excludes: policies with an endortype '19' record dated up to strEndDate;
        // endorse types 56 and 58 (a null endortype counts as '1' and is kept); risk code YAB0;
        // and LastEndorse rows whose eighth othflag character is 'N'.
        return strSQL;
    }

    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        // getSql runs first, because it both assigns blStatCommon and fails early when no exchange
        // rate is available.
        strSql = getSql();

        blStatCommon.executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    public String getDsName() {
        return dsName;
    }
}

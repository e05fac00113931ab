/*
 * Computes the outstanding planned fees per dimension and band; BLStatMeasureAccount uses it as
 * the Account measure. getSql gets a band expression over StatCmain, a USD-to-CNY rate for the end
 * date and the shared LastEndorse source, and then builds one grouped query. executeSql writes
 * each row into the DataSet in a fixed layout: dimensions, band, then the amount.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.base.util.ReportError;
import com.runqian.report.dataset.DataSet;
import com.runqian.report.dataset.Row;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>Description:退费-统计关联变量 </p>
 */

public class BLStatMeasureAccountRefFee implements BLStatMeasureInterface {

    private BLStatCommon blStatCommon = null;
    private String strSql = "";
    private String strEndDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;
    private ResultSet rs = null;
    private Row row = null;

    public BLStatMeasureAccountRefFee() {

    }

    public BLStatMeasureAccountRefFee(String strEndDate, String strDimension,
            String strConditionWhere, String dsName, String strDataType,
            int intSign) {
        this.strEndDate = strEndDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    /** 生成查询SQL
     */
    protected String getSql() {

        String pubSql = "";
        String strSQL = "";

        blStatCommon = new BLStatCommon();
        double dbUSD = 0;
        try {
            String bandCount = blStatCommon.getBand("plandate", strEndDate,
                    "StatCmain");
            // As in the premium measure, the band is appended to strDimension in place, so later
            // calls on this instance see it already included.
            strDimension = strDimension + "," + bandCount;
        } catch (ReportError re) {
            throw re;
        } catch (SQLException sqle) {
            throw new ReportError(sqle.getMessage(), sqle);
        } catch (Exception e) {
            throw new ReportError(e.getMessage(), e);
        }

        try {
            // A failed lookup and a zero or negative rate both stop the report with ReportError,
            // because the rate multiplies every USD amount in the query.
            dbUSD = PubTools.getExchangeRate("USD", "CNY", strEndDate);
        } catch (UserException e) {
            throw new ReportError(e.getMessage(), e);
        } catch (Exception e) {
            throw new ReportError(e.getMessage(), e);
        }
        if (dbUSD <= 0) {
            throw new ReportError("USD exchange rate unavailable for " + strEndDate);
        }

        // The query keeps only certificate types P and E and drops endorsement types 56 and 58; a
        // null type counts as '1' and is kept. It also drops policies with an endorsement type 19
        // record up to the end date, risk code YAB0, and an othflag whose eighth character is N.
        // Payments count only up to the end date, with PayRefTimes at most 1000 and reason P40
        // excluded.
        pubSql = blStatCommon.getPubPaidSql(strEndDate);

        // Each amount is the planned fee minus the summed payments. The outer joins and decode
        // count a missing payment as 0. USD rows are multiplied by the rate: planfee 100 with 40
        // paid at a rate of 7 gives 420, and the same figures in another currency give 60. Rows
        // whose difference is 0 are dropped.
        strSQL = "select "
                + strDimension
                + " ,sum((b.planfee-decode(c.planfee,null,0,c.planfee))"
                + "*decode(b.Currency1,'USD',"
                + dbUSD
                + ",1)) as RefFee"
                + " from statcmain ,statjplanfee b,StatDcompanyLevel,"
                + " (select certino,certitype,payrefreason,coinsflag,serialno,"
                + "sum(planfee) planfee "
                + "from statjpayrefrec where payrefdate<='"
                + strEndDate
                + "'"
                + " and startdate<='"
                + strEndDate
                + "'"
                + " and PayRefTimes <=1000 AND (coinsflag='1' and payrefreason!='R81'"
                + " and payrefreason!='P81' or coinsflag!='1')"
                + " AND payrefreason <>'P40'"
                + " group by certino,certitype,payrefreason,"
                + "coinsflag,serialno) c,"
                + pubSql
                + " where statcmain.certino=b.certino"
                + " and b.certino=c.certino(+)" 
                + " and b.certitype=c.certitype(+)"
                + " and b.payrefreason=c.payrefreason(+)"
                + " and b.serialno=c.serialno(+)"
                + " and StatDcompanyLevel.ComCode = LastEndorse.ComCode"
                + " and StatCmain.PolicyNo = LastEndorse.PolicyNo"
                + " and b.certitype in ('P','E')"
                + " and b.planfee-decode(c.planfee,null,0,c.planfee)<>0"
                + " and StatCmain.statdate<='"+strEndDate+"'"
                + " and not exists (select 1 from statcmain where endortype='19' " 
                + " and statdate<='"+strEndDate+"' and policyno=LastEndorse.policyno)"
                + " and decode(StatCmain.endortype,null,'1',StatCmain.endortype) not in ('56','58')"
                + " and LastEndorse.riskcode<>'YAB0'"
                + " and substr(LastEndorse.othflag,8,1)<>'N'"
                + " " + strConditionWhere + " GROUP BY " + strDimension;
        return strSQL;
    }

    /**
     * 得到sql，并填充DataSet对象
     */
    @Override
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        strSql = getSql();
        executeSql(dbPool, strSql, ds, strDataType, dsName, intSign);
    }

    /**
     * 获取getDsName
     */
    @Override
    public String getDsName() {
        return dsName;
    }


    public void executeSql(DbPool dbPool, String strSql, DataSet ds,
            String strDataType, String strDsName, int intSign)
            throws SQLException, Exception {

        rs = dbPool.query(strSql);

        try {

            int intResult = 0;
            double dbResult = 0;

            // Every result row becomes a new DataSet row, filled by position for the dimensions
            // and by name for bandCount and the measure.
            while (rs.next()) {

                row = ds.addRow();
                row.setData(1, rs.getString(1));
                row.setData(2, rs.getString(2));
                row.setData("bandCount", rs.getString(3));

                // The amount is multiplied by intSign; a type other than double or int leaves the
                // measure unset.
                if ((strDataType != null) && (strDataType.equals("double"))) {
                    dbResult = intSign * rs.getDouble(4);
                    row.setDataDouble(strDsName, dbResult);

                } else if ((strDataType != null)
                        && (strDataType.equals("int"))) {
                    intResult = intSign * rs.getInt(4);
                    row.setDataInt(strDsName, intResult);
                }
            }

        } catch (ReportError re) {
            throw re;
        } catch (SQLException sqle) {
            throw sqle;
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                // The close runs even after a read failure, and an exception from it replaces the
                // earlier one.
                rs.close();
            } catch (Exception e) {
                throw e;
            }

        }

    }
}

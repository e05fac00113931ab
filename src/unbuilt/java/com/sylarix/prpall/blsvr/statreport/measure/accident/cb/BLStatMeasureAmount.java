/*
 * Produces the sum-insured measure by running a policy measure and then an endorsement measure,
 * both writing into the one DataSet passed in. The class keeps only the eight constructor values.
 * It copies them unchanged into a BLStatMeasureAmountP and a BLStatMeasureAmountE, so both queries
 * use the same period, dimension, extra condition, data set name, data type and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.accident.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureAmount implements BLStatMeasureInterface {
    private String strStartDate = "";
    private String strEndDate = "";
    private String strStatistDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    /**
     * Defaults to 1 and is passed unchanged to both parts. With the no-argument constructor every
     * string stays empty, and no setter can change any field afterwards.
     */
    private int intSign = 1;

    public BLStatMeasureAmount() {
    }

    public BLStatMeasureAmount(String strStartDate, String strEndDate,
                               String strStatistDate, String strDimension,
                               String strConditionWhere, String dsName,
                               String strDataType, int intSign) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strStatistDate = strStatistDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

    /**
     * 依次计算保单(P)和批单(E)的保额，结果装入同一个ds中
     *
     * @param dbPool DbPool
     * @param ds DataSet
     * @throws SQLException
     * @throws Exception
     */
    @Override
    public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
            Exception {
        new BLStatMeasureAmountP(strStartDate, strEndDate, strStatistDate,
                                 strDimension, strConditionWhere, dsName, strDataType, intSign).executeReport(dbPool, ds);
        // The endorsement query runs only if the policy call returned normally; an exception from
        // the first call skips this one.
        new BLStatMeasureAmountE(strStartDate, strEndDate, strStatistDate,
                                 strDimension, strConditionWhere, dsName, strDataType, intSign).executeReport(dbPool, ds);
    }

    @Override
    public String getDsName() {
        return dsName;
    }

}

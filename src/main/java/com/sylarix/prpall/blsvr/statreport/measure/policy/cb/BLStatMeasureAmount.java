/*
 * Produces the sum-insured measure by running two sub-measures: one for CertiType E rows and one
 * for CertiType P rows. Both are built from the same eight constructor values. The class holds no
 * SQL or helper of its own. executeReport creates BLStatMeasureAmountE and BLStatMeasureAmountP
 * and runs E first, then P, giving both the same pool, DataSet and dsName.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/*------------------------------------------------------------------------------------------
 * 业务逻辑处理层---保额(cb)
 * @ 正式提供给报表平台调用的模块之一
 * @------------------------------------------------------------------------------------------
 */
public class BLStatMeasureAmount implements BLStatMeasureInterface {

    /*@----------------------------------------------------------------------------------------
    * 定义模块变量
    * @----------------------------------------------------------------------------------------
    */

    /* 用来传递的参数 */
    private String strStartDate = "";
    private String strEndDate = "";
    /**
     * The cut-off statistics date is forwarded to both sub-measures, but only the E query compares
     * StatDate against it; the P query uses it only for getOthPubSql.
     */
    private String strStatistDate = "";
    private String strDimension = "";
    private String strConditionWhere = "";
    private String dsName = "";
    private String strDataType = "";
    private int intSign = 1;

    public BLStatMeasureAmount() {
    }

    public BLStatMeasureAmount(String strStartDate, String strEndDate,
                               String strStatistDate, String strDimension,
                               String strConditionWhere, String dsName, String strDataType,
                               int intSign) {
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strStatistDate = strStatistDate;
        this.strDimension = strDimension;
        this.strConditionWhere = strConditionWhere;
        this.dsName = dsName;
        this.strDataType = strDataType;
        this.intSign = intSign;
    }

   /*
   * @---------------------------------------------------------------------------------------------------------
   * 函数介绍：类BLStatMeasureAmount具体业务逻辑
   * @---------------------------------------------------------------------------------------------------------
   */
   public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception{
       //调用保额(CertiType为E)
       BLStatMeasureAmountE blStatMeasureAmountE = null;
       // A new sub-measure is created per call, so no SQL or helper from an earlier run carries
       // over.
       blStatMeasureAmountE = new BLStatMeasureAmountE(strStartDate,strEndDate,strStatistDate, strDimension, strConditionWhere, dsName, strDataType,intSign);
       blStatMeasureAmountE.executeReport(dbPool,ds);
       //调用保额(CertiType为P)
       BLStatMeasureAmountP blStatMeasureAmountP = null;
       blStatMeasureAmountP = new BLStatMeasureAmountP(strStartDate,strEndDate,strStatistDate, strDimension, strConditionWhere, dsName, strDataType,intSign);
       // Runs only after the E part returns; an exception from the E query ends the method before
       // the P query is built.
       blStatMeasureAmountP.executeReport(dbPool,ds);
   }

   public String getDsName(){
       return this.dsName;
   }
}

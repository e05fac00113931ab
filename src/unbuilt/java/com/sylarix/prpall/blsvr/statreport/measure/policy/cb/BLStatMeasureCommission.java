/*
 * Sums commission per report dimension, at coverage-kind or policy level. It covers policies whose
 * StartDate falls in a range and whose StatDate is on or before a cut-off date. getSql creates the
 * helper, takes the last-endorsement source from getOthPubSql and picks the table by blnKind.
 * executeReport then runs that statement through the same helper with the stored data type,
 * dataset name and sign.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureCommission implements BLStatMeasureInterface
{

    /**
     * Set by getSql and null until then, so executeReport must build the statement before
     * executing it.
     */
    private BLStatMeasureCommon blStatMeasureCommon         = null;
	
    private String strSql          = "";          //存放sql
    
    //静态参数
    private String strStartDate          = "";
    private String strEndDate            = "";
    private String strStatistDate        = "";
    private String strDimension          = "";
    private String strConditionWhere     = "";
    private String dsName                = "";
    private String strDataType           = "";
    private int intSign                  = 1;//默认1、为真、0、因子
    /**
     * Selects the level of detail in getSql: true gives per-KindCode sums from StatCitemkind,
     * false gives policy-level sums from StatCmain.
     */
    private boolean blnKind              = false;
    
    public BLStatMeasureCommission ()
    {
    }
    
    public BLStatMeasureCommission(String 	strStartDate, String 	strEndDate,
		                      	   String 	strStatistDate,        String 	strDimension,
		                      	   String 	strConditionWhere, 
		                      	   String 	dsName, 		String 	strDataType, int intSign,
		                      	   boolean 	blnKind)
	{
	    this.strStartDate            = strStartDate;
	    this.strEndDate              = strEndDate;
	    this.strStatistDate          = strStatistDate;
	    this.strDimension            = strDimension;
	    this.strConditionWhere       = strConditionWhere;
	    this.dsName                  = dsName;
	    this.strDataType             = strDataType;
	    this.intSign                 = intSign;
	    this.blnKind				 = blnKind;
	}
   
    /**
     * 方法名：getSql()
     * 输入参数：无
     * 返回值：SQL语句：String用于附加SQL
     * 功能说明：计算手续费的公用方法
     */
    protected String getSql()
    {
        String pubSql = "";  //变动时间段内，保险日期在统计日期之前的保单，当期最大者
        String strSQL = "";

        blStatMeasureCommon  = new BLStatMeasureCommon();
        //获取对应时间段的每个保单的最后批单的临时表
        pubSql = blStatMeasureCommon.getOthPubSql ( strStartDate, strEndDate,strStatistDate );

        if (blnKind)
		{
        	// Commission is summed as stored, with no exchange-rate, coinsurance or
        	// intermediary-cost adjustment. Example: two rows with the same dimension and KindCode
        	// and Commission 30 and 20 give one row with 50.
        	strSQL = "SELECT " + strDimension + ",StatCitemkind.KindCode as KindCode," +
				 " SUM(StatCitemkind.Commission) as Commission" +
				        " FROM StatCitemkind,StatDcompanyLevel," + pubSql +
					    " WHERE StatCitemkind.PolicyNo=LastEndorse.PolicyNo" +
					    " AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
					    " AND StatCitemkind.StartDate BETWEEN '" + strStartDate + "' And '" +
					    strEndDate + "' AND StatCitemKind.StatDate <= '" + strStatistDate + "' " +
					         strConditionWhere + " GROUP BY " + strDimension +
					         ",StatCitemkind.KindCode";
		}
		else
		{
		    // The empty-string KindCode keeps the column list the same as in the per-kind branch.
		    // Grouping leaves out KindCode, so there is one row per dimension value.
		    strSQL = "SELECT " + strDimension + ",'' as KindCode," +
					" SUM(StatCmain.Commission) Commission" +
					" FROM StatCmain,StatDcompanyLevel," + pubSql +
					" WHERE StatCmain.PolicyNo=LastEndorse.PolicyNo" +
					" AND StatDcompanyLevel.ComCode = LastEndorse.ComCode" +
			        " AND StatCmain.StartDate BETWEEN '" + strStartDate + "' And '" +
			        strEndDate + "' AND StatCmain.StatDate <= '" + strStatistDate + "' " +
			        strConditionWhere +  " GROUP BY " + strDimension ;
		}
        return strSQL;
    }
    
	@Override
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception 
	{
    	strSql = getSql();
    	//执行查询
        blStatMeasureCommon.executeSql(dbPool,strSql, ds, strDataType, dsName, intSign);
	}

	@Override
	public String getDsName() 
	{
		return dsName;
	}

}

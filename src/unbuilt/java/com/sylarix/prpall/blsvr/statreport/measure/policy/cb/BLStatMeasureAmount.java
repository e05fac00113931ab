/*
 * Produces sum-insured figures by running two separate queries against the same DataSet: one for
 * endorsement rows and one for policy rows. executeReport passes every stored parameter unchanged
 * to the endorsement measure first and then to the policy measure. Each of them writes its own
 * grouped sums under the same dataset name and data type.
 */
package com.sylarix.prpall.blsvr.statreport.measure.policy.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLStatMeasureAmount implements BLStatMeasureInterface
{
    //静态参数
    private String strStartDate          = "";
    private String strEndDate            = "";
    private String strStatistDate        = "";
    private String strDimension          = "";
    private String strConditionWhere     = "";
    private String dsName                = "";
    private String strDataType           = "";
    private int intSign                  = 1;//默认1、为真、0、因子

    public BLStatMeasureAmount ()
    {
    }
    
    /**
     * Only stores the arguments; nothing is checked or queried until executeReport runs.
     */
    public BLStatMeasureAmount(String 	strStartDate, String strEndDate,
    		                   String   strStatistDate,      String strDimension,
    		                   String   strConditionWhere,
    		                   String 	dsName, String 	strDataType,
    		                   int  	intSign)
    {
        this.strStartDate            = strStartDate;
        this.strEndDate              = strEndDate;
        this.strStatistDate          = strStatistDate;
        this.strDimension            = strDimension;
        this.strConditionWhere       = strConditionWhere;
        this.dsName                  = dsName;
        this.strDataType             = strDataType;
        this.intSign                 = intSign;
    }

	@Override
	public void executeReport(DbPool dbPool, DataSet ds) throws SQLException, Exception 
	{
        // Runs first; no exception is caught here, so if this query throws, the policy-row query
        // below never runs.
        BLStatMeasureAmountE blStatMeasureAmountE = new BLStatMeasureAmountE(strStartDate, strEndDate, strStatistDate,
        		                                                             strDimension, strConditionWhere,
        		                                                             dsName, strDataType, intSign);
        blStatMeasureAmountE.executeReport(dbPool,ds);
        
        BLStatMeasureAmountP blStatMeasureAmountP = new BLStatMeasureAmountP(strStartDate, strEndDate, strStatistDate, 
				strDimension, strConditionWhere,dsName, strDataType, intSign);
        blStatMeasureAmountP.executeReport(dbPool,ds);
	}

	/**
	 * Returns the name given to the constructor, or the empty string after the no-argument
	 * constructor.
	 */
	@Override
	public String getDsName() 
	{
		return dsName;
	}
}

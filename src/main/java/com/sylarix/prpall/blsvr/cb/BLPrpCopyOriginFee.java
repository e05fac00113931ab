/*
 * Copies short-term fee data into the fee origin table. CopyOriginDTfee selects PrpTfee rows whose
 * risk code starts with D and whose proposal number appears in prpcmain. It converts each row with
 * evaluateTOrigin and saves all of them in one call after the loop.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCfeeOrigin;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKindOrigin;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainOrigin;
import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCitemKindOriginSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;

import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*****************************************************************
 * <p><b>Program Name: </b>财险承保短期单数据拷贝</p>
 */

public class BLPrpCopyOriginFee {
	private static final Log logger = LogFactory.getLog(BLPrpCopyOriginFee.class);
    private  Vector schemas = new Vector();

    /**
     * <p>Description:将短期单的PrpTfee数据拷贝到PrpCfeeOrigin</p>
     * @throws SQLException
     * @throws Exception
     */
    public void CopyOriginDTfee() throws SQLException, Exception {

        /**对于操作表数据定义的变量*/

        BLPolicyOrigin blPolicyOrigin 		= new BLPolicyOrigin();//拷贝元数据
        BLPrpTmain blPrpTmain 				= new BLPrpTmain();
        PrpCmainSchema prpCmainSchema 		= new PrpCmainSchema();
        BLPrpCmainOrigin blPrpCmainOrigin 	= new BLPrpCmainOrigin();
        PrpTmainSchema prpTmainSchema 		= new PrpTmainSchema();
        PrpCmainOriginSchema prpCmainOriginSchema= new PrpCmainOriginSchema();
        BLPrpTitemKind blPrpTitemKind 					= new BLPrpTitemKind();
        PrpCitemKindSchema prpCitemKindSchema 	= new PrpCitemKindSchema();
        BLPrpCitemKindOrigin blPrpCitemKindOrigin 	= new BLPrpCitemKindOrigin();
        PrpTitemKindSchema prpTitemKindSchema 			= new PrpTitemKindSchema();
        PrpCitemKindOriginSchema prpCitemKindOriginSchema=new PrpCitemKindOriginSchema();
        BLPrpTfee blPrpTfee 					= new BLPrpTfee();
        PrpCfeeSchema prpCfeeSchema 				=new PrpCfeeSchema();
        BLPrpCfeeOrigin blPrpCfeeOrigin 	     	=new BLPrpCfeeOrigin();
        PrpTfeeSchema prpTfeeSchema 					=new PrpTfeeSchema();
        PrpCfeeOriginSchema prpCfeeOriginSchema 	=new PrpCfeeOriginSchema();
        DBPrpCmainOrigin DBPrpCmainOrigin 			= new DBPrpCmainOrigin();
        DBPrpCitemKindOrigin DBPrpCitemKindOrigin 	= new DBPrpCitemKindOrigin();
        DBPrpCfeeOrigin DBPrpCfeeOrigin 			= new DBPrpCfeeOrigin();

        String strSql   ="";
        int intCount=0;
        int i=0;
        int j=0;
        //取短单保单号
        strSql   ="substr(riskcode,1,1)='D' AND proposalno in (select proposalno from prpcmain  )";
        try
        {
            // A single query call; the 100000-record limit applies to it, and no further batches
            // are fetched.
            blPrpTfee.query(strSql,100000); //每次取100000条记录
        	// Conversions only queue rows in memory; nothing is written until the save, so a
        	// failure in any conversion stops the method before any row is saved.
        	for(i=0;i<blPrpTfee.getSize();i++)
            {
        		prpTfeeSchema=blPrpTfee.getArr(i);
        		prpCfeeOriginSchema=blPrpCfeeOrigin.evaluateTOrigin(prpTfeeSchema);
                blPrpCfeeOrigin.setArr(prpCfeeOriginSchema);
            }
            // Writes every queued fee origin row in one call.
            blPrpCfeeOrigin.save();
     }
        catch (SQLException se)
    {
                // Failures are logged at debug level only and rethrown unchanged, so the caller
                // receives the original exception.
                if(logger.isDebugEnabled()){logger.debug("CopyOriginDTfee() - " + se.getMessage());}           
                if(logger.isDebugEnabled()){logger.debug("CopyOriginDTfee() - " + "错误的投保单号是"+prpTmainSchema.getProposalNo());}
                throw se;
    } catch (Exception e) {
    	   if(logger.isDebugEnabled()){logger.debug("CopyOriginDTfee() - " + e.getMessage());}  
           if(logger.isDebugEnabled()){logger.debug("CopyOriginDTfee() - " + "错误的投保单号是"+prpTmainSchema.getProposalNo());}
         throw e;
	}
     }

     public static void main(String[] args) {
        
     }
    
   

    
   
}

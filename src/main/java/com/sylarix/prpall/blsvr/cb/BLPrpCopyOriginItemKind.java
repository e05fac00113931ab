/*
 * Copies item-kind rows of short-term policies for one organization into the item-kind origin
 * table. CopyOriginDTitemKind selects PrpTitemKind rows whose risk code starts with D and whose
 * proposal belongs to a main record whose company code starts with the given code. Each row is
 * converted with evaluateTOrigin, and all of them are saved together after the loop.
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


public class BLPrpCopyOriginItemKind {
	private static final Log logger = LogFactory.getLog(BLPrpCopyOriginItemKind.class);
    private  Vector schemas = new Vector();

    /**
     * <p>Description:将指定机构短期单的PrpTitemKind数据拷贝到PrpCitemKindOrigin</p>
     * @param icomcode 机构代码
     * @throws SQLException
     * @throws Exception
     */
    public void CopyOriginDTitemKind(String icomcode)throws SQLException, Exception {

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
        strSql   ="substr(riskcode,1,1)='D' AND proposalno in (select proposalno from prpcmain where comcode like '"+quoteLiteral(icomcode.trim())+"%')";
        
        try
        {
            // The company filter is a prefix match: the trimmed code has its quotes doubled and %
            // appended, so " 31 " matches 31, 3101 and so on. A null icomcode fails at trim,
            // before this try block, so that failure is not logged here.
            blPrpTitemKind.query(strSql,100000); //每次取100000条记录
            // Rows are only queued in memory until the save, so a failure while converting leaves
            // the loop with nothing written by this method.
            for(i=0;i<blPrpTitemKind.getSize();i++)
            {
            	prpTitemKindSchema=blPrpTitemKind.getArr(i);
                prpCitemKindOriginSchema=blPrpCitemKindOrigin.evaluateTOrigin(prpTitemKindSchema);
                blPrpCitemKindOrigin.setArr(prpCitemKindOriginSchema);
            }
            blPrpCitemKindOrigin.save();
     }
        catch (SQLException se)
        {
                 if(logger.isDebugEnabled()){logger.debug("CopyOriginDTitemKind(String) - " + se.getMessage());}           
                 // When the failure happens inside the loop, this logs the proposal number of the
                 // last item-kind row read, which is the row being converted; the exception is
                 // then rethrown.
                 if(logger.isDebugEnabled()){logger.debug("CopyOriginDTitemKind(String) - " + "错误的投保单号是"+prpTitemKindSchema.getProposalNo());}
                throw se;
        } catch (Exception e) {
        	 if(logger.isDebugEnabled()){logger.debug("CopyOriginDTitemKind(String) - " + e.getMessage());}  
                if(logger.isDebugEnabled()){logger.debug("CopyOriginDTitemKind(String) - " + "错误的投保单号是"+prpTitemKindSchema.getProposalNo());}
            throw e;
        }
     }

     public static void main(String[] args) {

     }

     /**
      * Doubles each single quote so the code can sit inside a SQL string literal: O'K becomes
      * O''K. The pattern and replacement contain no regex or replacement metacharacters, so
      * replaceAll acts as a plain substitution.
      */
     private static String quoteLiteral(String value) {
         return value.replaceAll("'", "''");
     }
    
    
}

/*
 * Decides whether a proposal ("T") or an endorsement ("E") is forwarded for feedback submission,
 * and links a sub policy to its main policy. The risk code is read from the proposal main or
 * endorsement head. Risk code 0507 is always forwarded, and other codes are forwarded only for
 * company codes beginning with "31". echoMainSub links the policies through proposal and policy
 * lookups that run on the caller's DBManager.
 */
package com.sylarix.thirdparty.undwrt.blsvr;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainSub;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainSub;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

public class BLSubmitCI {

	/**
	 * Escapes single quotes for use inside quoted SQL literals, and returns null unchanged.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * For a business type other than T or E, the risk code stays "", so the decision falls to the
	 * comcode test. comcode must have at least two characters, or substring throws. Exceptions are
	 * printed and then rethrown unchanged.
	 */
	public void submitCIJF(DBManager dbManager, String businessType, String businessNo,String comcode)
    throws SQLException, Exception, UserException
    {
     try{		
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        String strRiskCode = "";
        BLPrpFeedBackCI blPrpFeedBackCI = new BLPrpFeedBackCI();
		         
	    if ("T".equals(businessType)){
	    	
	    	blPrpTmain.getData(businessNo);     		        	
	    	blPrpTmainSub.getData(businessNo);
	    	// The first proposal row is required, because getArr(0) is read without a size check.
	    	strRiskCode = blPrpTmain.getArr(0).getRiskCode();
	    	
	    
  	    }else if ("E".equals(businessType)){    	  
  	    	blPrpPhead.getData(businessNo);     	  
  	    	strRiskCode = blPrpPhead.getArr(0).getRiskCode();
  	    }

	    if("0507".equals(strRiskCode)){
	    	blPrpFeedBackCI.echoCISubmitJF(dbManager,businessNo,businessType);
	    }else{
	    	if("31".equals(comcode.substring(0,2))){
	    		blPrpFeedBackCI.echoCISubmitJF(dbManager,businessNo,businessType);
            
	    	} 												
		}
		
	
     }catch(Exception ee){
    	 ee.printStackTrace();
    	 throw ee ;
   }

 }
	
	/**
	 * Risk code 0507 is always forwarded. Risk code 0501 is forwarded only when the record's own
	 * company code starts with "31". Every other risk code, and every other business type, sends
	 * nothing.
	 */
	public void submitCI(DBManager dbManager, String businessType, String businessNo)
        throws SQLException, Exception, UserException
	{
		
		
		 BLPrpTmain blPrpTmain = new BLPrpTmain();
		 BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
         String strRiskCode = "";
         String comCode = "";
         BLPrpPhead blPrpPhead = new BLPrpPhead();
         BLPrpFeedBackCI blPrpFeedBackCI = new BLPrpFeedBackCI();
		 
		 if ("T".equals(businessType)){
			 	
			    blPrpTmain.getData(businessNo);     		        	
			    blPrpTmainSub.getData(businessNo);
			    strRiskCode = blPrpTmain.getArr(0).getRiskCode();
		    	
  		    
		} else if ("E".equals(businessType)){
			 		     		       
    	  blPrpPhead.getData(businessNo);     	  
    	  strRiskCode = blPrpPhead.getArr(0).getRiskCode();  		        
		}	
     
        
        if("0507".equals(strRiskCode)){
        	
    	  blPrpFeedBackCI.echoCISubmit(dbManager,businessNo, businessType);
	    
        }else {
			 if ("T".equals(businessType) && "0501".equals(strRiskCode)){
			    // The proposal data is loaded again before its company code is read.
			    blPrpTmain.getData(businessNo);     		        	
			    blPrpTmainSub.getData(businessNo);
			    comCode = blPrpTmain.getArr(0).getComCode();
			    // The company code must be at least two characters long. Once the prefix equals
			    // "31", the second test can never fail.
			    if("31".equals(comCode.substring(0,2)) && !"".equals(comCode.substring(0,2))){
				   blPrpFeedBackCI.echoCISubmit(dbManager,businessNo, businessType);				
			    } 												
		   }else if ("E".equals(businessType) && "0501".equals(strRiskCode)){  		     		       
	    	  blPrpPhead.getData(businessNo);     		        	
			  comCode = blPrpPhead.getArr(0).getComCode();
			  if("31".equals(comCode.substring(0,2)) && !"".equals(comCode.substring(0,2))){
				   blPrpFeedBackCI.echoCISubmit(dbManager,businessNo, businessType);
			  } 		        
			} 
         } 

	}

	/**
	 * businessNo is a proposal number. The policy issued from it becomes the main policy, and a
	 * sub proposal that names it as Mainpolicyno supplies the sub policy.
	 */
	public void echoMainSub(DBManager dbManager,String businessNo) throws Exception
	{
		
		String strProposalno="";
		String strPolicyno="";
		String strPolicynoCI="";
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
		DBPrpCmainSub	 dbPrpCmainSub	=new DBPrpCmainSub();
		BLPrpCmain 		 blPrpCmain		= new BLPrpCmain();
		BLPrpCmain 		blPrpCmainMain= new BLPrpCmain();
		StringBuffer    conditions = null;
		conditions = new StringBuffer();
	    conditions.append("ProposalNo='");
	   	conditions.append(quoteLiteral(businessNo));
	   	conditions.append("'");
		DbPool dbpool = new DbPool();				
		dbpool.setDBManager(dbManager);
		try{
			blPrpCmain.query(dbpool,conditions.toString());
			if(blPrpCmain.getSize()>0){
		    	// If no policy exists yet for the proposal, the main policy number stays "" in the
		    	// inserted link.
		    	strPolicynoCI= blPrpCmain.getArr(0).getPolicyNo();
		     }
			conditions.delete(0,conditions.length());
   	   		conditions.append("Mainpolicyno='");
   	   		conditions.append(quoteLiteral(businessNo));
   	   		conditions.append("'");
		   	blPrpTmainSub.query(dbpool,conditions.toString());
		     if(blPrpTmainSub.getSize()>0){
		     	strProposalno=blPrpTmainSub.getArr(0).getProposalNo();
		     	conditions.delete(0,conditions.length());
		   	   	 conditions.append("proposalNo='");
		    	conditions.append(quoteLiteral(strProposalno));
		    	conditions.append("'");
		    	blPrpCmainMain.query(dbpool,conditions.toString());	
			    if(blPrpCmainMain.getSize() >0){
			    		strPolicyno=blPrpCmainMain.getArr(0).getPolicyNo();
			    		// The existing link row is deleted and re-inserted only when getInfo
			    		// returns 0. Both calls and the insert use the caller's DBManager, so they
			    		// share its transaction.
			    		if(dbPrpCmainSub.getInfo(dbpool,strPolicyno,businessNo)==0){
				    		dbPrpCmainSub.delete(dbpool,strPolicyno,businessNo);
							dbPrpCmainSub.setPolicyNo(strPolicyno);
							dbPrpCmainSub.setMainPolicyNo(strPolicynoCI);
							dbPrpCmainSub.insert(dbpool);
			    		}
			    }
		     }
		}catch (Exception e) {
			throw e;
		}
		
	}
	
	
}

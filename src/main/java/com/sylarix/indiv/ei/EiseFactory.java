/*
 * Picks a request handler by the service code string, creates a new handler on each call and
 * returns the XML text that handler builds from the parsed request; six codes each map to one
 * handler and one method.
 */
package com.sylarix.indiv.ei;

import com.sylarix.utility.OperXML;

public class EiseFactory {
    public EiseFactory() {
    }
    public String getResult(String strCode, OperXML operXMLType) throws Exception{
    	

    	if( strCode==null || strCode.equals(""))
      	{
      	
      	}
    	
    	String strResult = "";
        // strCode is compared with equals, so a null code throws NullPointerException here; the
        // first matching code returns at once and later checks are not reached.
        if(strCode.equals("20100")){
            PolicyAviationSave policyAviationSave = new PolicyAviationSave();
            return policyAviationSave.dealXML(operXMLType);
        }
        if(strCode.equals("60100")){
        	PolicyAviBizSumCheck policyAviBizSumCheck = new PolicyAviBizSumCheck();
        	return policyAviBizSumCheck.dealXML(operXMLType);
        }
        if(strCode.equals("10001")){
            ProposalCarLogonCheck proposalCarLogonCheck = new ProposalCarLogonCheck();
            return proposalCarLogonCheck.checkPower(operXMLType);
          }
        if(strCode.equals("10000")){
            ProposalCarPriceQuery proposalCarPriceQuery = new ProposalCarPriceQuery();
            return proposalCarPriceQuery.priceQuery(operXMLType);
          }
        if(strCode.equals("20000")){
            ProposalCarSave proposalCarSave = new ProposalCarSave();
            return proposalCarSave.proposalSave(operXMLType);
          }
        if(strCode.equals("50001")){
        	PolicyCarRePrint policyCarRePrint = new PolicyCarRePrint();
        	return policyCarRePrint.rePrint(operXMLType);
          }
    	
    	
    	// A code that matches none of the six checks falls through to an empty string.
    	return strResult;
    }
    
    private String svcCodeError(int error,String context){
      return null;
    }
}

/*
 * Runs one addPolicyRelList call against the configured GIS service with a filled-in
 * PolicyRelListInfo and prints the Boolean result to standard error; any exception is printed
 * instead.
 */
package com.sylarix.prpall.gis.client;

import com.sylarix.prpall.gis.client.dto.custom.PolicyRelListInfo;

public class TestGisInterface {
	   
	public static void main(String [] args)
	   {
		   GisInterface gisInterface = new GisInterface();
		   try
		   {
			   // Prints the 1-based position of the first "1" in the string, here index 4 plus 1,
			   // giving 5.
			   System.err.println("000010YY000000000000".indexOf("1")+1);
				
				Boolean rtnBoln = null;
				PolicyRelListInfo policyRelListInfo = new PolicyRelListInfo();
				policyRelListInfo.setPolicyNo("231013400002012000026");
				policyRelListInfo.setRelationListNo("131013405210410121107145759");
				policyRelListInfo.setAreaCode("3405210410");
				policyRelListInfo.setState("000010");
				policyRelListInfo.setUserCode("0003");
				policyRelListInfo.setCreateDate("2012-11-07");
				
				rtnBoln = gisInterface.addPolicyRelList(policyRelListInfo);
				System.err.println(rtnBoln);
				
		   }
		   catch(Exception e)
		   {
			   e.printStackTrace();
		   }
	   }
}

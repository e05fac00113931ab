/*
 * Answers a policy query: loads the BLPolicy named by the request's PolNumber, fills the
 * PolicyQueryResponse.xml template through BLPolicyQueryResponse, and then prefixes the result
 * with a head built from TransNo and the code "015".
 */
package com.sylarix.xbt.bl;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.xbt.util.Common;
import com.sylarix.xbt.xml.XmlHandler;

import org.dom4j.Document;

public class BLPolicyQueryRequest {

	public String execute(Document sourceDocument, String insuranceCode){
		String strResponse = null;
		String returnType = null;
		String rerurnMessage = "";
		boolean execFlag = true;

		BLPolicy blPolicy = new BLPolicy();
		
		//取数
		try{			
			String strPolNumber = sourceDocument.selectSingleNode("/TXLife/PolNumber").getText();		
			blPolicy.getData(strPolNumber);						
				
		}catch (Exception e) {
			// Any failure while loading, including a missing PolNumber node, becomes result type
			// "96" with the exception's message. Setting execFlag to false sends the builder down
			// its error branch.
			returnType = "96";
			rerurnMessage = e.getMessage();  
			execFlag = false;
			e.printStackTrace();
			
		}			
	  try{
				XmlHandler xmlHandler = new XmlHandler();
				Document targetDocument = xmlHandler.loadLocalDom4j("PolicyQueryResponse.xml");
				BLPolicyQueryResponse blPolicyQueryResponse = new BLPolicyQueryResponse();
			 strResponse = blPolicyQueryResponse.execute(blPolicy,sourceDocument, targetDocument, execFlag, returnType, rerurnMessage );
				String strTransNo = sourceDocument.selectSingleNode("/TXLife/TransNo").getText();
				//返回报文头代码为015
				strResponse = Common.addResponseHead(strResponse,strTransNo,"015");				
			}catch (Exception e) {
				// The failure is only printed. strResponse stays null, or keeps the body without a
				// head when the failure comes after execute returned.
				e.printStackTrace();
				
			}		
		return strResponse;
	}
}

/*
 * Decodes the reply to a policy-cancel request. It parses the XML content and reads RESPONSE_CODE
 * from /PACKET/HEAD; when the code is "1", it clears PreValidNO and DZFlag on CIInsureDemand for
 * the given proposal number. Any other code throws with the reply's ERROR_MESSAGE. The update runs
 * on the caller's pool, or on a self-managed DDCCDATASOURCE transaction.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DummyPolicyCancel31Decoder {

	public static void main(String[] args) throws Exception {
		
	}
	public void decode(DbPool dbPool,String ProposalNo,String content) throws Exception{
		Document xmlDoc = ConversionDocument.createW3CDocument(content);
		
		processHead(dbPool,ProposalNo,
				XMLUtils.getChildNodeByPath(xmlDoc,"/PACKET/HEAD"));
				
	}
	
	protected void processHead(DbPool dbPool,String ProposalNo, Node headEle) throws Exception {
		   int SURVEY_FEE = -1;
	       String ERROR_MESSAGE = "";
		   String responsecode = XMLUtils.getChildNodeValue(headEle,"RESPONSE_CODE");
		   // Only the exact text "1" counts as success; any other value takes the failure branch.
		   if (responsecode.equals("1")) {   
			   //如果发送保单注销请求数据成功
			   
			   String sql = " UPDATE CIInsureDemand SET PreValidNO = '',DZFlag = '' WHERE ProposalNo = '"+quoteLiteral(ProposalNo)+"'";
			   
			   // On the caller's pool, the update joins the caller's transaction and is not
			   // committed here.
			   if (dbPool != null) {
					dbPool.update(sql);				
			   } else {
					DbPool DBObj = new DbPool();
					try {
						DBObj.open(SysConfig.getProperty("DDCCDATASOURCE"));
						DBObj.beginTransaction();

						DBObj.update(sql);
						
						DBObj.commitTransaction();
					} catch (Exception e) {
						// A failed update is rolled back, printed and rethrown.
						DBObj.rollbackTransaction();
						e.printStackTrace();
						throw e;
					} finally {
						DBObj.close();
					}
			   }
			   
			   System.out.println("发送保单注销请求数据成功");
			   
		   } else {
			   System.out.println("发送保单注销请求数据失败");
			   //如果发送保单注销请求数据失败
			   SURVEY_FEE = 0;
			   ERROR_MESSAGE = XMLUtils.getChildNodeValue(headEle,"ERROR_MESSAGE");
			   // Nothing is updated on failure; the exception carries the reply's error text to
			   // the caller.
			   throw new Exception(ERROR_MESSAGE);
		   }
	   }

	/**
	 * Doubles single quotes so ProposalNo stays inside its SQL literal.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

}

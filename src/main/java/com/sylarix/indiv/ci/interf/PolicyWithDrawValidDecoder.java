/*
 * Parses the platform's reply to the cancellation confirmation request and records the outcome on
 * the CIEndorValid row already attached to the BLEndorse. decode reads HEAD first. A RESPONSE_CODE
 * of 1 counts as success, and the confirmation number is then taken from BODY/BASE_PART; otherwise
 * the endorsement number is used as the confirmation number and status 2 is set. In both cases
 * flag 21 is set and the row is updated by its demand number before a failure is raised as an
 * exception, so the failed status is stored even though decode throws.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyWithDrawValidDecoder {
	public void decode(DbPool dbPool,BLEndorse blEndorse, String str) throws Exception {

		/*
		 * 根据报文解析规则，将报文内容返回到java对象中
		 */
		Document doc = null;
		int iStatus = 1;
		doc = ConversionDocument.createW3CDocument(str);
		Node headNode = XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD");
		// processHead returns 1 only when RESPONSE_CODE equals 1; any other code gives 0, and then
		// the BODY is never read.
		iStatus = processHead(headNode);
		if (iStatus == 1) {
			// 主要信息
			Node bodyNode = XMLUtils.getChildNodeByPath(doc, "/PACKET/BODY");
			processBody(blEndorse, bodyNode);
			// 平台确认退保申请成功
			blEndorse.getBLCIEndorValid().getArr(0).setValidStatus("1");
			// 查询退保信息标志
			blEndorse.getBLCIEndorValid().getArr(0).setFlag("21");
		}
		else {
			// 失败时以批单号作为确认号
			blEndorse.getBLCIEndorValid().getArr(0).setValidNo(
					blEndorse.getBLCIEndorValid().getArr(0).getEndorseNo());
			// 平台确认退保申请失败
			blEndorse.getBLCIEndorValid().getArr(0).setValidStatus("2");
			// 查询退保信息标志
			blEndorse.getBLCIEndorValid().getArr(0).setFlag("21");
		}

		updateCIEndorValid(dbPool, blEndorse);

		if (iStatus != 1) {
			throw new Exception("全单退保确认请求数据失败！平台返回数据为：\n" + str);
		}

	}

	protected int processHead(Node head) throws Exception {
		int iRet = 1;
		// 回执代码
		String responseCode = XMLUtils.getChildNodeValue(head, "RESPONSE_CODE");

		if (!responseCode.equals("1")) {

			iRet = 0;
		}
		return iRet;
	}

	protected void processBody(BLEndorse blEndorse, Node bodyNode) throws Exception {
		Node basePartNode = XMLUtils.getChildNodeByTagName(bodyNode,
				"BASE_PART");
		processBasePart(blEndorse, basePartNode);

	}

	protected void processBasePart(BLEndorse blEndorse, Node basePartNode) throws Exception {

		// 退保确认号
		String amendConfirmNo = XMLUtils.getChildNodeValue(basePartNode,
				"CANCEL_CONFIRM_NO");

		blEndorse.getBLCIEndorValid().getArr(0).setValidNo(amendConfirmNo);
		
		

	}
	
	  /**
	   * Writes ValidNo, ValidStatus and flag back to CIEndorValid, matched on ENDORSEDEMANDNO, so
	   * every row that shares that demand number is updated.
	   */
	  private void updateCIEndorValid(DbPool dbPool,BLEndorse blEndorse) throws Exception
	    {

	    	
	    	String ValidNo = blEndorse.getBLCIEndorValid().getArr(0).getValidNo();
	    	String validStatus = blEndorse.getBLCIEndorValid().getArr(0).getValidStatus();
	    	String demandNo = blEndorse.getBLCIEndorValid().getArr(0).getDemandNo();
	    	String flag = blEndorse.getBLCIEndorValid().getArr(0).getFlag();
	    	
	        String sqlUpdateCpInm = " UPDATE CIEndorValid SET ENDORSEVALIDNO = '" + quoteLiteral(ValidNo) + "' ," +
	        " ValidStatus = '" + quoteLiteral(validStatus) + "', " +
	        "flag='" + quoteLiteral(flag) + "' " +
	        " where ENDORSEDEMANDNO = '" + quoteLiteral(demandNo) + "'";
	        
	        // 如果是事务内调用方法 dbPool 不为空，用当前pool查询即可，
	        // 如果不在事务内调用方法, dbPool 是空的，需要新开一个连接
	       if(dbPool != null){
	       	// There is no commit here; the caller owns the transaction on its pool.
	       	dbPool.update(sqlUpdateCpInm);
	       		
	       }
	       else{
	       	// With no pool given, a connection to DDCCDATASOURCE is opened just for this update;
	       	// it is committed, rolled back on error and always closed.
	       	DbPool tempPool = new DbPool();
	           
	           try 
	           {

	               tempPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	               tempPool.beginTransaction();
	               tempPool.update(sqlUpdateCpInm);
	               tempPool.commitTransaction();
	              
	           }
	           catch (Exception e) {
	                   tempPool.rollbackTransaction();
	                   e.printStackTrace();
	                   throw e;
	               
	            } 
	           finally{
	            tempPool.close(); 
	             }
	        }
	        
	    }

	  private static String quoteLiteral(String value)
	    {
	        return value == null ? null : value.replace("'", "''");
	    }


}

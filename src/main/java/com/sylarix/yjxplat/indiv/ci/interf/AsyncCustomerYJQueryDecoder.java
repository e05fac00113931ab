/*
 * Decodes XML response packets for a customer upload and records upload results in a log table.
 * decode reads the HEAD block and, when its RESPONSE_CODE is "1", walks every
 * BATCH_INFO/SINGLE_INFO entry and maps each successful BUSINESS_SEQUENCE_NO to its
 * CUSTOMER_SEQUENCE_NO. getPropReturnInfo reads only HEAD into a PropReturnInfo, tags it with the
 * caller's policy number and then calls saveCIHealthUploadLog. That method numbers the new log row
 * by counting rows already stored for the same policy and endorsement. parseNode and escapeLiteral
 * are the shared helpers for reading node text and building SQL string literals.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthUploadLog;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthUploadLogSchema;
import com.sylarix.yjxplat.indiv.ci.schema.PropReturnInfo;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

public class AsyncCustomerYJQueryDecoder {
	/**
	 * Returns a map from business sequence number to customer sequence number. It is empty when a
	 * HEAD reports a code other than "1", and entries that failed are simply absent.
	 */
	public Hashtable decode(String content) throws Exception {
		Hashtable customerSequenceNos = new Hashtable();
		PropReturnInfo propReturnInfo = new PropReturnInfo();
		String customerSequenceNo = "";
		String errorReason = "";
		String headResponseCode = "";
		String requestType = "";
		String errorMessage = "";
		SAXReader reader = new SAXReader();
		// External general entities, parameter entities and external DTD loading are turned off,
		// so the reader builds the tree from the given string without fetching resources the
		// packet refers to.
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document document = reader.read(new StringReader(content));
		Element packet = document.getRootElement();
		//返回HEAD 请求失败时直接返回
		for (Iterator it = packet.elementIterator("HEAD"); it.hasNext();) {
			Element head = (Element) it.next();
			requestType = parseNode(head.selectSingleNode("REQUEST_TYPE"));
			headResponseCode = parseNode(head
					.selectSingleNode("RESPONSE_CODE"));
			errorMessage = parseNode(head.selectSingleNode("ERROR_MESSAGE"));
			propReturnInfo.setRequestType(requestType);
			
			propReturnInfo.setFlag(headResponseCode);
			propReturnInfo.setErrorMessage(errorMessage);
			// RESPONSE_CODE must be present, because parseNode yields null for a missing node. The
			// first failing HEAD ends decoding before any BATCH_INFO is read.
			if(!headResponseCode.equals("1")){
				return customerSequenceNos ;
			}
		} 
		//返回BATCH_INFO
		for (Iterator bit = packet.elementIterator("BATCH_INFO"); bit.hasNext();) {
			Element batch = (Element) bit.next();
			//循环到个人级别
			for (Iterator sit = batch.elementIterator("SINGLE_INFO"); sit.hasNext();) {
				Element single = (Element) sit.next();
				//返回到个人级别 得到本次合作平台的一个流水号
				String businessSequenceNo = parseNode(single.selectSingleNode("BUSINESS_SEQUENCE_NO"));
				String responseCode = parseNode(single.selectSingleNode("RESPONSE_CODE"));
				Element body = (Element) single.selectSingleNode("BODY");
				//返回成功操作信息  处理成功
				if (responseCode.equals("1")) {
					//返回SUCCESS_INFO节点里面
					Element successInfo = (Element) body.selectSingleNode("SUCCESS_INFO"); 
					customerSequenceNo = parseNode(successInfo.selectSingleNode("CUSTOMER_SEQUENCE_NO"));
					customerSequenceNos.put(businessSequenceNo, customerSequenceNo);
				}else{
					//返回失败操作信息 只记录错误信息
					Element fallInfo = (Element) body.selectSingleNode("FAIL_INFO"); 
					errorReason = parseNode(fallInfo.selectSingleNode("ERROR_REASON"));

				}
			}
		}
		return customerSequenceNos;
	}

	/**
	 * Only HEAD is read here, so BATCH_INFO contents do not reach the result and its sequence
	 * number stays as PropReturnInfo leaves it. The log row is written whatever the head code is,
	 * so failed requests are logged too.
	 */
	public PropReturnInfo getPropReturnInfo(String policyNo, String content)
			throws Exception {
		/**
	 * "PACKET":	表示以下部分是报文信息
	 * "HEAD":		表示以下部分是报文头信息
	 * "REQUEST_TYPE":表示xml类型
	 * "RESPONSE_CODE" 	回复消息的代码，保存为1表示正常返回，非1表示异常，此时，除ERROR_MESSAGE节点、ERROR_DATA节点外，其余与BODY相关的节点不需要有数据
	 * "ERROR_MESSAGE"	如果RESPONSE_CODE不是1，则通过ERROR_MESSAGE描述错误的内容
	 * 
	 * "BATCH_INFO":表示以下部分是批量信息
	 * "SINGLE_INFO"：表示个单信息  当批量返回时，存在多个SINGLE_INFO节点。
	 * "BUSINESS_SEQUENCE_NO"：表示业务流水号，合作平台生成，唯一，该值要求回传给我公司，方便排查问题，双方约定该流水号的生成规则；实现简单流程的人，可考虑到只做正确的处理（此时只需要核心后台保持唯一性即可），也可以唯一保持唯一性的情况下，将其转换为我公司的投保单号；
	 * "RESPONSE_CODE"	单次处理状态，其取值与HEAD/RESPONSE_CODE相同，用于更细的反馈错误，比如你做批量承保1W的功能，那么10000个申请中有应该20个人处理失败，那么此字段就反馈这20个人的错误，而其余的人走正确的流程。
	 * "BODY":	体部节点
	 * "SUCCESS_INFO":	SUC_DATA的具体内容，用于存放其他个性化的数据；该数据存放在具体的节点内
	 * "POLICY_SEQUENCE_NO"		本次保单对应的保全流水号
	 * "FAIL_INFO":	FAIL_DATA，其内容用于添加除ERROR_MESSAGE外的错误信息。如果节点没有可不传
	 * "ERROR_REASON":	ERROR_DATA，错误信息节点，此出为可能的扩展使用
	 * 
	 */
		PropReturnInfo propReturnInfo = new PropReturnInfo();
		String policySequenceNo = "";
		String requestType = "";
		String headResponseCode = "";
		String errorReason = "";
		String errorMessage = "";
		//解析保单批改信息
		SAXReader reader = new SAXReader();
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document document = reader.read(new StringReader(content));
		//返回PACKET
		Element packet = document.getRootElement();
		//返回HEAD
		for (Iterator it = packet.elementIterator("HEAD"); it.hasNext();) {
			Element head = (Element) it.next();
			requestType = parseNode(head.selectSingleNode("REQUEST_TYPE"));
			headResponseCode = parseNode(head
					.selectSingleNode("RESPONSE_CODE"));
			errorMessage = parseNode(head.selectSingleNode("ERROR_MESSAGE"));
			propReturnInfo.setRequestType(requestType);
			
			propReturnInfo.setFlag(headResponseCode);
			propReturnInfo.setErrorMessage(errorMessage);
			propReturnInfo.setPolicyNo(policyNo);
		}
		saveCIHealthUploadLog(propReturnInfo);
				
		return propReturnInfo;
	}
	
	/**
	 * Builds one log row from the PropReturnInfo fields. SerialNo is the count of existing rows
	 * for the same policy and endorsement plus one; for example, two existing rows give "3".
	 * UploadDate is the current time as text such as "2020-01-31 14:05:09".
	 */
	public void saveCIHealthUploadLog(PropReturnInfo propReturnInfo) throws UserException, Exception{
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		CIHealthUploadLogSchema schema = new CIHealthUploadLogSchema();
		BLCIHealthUploadLog blCIHealthUploadLog = new BLCIHealthUploadLog();
		BLCIHealthUploadLog blCIHealthUploadLog1 = new BLCIHealthUploadLog();
		// Quotes in the policy and endorsement numbers are doubled by escapeLiteral before they
		// are placed inside the where clause.
		blCIHealthUploadLog1.query(" policyNo = '" + escapeLiteral(propReturnInfo.getPolicyNo()) + "' and " +
				"EndorseNo = '" + escapeLiteral(propReturnInfo.getEndorseNo()) + "'");
		schema.setPolicyNo(propReturnInfo.getPolicyNo());
		schema.setEndorseNo(propReturnInfo.getEndorseNo());
		schema.setSerialNo(blCIHealthUploadLog1.getSize()+1+"");
		schema.setUploadType(propReturnInfo.getRequestType());
		schema.setUploadDate(df.format(new Date()));
		schema.setErrorMessage(propReturnInfo.getErrorMessage());
		schema.setFlag(propReturnInfo.getFlag());
		schema.setSequenceNo(propReturnInfo.getSequenceNo());
		blCIHealthUploadLog.setArr(schema);
		// The insert runs in its own transaction on the DDCCDATASOURCE pool. Any failure rolls
		// back and is rethrown to the caller.
		DbPool dbpool = new DbPool();
		try{
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			blCIHealthUploadLog.save(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Returns null for a missing node, and the node's text otherwise. Callers that compare the
	 * result with equals therefore need the node to exist.
	 */
	private static String parseNode(Node node) {
		if (node == null) {
			return null;
		}

		return node.getText();
	}

	/**
	 * Doubles each single quote so the value stays inside a quoted SQL literal; for example,
	 * O'Neil becomes O''Neil. Null passes through unchanged.
	 */
	private static String escapeLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}
}

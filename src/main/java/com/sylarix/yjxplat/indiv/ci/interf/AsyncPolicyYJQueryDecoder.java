/*
 * Decodes the asynchronous XML response for a policy upload and persists its outcome. decode
 * copies the HEAD fields into a PropReturnInfo and returns early on a non-"1" code. Otherwise it
 * scans SINGLE_INFO entries, taking POLICY_SEQUENCE_NO from a success entry and folding failure
 * codes and reasons into the flag and error message. saveRequestLog then writes that sequence
 * number into the health demand rows and marks the matching async demand row in one transaction.
 * saveCIHealthUploadLog appends an upload log row numbered after the existing ones.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthDemand;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthUploadLog;
import com.sylarix.yjxplat.indiv.ci.dbsvr.DBCIAsyncDemand;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthDemandSchema;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthUploadLogSchema;
import com.sylarix.yjxplat.indiv.ci.schema.PropReturnInfo;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

/**
 * UCI保单异步响应报文解析
 */
public class AsyncPolicyYJQueryDecoder{
	/**
	 * The returned flag is the head code unless a failing entry overwrites it, in which case the
	 * last failing entry wins. The sequence number is empty when no success entry is reached.
	 */
	public PropReturnInfo decode(String content) throws Exception {

		PropReturnInfo propReturnInfo = new PropReturnInfo();
		String policySequenceNo = "";
		String requestType = "";
		String headResponseCode = "";
		String errorReason = "";
		String errorMessage = "";
//		解析保单批改信息
		SAXReader reader = new SAXReader();
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document document = reader.read(new StringReader(content
				.toString()));
//		返回PACKET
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
			// The head must carry RESPONSE_CODE, since a missing node gives null here.
			if(!headResponseCode.equals("1")){
				return propReturnInfo ;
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
					policySequenceNo = parseNode(successInfo.selectSingleNode("POLICY_SEQUENCE_NO"));
					// break leaves only the SINGLE_INFO loop of the current batch, so later
					// entries in that batch are skipped while the next BATCH_INFO is still
					// scanned.
					break;
				}
				//返回失败操作信息 只记录错误信息
				if (!responseCode.equals("1")) {
					Element fallInfo = (Element) body.selectSingleNode("FAIL_INFO"); 
					errorReason = parseNode(fallInfo.selectSingleNode("ERROR_REASON"));
					//有一个错误 就设置为失败
					propReturnInfo.setFlag(responseCode);
					//把错误信息转换成String类型返回
					//限制异步错误信息长度
					if(propReturnInfo.getErrorMessage().length()<250){
						propReturnInfo.setErrorMessage(propReturnInfo.getErrorMessage()+","+errorReason);
					}
				}
			}
		}
		propReturnInfo.setSequenceNo(policySequenceNo);
		
		return propReturnInfo;
	}
	/**
	 * 保存CIAsyncDemand表中的保单状态为接收到的响应报文通过，也保存到保单请求信息表中。
	 * @param propReturnInfo
	 * @param bookingSequenceNo
	 * @throws Exception 
	 */
	protected void saveRequestLog(PropReturnInfo propReturnInfo,String bookingSequenceNo) throws Exception {
		// The demand query runs before the pool is opened, outside the transaction. Inside it,
		// every existing demand row for the policy gets the sequence number and AsyncFlag "1" and
		// is updated together. When there is none, a new row is inserted. The ciasyncdemand row
		// for this policy and booking number is then flagged, and both writes commit or roll back
		// together.
		String policyNo = propReturnInfo.getPolicyNo();
		DBCIAsyncDemand dbCIAsyncDemand = new DBCIAsyncDemand();
		BLCIHealthDemand blCIHealthDemand = new BLCIHealthDemand();
		CIHealthDemandSchema schema = new CIHealthDemandSchema();
		blCIHealthDemand.query(" policyno = '"+escapeLiteral(policyNo)+"'");
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			if(blCIHealthDemand.getSize()>0){
				for (int i = 0; i < blCIHealthDemand.getSize(); i++) {
					schema = blCIHealthDemand.getArr(i);
					schema.setPolicySequenceNo(propReturnInfo.getSequenceNo());
					schema.setAsyncFlag("1");
				}
				blCIHealthDemand.update(dbPool);
			}else{
				schema.setPolicyNo(policyNo);
				schema.setPolicySequenceNo(propReturnInfo.getSequenceNo());
				schema.setAsyncFlag("1");
				blCIHealthDemand.setArr(schema);
				blCIHealthDemand.save(dbPool);
			}
			// Raw SQL update in which both literals are quote-escaped by escapeLiteral.
			dbCIAsyncDemand.update(dbPool,"update ciasyncdemand set flag = '1' where policyno = '"+escapeLiteral(policyNo)+"' and BOOKINGSEQUENCENO = '"+escapeLiteral(bookingSequenceNo)+"'");
			
			dbPool.commitTransaction();
		} catch (Exception e) {
			dbPool.rollbackTransaction();			
			throw e;
		}
		finally{
			dbPool.close();
		}		
	}
	
	/**
	 * SerialNo is the number of existing log rows for the same policy and endorsement plus one, so
	 * a first upload gets "1". The insert runs in its own transaction and is rolled back and
	 * rethrown on failure.
	 */
	public void saveCIHealthUploadLog(PropReturnInfo propReturnInfo) throws UserException, Exception{
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		CIHealthUploadLogSchema schema = new CIHealthUploadLogSchema();
		BLCIHealthUploadLog blCIHealthUploadLog = new BLCIHealthUploadLog();
		BLCIHealthUploadLog blCIHealthUploadLog1 = new BLCIHealthUploadLog();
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
	 * Null for a missing node, the node text otherwise.
	 */
	private static String parseNode(Node node) {
		if (node == null) {
			return null;
		}

		return node.getText();
	}

	/**
	 * Doubles single quotes for use inside a quoted SQL literal; null passes through.
	 */
	private static String escapeLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}
}

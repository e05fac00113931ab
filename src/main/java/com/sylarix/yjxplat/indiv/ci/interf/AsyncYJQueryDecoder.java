/*
 * Turns a response packet into a PropReturnInfo and writes it to the health upload log. decode
 * parses the text with dom4j, copies REQUEST_TYPE, RESPONSE_CODE and ERROR_MESSAGE from HEAD, and
 * reads BOOKING_SEQUENCE_NO from BODY/SUCCESS_INFO only when the code is "1".
 * saveCIHealthUploadLog numbers the new log row by counting the policy's existing rows and saves
 * it in one transaction.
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
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

public class AsyncYJQueryDecoder {

	
	/**
	 * 将返回的XML文档信息转换成PropReturnInfo信息
	 * 
	 * @param xml文档信息
	 * @return
	 * @throws Exception
	 */

	public PropReturnInfo decode(String content) throws Exception {
		
		PropReturnInfo propReturnInfo = new PropReturnInfo();
		
		// 解析时不加载外部实体
		SAXReader reader = new SAXReader();
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document document = reader.read(new StringReader(content));
		String responseType = "";
		String responseCode = "";
		String errorMessage = "";
		// HEAD and BODY are looked up as direct children of the root element.
		Element packet = document.getRootElement();
		String bookingSequenceNo = "";

		/* 1.报文头 HEAD */
		for (Iterator it = packet.elementIterator("HEAD"); it.hasNext();) {

			// If several HEAD elements exist the last one wins; with none, responseCode stays ""
			// and the body is skipped.
			Element head = (Element) it.next();

			// 加入REQUEST_TYPE
			responseType = parseNode(head.selectSingleNode("REQUEST_TYPE"));
			
			// parseNode gives null for a missing element, and the later equals call needs a
			// non-null code, so a HEAD must carry RESPONSE_CODE.
			responseCode = parseNode(head.selectSingleNode("RESPONSE_CODE"));
			
			errorMessage = parseNode(head.selectSingleNode("ERROR_MESSAGE"));
			
			propReturnInfo.setFlag(responseCode);
			propReturnInfo.setRequestType(responseType);
			propReturnInfo.setErrorMessage(errorMessage);
		}
		
		/* 2.报文体BODY，处理返回结果 BODY */
		if (responseCode.equals("1")) {
			// Each BODY must contain SUCCESS_INFO; the booking number from the last BODY is kept.
			for (Iterator bit = packet.elementIterator("BODY"); bit.hasNext();) {
				Element body = (Element) bit.next();
				Element successInfo = (Element) body
						.selectSingleNode("SUCCESS_INFO");
				bookingSequenceNo = parseNode(successInfo
						.selectSingleNode("BOOKING_SEQUENCE_NO")); // 预提对账批次号
			}
			propReturnInfo.setSequenceNo(bookingSequenceNo);
			
			return  propReturnInfo;
		}
	
		return propReturnInfo;
	}

	/**
	 * 存日志
	 * 
	 * @param prop
	 * @throws Exception
	 */

	public void saveCIHealthUploadLog(PropReturnInfo prop) throws UserException, Exception {
		SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
		CIHealthUploadLogSchema uploadLogSchema = new CIHealthUploadLogSchema();
		
		BLCIHealthUploadLog blCIHealthUploadLog = new BLCIHealthUploadLog();
		BLCIHealthUploadLog blCIHealthUploadLog1 = new BLCIHealthUploadLog();
		// 单引号转义后拼入条件
		String policyNo = prop.getPolicyNo();
		// Doubling single quotes keeps the policy number inside one SQL string literal; a null
		// policy number becomes the text null in the condition.
		String quotedPolicyNo = policyNo == null ? null : policyNo.replace("'", "''");
		blCIHealthUploadLog1.query(" policyNo = '" + quotedPolicyNo +"'");
		
		uploadLogSchema.setPolicyNo(prop.getPolicyNo());
		// The serial number is the existing row count plus one: with 2 logged rows for the policy,
		// the new row gets "3".
		uploadLogSchema.setSerialNo(blCIHealthUploadLog1.getSize()+1+"");
		uploadLogSchema.setUploadType(prop.getRequestType());
		uploadLogSchema.setUploadDate(d.format(new Date()));
		uploadLogSchema.setErrorMessage(prop.getErrorMessage());
		uploadLogSchema.setFlag(prop.getFlag());
		uploadLogSchema.setSequenceNo(prop.getSequenceNo());
		blCIHealthUploadLog.setArr(uploadLogSchema);
		
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			// 打开事务模式
			dbpool.beginTransaction();
			blCIHealthUploadLog.save(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// On any failure the transaction is rolled back and the original exception is rethrown
			// to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	// Support method

	private static String parseNode(Node node) {
		// A missing node yields null rather than an empty string.
		if (node == null)
			return null;
		return node.getText();
	}

}

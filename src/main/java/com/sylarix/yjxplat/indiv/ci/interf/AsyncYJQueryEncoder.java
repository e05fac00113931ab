/*
 * Builds the XML request, declared as GBK, that asks the health insurance platform for the result
 * of an earlier asynchronous upload, given the request type and booking sequence number.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.sysframework.reference.AppConfig;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 意外健康险平台异步上传结果查询的请求报文: 按请求类型 (如客户身份核对结果 P03、承保信息结果 N03) 和异步上传时平台返回的预约批次号
 * BOOKING_SEQUENCE_NO 取回结果。
 */
public class AsyncYJQueryEncoder {

	public String encode(String requestType, String bookingSequenceNo) throws Exception {
		Document document = DocumentHelper.createDocument();
		Element packet = document.addElement("PACKET").addAttribute("type", "REQUEST").addAttribute("version", "1.0");
		Element head = packet.addElement("HEAD");
		head.addElement("REQUEST_TYPE").setText(requestType);
		// USER and PASSWORD come from the same AppConfig keys that CustomerQueryEncoder uses.
		head.addElement("USER").setText(AppConfig.get("sysconst.CI_HEALINSURED_USER"));
		head.addElement("PASSWORD").setText(AppConfig.get("sysconst.CI_HEALINSURED_PASSWORD"));
		packet.addElement("BODY").addElement("BOOKING_SEQUENCE_NO").setText(bookingSequenceNo);
		// Only the XML declaration names GBK: asXML returns a Java String, and the sender must
		// encode its bytes as GBK to match.
		document.setXMLEncoding("GBK");
		return document.asXML();
	}
}

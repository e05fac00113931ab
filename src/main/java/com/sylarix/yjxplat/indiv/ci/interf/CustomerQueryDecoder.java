/*
 * Parses customer and group query responses with W3C DOM through XMLUtils. Before parsing, every
 * "&" in the raw text is replaced by the tsCharset marker. decodeXml fills a PropReturnInfo,
 * decode returns just the customer sequence number, and decodeGroup returns either the body value
 * or an error text. errorMessage is a static field shared by all instances, overwritten by every
 * head check and read back through getErrorMessage.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.string.Date;
import com.sylarix.yjxplat.indiv.ci.schema.PropReturnInfo;

import java.text.SimpleDateFormat;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * CustomerQueryDecoder.java
 * 
 * 解析客户信息报文
 */
public class CustomerQueryDecoder {

	/**
	 * Nothing in this class restores "&" from the marker, so extracted values keep the marker
	 * wherever the raw text had "&".
	 */
	private static String tsCharset = "%SinoSoft%";

	// 错误信息
	private static String errorMessage = "";

	/**
	 * 解析XML成实体
	 * 
	 * @param content
	 * @return
	 */
	public PropReturnInfo decodeXml(String content) throws Exception {
		SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		PropReturnInfo propReturnInfo = new PropReturnInfo();

		Document dom = ConversionDocument.createW3CDocument(content.replaceAll(
				"&", tsCharset));
		// processHead also stores ERROR_MESSAGE in the static field, so the next line reads the
		// same value again.
		String flag = processHead(XMLUtils.getChildNodeByPath(dom,
				"/PACKET/HEAD"));
		errorMessage = XMLUtils.getChildNodeValue(XMLUtils.getChildNodeByPath(
				dom, "/PACKET/HEAD"), "ERROR_MESSAGE");
		// TASK_NO from the head becomes the serial number of the result.
		String serialNo = XMLUtils.getChildNodeValue(XMLUtils
				.getChildNodeByPath(dom, "/PACKET/HEAD"), "TASK_NO");
		String sequenceNo = "";
		// Only a RESPONSE_CODE of "1" leads to reading the body; otherwise the sequence number
		// stays "".
		if (flag.equals("1")) {
			sequenceNo = processBody(XMLUtils.getChildNodeByPath(dom,
					"/PACKET/BODY"));
		}

		// The request type comes from configuration, not from the response.
		String requestType = AppConfig.get("sysconst.REQUESTTYPE_CUSTOMER");

		propReturnInfo.setRequestType(requestType);
		propReturnInfo.setErrorMessage(errorMessage);
		propReturnInfo.setFlag(flag);
		propReturnInfo.setSerialNo(serialNo);
		propReturnInfo.setSequenceNo(sequenceNo);
		// This Date is the com.sylarix.utility.string type, not java.util.Date. It is passed to
		// SimpleDateFormat.format, which needs a java.util.Date.
		propReturnInfo.setRequestDate(d.format(new Date()));
		return propReturnInfo;
	}

	/**
	 * 解析XML
	 * 
	 * @param content
	 * @return
	 */
	public String decode(String content) throws Exception {
		Document dom = ConversionDocument.createW3CDocument(content.replaceAll(
				"&", tsCharset));
		String flag = processHead(XMLUtils.getChildNodeByPath(dom,
				"/PACKET/HEAD"));
		String customerNo = "";
		// A non-"1" code returns "" rather than throwing; the reason is left in the static
		// errorMessage.
		if (flag.equals("1")) {
			customerNo = processBody(XMLUtils.getChildNodeByPath(dom,
					"/PACKET/BODY"));
		}

		return customerNo;
	}

	/**
	 * 处理返回报文的head信息
	 * 
	 * @param node
	 * @return
	 */
	protected String processHead(Node node) throws Exception {
		String responseCode = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");
		errorMessage = XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE");

		if (!responseCode.equals("1")) {
			
			// A failure is only printed to standard output and does not stop decoding.
			System.out.println("客户请求平台报错，错误原因：" + errorMessage);
		}

		return responseCode;
	}

	/**
	 * 处理返回报文的body信息
	 * 
	 * @param node
	 * @throws Exception
	 */
	protected String processBody(Node node) throws Exception {
		String customerNo = "";
		// Both decode paths read CUSTOMER_SEQUENCE_NO from BODY/SUCCESS_INFO through this method.
		customerNo = processCustomerNo(XMLUtils.getChildNodeByTagName(node,
				"SUCCESS_INFO"));
		return customerNo;
	}

	protected String processCustomerNo(Node node) throws Exception {

		return XMLUtils
				.getChildNodeValue(node, "CUSTOMER_SEQUENCE_NO");
	}
	
	
	 /**
	   * 解析XML
	   * 
	   * @param groupContent
	   * @return
	   * @throws Exception
	   */
	  public String decodeGroup(String groupContent)
	    throws Exception
	  {
	    String schoolCode = "";
	    Document domGroup = ConversionDocument.createW3CDocument(groupContent.replaceAll("&", tsCharset));
	    
	    schoolCode = processHeadGroup(XMLUtils.getChildNodeByPath(domGroup, "/PACKET/HEAD"));
	    // processHeadGroup returns "" on success, so only then is the body parsed; on failure the
	    // error text itself is returned as the result.
	    if (("".equals(schoolCode)) || (schoolCode == null)) {
	      schoolCode = processBody(XMLUtils.getChildNodeByPath(domGroup, "/PACKET/BODY"));
	    }
	    return schoolCode;
	  }

	  /**
	   * 处理返回报文的head信息
	   * 
	   * @param groupNode
	   * @return
	   */
	  protected String processHeadGroup(Node groupNode) {
	    String head = XMLUtils.getChildNodeValue(groupNode, "RESPONSE_CODE");
	        
	    errorMessage = XMLUtils.getChildNodeValue(groupNode, "ERROR_MESSAGE");
	    if (!head.equals("1"))
	    {
	      // The caller tells failure from success only by this prefixed text.
	      return "错误信息:" + errorMessage;
	    }
	    return "";
	  }

	/**
	 * Returns the message left by the most recent head check on any instance, since the field is
	 * static.
	 */
	public static String getErrorMessage() {
		return errorMessage;
	}

}

/*
 * Checks the reply to a cancelled payment registration. It parses the text into a W3C document,
 * reads PACKET/HEAD, and returns normally only on success.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.sysframework.common.util.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>Title: 上海车险平台取消缴费登记回复的解析</p>
 * 返回码 (HEAD/RESPONSE_CODE) 不为 1 时以平台的错误信息报错。
 */
public class CancelPayRegister31Decoder {

	public void decode(String content) throws Exception {
		Document doc = ConversionDocument.createW3CDocument(content);
		Node head = XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD");
		// Because equals is called on the literal, a null response code counts as failure rather
		// than causing a NullPointerException.
		if (!"1".equals(XMLUtils.getChildNodeValue(head, "RESPONSE_CODE"))) {
			throw new Exception("取消缴费登记失败:" + XMLUtils.getChildNodeValue(head, "ERROR_MESSAGE"));
		}
	}
}

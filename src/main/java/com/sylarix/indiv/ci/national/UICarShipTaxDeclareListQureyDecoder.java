/*
 * Parses an XML packet string and rebuilds it as a new GBK-declared response packet string,
 * keeping the same element names. decodeXML parses the input, then streams output into one
 * StringBuffer: processBasePartXML copies the HEAD fields, and processBodyXML copies the BASE_PART
 * counts, every POLICY_DATA record and every AMEND_DATA record. Each leaf value passes through
 * addNode, which escapes XML special characters. The call order matters, because the opening
 * PACKET tag and the closing PACKET tag are written by different methods.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.common.util.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Holds no fields, so all state during a decode lives in the StringBuffer passed from method to
 * method.
 */
public class UICarShipTaxDeclareListQureyDecoder {

	/**
	 * Returns the rebuilt packet as text, for example HEAD fields followed by BODY with BASE_PART,
	 * POLICY_LIST and AMEND_LIST.
	 */
	public String decodeXML(String content) throws Exception {
		// 40000 is only the initial capacity, and the buffer grows if the output is longer.
		StringBuffer buf = new StringBuffer(40000);
		Document document = ConversionDocument.createW3CDocument(content);

		// Must run before the body, because it writes the XML declaration and the opening PACKET
		// tag that processBodyXML later closes.
		processBasePartXML(buf, XMLUtils.getChildNodeByPath(document,
				"/PACKET/HEAD"));

		processBodyXML(buf, XMLUtils.getChildNodeByPath(document,
				"/PACKET/BODY"));

		return buf.toString();
	}

	protected void processBodyXML(StringBuffer buf, Node node)
			throws Exception {
		// <BODY>
		buf.append("<BODY>");
		// The caller writes each wrapper tag around its process method, so those methods emit only
		// the inner elements.
		buf.append("<BASE_PART>");
		processBASE_PARTXML(buf, XMLUtils.getChildNodeByTagName(node,
				"BASE_PART"));
		buf.append("</BASE_PART>");// </BASE_PART>

		buf.append("<POLICY_LIST>");
		processPOLICY_LISTtXML(buf, XMLUtils.getChildNodeByTagName(node,
				"POLICY_LIST"));
        buf.append("</POLICY_LIST>");//</POLICY_LIST>
        
        buf.append("<AMEND_LIST>");
		processAMEND_LISTtXML(buf, XMLUtils.getChildNodeByTagName(node,
				"AMEND_LIST"));
        buf.append("</AMEND_LIST>");//</AMEND_LIST>

		buf.append("</BODY>");// </BODY>
		// Closes the PACKET opened in processBasePartXML, so calling processBodyXML on its own
		// leaves unbalanced output.
		buf.append("</PACKET>");// </PACKET>
	}

	/**获取BASE_PART节点数据*/
	protected void processBASE_PARTXML(StringBuffer buf, Node node)
	throws Exception {
        // The counts are copied as strings with no numeric check, and they are not compared with
        // the number of records actually listed.
        String TAX_POLICY_COUNT = XMLUtils.getChildNodeValue(node, "TAX_POLICY_COUNT");
        String TAX_AMEND_COUNT = XMLUtils.getChildNodeValue(node, "TAX_AMEND_COUNT");
        addNode(buf, "TAX_POLICY_COUNT", TAX_POLICY_COUNT);
        addNode(buf, "TAX_AMEND_COUNT", TAX_AMEND_COUNT);
	}

	/**获取HEAD节点数据*/
	protected void processBasePartXML(StringBuffer buf, Node node) throws Exception {
		String REQUEST_TYPE = XMLUtils.getChildNodeValue(node, "REQUEST_TYPE");
		String RESPONSE_CODE = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");
		String ERROR_CODE = XMLUtils.getChildNodeValue(node, "ERROR_CODE");
		String ERROR_MESSAGE = XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE");
		
		// The declaration names GBK, but the method produces a Java String, so converting it to
		// bytes is left to the caller.
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
        // The type and version attributes are fixed here and are not copied from the input packet.
        buf.append("<PACKET type=\"RESPONSE\" version=\"1.0\">");
		buf.append("<HEAD>");
		addNode(buf, "REQUEST_TYPE", REQUEST_TYPE);
		addNode(buf, "RESPONSE_CODE", RESPONSE_CODE);
		addNode(buf, "ERROR_CODE", ERROR_CODE);
		addNode(buf, "ERROR_MESSAGE", ERROR_MESSAGE);
		buf.append("</HEAD>");
	}

	/**投保数据部分查询*/
	protected void processPOLICY_LISTtXML(StringBuffer buf, Node node)
			throws Exception {
		// Emits one POLICY_DATA per matching child, in document order, and a list with no matching
		// children gives an empty POLICY_LIST.
		Node[] nodes = XMLUtils.getChildNodesByTagName(node, "POLICY_DATA");
		int index = 1;
		for (int i = 0; i < nodes.length; i++) {
			processPOLICY_DATAXML(buf, nodes[i]);
		     index++;
	    }
	}
    
	
	/**批单数据部分查询*/
	protected void processAMEND_LISTtXML(StringBuffer buf, Node node)
			throws Exception {
		// Handles amendment records with the same loop shape as the policy list.
		Node[] nodes = XMLUtils.getChildNodesByTagName(node, "AMEND_DATA");
		int index = 1;
		for (int i = 0; i < nodes.length; i++) {
			processAMEND_DATAXML(buf, nodes[i]);
		     index++;
	    }
	}

	/**获取投保明细数据*/
	protected void processPOLICY_DATAXML(StringBuffer buf, Node node)
			throws Exception {
		String CONFIRM_SEQUENCE_NO = ""; 
		String PROPOSAL_NO ="";
		String POLICY_NO ="";
		String TAX_CONDITION_CODE ="";
		String TAX_ANNUAL_TAX_DUE ="";
		String TAX_SUM_TAX_DEFAULT ="";
		String TAX_SUM_OVER_DUE ="";
		String TAX_SUM_TAX ="";

		CONFIRM_SEQUENCE_NO = XMLUtils.getChildNodeValue(node, "CONFIRM_SEQUENCE_NO");
		PROPOSAL_NO = XMLUtils.getChildNodeValue(node, "PROPOSAL_NO");
		
		POLICY_NO = XMLUtils.getChildNodeValue(node, "POLICY_NO");
		TAX_CONDITION_CODE = XMLUtils.getChildNodeValue(node, "TAX_CONDITION_CODE");
		TAX_ANNUAL_TAX_DUE = XMLUtils.getChildNodeValue(node, "TAX_ANNUAL_TAX_DUE");

		TAX_SUM_TAX_DEFAULT = XMLUtils.getChildNodeValue(node, "TAX_SUM_TAX_DEFAULT");
		TAX_SUM_OVER_DUE = XMLUtils.getChildNodeValue(node, "TAX_SUM_OVER_DUE");
		TAX_SUM_TAX = XMLUtils.getChildNodeValue(node, "TAX_SUM_TAX");
		

		// The output field order is fixed by the addNode calls below, whatever order the fields
		// had in the input.
		buf.append("<POLICY_DATA>");
		addNode(buf, "CONFIRM_SEQUENCE_NO", CONFIRM_SEQUENCE_NO);
        addNode(buf, "PROPOSAL_NO", PROPOSAL_NO);
        addNode(buf, "POLICY_NO", POLICY_NO);
        addNode(buf, "TAX_CONDITION_CODE", TAX_CONDITION_CODE);
        addNode(buf, "TAX_ANNUAL_TAX_DUE", TAX_ANNUAL_TAX_DUE);
        addNode(buf, "TAX_SUM_TAX_DEFAULT", TAX_SUM_TAX_DEFAULT);
        addNode(buf, "TAX_SUM_OVER_DUE", TAX_SUM_OVER_DUE);
        addNode(buf, "TAX_SUM_TAX", TAX_SUM_TAX);
        buf.append("</POLICY_DATA>");
	}

	/**获取批单明细数据*/
	protected void processAMEND_DATAXML(StringBuffer buf, Node node)
			throws Exception {
		String AMEND_CONFIRM_NO   = "";
		String AMEND_POLICY_NO   ="";
		String TAX_CONDITION_CODE   ="";
		String TAX_ANNUAL_TAX_DUE_CHANGE   ="";
		String TAX_SUM_TAX_DEFAULT_CHANGE   ="";
		String TAX_SUM_OVER_DUE_CHANGE   ="";
		String TAX_SUM_TAX_CHANGE   ="";

		AMEND_CONFIRM_NO = XMLUtils.getChildNodeValue(node, "AMEND_CONFIRM_NO");
		AMEND_POLICY_NO = XMLUtils.getChildNodeValue(node, "AMEND_POLICY_NO");
		// This tag name also appears in POLICY_DATA, so both record kinds emit an element with the
		// same name.
		TAX_CONDITION_CODE = XMLUtils.getChildNodeValue(node, "TAX_CONDITION_CODE");
		TAX_ANNUAL_TAX_DUE_CHANGE = XMLUtils.getChildNodeValue(node, "TAX_ANNUAL_TAX_DUE_CHANGE");

		TAX_SUM_TAX_DEFAULT_CHANGE = XMLUtils.getChildNodeValue(node, "TAX_SUM_TAX_DEFAULT_CHANGE");
		TAX_SUM_OVER_DUE_CHANGE = XMLUtils.getChildNodeValue(node, "TAX_SUM_OVER_DUE_CHANGE");
		TAX_SUM_TAX_CHANGE = XMLUtils.getChildNodeValue(node, "TAX_SUM_TAX_CHANGE");
		

		// Only the seven fields read above are copied, and any other child of AMEND_DATA is
		// dropped.
		buf.append("<AMEND_DATA>");
		addNode(buf, "AMEND_CONFIRM_NO", AMEND_CONFIRM_NO);
        addNode(buf, "AMEND_POLICY_NO", AMEND_POLICY_NO);
        addNode(buf, "TAX_CONDITION_CODE", TAX_CONDITION_CODE);
        addNode(buf, "TAX_ANNUAL_TAX_DUE_CHANGE", TAX_ANNUAL_TAX_DUE_CHANGE);
        addNode(buf, "TAX_SUM_TAX_DEFAULT_CHANGE", TAX_SUM_TAX_DEFAULT_CHANGE);
        addNode(buf, "TAX_SUM_OVER_DUE_CHANGE", TAX_SUM_OVER_DUE_CHANGE);
        addNode(buf, "TAX_SUM_TAX_CHANGE", TAX_SUM_TAX_CHANGE);
        buf.append("</AMEND_DATA>");
	}

	
	/**
	 * 添加节点
	 * 
	 * @param buffer
	 * @param name
	 * @param value
	 */
	public static void addNode(StringBuffer buffer, String name, String value) {
		// Ampersand must be escaped first; doing it after the others would turn "&lt;" into
		// "&amp;lt;". For example, "a<b&c" becomes "a&lt;b&amp;c".
		value = StringUtils.replace(value, "&", "&amp;");
		value = StringUtils.replace(value, "<", "&lt;");
		value = StringUtils.replace(value, ">", "&gt;");
		// Apostrophe and double quote are escaped as well, so a value 5'" becomes 5&apos;&quot;.
		value = StringUtils.replace(value, "'", "&apos;");
		value = StringUtils.replace(value, "\"", "&quot;");
		buffer.append("<");
		buffer.append(name);
		buffer.append(">");
		buffer.append(value);
		buffer.append("</");
		buffer.append(name);
		buffer.append(">");
		// Every leaf element ends with CRLF, while the wrapper tags do not, so each leaf value
		// sits on a line of its own.
		buffer.append("\r\n");
	}

   
}

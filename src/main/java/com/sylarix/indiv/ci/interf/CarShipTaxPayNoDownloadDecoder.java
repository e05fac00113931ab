/*
 * Reads the reply to a pay-number download and writes its PAY_ID, PAY_NO and DEPARTMENT values
 * into the public fields of the given BLCICarShipTaxPayNoDownload. decode parses the XML and
 * checks HEAD. It then hands BODY to processBody, which narrows it to BASE_PART for
 * processBasePart. A reply that does not report success throws before any field is written.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCICarShipTaxPayNoDownload;
import com.sylarix.sysframework.common.util.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>
 * Title:Indiv单证外包
 * </p>
 * <p>
 * Description:管理公司返回信息处理
 * </p>
 */
public class CarShipTaxPayNoDownloadDecoder {
	public static void main(String[] args) throws Exception {
	}

	public CarShipTaxPayNoDownloadDecoder() {
	}

	/**
	 * 解析外包公司传来得信息
	 * 
	 * @param blCICarShipTaxPayNoDownload
	 *            BLCICarShipTaxPayNoDownload 返回回来的数据
	 * @param content
	 *            String 外包返回回来的XML
	 * @throws Exception
	 */
	public void decode(BLCICarShipTaxPayNoDownload blCICarShipTaxPayNoDownload, String content) throws Exception {
		Document dom = null;
		dom = ConversionDocument.createW3CDocument(content);
		// HEAD comes first: if RESPONSE_CODE is not "1", the call throws with ERROR_MESSAGE and
		// leaves the target's fields untouched.
		processHead(XMLUtils.getChildNodeByPath(dom, "/PACKET/HEAD"));
		processBody(blCICarShipTaxPayNoDownload, XMLUtils.getChildNodeByPath(dom, "/PACKET/BODY"));

	}

	/**
	 * 处理头节点信息
	 * 
	 * @param node
	 *            Node
	 * @throws Exception
	 */
	protected void processHead(Node node) throws Exception {

		// 判断是否成功
		String strResponseCode = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");
		if (!strResponseCode.equals("1")) {
			String strErrorMessage = XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE");
			throw new Exception(strErrorMessage);
		}

	}

	/**
	 * 
	 * @param node
	 *            Node body
	 * @throws Exception
	 */
	protected void processBody(BLCICarShipTaxPayNoDownload blCICarShipTaxPayNoDownload, Node node) throws Exception {

		// Only BASE_PART is read from the body; other children of the body are ignored.
		Node basePartNode = XMLUtils.getChildNodeByTagName(node, "BASE_PART");
		processBasePart(blCICarShipTaxPayNoDownload, basePartNode);

	}

	/**
	 * 处理BASEPART节点
	 * 
	 * @param node
	 *            Node
	 * @throws Exception
	 */
	protected void processBasePart(BLCICarShipTaxPayNoDownload blCICarShipTaxPayNoDownload, Node node)
			throws Exception {
		String PayId = XMLUtils.getChildNodeValue(node, "PAY_ID");
		String PayNo = XMLUtils.getChildNodeValue(node, "PAY_NO");
		String Department = XMLUtils.getChildNodeValue(node, "DEPARTMENT");
		// The values are assigned on the caller's object instead of being returned, so the caller
		// reads these fields after decode returns.
		blCICarShipTaxPayNoDownload.payId = PayId;
		blCICarShipTaxPayNoDownload.payNo = PayNo;
		blCICarShipTaxPayNoDownload.department = Department;
	}

}

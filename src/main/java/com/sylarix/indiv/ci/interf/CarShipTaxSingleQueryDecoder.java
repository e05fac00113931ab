/*
 * Decodes the reply to a single pay-number query. If HEAD reports success, the one BASE_PART in
 * BODY is mapped onto a CICarShipSingleQuerySchema and handed to the caller's
 * BLCICarShipSingleQuery. decode parses the text, and processHead blocks the rest by throwing on
 * failure. processBody narrows BODY to BASE_PART, and processBasePart copies fourteen tag values.
 * There is no list here, unlike in the pay-book decoder, so each successful call passes one schema
 * to setArr.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCICarShipSingleQuery;
import com.sylarix.indiv.ci.schema.CICarShipSingleQuerySchema;
import com.sylarix.sysframework.common.util.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>
 * Title:Indiv单证外包
 * </p>
 * <p>
 * Description:汽车船舶税处理解析管理公司返回文件
 * </p>
 */
public class CarShipTaxSingleQueryDecoder {
	public static void main(String[] args) throws Exception {
	}

	public CarShipTaxSingleQueryDecoder() {
	}

	/**
	 * 解析外包公司传来得信息
	 * 
	 * @param blCICarShipSingleQuery
	 *            BLCICarShipSingleQuery 返回回来的数据
	 * @param content
	 *            String 外包返回回来的XML
	 * @throws Exception
	 */
	public void decode(BLCICarShipSingleQuery blCICarShipSingleQuery, String content) throws Exception {
		Document dom = null;
		// For unparseable text this is null, and the path lookups below receive that null.
		dom = ConversionDocument.createW3CDocument(content);
		processHead(XMLUtils.getChildNodeByPath(dom, "/PACKET/HEAD"));
		processBody(blCICarShipSingleQuery, XMLUtils.getChildNodeByPath(dom, "/PACKET/BODY"));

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
		// Any code other than "1" stops decoding. The thrown exception carries the reply's
		// ERROR_MESSAGE text.
		if (!strResponseCode.equals("1")) {
			String strErrorMessage = XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE");
			throw new Exception(strErrorMessage);
		}

	}

	/**
	 * 
	 * @param node
	 *            Node
	 * @throws Exception
	 */
	protected void processBody(BLCICarShipSingleQuery blCICarShipSingleQuery, Node node) throws Exception {
		// Only the BASE_PART child of BODY is read.
		Node basePartNode = XMLUtils.getChildNodeByTagName(node, "BASE_PART");
		processBasePart(blCICarShipSingleQuery, basePartNode);
	}

	/**
	 * 处理BASEPART节点
	 * 
	 * @param node
	 *            Node
	 * @throws Exception
	 */
	protected void processBasePart(BLCICarShipSingleQuery blCICarShipSingleQuery, Node node) throws Exception {
		String strPayNo = XMLUtils.getChildNodeValue(node, "PAY_NO");
		String strPolicyNo = XMLUtils.getChildNodeValue(node, "POLICY_NO");
		// The tag CONFIRM_SEQUENCE_NO is stored through setConfirmSeqNo.
		String strConfirmSeqNo = XMLUtils.getChildNodeValue(node, "CONFIRM_SEQUENCE_NO");
		String strOwner = XMLUtils.getChildNodeValue(node, "OWNER");
		String strCarMark = XMLUtils.getChildNodeValue(node, "CAR_MARK");
		String strVehicleType = XMLUtils.getChildNodeValue(node, "VEHICLE_TYPE");
		String strVehicleCategory = XMLUtils.getChildNodeValue(node, "PC_VEHICLE_CATEGORY");
		String strTaxStartDate = XMLUtils.getChildNodeValue(node, "TAX_START_DATE");
		String strTaxEndDate = XMLUtils.getChildNodeValue(node, "TAX_END_DATE");
		String strCurrentTax = XMLUtils.getChildNodeValue(node, "CURRENT_TAX");
		// The overdue date comes from the tag OVERDUE_FATE, matching the pay-book decoder.
		String strOverDueDate = XMLUtils.getChildNodeValue(node, "OVERDUE_FATE");
		String strLateFee = XMLUtils.getChildNodeValue(node, "LATE_FEE");
		String strAgent = XMLUtils.getChildNodeValue(node, "AGENT");
		String strFillDate = XMLUtils.getChildNodeValue(node, "FILL_DATE");
		// The schema is created and filled only after every value is read, so a lookup that throws
		// leaves the caller's object without a new record.
		CICarShipSingleQuerySchema schema = new CICarShipSingleQuerySchema();
		schema.setPayNo(strPayNo);
		schema.setPolicyNo(strPolicyNo);
		schema.setConfirmSeqNo(strConfirmSeqNo);
		schema.setOwner(strOwner);
		schema.setCarMark(strCarMark);
		schema.setVehicleType(strVehicleType);
		schema.setVehicleCategory(strVehicleCategory);
		schema.setTaxStartDate(strTaxStartDate);
		schema.setTaxEndDate(strTaxEndDate);
		schema.setCurrentTax(strCurrentTax);
		schema.setOverDueDate(strOverDueDate);
		schema.setLateFee(strLateFee);
		schema.setAgent(strAgent);
		schema.setFillDate(strFillDate);
		// setArr is called once per successful decode.
		blCICarShipSingleQuery.setArr(schema);
	}

}

/*
 * Parses a paged pay-book query reply from the outsourced service and turns each PAY_NO_ARRAY
 * entry into a CICarShipPayBookQuerySchema, which is passed to the caller's
 * BLCICarShipPayBookQuery. decode first turns the XML text into a W3C document. It then checks
 * HEAD and only after that walks BODY, so a failed reply throws before any record is passed on.
 * Every record gets the same paging values, which are read once from BASE_PART.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCICarShipPayBookQuery;
import com.sylarix.indiv.ci.schema.CICarShipPayBookQuerySchema;
import com.sylarix.sysframework.common.util.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>
 * Title:Indiv单证外包
 * </p>
 * <p>
 * Description:汽车船舶税处理文件解析类
 * </p>
 */
public class CarShipTaxPayBookQueryDecoder {
	public static void main(String[] args) throws Exception {
	}

	public CarShipTaxPayBookQueryDecoder() {
	}

	/**
	 * 解析外包公司传来得信息
	 * 
	 * @param blCICarShipPayBookQuery
	 *            BLCICarShipPayBookQuery 返回回来的数据
	 * @param content
	 *            String 外包返回回来的XML
	 * @throws Exception
	 */
	public void decode(BLCICarShipPayBookQuery blCICarShipPayBookQuery, String content) throws Exception {
		Document dom = null;
		// createW3CDocument returns null when the text cannot be parsed, and that null is passed
		// on to the path lookups below.
		dom = ConversionDocument.createW3CDocument(content);
		// HEAD is checked before BODY, so an error reply stops decoding with its own message and
		// no records are filled.
		processHead(XMLUtils.getChildNodeByPath(dom, "/PACKET/HEAD"));
		processBody(blCICarShipPayBookQuery, XMLUtils.getChildNodeByPath(dom, "/PACKET/BODY"));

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
		// Only the code "1" counts as success. Any other value, for example "0", throws with the
		// reply's ERROR_MESSAGE as the message. Calling equals on the value assumes RESPONSE_CODE
		// is present.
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
	protected void processBody(BLCICarShipPayBookQuery blCICarShipPayBookQuery, Node node) throws Exception {
		Node basePartNode = XMLUtils.getChildNodeByTagName(node, "BASE_PART");
		Node listNode = XMLUtils.getChildNodeByTagName(node, "PAY_NO_ARRAY_LIST");
		// The paging values appear once in BASE_PART, so they are read outside the loop and copied
		// onto every record.
		String strTotalPage = XMLUtils.getChildNodeValue(basePartNode, "TOTAL_PAGE");
		String strTotalPayNo = XMLUtils.getChildNodeValue(basePartNode, "TOTAL_PAY_NO");
		String strPageNumber = XMLUtils.getChildNodeValue(basePartNode, "PAGE_NUMBER");
		String strSheetPayNo = XMLUtils.getChildNodeValue(basePartNode, "SHEET_PAY_NO");

		// Each PAY_NO_ARRAY child of PAY_NO_ARRAY_LIST becomes one record. With zero entries the
		// loop adds nothing.
		Node Nodes[] = XMLUtils.getChildNodesByTagName(listNode, "PAY_NO_ARRAY");

		for (int i = 0; i < Nodes.length; i++) {
			// Each entry gets a new schema, so the records handed over do not share state.
			CICarShipPayBookQuerySchema schema = new CICarShipPayBookQuerySchema();
			String strPayNo = XMLUtils.getChildNodeValue(Nodes[i], "PAY_NO");
			String strOwner = XMLUtils.getChildNodeValue(Nodes[i], "OWNER");
			String strCarMark = XMLUtils.getChildNodeValue(Nodes[i], "CAR_MARK");
			String strVehicleType = XMLUtils.getChildNodeValue(Nodes[i], "VEHICLE_TYPE");
			String strVehicleCategory = XMLUtils.getChildNodeValue(Nodes[i], "PC_VEHICLE_CATEGORY");
			String strTaxStartDate = XMLUtils.getChildNodeValue(Nodes[i], "TAX_START_DATE");
			String strTaxEndDate = XMLUtils.getChildNodeValue(Nodes[i], "TAX_END_DATE");
			String strCurrentTax = XMLUtils.getChildNodeValue(Nodes[i], "CURRENT_TAX");
			// The overdue date is read from the tag spelled OVERDUE_FATE, the same tag name the
			// single-query decoder uses.
			String strOverDueDate = XMLUtils.getChildNodeValue(Nodes[i], "OVERDUE_FATE");
			String strLateFee = XMLUtils.getChildNodeValue(Nodes[i], "LATE_FEE");
			String strAgent = XMLUtils.getChildNodeValue(Nodes[i], "AGENT");
			String strFillDate = XMLUtils.getChildNodeValue(Nodes[i], "FILL_DATE");
			schema.setAgent(strAgent);
			schema.setCarMark(strCarMark);
			schema.setCurrentTax(strCurrentTax);
			schema.setFillDate(strFillDate);
			schema.setLateFee(strLateFee);
			schema.setOverDueDate(strOverDueDate);
			schema.setOwner(strOwner);
			schema.setPageNumber(strPageNumber);
			schema.setPayNo(strPayNo);
			schema.setSheetPayNo(strSheetPayNo);
			schema.setTaxStartDate(strTaxStartDate);
			schema.setTaxEndDate(strTaxEndDate);
			schema.setTotalPage(strTotalPage);
			schema.setTotalPayNo(strTotalPayNo);
			schema.setVehicleCategory(strVehicleCategory);
			schema.setVehicleType(strVehicleType);
			// setArr is called once per entry in document order. For three PAY_NO_ARRAY nodes it
			// is called three times.
			blCICarShipPayBookQuery.setArr(schema);
		}

	}

}

/*
 * Builds the receipt number update request as an XML string: the head carries the request type and
 * login, and the body carries four values in a fixed order.
 */
package com.sylarix.indiv.ci.interf;

/**
 * <p>Title: 车船税平台完税凭证号更新 (请求类型 83)</p>
 * 以机构的平台账号登录, BASE_PART 带投保确认码、计算机代码、完税 (免税) 凭证号和开具凭证的税务机关。
 */
public class CarShipTaxPayNoUpdateEncoder {

	public String encode(String strComCode, String strConfirmSequenceNo, String strComputerCode, String strPayNo, String strDepartment) throws Exception {
		StringBuffer buf = new StringBuffer(1000);
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		buf.append("<HEAD>");
		PubTools.addNode(buf, "REQUEST_TYPE", "83");
		// The login is chosen by the caller's company code.
		PubTools.addLoginInfor(buf, strComCode);
		buf.append("</HEAD>");
		buf.append("<BODY><BASE_PART>");
		// The confirmation code and the computer code together identify the record being updated;
		// both are sent unchanged.
		PubTools.addNode(buf, "CONFIRM_SEQUENCE_NO", strConfirmSequenceNo);
		PubTools.addNode(buf, "COMPUTER_CODE", strComputerCode);
		// The receipt number and the issuing department follow in this order; each is sent exactly
		// as given.
		PubTools.addNode(buf, "PAY_NO", strPayNo);
		PubTools.addNode(buf, "DEPARTMENT", strDepartment);
		buf.append("</BASE_PART></BODY>");
		buf.append("</PACKET>");
		return buf.toString();
	}
}

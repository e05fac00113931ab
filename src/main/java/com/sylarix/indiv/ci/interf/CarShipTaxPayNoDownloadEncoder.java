/*
 * Builds the request that downloads a policy's tax payment receipt number as an XML string, with
 * login by company code and two identifying fields in the body.
 */
package com.sylarix.indiv.ci.interf;

/**
 * <p>Title: 车船税平台完税凭证号下载 (请求类型 85)</p>
 * 以机构的平台账号登录, BASE_PART 带保单的投保确认码和保险公司的计算机代码。
 */
public class CarShipTaxPayNoDownloadEncoder {

	public String encode(String strComCode, String strConfirmSequenceNo, String strComputerCode) throws Exception {
		StringBuffer buf = new StringBuffer(1000);
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		buf.append("<HEAD>");
		PubTools.addNode(buf, "REQUEST_TYPE", "85");
		// The login comes from the company code, not from the confirmation code.
		PubTools.addLoginInfor(buf, strComCode);
		buf.append("</HEAD>");
		buf.append("<BODY><BASE_PART>");
		// The confirmation code and the computer code are sent exactly as the caller gives them.
		PubTools.addNode(buf, "CONFIRM_SEQUENCE_NO", strConfirmSequenceNo);
		PubTools.addNode(buf, "COMPUTER_CODE", strComputerCode);
		buf.append("</BASE_PART></BODY>");
		buf.append("</PACKET>");
		return buf.toString();
	}
}

/*
 * Builds the single tax record query as an XML string: a login chosen by company code, plus one
 * body field.
 */
package com.sylarix.indiv.ci.interf;

/**
 * <p>Title: 车船税平台完税信息单笔查询 (请求类型 80)</p>
 * 以机构的平台账号登录, BASE_PART 带完税凭证号。
 */
public class CarShipTaxSingleQueryEncoder {

	public String encode(String strComCode, String strPayNo) throws Exception {
		StringBuffer buf = new StringBuffer(1000);
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		buf.append("<HEAD>");
		PubTools.addNode(buf, "REQUEST_TYPE", "80");
		// The company code here is used only for the login.
		PubTools.addLoginInfor(buf, strComCode);
		buf.append("</HEAD>");
		buf.append("<BODY><BASE_PART>");
		// The receipt number is the only lookup key and is sent exactly as given.
		PubTools.addNode(buf, "PAY_NO", strPayNo);
		buf.append("</BASE_PART></BODY>");
		buf.append("</PACKET>");
		return buf.toString();
	}
}

/*
 * Builds the paged query request for declared payments. Its body matches the payment book request
 * in CarShipTaxPayBookEncoder; only the request type differs.
 */
package com.sylarix.indiv.ci.interf;

/**
 * <p>Title: 车船税平台申报缴款信息分页查询 (请求类型 81)</p>
 * 以机构的平台账号登录, BASE_PART 带申报单号和分页 (每页条数、页号)。
 */
public class CarShipTaxPayBookQueryEncoder {

	public String encode(String strComCode, String strDeclareNo, String strPageLength, String strPageNumber) throws Exception {
		StringBuffer buf = new StringBuffer(1000);
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		buf.append("<HEAD>");
		PubTools.addNode(buf, "REQUEST_TYPE", "81");
		// The caller's company code decides which login PubTools writes.
		PubTools.addLoginInfor(buf, strComCode);
		buf.append("</HEAD>");
		buf.append("<BODY><BASE_PART>");
		PubTools.addNode(buf, "DECLARE_NO", strDeclareNo);
		// The paging values are sent exactly as given, with no check on range or that they are
		// numbers.
		PubTools.addNode(buf, "PAGE_LENGTH", strPageLength);
		PubTools.addNode(buf, "PAGE_NUMBER", strPageNumber);
		buf.append("</BASE_PART></BODY>");
		buf.append("</PACKET>");
		return buf.toString();
	}
}

/*
 * Builds the request by hand as a GBK-declared XML string, with PubTools appending each head and
 * body element to a buffer.
 */
package com.sylarix.indiv.ci.interf;

/**
 * <p>Title: 上海车险平台取消缴费登记请求 (请求类型 20)</p>
 * 撤销交易号对应的缴费登记。 与缴费登记 (PayRegister31Encoder, 请求类型 18) 一样以上海分公司的平台账号登录, BASE_PART 带交易号 BOOKING_CODE。
 */
public class CancelPayRegister31Encoder {

	public String encode(String strPayMentNo) throws Exception {
		StringBuffer buf = new StringBuffer(1000);
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		buf.append("<HEAD>");
		PubTools.addNode(buf, "REQUEST_TYPE", "20");
		// The login uses this fixed company code, not one passed by the caller.
		PubTools.addLoginInfor(buf, "31000000");
		buf.append("</HEAD>");
		buf.append("<BODY><BASE_PART>");
		// The caller's payment number goes out unchanged as BOOKING_CODE, the only body field.
		PubTools.addNode(buf, "BOOKING_CODE", strPayMentNo);
		buf.append("</BASE_PART></BODY>");
		buf.append("</PACKET>");
		return buf.toString();
	}
}

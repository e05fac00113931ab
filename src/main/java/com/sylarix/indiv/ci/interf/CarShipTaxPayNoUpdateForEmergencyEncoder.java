/*
 * Builds the emergency receipt number update request as an XML string. Its body repeats the fields
 * of CarShipTaxPayNoUpdateEncoder and adds two more at the end.
 */
package com.sylarix.indiv.ci.interf;

/**
 * <p>Title: 车船税平台完税凭证号应急更新 (请求类型 84)</p>
 * 以机构的平台账号登录, BASE_PART 带投保确认码、计算机代码、凭证号、税务机关, 以及应急处理的年度和更新类型。
 */
public class CarShipTaxPayNoUpdateForEmergencyEncoder {

	public String encode(String strComCode, String strConfirmSequenceNo, String strComputerCode, String strPayNo, String strDepartment, String strYearNo, String strUpdateType) throws Exception {
		StringBuffer buf = new StringBuffer(1000);
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		buf.append("<HEAD>");
		PubTools.addNode(buf, "REQUEST_TYPE", "84");
		// The login is chosen from the caller's company code, as in the normal update request.
		PubTools.addLoginInfor(buf, strComCode);
		buf.append("</HEAD>");
		buf.append("<BODY><BASE_PART>");
		// The first four body fields match the normal update request in name and order.
		PubTools.addNode(buf, "CONFIRM_SEQUENCE_NO", strConfirmSequenceNo);
		PubTools.addNode(buf, "COMPUTER_CODE", strComputerCode);
		PubTools.addNode(buf, "PAY_NO", strPayNo);
		PubTools.addNode(buf, "DEPARTMENT", strDepartment);
		// The year and the update type are added only in this emergency form, and each is sent
		// exactly as given.
		PubTools.addNode(buf, "YEAR_NO", strYearNo);
		PubTools.addNode(buf, "UPDATE_TYPE", strUpdateType);
		buf.append("</BASE_PART></BODY>");
		buf.append("</PACKET>");
		return buf.toString();
	}
}

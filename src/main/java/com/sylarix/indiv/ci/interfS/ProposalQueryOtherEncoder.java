/*
 * Builds the query request for a proposal from its first main row and its first car row only, so
 * any further car rows are not sent. Dates pass through PubTools.correctDate, and the start and
 * end dates get a two-digit hour appended. The use type is translated from the use nature and car
 * kind together, while the other vehicle codes are sent as stored.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;

/**
 * <p>Title: 车险平台投保查询请求 (请求类型 01)</p>
 * 投保单向交强险平台查询保费和费率调整: BASE_PART 带投保单号、保险起止时间 (日期加小时) 和签单日期, VEHICLE 带车牌、号牌种类、
 * 发动机号、车架号、VIN、车辆种类、使用性质 (平台代码)、座位、吨位、初登日期、车主和厂牌型号, 取自投保单主表和第一辆车。
 */
public class ProposalQueryOtherEncoder {

	public String encode(BLProposal blProposal) throws Exception {
		PrpTmainSchema main = blProposal.getBLPrpTmain().getArr(0);
		PrpTitemCarSchema car = blProposal.getBLPrpTitemCar().getArr(0);
		StringBuffer buf = new StringBuffer(4000);
		buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		buf.append("<HEAD>");
		PubTools.addNode(buf, "REQUEST_TYPE", "01");
		PubTools.addLoginInfor(buf, main.getComCode());
		buf.append("</HEAD>");
		buf.append("<BODY><BASE_PART>");
		PubTools.addNode(buf, "PROPOSAL_NO", main.getProposalNo());
		// The corrected start date is followed by the padded hour; a start hour of "9" appends
		// "09".
		PubTools.addNode(buf, "START_DATE", PubTools.correctDate(main.getStartDate()) + twoDigits(main.getStartHour()));
		PubTools.addNode(buf, "END_DATE", PubTools.correctDate(main.getEndDate()) + twoDigits(main.getEndHour()));
		PubTools.addNode(buf, "BILL_DATE", PubTools.correctDate(main.getOperateDate()));
		buf.append("</BASE_PART><VEHICLE>");
		PubTools.addNode(buf, "LICENSE_NO", car.getLicenseNo());
		PubTools.addNode(buf, "LICENSE_TYPE", car.getLicenseKindCode());
		PubTools.addNode(buf, "ENGINE_NO", car.getEngineNo());
		PubTools.addNode(buf, "RACK_NO", car.getFrameNo());
		PubTools.addNode(buf, "VIN_NO", car.getVINNo());
		// The car kind is sent raw here and is also an input to the USE_TYPE translation on the
		// next line.
		PubTools.addNode(buf, "VEHICLE_TYPE", car.getCarKindCode());
		// The translation depends on both codes, so the same use nature can map differently for
		// different car kinds.
		PubTools.addNode(buf, "USE_TYPE", PubTools.encoderUseType(car.getUseNatureCode(), car.getCarKindCode()));
		PubTools.addNode(buf, "SEAT_COUNT", car.getSeatCount());
		PubTools.addNode(buf, "TON_COUNT", car.getTonCount());
		PubTools.addNode(buf, "REGISTER_DATE", PubTools.correctDate(car.getEnrollDate()));
		PubTools.addNode(buf, "OWNER", car.getCarOwner());
		PubTools.addNode(buf, "BRAND_NAME", car.getBrandName());
		buf.append("</VEHICLE></BODY>");
		buf.append("</PACKET>");
		return buf.toString();
	}

	/**
	 * Pads an hour to two characters: null or "" becomes "00", "5" becomes "05", and "23" passes
	 * unchanged.
	 */
	private static String twoDigits(String strHour) {
		return strHour == null || strHour.length() == 0 ? "00" : strHour.length() == 1 ? "0" + strHour : strHour;
	}
}

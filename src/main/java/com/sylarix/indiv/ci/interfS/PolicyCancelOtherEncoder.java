/*
 * Builds the cancellation request in one pass into a string buffer. The values come from the
 * endorsement's first head and main rows and from the policy's confirmation row. The signing
 * company comes from the protected getLoginComCode hook, so a subclass can change only the login
 * while the message layout stays the same.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.schema.PrpPheadSchema;

/**
 * <p>Title: 车险平台保单注销请求 (请求类型 07)</p>
 * BASE_PART 带保单的投保确认码 (CIInsureValid)、注销原因 1、实退保费 (批改的保费变化) 和生效时间 (批改生效日期加小时,
 * 如 2024031508), 注销时车船税不退 (0)。
 */
public class PolicyCancelOtherEncoder {

	public String encode(BLEndorse blEndorse) throws Exception {
		PrpPheadSchema head = blEndorse.getBLPrpPhead().getArr(0);
		BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
		// Doubling single quotes keeps a policy number that contains ' inside the SQL literal;
		// String.valueOf turns a null number into the text "null".
		blCIInsureValid.query("PolicyNo = '" + String.valueOf(head.getPolicyNo()).replace("'", "''") + "'", 0);
		// Pads the hour to two characters: null or empty gives "00", "8" gives "08", and "12"
		// passes unchanged.
		String strValidHour = head.getValidHour() == null || head.getValidHour().length() == 0 ? "00"
				: head.getValidHour().length() == 1 ? "0" + head.getValidHour() : head.getValidHour();
		StringBuffer buf = new StringBuffer(1000);
		buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		buf.append("<HEAD>");
		PubTools.addNode(buf, "REQUEST_TYPE", "07");
		PubTools.addLoginInfor(buf, getLoginComCode(blEndorse));
		buf.append("</HEAD>");
		buf.append("<BODY><BASE_PART>");
		// With no confirmation row the node is sent empty rather than raising an error here.
		PubTools.addNode(buf, "CONFIRM_SEQUENCE_NO", blCIInsureValid.getSize() > 0 ? blCIInsureValid.getArr(0).getValidNo() : "");
		PubTools.addNode(buf, "CANCEL_REASON", "1");
		PubTools.addNode(buf, "ACTUAL_CANCEL_PREMIUM", blEndorse.getBLPrpPmain().getArr(0).getChgPremium());
		// The corrected date is followed by the padded hour, so a valid hour of 8 appends "08".
		PubTools.addNode(buf, "EFFECTIVE_TIME", PubTools.correctDate(head.getValidDate()) + strValidHour);
		PubTools.addNode(buf, "TAX_ACTUAL_CANCEL_PREMIUM", "0");
		buf.append("</BASE_PART></BODY>");
		buf.append("</PACKET>");
		return buf.toString();
	}

	/** The company whose platform account signs the request: the endorsement's company. */
	protected String getLoginComCode(BLEndorse blEndorse) throws Exception {
		return blEndorse.getBLPrpPmain().getArr(0).getComCode();
	}
}

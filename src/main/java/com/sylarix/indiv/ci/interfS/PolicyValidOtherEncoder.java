/*
 * Builds the confirmation request for an issued policy from its first main row. For the policy's
 * proposal it looks up the platform's query number on a connection it opens and closes itself. The
 * signing company and the query-number lookup are protected hooks, so a subclass can change who
 * signs or where the number comes from without touching the message layout. Start and end hours
 * are padded to two digits before being appended to their dates.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemand;
import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.pubfun.TransCodeCI;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: 车险平台投保确认请求 (请求类型 02)</p>
 * 保单签发后向交强险平台确认投保: 报文头带请求类型和机构的登录信息, BASE_PART 带投保查询码 (该投保单的 CIInsureDemand)、投保单号、
 * 保单号、销售渠道、签单日期、币别、实收保费、保险期间, 投保确认标志为 1 (正式确认; 预确认见 PolicyValidEncoder 的标志 0)。
 */
public class PolicyValidOtherEncoder {

	public String encode(BLPolicy blPolicy) throws Exception {
		PrpCmainSchema main = blPolicy.getBLPrpCmain().getArr(0);
		StringBuffer buf = new StringBuffer(4000);
		buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		buf.append("<HEAD>");
		PubTools.addNode(buf, "REQUEST_TYPE", "02");
		PubTools.addLoginInfor(buf, getLoginComCode(main));
		buf.append("</HEAD>");
		buf.append("<BODY><BASE_PART>");
		PubTools.addNode(buf, "QUERY_SEQUENCE_NO", getDemandNo(main.getProposalNo()));
		// Always sent as an empty node in this request.
		PubTools.addNode(buf, "CONFIRM_SEQUENCE_NO", "");
		PubTools.addNode(buf, "PROPOSAL_NO", main.getProposalNo());
		PubTools.addNode(buf, "POLICY_NO", main.getPolicyNo());
		PubTools.addNode(buf, "SALES_CHANNEL", TransCodeCI.convertSalesChannelPf(main.getBusinessNature()));
		PubTools.addNode(buf, "BILL_DATE", PubTools.correctDate(main.getOperateDate()));
		PubTools.addNode(buf, "CURRENCY", main.getCurrency());
		PubTools.addNode(buf, "ACTUAL_PREMIUM", main.getSumPremium());
		// The corrected date is followed by the padded hour; a start hour of "0" appends "00".
		PubTools.addNode(buf, "START_DATE", PubTools.correctDate(main.getStartDate()) + twoDigits(main.getStartHour()));
		PubTools.addNode(buf, "END_DATE", PubTools.correctDate(main.getEndDate()) + twoDigits(main.getEndHour()));
		PubTools.addNode(buf, "INSURE_CONFORM_FLAG", "1");
		buf.append("</BASE_PART></BODY>");
		buf.append("</PACKET>");
		return buf.toString();
	}

	/** The company whose platform account signs the request: the policy's company. */
	protected String getLoginComCode(PrpCmainSchema main) {
		return main.getComCode();
	}

	/** The query number that the platform gave the proposal (its CIInsureDemand row), "" when there is none. */
	protected String getDemandNo(String strProposalNo) throws Exception {
		// The pool is local to this call and is closed in finally, so the connection is released
		// even when the lookup throws.
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			Vector demands = new DBCIInsureDemand().findByProposalNo(dbpool, strProposalNo);
			// Only the first matching row is used; when several rows exist, findByProposalNo
			// decides the order.
			return demands.isEmpty() ? "" : ((CIInsureDemandSchema) demands.get(0)).getDemandNo();
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Pads an hour to two characters: null or "" becomes "00", "7" becomes "07", and longer values
	 * pass unchanged.
	 */
	private static String twoDigits(String strHour) {
		return strHour == null || strHour.length() == 0 ? "00" : strHour.length() == 1 ? "0" + strHour : strHour;
	}
}

/*
 * Builds the request that cancels a proposal's pre-confirmation. It first looks up the proposal's
 * CIInsureDemand record on a short-lived pool, closes the pool, and then builds the XML by hand
 * through PubTools. The login comes from the proposal's company code.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemand;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: 上海车险平台投保预确认撤销请求 (请求类型 03)</p>
 * 撤销投保单的预确认: BASE_PART 带投保查询码、预确认码和投保单号, 取自该投保单的 CIInsureDemand。
 */
public class DummyPolicyCancel31Encoder {

	public String encode(BLProposal blProposal) throws Exception {
		// Only the first main row of the proposal is read.
		String strProposalNo = blProposal.getBLPrpTmain().getArr(0).getProposalNo();
		// Starts as an empty schema, so if the proposal has no demand record the request is still
		// built, using whatever the empty schema's getters return.
		CIInsureDemandSchema demand = new CIInsureDemandSchema();
		DbPool dbpool = new DbPool();
		try {
			// The pool is opened only for this lookup and is closed before the XML is built.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			Vector demands = new DBCIInsureDemand().findByProposalNo(dbpool, strProposalNo);
			// If the proposal has several demand records, only the first one returned is used.
			if (!demands.isEmpty()) {
				demand = (CIInsureDemandSchema) demands.get(0);
			}
		} finally {
			dbpool.close();
		}
		StringBuffer buf = new StringBuffer(1000);
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		buf.append("<HEAD>");
		PubTools.addNode(buf, "REQUEST_TYPE", "03");
		// The login uses the proposal's company code, not the fixed code used by the payment
		// requests.
		PubTools.addLoginInfor(buf, blProposal.getBLPrpTmain().getArr(0).getComCode());
		buf.append("</HEAD>");
		buf.append("<BODY><BASE_PART>");
		PubTools.addNode(buf, "QUERY_SEQUENCE_NO", demand.getDemandNo());
		PubTools.addNode(buf, "PROCONFIRM_SEQUENCE_NO", demand.getPreValidNO());
		PubTools.addNode(buf, "PROPOSAL_NO", strProposalNo);
		buf.append("</BASE_PART></BODY>");
		buf.append("</PACKET>");
		return buf.toString();
	}
}

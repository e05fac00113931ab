/*
 * Parses the platform's reply to a proposal query into one demand row and numbered claim and
 * violation rows, all keyed by the returned query number. The three collections are attached to
 * the proposal, so later steps can read them from memory without a database round trip. Saving is
 * optional and uses the caller's pool. This class neither opens nor closes that pool, so
 * connection and transaction handling stay with the caller.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.schema.CIInsureDemandLossSchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandPaySchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>Title: 车险平台投保查询回复的解析</p>
 * 返回码不为 1 时以平台的错误信息报错。成功时把查询码、保额保费、费率系数和调整原因及平台登记的车辆信息 (BASE_PART、VEHICLE)
 * 记为投保单的投保查询 (CIInsureDemand), 历史赔案 (CLAIM_LIST/CLAIM_DATA) 记为 CIInsureDemandPay, 违法记录
 * (PECCANCY_LIST/PECCANCY_DATA) 记为 CIInsureDemandLoss, 都放进投保单对象; 给了连接时, 先删去该投保单原有的查询记录再存入。
 * 编辑类型 (新增或修改) 不影响结果。
 */
public class ProposalQueryOtherDecoder {

	/**
	 * dbpool may be null, and the decoder then only fills the proposal object.
	 */
	public void decode(BLProposal blProposal, String content, String strEditType, String strProposalNo, DbPool dbpool)
			throws Exception {
		Document doc = ConversionDocument.createW3CDocument(content);
		Node head = XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD");
		// The comparison starts from the literal "1", so a missing RESPONSE_CODE counts as a
		// failure instead of causing a NullPointerException.
		if (!"1".equals(XMLUtils.getChildNodeValue(head, "RESPONSE_CODE"))) {
			throw new Exception("投保查询失败:" + XMLUtils.getChildNodeValue(head, "ERROR_MESSAGE"));
		}
		Node body = XMLUtils.getChildNodeByPath(doc, "/PACKET/BODY");
		Node base = XMLUtils.getChildNodeByTagName(body, "BASE_PART");
		Node vehicle = XMLUtils.getChildNodeByTagName(body, "VEHICLE");
		CIInsureDemandSchema demand = new CIInsureDemandSchema();
		// Kept in a local because every pay and loss row below carries this same number as its
		// link to the demand row.
		String strDemandNo = XMLUtils.getChildNodeValue(base, "QUERY_SEQUENCE_NO");
		demand.setDemandNo(strDemandNo);
		demand.setProposalNo(strProposalNo);
		// The demand time is this server's clock at decode time, to the second, not a time taken
		// from the reply.
		demand.setDemandTime(new DateTime(DateTime.current(), DateTime.YEAR_TO_SECOND).toString());
		demand.setAmount(XMLUtils.getChildNodeValue(base, "AMOUNT"));
		demand.setPremium(XMLUtils.getChildNodeValue(base, "PREMIUM"));
		demand.setBenchmarkPremium(XMLUtils.getChildNodeValue(base, "BENCHMARK_PREMIUM"));
		demand.setBasePremium(XMLUtils.getChildNodeValue(base, "BASE_PREMIUM"));
		demand.setPeccancyCoeff(XMLUtils.getChildNodeValue(base, "PECCANCY_COEFF"));
		demand.setClaimCoeff(XMLUtils.getChildNodeValue(base, "CLAIM_COEFF"));
		demand.setClaimAdjustReason(XMLUtils.getChildNodeValue(base, "CLAIM_ADJUST_REASON"));
		demand.setNoClaimAdjustReason(XMLUtils.getChildNodeValue(base, "NO_CLAIM_ADJUST_REASON"));
		// Without a VEHICLE node the vehicle setters are skipped, and those fields keep the
		// schema's initial values.
		if (vehicle != null) {
			demand.setLicenseNo(XMLUtils.getChildNodeValue(vehicle, "LICENSE_NO"));
			demand.setEngineNo(XMLUtils.getChildNodeValue(vehicle, "ENGINE_NO"));
			demand.setFrameNo(XMLUtils.getChildNodeValue(vehicle, "RACK_NO"));
			demand.setBrandCName(XMLUtils.getChildNodeValue(vehicle, "BRAND_NAME"));
			demand.setModelCode(XMLUtils.getChildNodeValue(vehicle, "MODEL_CODE"));
			demand.setSeatCount(XMLUtils.getChildNodeValue(vehicle, "SEAT_COUNT"));
			demand.setEnrollDate(XMLUtils.getChildNodeValue(vehicle, "REGISTER_DATE"));
			demand.setCarOwner(XMLUtils.getChildNodeValue(vehicle, "OWNER"));
		}
		BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
		blCIInsureDemand.setArr(demand);
		BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
		// The null check in the loop condition means that an absent result gives zero pay rows
		// instead of an error.
		Node[] claims = XMLUtils.getChildNodesByTagName(XMLUtils.getChildNodeByTagName(body, "CLAIM_LIST"), "CLAIM_DATA");
		for (int i = 0; claims != null && i < claims.length; i++) {
			CIInsureDemandPaySchema pay = new CIInsureDemandPaySchema();
			pay.setDemandNo(strDemandNo);
			// Serial numbers are 1-based positions in the reply, so the third CLAIM_DATA becomes
			// serial "3".
			pay.setSerialNo(String.valueOf(i + 1));
			pay.setPayCompany(XMLUtils.getChildNodeValue(claims[i], "COMPANY_ID"));
			pay.setCompensateNo(XMLUtils.getChildNodeValue(claims[i], "CLAIM_NO"));
			pay.setLossTime(XMLUtils.getChildNodeValue(claims[i], "ACCIDENT_TIME"));
			pay.setEndCaseTime(XMLUtils.getChildNodeValue(claims[i], "ENDCASE_TIME"));
			pay.setLossFee(XMLUtils.getChildNodeValue(claims[i], "CLAIM_AMOUNT"));
			blCIInsureDemandPay.setArr(pay);
		}
		BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
		Node[] peccancies = XMLUtils.getChildNodesByTagName(XMLUtils.getChildNodeByTagName(body, "PECCANCY_LIST"),
				"PECCANCY_DATA");
		for (int i = 0; peccancies != null && i < peccancies.length; i++) {
			CIInsureDemandLossSchema loss = new CIInsureDemandLossSchema();
			loss.setDemandNo(strDemandNo);
			// Numbered the same way as the claims, restarting at "1", so pay and loss serials can
			// overlap under one query number.
			loss.setSerialNo(String.valueOf(i + 1));
			loss.setLossTime(XMLUtils.getChildNodeValue(peccancies[i], "PECCANCY_TIME"));
			loss.setLossAddress(XMLUtils.getChildNodeValue(peccancies[i], "PECCANCY_ADDRESS"));
			loss.setLossAction(XMLUtils.getChildNodeValue(peccancies[i], "PECCANCY_ACTION"));
			loss.setLossType(XMLUtils.getChildNodeValue(peccancies[i], "PECCANCY_TYPE"));
			blCIInsureDemandLoss.setArr(loss);
		}
		// The collections are attached before any save, so a failing save still leaves the new
		// query data on the proposal.
		blProposal.setBLCIInsureDemand(blCIInsureDemand);
		blProposal.setBLCIInsureDemandPay(blCIInsureDemandPay);
		blProposal.setBLCIInsureDemandLoss(blCIInsureDemandLoss);
		if (dbpool != null) {
			// Deleting by proposal number must come before the saves; done afterwards, it would
			// also remove the rows just written for this proposal.
			blCIInsureDemand.deleteAllConnection(dbpool, strProposalNo);
			blCIInsureDemand.save(dbpool);
			blCIInsureDemandPay.save(dbpool);
			blCIInsureDemandLoss.save(dbpool);
		}
	}
}

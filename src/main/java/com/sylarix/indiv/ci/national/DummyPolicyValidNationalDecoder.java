/*
 * Turns the platform's XML reply to a compulsory-insurance confirmation into a CIInsureValidSchema
 * attached to the proposal. decode hands the head to processHead, which throws with the head's
 * ERROR_MESSAGE on any RESPONSE_CODE other than "1". Otherwise processBody passes BASE_PART to
 * processBasePart, which combines the reply's confirmation number and reinsurance flag with
 * numbers read from the proposal's first records. decode itself writes nothing to the database;
 * saveCIInsureValid holds the save and a CIInsureDemand update on one pool.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DummyPolicyValidNationalDecoder {
	public static void main(String[] args) throws Exception {

	}

	public void decode(DbPool db, BLProposal proposal, String msg)
			throws Exception {
		Document doc = ConversionDocument.createW3CDocument(msg);
		int status = 1;
		status = processHead(XMLUtils.getChildNodeByPath(doc,	"/PACKET/HEAD"));
		if (status == 1) {
			processBody(proposal, XMLUtils.getChildNodeByPath(doc, "/PACKET/BODY"));
		} else {
			throw new UserException(-98, -2002, "PolicyValidDecode.decode()","交强投保确认与平台交互失败！");
		}
	}

	protected int processHead(Node HeadNode) throws Exception {
		int status = 1;
		String strResponseCode = XMLUtils.getChildNodeValue(HeadNode,
				"RESPONSE_CODE");
		// A code other than "1" raises the head's ERROR_MESSAGE as the exception text, so decode's
		// caller receives the platform's own reason.
		if (!strResponseCode.equals("1")) {
			status = 0; // 接收失败
			String strMessage = XMLUtils.getChildNodeValue(HeadNode,
					"ERROR_MESSAGE");
			throw new Exception(strMessage);
		}
		return status;
	}

	protected void processBody(BLProposal proposal, Node BodyNode) throws Exception {
		processBasePart(proposal, XMLUtils.getChildNodeByTagName(BodyNode,
				"BASE_PART"));
	}

	protected void processBasePart(BLProposal proposal, Node BasePartNode) throws Exception {
		String strConfirmSequenceNo = XMLUtils.getChildNodeValue(BasePartNode, "CONFIRM_SEQUENCE_NO");
		// The valid time is taken from the local clock when the reply is processed, not from the
		// reply.
		DateTime validTime = new DateTime(DateTime.current(), 16);
		String strReinsureFlag = XMLUtils.getChildNodeValue(BasePartNode, "REINSURE_FLAG");
		
		CIInsureValidSchema insureValidSchema = new CIInsureValidSchema();
		insureValidSchema.setValidNo(strConfirmSequenceNo);//投保确认校验码
		insureValidSchema.setReinsureFlag(strReinsureFlag);//强制分保标志	
		// The demand number, proposal number, policy number and company code must already be on
		// the first BLCIInsureDemand and BLPrpTmain records.
		insureValidSchema.setDemandNo(proposal.getBLCIInsureDemand().getArr(0).getDemandNo());
		insureValidSchema.setProposalNo(proposal.getBLPrpTmain().getArr(0).getProposalNo());
		insureValidSchema.setPolicyNo(proposal.getBLPrpTmain().getArr(0).getPolicyNo());
		insureValidSchema.setComCode(proposal.getBLPrpTmain().getArr(0).getComCode());
		insureValidSchema.setValidTime(validTime.toString());
		insureValidSchema.setFlag("0");
		
		proposal.getBLCIInsureValid().setArr(insureValidSchema);
	}

	private void saveCIInsureValid(DbPool db, BLProposal proposal)
			throws Exception {
		BLCIInsureValid ciInsureValid = proposal.getBLCIInsureValid();
		String sql = " UPDATE CIInsureDemand SET PolicyNo = '"
				+ escapeSql(proposal.getBLPrpTmain().getArr(0).getProposalNo()) + "'"
				+ " WHERE DemandNo = '"
				+ escapeSql(ciInsureValid.getArr(0).getDemandNo()) + "'";
		// With a caller's pool, the save and the CIInsureDemand update join the caller's
		// transaction; otherwise both run in a private transaction that commits only if both
		// succeed and is rolled back on any error.
		if (db != null) {
			ciInsureValid.save(db);
			db.update(sql);
		} else {
			DbPool tempdb = new DbPool();
			try {
				tempdb.open(SysConfig.getProperty("DDCCDATASOURCE"));
				tempdb.beginTransaction();
				ciInsureValid.save(tempdb);
				tempdb.update(sql);
				tempdb.commitTransaction();
			} catch (Exception ex) {
				tempdb.rollbackTransaction();
				ex.printStackTrace();
			} finally {
				tempdb.close();
			}
		}

	}

	/** 转义SQL字符串字面量中的单引号 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 将日期"yyyyMMdd"--->"yyyy-MM-dd"
	 */
	private String correctDate(String s) {
		// Only the first eight characters are read; e.g. "12345678" becomes "1234-56-78", and
		// anything shorter than eight characters is rejected.
		if (s.length() < 8) {
			throw new IllegalArgumentException(s + "的日期格式不对，必须为大于8位的纯数字的字符串");
		}
		String res = "";
		res += s.substring(0, 4);
		res += "-";
		res += s.substring(4, 6);
		res += "-";
		res += s.substring(6, 8);
		return res;
	}

	/** 将日期"yyyyMMddHH24miss"---->"yyyy-MM-dd HH24:mi:ss" */
	private String correctDateTime(String s) {
		String res;
		res = correctDate(s);
		// Time parts are appended only as far as the input reaches: "12345678901234" gives
		// "1234-56-78 90:12:34", while an 11-character input stops after the hour, as "1234-56-78
		// 90".
		if (s.length() >= 10)
			res += " " + s.substring(8, 10);
		if (s.length() >= 12)
			res += ":" + s.substring(10, 12);
		if (s.length() >= 14)
			res += ":" + s.substring(12, 14);
		return res;
	}
}

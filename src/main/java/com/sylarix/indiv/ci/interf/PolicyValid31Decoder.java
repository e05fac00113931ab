/*
 * Turns the platform's XML reply to an insure-confirm request into a validation record for a
 * policy and stores it. decode parses the text, checks the HEAD response code, reads BASE_PART
 * under BODY into a new validation row attached to the policy, then saves that row. It also sets
 * the policy number on the matching demand row. main runs these steps end to end for a single
 * policy, using the matching encoder and the proxy to obtain the reply.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyValid31Decoder {

	/**
	 * Opens an Oracle pool, loads one policy by number, encodes it and sends it through the proxy
	 * under the policy's company code. The reply is decoded with that same pool. If the connection
	 * fails, the pool is closed and the error is rethrown.
	 */
	public static void main(String[] args) throws Exception {
		AppConfig.configure("d:/temp/config/appconfig");
		PolicyValid31Encoder policyValidEncoder = new PolicyValid31Encoder();
		String xmlStr = "";

		DbPool dbpool = new DbPool();
		String strURL = "";
		String strUser = "";
		String strPwd = "";
		try {
			strURL = "jdbc:oracle:thin:@203.0.113.17:1521:devdb";
			System.out.println("Prp strURL:=========" + strURL);
			strUser = "sample_user";

			System.out.println("Prp strUser:=========" + strUser);
			strPwd = "<DB_PASSWORD>";
			System.out.println("Prp strPwd:=========******");
			dbpool.openOra(strURL, strUser, strPwd);

			System.out.println("Open Connection Successfully!");
		} catch (Exception ex) {
			System.out.println("Open fail!");
			dbpool.close();
			throw ex;
		}

		BLPolicy blPolicy = new BLPolicy();
		blPolicy.getData(dbpool, "1002005072006000001");
		xmlStr = policyValidEncoder.encode(blPolicy);
		PolicyValid31Decoder policyValidDecoder = new PolicyValid31Decoder();

		String comCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();

		String xmlStr2 = EbaoProxy.getInstance().request(xmlStr, comCode);
		System.out.println(xmlStr2);

		// Because a non-null pool is passed, saveCIInsureValid writes through it directly and
		// opens no private transaction.
		policyValidDecoder.decode(dbpool, blPolicy, xmlStr2);
		System.out.println("Successfully");
		dbpool.close();
	}

	public void decode(DbPool dbPool, BLPolicy blPolicy, String xmlStr2)
			throws Exception {
		Document document = ConversionDocument.createW3CDocument(xmlStr2);
		int p_nResponseCode = 1;
		Node headNode = XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD");
		// processHead either returns 1 or throws, so an error reply surfaces as its ERROR_MESSAGE
		// before the body is read.
		p_nResponseCode = processHead(headNode);

		if (p_nResponseCode != 1)
			throw new UserException(
					-98,
					-2002,
					"PolicyValidDecode.decode()", "交强投保确认与平台交互失败！");

		Node bodyNode = XMLUtils
				.getChildNodeByPath(document, "/PACKET/BODY");
		processBody(blPolicy, bodyNode);

		// Saving runs only after the body has placed the new validation row on the policy, because
		// saveCIInsureValid reads that row's demand number.
		saveCIInsureValid(dbPool, blPolicy);
	}

	protected int processHead(Node headNode) throws Exception {
		int p_nResponseCode = 1;
		String responseCode = XMLUtils.getChildNodeValue(headNode,
				"RESPONSE_CODE");
		// Any response code other than "1" throws a plain Exception carrying the reply's error
		// message.
		if (!responseCode.equals("1")) {
			p_nResponseCode = 0;
			String errMessage = XMLUtils.getChildNodeValue(headNode,
					"ERROR_MESSAGE");
			throw new Exception(errMessage);
		}
		return p_nResponseCode;
	}

	protected void processBody(BLPolicy blPolicy, Node bodyNode)
			throws Exception {
		Node basePartNode = XMLUtils.getChildNodeByTagName(bodyNode,
				"BASE_PART");
		processBasePart(blPolicy, basePartNode);
	}

	protected void processBasePart(BLPolicy blPolicy, Node confirmNode)
			throws Exception {
		String confirmSequenceNo = XMLUtils.getChildNodeValue(confirmNode,
				"CONFIRM_SEQUENCE_NO");
		String taxNo = XMLUtils.getChildNodeValue(confirmNode, "TAX_NO");
		// The validation time is stamped from the current clock, not read from the reply.
		DateTime validTime = new DateTime(DateTime.current(),
				16);
		String warrantNo = XMLUtils.getChildNodeValue(confirmNode,
				"WARRANT_NO");
		String bankPayMentTime = XMLUtils.getChildNodeValue(confirmNode,
				"BANK_PAYMENT_TIME");

		CIInsureValidSchema ciInsureValidSchema = new CIInsureValidSchema();
		ciInsureValidSchema.setValidNo(confirmSequenceNo);
		ciInsureValidSchema.setTaxNo(taxNo);

		// The demand, proposal, policy and company values come from the first rows already loaded
		// on the policy, so those rows must be present before decoding.
		ciInsureValidSchema.setDemandNo(blPolicy.getBLCIInsureDemand()
				.getArr(0).getDemandNo());
		ciInsureValidSchema.setProposalNo(blPolicy.getBLPrpCmain().getArr(0)
				.getProposalNo());
		ciInsureValidSchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0)
				.getPolicyNo());
		ciInsureValidSchema.setComCode(blPolicy.getBLPrpCmain().getArr(0)
				.getComCode());
		ciInsureValidSchema.setValidTime(validTime.toString());
		ciInsureValidSchema.setWarrantNo(warrantNo);
		ciInsureValidSchema.setBankPayMentTime(bankPayMentTime);
		ciInsureValidSchema.setFlag("0");
		// The row goes onto the policy's validation set, and saveCIInsureValid later reads its
		// first entry.
		blPolicy.getBLCIInsureValid().setArr(ciInsureValidSchema);
	}

	private void saveCIInsureValid(DbPool dbPool, BLPolicy blPolicy)
			throws Exception {
		BLCIInsureValid blCIInsureValid = blPolicy.getBLCIInsureValid();
		// The demand row is found by the demand number recorded in the validation row and receives
		// the main policy number; both values pass through escapeSql.
		String strUpdateSQL = " UPDATE CIInsureDemand SET PolicyNo = '"
				+ escapeSql(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo()) + "'"
				+ " WHERE DemandNo = '"
				+ escapeSql(blCIInsureValid.getArr(0).getDemandNo()) + "'";

		System.out.print("--------updateSQL===" + strUpdateSQL);

		// With a given pool the caller owns the transaction and sees any failure. Without one, a
		// private transaction is opened, and a failure is rolled back, printed and rethrown.
		if (dbPool != null) {
			blCIInsureValid.save(dbPool);
			dbPool.update(strUpdateSQL);

		} else {
			DbPool db = new DbPool();
			try {
				db.open(SysConfig.getProperty("DDCCDATASOURCE"));
				db.beginTransaction();
				blCIInsureValid.save(db);
				db.update(strUpdateSQL);
				db.commitTransaction();
			} catch (Exception exception) {
				db.rollbackTransaction();
				exception.printStackTrace();
				throw exception;
			} finally {
				db.close();
			}
		}

	}

	// Doubles single quotes so a value can sit inside a quoted SQL literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Reorders the first eight characters into a hyphenated date, for example "12345678" becomes
	 * "1234-56-78". Input shorter than eight characters throws IllegalArgumentException.
	 */
	private String correctDate(String dateString) {
		if (dateString.length() < 8) {
			throw new IllegalArgumentException(dateString
					+ "的日期格式不对，必须为大于8位的纯数字的字符串");
		} else {
			return dateString.substring(0, 4) + "-"
					+ dateString.substring(4, 6) + "-"
					+ dateString.substring(6, 8);
		}
	}

	/**
	 * Appends time parts only as far as the input length allows. "12345678901234" gives
	 * "1234-56-78 90:12:34", while an 11-character input adds only the hour.
	 */
	private String correctDateTime(String dateString) {
		String formatedDateTime = correctDate(dateString);
		if (dateString.length() >= 10) {
			formatedDateTime += " " + dateString.substring(8, 10);
		}
		if (dateString.length() >= 12) {
			formatedDateTime += ":" + dateString.substring(10, 12);
		}
		if (dateString.length() >= 14) {
			formatedDateTime += ":" + dateString.substring(12, 14);
		}

		return formatedDateTime;
	}

}

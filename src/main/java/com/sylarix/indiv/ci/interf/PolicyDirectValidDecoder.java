/*
 * Parses an XML reply to a policy validation request. If the header's RESPONSE_CODE is "1", it
 * records a validation entry for the policy; otherwise it throws the header's error message as a
 * UserException. decode parses the text, and processHead maps the response code to 1 or 0.
 * processBody hands BASE_PART to processBasePart, which builds a CIInsureValidSchema from the
 * confirmation sequence number and the first main and demand records and puts it on blPolicy's
 * BLCIInsureValid. saveCIInsureValid then saves it through a DbPool.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyDirectValidDecoder {

	private static final Log logger = LogFactory
			.getLog(PolicyValidDecoder.class);

	/**
	 * 解码
	 * @throws Exception 
	 */
	public void decode(DbPool dbPool, BLPolicy blPolicy, String xmlMessage)
			throws Exception {

		// getBytes uses the platform default charset, so non-ASCII content is decoded according to
		// that setting.
		InputStream in = new ByteArrayInputStream(xmlMessage.getBytes());

		Document document = XMLUtils.parse(in);

		int type = 1;
		/*
		 * type = 0: 接收方返回错误信息；type = 1: 接收方返回核保平台、核心系统数据转换接口的重发回执
		 */
		String errorMessage = "";

		Node head = XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD");
		// The initial value of type is always replaced here, so only the header decides which
		// branch runs.
		type = this.processHead(head);

		if (logger.isDebugEnabled()) {
			logger.debug("decode(DbPool, BLProposal, String) - type===" + type);
		}

		if (type == 1) {//接收方返回重发回执
			Node body = XMLUtils.getChildNodeByPath(document, "/PACKET/BODY");
			this.processBody(blPolicy, body);
			// Saving happens only after processBody has filled the schema. It uses the caller's
			// DbPool and does not begin or commit a transaction here.
			this.saveCIInsureValid(dbPool, blPolicy);

		} else {//接收方返回错误信息
			// Error replies carry ERROR_MESSAGE in HEAD, not in BODY.
			errorMessage = XMLUtils.getChildNodeValue(head, "ERROR_MESSAGE");
			throw new UserException(-98, -998, "PolicyDirectValidDecoder",
					errorMessage);
		}

	}

	/**
	 * 解析报文头
	 * @throws Exception 
	 */
	protected int processHead(Node head) throws Exception {

		int type = 1;

		String responsCode = XMLUtils.getChildNodeValue(head, "RESPONSE_CODE");

		// Any code other than "1" counts as an error reply.
		if (!responsCode.equals("1")) {
			type = 0;
		}

		return type;
	}

	/**
	 * 解析业务数据
	 * @param blPolicy 保单对象
	 * @param body 报文体
	 * @throws Exception 
	 */
	protected void processBody(BLPolicy blPolicy, Node body) throws Exception {
		this.processBasePart(blPolicy,
				XMLUtils.getChildNodeByTagName(body, "BASE_PART"));
	}

	/**
	 * 解析报文体中的BASE_PART节点
	 * @param blPolicy 保单对象
	 * @param basePart BASE_PART节点
	 * @throws Exception 
	 */
	protected void processBasePart(BLPolicy blPolicy, Node basePart)
			throws Exception {
		String confirmSequeceNo = XMLUtils.getChildNodeValue(basePart,
				"CONFIRM_SEQUENCE_NO"); // 核保平台唯一指令流水号

		ChgDate chgDate = new ChgDate();
		// The validation time is the local clock at decode time, not a value from the message.
		String validTime = chgDate.getCurrentTime("yyyy-MM-dd HH:mm:ss");

		String policyno = "";
		String proposalno = "";
		BLPrpCmain blPrpCmain = null;

			// Reads index 0, so the policy must already hold at least one main record.
			blPrpCmain = blPolicy.getBLPrpCmain();
			policyno = blPrpCmain.getArr(0).getPolicyNo();
			proposalno = blPrpCmain.getArr(0).getProposalNo();	

		CIInsureValidSchema ciInsureValidSchema = new CIInsureValidSchema();

		ciInsureValidSchema.setValidNo(confirmSequeceNo);
		// The demand number comes from the policy's first demand record, which must exist before
		// decoding.
		ciInsureValidSchema.setDemandNo(blPolicy.getBLCIInsureDemand().getArr(
				0).getDemandNo());
		ciInsureValidSchema.setProposalNo(proposalno);
		ciInsureValidSchema.setPolicyNo(policyno);
		ciInsureValidSchema.setComCode(blPolicy.getBLPrpCmain().getArr(0)
				.getComCode());
		ciInsureValidSchema.setValidTime(validTime);
		// Flag "1" is set on every entry built here.
		ciInsureValidSchema.setFlag("1");

		blPolicy.getBLCIInsureValid().setArr(ciInsureValidSchema);

	}

	/**
	 * 保存保单回执详细信息。
	 * 
	 * @param dbPool
	 * @param blPolicy
	 * @throws Exception
	 */
	private void saveCIInsureValid(DbPool dbPool, BLPolicy blPolicy)
			throws Exception {
		BLCIInsureValid blCIInsureValid = blPolicy.getBLCIInsureValid();
		blCIInsureValid.save(dbPool);
	}

	
	/**
	 * 在独立事务中保存保单回执详细信息，出错时回滚并记录日志。
	 * 
	 * @param blPolicy
	 */
	private void saveCIInsureValid(BLPolicy blPolicy) throws Exception {

		// Unlike the overload above, this opens its own connection from the DDCCDATASOURCE setting
		// and commits on success.
		DbPool dbPool = new DbPool();
		try {
			dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbPool.beginTransaction();
			this.saveCIInsureValid(dbPool, blPolicy);
			dbPool.commitTransaction();

		} catch (Exception e) {
			// Failures are rolled back and logged but not rethrown, so the caller sees no
			// exception from the save itself.
			dbPool.rollbackTransaction();

			logger.error("saveCIInsureValid(DbPool, BLProposal)", e);
		} finally {

			// Closing in finally releases the connection on both paths.
			dbPool.close();
		}
	}

	/**
	 * 将yyyymmdd格式的字符串日期转换成 标准的日期格式。
	 * 
	 * @param strTime
	 *            String 格式为yyyymmdd格式的时间字符串。
	 * @return 标准的日期格式。如 yyyy-mm-dd
	 */
	private String correctDate(String strTime) {
		// Only the length is checked, not whether the characters are digits.
		if (strTime.length() < 8) {
			throw new IllegalArgumentException(strTime
					+ "的日期格式不对，必须为大于8位的纯数字的字符串");
		}
		// "12345678" becomes "1234-56-78". Characters beyond the eighth are ignored.
		return strTime.substring(0, 4) + "-" + strTime.substring(4, 6)
				+ "-" + strTime.substring(6, 8);
	}

	/**
	 * 生成包括时间的日期格式，将YYYYMMDDHHMMSS格式的文本
	 * 转换成 标准的日期格式：yyyy-mm-dd HH:MM:SS，丢弃多余的数值。
	 * 
	 * @param strTime
	 *            String 格式为yyyyMMddHH24miss格式的文本。
	 */
	private String correctDateTime(String strTime) {
		String tmp = correctDate(strTime);

		// Each part is appended only if it is complete. "12345678901234" gives "1234-56-78
		// 90:12:34", while a 9-character string keeps only the date.
		if (strTime.length() >= 10)
			tmp += " " + strTime.substring(8, 10);
		if (strTime.length() >= 12)
			tmp += ":" + strTime.substring(10, 12);
		if (strTime.length() >= 14)
			tmp += ":" + strTime.substring(12, 14);

		return tmp;

	}
}

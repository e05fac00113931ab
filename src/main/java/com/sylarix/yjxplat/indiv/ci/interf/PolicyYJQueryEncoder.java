/*
 * Builds one XML request packet, declared as GBK, that describes a single policy held in a
 * BLPolicy. encode writes the XML declaration, then addPacket writes a header with configured
 * credentials and the request type, followed by a body. The body always holds the common policy
 * fields; the main row's policy type then adds either a single-policy block (holder, insured with
 * their coverages, beneficiaries) or a group block (company or single holder, then insured built
 * from virtual item rows). Small protected helpers turn internal codes into the interface's codes,
 * and some query reference tables or the workflow log. Every writer appends to one StringBuffer
 * passed down the calls, and the underwriting date is cached in an instance field, so an instance
 * keeps state between calls.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.ui.UIEngageSeparator;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utiall.schema.PrpDagentSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;
import com.sylarix.yjxplat.common.UIItemKindUtil;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthDemand;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Each element writer takes the shared StringBuffer and appends to it, so the order of the calls
 * fixes the order of the XML elements. The methods are protected, so a subclass can replace one
 * step without rewriting the whole packet.
 */
public class PolicyYJQueryEncoder {
	/**
	 * Cached underwriting timestamp, empty until the first underwriting block is written.
	 * addPUnderWritingInfo and addUnderWritingInfo fill it only while it is empty, so every later
	 * block written by the same instance reuses the first value, including blocks for other
	 * coverages and insured.
	 */
	protected String strUnderWritingDate = "";

	/**
	 * Returns the whole packet text for one policy. requestType is written into REQUEST_TYPE and
	 * also controls whether UNDERWRIT_SEQUENCE_NO appears. An exception from a table lookup, the
	 * database or number parsing propagates to the caller, and no partial text is returned.
	 */
	public String encode(String requestType, BLPolicy blPolicy)
			throws Exception {

		// The value is only the initial capacity; the buffer grows as elements are appended.
		StringBuffer buf = new StringBuffer(4000);

		// The declaration has to come before the PACKET root element for the output to be a
		// well-formed document.
		addXMLHead(buf);

		addPacket(buf, requestType, blPolicy);

		return buf.toString();
	}

	/**
	 * Wraps header and body in the PACKET root element. The header is written before the body
	 * because both append to the same buffer.
	 */
	protected void addPacket(StringBuffer buf, String requestType,
			BLPolicy blPolicy) throws Exception {

		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");

		addHead(buf, requestType);

		addBody(buf, requestType, blPolicy);

		buf.append("</PACKET>");
	}

	// 生成XML文档的信息头，GBK
	protected void addXMLHead(StringBuffer buf) {
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
	}

	// 生成报文头信息
	protected void addHead(StringBuffer buf, String requestType)
			throws Exception {

		// User and password are read from AppConfig on every call, so a configuration change
		// applies to the next packet built.
		buf.append("<HEAD>");

		addNode(buf, "USER", AppConfig.get("sysconst.CI_HEALINSURED_USER"));

		addNode(buf, "PASSWORD",
				AppConfig.get("sysconst.CI_HEALINSURED_PASSWORD"));

		addNode(buf, "REQUEST_TYPE", requestType);

		buf.append("</HEAD>");
	}

	/**
	 * Chooses the branch from the PolicyType of the first main row. That row must exist, because
	 * getArr(0) is read before anything is written.
	 */
	protected void addBody(StringBuffer buf, String requestType,
			BLPolicy blPolicy) throws Exception {

		String policyType = "";

		String PolicyTypegy = blPolicy.getBLPrpCmain().getArr(0)
				.getPolicyType();

		// The stored code is swapped for the interface. Stored "02" becomes "01" and leads to the
		// group block; stored "01" becomes "02" and leads to the single block. Any other value
		// leaves policyType empty, and POLICY_INFO then carries only the common fields.
		if (!"".equals(PolicyTypegy) && "02".equals(PolicyTypegy)) {
			policyType = "01";
		} else if (!"".equals(PolicyTypegy) && "01".equals(PolicyTypegy)) {
			policyType = "02";
		}

		buf.append("<BODY>");

		buf.append("<POLICY_INFO>");

		// The common fields always come first inside POLICY_INFO, ahead of either branch block.
		addPolicyInfo(buf, requestType, blPolicy);

		if (policyType.equals("01")) {
			addGroupPolicyInfo(buf, blPolicy); // 团单
		} else if (policyType.equals("02")) {
			addSinglePolicyInfo(buf, blPolicy); // 单单
		}
		buf.append("</POLICY_INFO>");
		buf.append("</BODY>");
	}

	/**
	 * Gathers every common policy field into locals first and writes them afterwards in a fixed
	 * order. If the policy has no main row, prpCmainSchema stays null and nothing is written
	 * inside POLICY_INFO by this method.
	 */
	protected void addPolicyInfo(StringBuffer buf, String requestType,
			BLPolicy blPolicy) throws Exception {
		PrpCmainSchema prpCmainSchema = null;

		PrpCinsuredSchema prpCinsuredSchema = null;

		BLPrpDuser blPrpDuser = new BLPrpDuser();

		BLPrpDagent blPrpDagent = new BLPrpDagent();

		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		BLCIHealthDemand blCIHealthDemand = new BLCIHealthDemand();

		String strPolicyNo = "";

		String strPolicyType = "";

		String strBusinessNature = "";

		String strStartDate = "";

		String strEndDate = "";

		String SumQuantity = "";

		String strInputDate = "";

		String strSalesType = "01";

		String strSalesCode = "";

		String strSalesName = "";

		String strSalesChannelCode = "";

		String strSalesChannelName = "";

		String strBusinessAddress = "";

		String strUnderwritSequenceNo = "";

		String strContractSource = "";

		String strPolicyholderPro = "";

		String strContractNo = "";

		String strContractNo1 = "";

		String strContractNo2 = "";

		String strPolicyStatus = "";

		String strRejection = "";

		String strSumAmount = "";

		String strSumPremun = "";

		String strPaymentMethod = "";

		String strPaymentNo = "";

		String strPaymentYears = "";

		String strYearPremium = "";

		String strFormerPolicyNo = "";

		String strCoInsurance = "";

		String strLeadCoInsurance = "";

		String strPolicyRegisterAddr = "";

		String strDebitBank = "";

		String strDebitAccount = "";

		String strDebitName = "";

		String strSpecialreMark = "";

		int EffectiveInsuredNum = 0;

		// Two decimals and no grouping separator, used for every money field. For example, 1234.5
		// becomes 1234.50 and 1000000 becomes 1000000.00.
		DecimalFormat df = new DecimalFormat("####0.00");

		// When the loop ends, prpCmainSchema holds the main row at index 0. It stays null only
		// when there are no main rows.
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			// 主保单表
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
		}

		// The first insured row with InsuredFlag "1" decides POLICY_HOLDER_PRO through
		// getPolicyholderPro, and the loop stops there. With no such row the field is written
		// empty.
		for (int j = 0; j < blPolicy.getBLPrpCinsured().getSize(); j++) {

			prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(j);

			if ("1".equals(prpCinsuredSchema.getInsuredFlag())) {
				strPolicyholderPro = getPolicyholderPro(prpCinsuredSchema
						.getInsuredType());
				break;
			}
		}

		if (prpCmainSchema != null) {

			strPolicyNo = prpCmainSchema.getPolicyNo();

			String policyType = prpCmainSchema.getPolicyType();

			// Uses the same swap as addBody, so POLICY_TYPE agrees with the branch block written
			// there.
			if (!"".equals(policyType) && "02".equals(policyType)) {
				strPolicyType = "01";
			} else if (!"".equals(policyType) && "01".equals(policyType)) {
				strPolicyType = "02";
			}

			// The business nature code is turned into a sales channel code by getSalesChannel;
			// codes not listed there give 99.
			strBusinessNature = getSalesChannel(prpCmainSchema
					.getBusinessNature());

			// Dates pass through correctDate, which returns them as digits only, or an empty
			// string if the format is not recognised.
			strStartDate = correctDate(prpCmainSchema.getStartDate());

			strEndDate = correctDate(prpCmainSchema.getEndDate());

			SumQuantity = prpCmainSchema.getSumQuantity();

			strInputDate = correctDate(prpCmainSchema.getInputDate());

			strSalesType = "01";

			// The sales name comes from the user code table. If translation yields an empty
			// string, a fixed default name is used further down.
			strSalesName = blPrpDuser.translateCode(prpCmainSchema
					.getHandlerCode(), true);

			// The handler code is passed through escapeSql before it goes into the quoted literal
			// of the where clause.
			String strWhere = " usercode ='"
					+ escapeSql(prpCmainSchema.getHandlerCode()) + "' ";

			blPrpDuser.query(strWhere);

			// Reads the first user row returned by the query. SALES_CODE prefers that row's
			// identify number and falls back to the handler code when the number is empty or null.
			String strSalesIdtifynumber = blPrpDuser.getArr(0).getIdentifynumber();

			strSalesCode = prpCmainSchema.getHandlerCode();

			// The order of the tests copes with null: "".equals(null) is false, and the null test
			// that follows then rejects the value.
			if (!"".equals(strSalesIdtifynumber) && strSalesIdtifynumber != null) {

				strSalesCode = strSalesIdtifynumber;
			}
			if (strSalesName.equals("")) {
				strSalesName = "示例公司业务人员";
			}

			strSalesChannelCode = "";
			strSalesChannelName = "";

			strBusinessAddress = "";

			// Agent code, agent name and agent address are filled only when the agent table
			// returns a row for the policy's agent code. Otherwise the three channel fields stay
			// empty.
			blPrpDagent.query("AgentCode = '"
					+ escapeSql(prpCmainSchema.getAgentCode()) + "'");
			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = blPrpDagent.getArr(0);

				if (prpCmainSchema.getAgentCode() != null
						&& blPrpDagent.getSize() > 0) {
					strSalesChannelCode = prpCmainSchema.getAgentCode();

					strSalesChannelName = prpDagentSchema.getAgentName();

					strBusinessAddress = prpDagentSchema.getAddressName();
				}
			}
			// UNDERWRIT_SEQUENCE_NO is taken from the first health-demand row stored under this
			// policy number, and is empty when there is none.
			blCIHealthDemand.query(" policyno = '" + escapeSql(strPolicyNo) + "'");

			if (blCIHealthDemand.getSize() > 0) {

				strUnderwritSequenceNo = blCIHealthDemand.getArr(0)
						.getUnderWritSequenceNo();

			}

			// CONTRACT_SOURCE and POLICY_STATUS are both derived from OthFlag, so that flag must
			// be long enough for the substrings those helpers read.
			strContractSource = getContractSource(prpCmainSchema.getOthFlag());

			strContractNo = "";

			strContractNo1 = prpCmainSchema.getProposalNo();

			strContractNo2 = prpCmainSchema.getContractNo();

			// CONTRACT_NO prefers the contract number and falls back to the proposal number when
			// the contract number is empty or null.
			if (!"".equals(strContractNo2) && strContractNo2 != null) {
				strContractNo = strContractNo2;
			} else {
				strContractNo = strContractNo1;
			}

			strPolicyStatus = getPolicyStatus(prpCmainSchema.getOthFlag());

			strRejection = "0";

			// Sum amount and sum premium are passed through ChgData.chgStrZero, parsed and
			// rewritten with two decimals. A value that is not a number makes parseDouble throw
			// NumberFormatException, which ends the whole encode.
			strSumAmount = df.format(Double.parseDouble(ChgData
					.chgStrZero(prpCmainSchema.getSumAmount())))
					+ "";

			strSumPremun = df.format(Double.parseDouble(ChgData
					.chgStrZero(prpCmainSchema.getSumPremium())))
					+ "";

			strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());

			// The yearly premium depends on the payment method and on the time since the start
			// date; getCoverageYearPremium has the rules.
			strYearPremium = getCoverageYearPremium(strPaymentMethod,
					prpCmainSchema.getStartDate(), prpCmainSchema
							.getSumPremium());

			// For risk codes starting with ZH, the main row's totals are replaced. The totals are
			// summed only over item kinds whose kind code starts with 26 or 27, and the yearly
			// premium is recomputed from that premium sum. Example: kinds 2601 amount 10000, 2701
			// amount 5000 and 3001 amount 8000 give SUM_INSURED 15000.00.
			if (!prpCmainSchema.getRiskCode().startsWith("ZH")) {

			} else {

				Double sumAmount = 0.0;

				Double sumPremun = 0.0;

				PrpCitemKindSchema prpCitemKindSchema = null;

				for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {

					prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);

					if (prpCitemKindSchema != null) {
						System.err.println(prpCitemKindSchema.getKindCode());
						if (prpCitemKindSchema.getKindCode()
								.startsWith("26")
								|| prpCitemKindSchema.getKindCode().startsWith(
										"27")) {
							sumAmount = sumAmount
									+ Double.parseDouble(ChgData
											.chgStrZero(prpCitemKindSchema
													.getAmount()));

							sumPremun = sumPremun
									+ Double.parseDouble(ChgData
											.chgStrZero(prpCitemKindSchema
													.getPremium()));
						}

					}

				}
				strSumAmount = df.format(sumAmount) + "";

				strSumPremun = df.format(sumPremun) + "";
				strYearPremium = getCoverageYearPremium(strPaymentMethod,
						prpCmainSchema.getStartDate(), strSumPremun);
			}

			// PAYMENT_NO is the raw PayTimes value, the same value that getPaymentMethod maps to
			// PAYMENT_METHOD.
			strPaymentNo = prpCmainSchema.getPayTimes();

			strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(),
					prpCmainSchema.getEndDate());

			strFormerPolicyNo = "";

			String renewalMethod = "";

			// The first character of OthFlag picks one of two fixed renewal texts. An empty
			// OthFlag would make substring throw StringIndexOutOfBoundsException.
			if (prpCmainSchema.getOthFlag().substring(0, 1).equals("1")) {
				renewalMethod = "连续投保";
			} else {
				renewalMethod = "非连续投保";
			}

			// Only the old policy number of the first renewal row is reported; with no renewal
			// rows FORMER_POLICY_NO is empty.
			if (blPolicy.getBLPrpCrenewal().getSize() > 0) {
				strFormerPolicyNo = blPolicy.getBLPrpCrenewal().getArr(0)
						.getOldPolicyNo();
			}

			// CoinsFlag is mapped over these defaults. "0" gives CO_INSURANCE 0 and
			// LEAD_CO_INSURANCE 0, "1" gives 1 and 1, and any other value gives 1 and 0.
			strCoInsurance = "1";

			strLeadCoInsurance = "0";

			if (prpCmainSchema.getCoinsFlag().equals("0")) {
				strCoInsurance = "0";
			} else if (prpCmainSchema.getCoinsFlag().equals("1")) {
				strLeadCoInsurance = "1";
			}

			strPolicyRegisterAddr = "";

			// The registration address is the address of the company whose code matches the
			// policy's ComCode. It is empty when the company table has no match.
			blPrpDcompany.query("Comcode = '"
					+ escapeSql(prpCmainSchema.getComCode()) + "'");

			if (blPrpDcompany.getSize() > 0) {
				strPolicyRegisterAddr = blPrpDcompany.getArr(0)
						.getAddressCName();
			}
			// The special remark is the concatenated text of the T clauses returned by getEngage.
			strSpecialreMark = getEngage(blPolicy);

			strDebitBank = "";

			strDebitAccount = "";

			strDebitName = "";

			addNode(buf, "POLICY_NO", strPolicyNo);

			addNode(buf, "POLICY_TYPE", strPolicyType); // 保单类型

			addNode(buf, "SALES_CHANNEL", strBusinessNature);

			addNode(buf, "EFFECTIVE_DATE", strStartDate);

			addNode(buf, "EXPIRE_DATE", strEndDate);

			// INSURED_NO and EFFECTIVE_INSURED_NUM both carry the raw SumQuantity string
			// unchanged.
			addNode(buf, "INSURED_NO", SumQuantity); // 被保人数量

			addNode(buf, "BANK_CODE", ""); // 银行编码

			// APPLICATION_DATE and ACCEPT_DATE are both taken from the input date.
			addNode(buf, "APPLICATION_DATE", strInputDate); // 投保日期

			addNode(buf, "ACCEPT_DATE", strInputDate); // 承保日期

			addNode(buf, "SALES_TYPE", strSalesType); // 销售人员类别

			addNode(buf, "SALES_CODE", strSalesCode);

			addNode(buf, "SALES_NAME", strSalesName);

			addNode(buf, "SALES_CHANNEL_CODE", strSalesChannelCode);

			addNode(buf, "SALES_CHANNEL_NAME", strSalesChannelName);

			addNode(buf, "BUSINESS_ADDRESS", strBusinessAddress); // 业务人员工作地址

			addNode(buf, "CONTRACT_SOURCE", strContractSource);

			addNode(buf, "CONTRACT_NO", strContractNo);

			addNode(buf, "RENEWAL_METHOD", renewalMethod);

			addNode(buf, "POLICY_STATUS", strPolicyStatus); // 保单状态

			addNode(buf, "REJECTION", strRejection); // 是否拒保

			// One value is written as both the total and the effective sum insured. PREMIUM and
			// CURRENT_PREMIUM likewise share one value.
			addNode(buf, "SUM_INSURED", strSumAmount); // 保额

			addNode(buf, "EFFECTIVE_SUMINSURED", strSumAmount); // 有效保额

			addNode(buf, "PREMIUM", strSumPremun); // 保费 元

			addNode(buf, "CURRENT_PREMIUM", strSumPremun); // 实收保费 元

			addNode(buf, "YEAR_PREMIUM", strYearPremium); // 年应交保费 元

			addNode(buf, "PAYMENT_METHOD", strPaymentMethod); // 交费方式

			addNode(buf, "PAYMENT_YEARS", strPaymentYears); // 交费年期

			addNode(buf, "PAYMENT_NO", strPaymentNo); // 交费次数

			addNode(buf, "POLICY_HOLDER_PRO", strPolicyholderPro); // 投保人属性

			addNode(buf, "POLICY_HOLDER_NUM", "1"); // 投保人数量

			addNode(buf, "EFFECTIVE_INSURED_NUM", SumQuantity + ""); // 有效被保人数量

			addNode(buf, "FORMER_POLICY_NO", strFormerPolicyNo);

			addNode(buf, "SPECIALRE_MARK", strSpecialreMark); // 保单特别约定标记

			// The clearing, claim, loan, paid-up and cash-value fields are written with fixed
			// values that no input changes.
			addNode(buf, "REGULAR_CLEARING_MARK", "0"); // 定期结算方式标记

			addNode(buf, "REGULAR_CLEARING", "06"); // 定期结算方式

			addNode(buf, "REGULAR_CLEARING_DATE", ""); // 定期结算方式日期

			addNode(buf, "PREMIUMDUE_DATE", ""); // 保费收取日期

			addNode(buf, "REALTIME_CLAIM_FLAG", "0"); // 是否实时出紧急理赔款及结尾信息标记

			addNode(buf, "POLICY_LOAN", "0"); // 保单贷款

			addNode(buf, "AUTO_PAIDUP", "0");

			addNode(buf, "CO_INSURANCE", strCoInsurance);

			addNode(buf, "LEAD_CO_INSURANCE", strLeadCoInsurance);

			addNode(buf, "CASH_VALUE", "");

			addNode(buf, "POLICY_REGISTER_ADDR", strPolicyRegisterAddr); // 保单登记地址

			addNode(buf, "DEBIT_BANK", strDebitBank);

			addNode(buf, "DEBIT_ACCOUNT", strDebitAccount);

			addNode(buf, "DEBIT_NAME", strDebitName);

			// Request type U01 leaves out UNDERWRIT_SEQUENCE_NO. Every other request type writes
			// it, even when it is empty.
			if (!requestType.equals("U01")) {
				addNode(buf, "UNDERWRIT_SEQUENCE_NO", strUnderwritSequenceNo);
			}

		}
	}

	// 单单信息
	protected void addSinglePolicyInfo(StringBuffer buf, BLPolicy blPolicy)
			throws Exception {

		// Holder, insured list and beneficiary list are written in this order inside
		// SINGLE_POLICY_INFO.
		buf.append("<SINGLE_POLICY_INFO>");

		addSinglePolicyHolderInfo(buf, blPolicy); // 单单投保人信息

		addInsuredList(buf, blPolicy); // 被保人信息列表

		addBeneficiaryList(buf, blPolicy); // 受益人信息列表

		buf.append("</SINGLE_POLICY_INFO>");
	}

	/**
	 * Fills the single-policy holder block from the insured row flagged "2". It first checks
	 * whether that holder is a unit: a unit is any row with both flag "2" and type "2". That check
	 * decides whether the fallback values come from nature rows or only from the insured row.
	 */
	protected void addSinglePolicyHolderInfo(StringBuffer buf, BLPolicy blPolicy)
			throws Exception {

		PrpCinsuredSchema prpCinsuredSchema = null;

		PrpCinsuredNatureSchema cinsuredNatureSchema = null;

		String strCutomerSequenceNo = "";

		String strLivingAddress = "";

		String strAddress = "";

		String strHouseholdAddress = "";

		String strPostalcode = "";

		String strPhoneNo = "";

		String strEmail = "";

		String strMobile = "";

		boolean isUnit = false;

		for (int p = 0; p < blPolicy.getBLPrpCinsured().getSize(); p++) {

			prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(p);
			if ("2".equals(prpCinsuredSchema.getInsuredFlag())
					&& "2".equals(prpCinsuredSchema.getInsuredType())) {
				isUnit = true;
				break;
			}
		}
		// Non-unit path. The body runs once for each nature row flagged "2", and each time copies
		// from the first insured row flagged "2", so the last such nature row supplies the
		// nature-side values. If no nature row is flagged "2", every field stays empty and no
		// default is applied.
		if (!isUnit) {
			for (int j = 0; j < blPolicy.getBLPrpCinsuredNature().getSize(); j++) {

				cinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature()
						.getArr(j);

				if (cinsuredNatureSchema.getInsuredFlag().equals("2")) {

					for (int jj = 0; jj < blPolicy.getBLPrpCinsured().getSize(); jj++) {

						prpCinsuredSchema = blPolicy.getBLPrpCinsured()
								.getArr(jj);

						if ("2".equals(prpCinsuredSchema.getInsuredFlag())) {

							strCutomerSequenceNo = prpCinsuredSchema
									.getCustomerSequenceNo();
							strLivingAddress = prpCinsuredSchema
									.getInsuredAddress();

							// Mailing address fallbacks, in order: post address, insured address,
							// nature room address, then the fixed country text. This makes ADDRESS
							// non-empty on this path.
							strAddress = prpCinsuredSchema.getPostAddress();
							if (strAddress == null || "".equals(strAddress)) {
								strAddress = strLivingAddress;
							}

							if (strAddress == null || "".equals(strAddress)) {
								strAddress = prpCinsuredSchema
										.getInsuredAddress();
							}
							// The living address falls back to the nature room address only when
							// the insured row's own address is empty.
							if (strLivingAddress == null
									|| "".equals(strLivingAddress)) {
								strLivingAddress = cinsuredNatureSchema
										.getRoomAddress();

							}
							if (strAddress == null || "".equals(strAddress)) {
								strAddress = strLivingAddress;
							}
							if (strAddress == null || "".equals(strAddress)) {
								strAddress = "中国";
							}
							strHouseholdAddress = cinsuredNatureSchema
									.getRoomAddress();
							strPostalcode = cinsuredNatureSchema
									.getRoomPostCode();
							// Phone fallbacks, in order: insured phone number, insured mobile,
							// nature room phone, nature mobile, then a fixed mask string.
							// HOME_PHONE later repeats the same value.
							strPhoneNo = prpCinsuredSchema.getPhoneNumber();
							if (strPhoneNo == null || strPhoneNo.equals("")) {
								strPhoneNo = prpCinsuredSchema.getMobile();
							}
							if (strPhoneNo == null || strPhoneNo.equals("")) {
								strPhoneNo = cinsuredNatureSchema
										.getRoomPhone();
							}

							if (strPhoneNo == null || strPhoneNo.equals("")) {
								strPhoneNo = cinsuredNatureSchema.getMobile();
							}
							if (strPhoneNo == null || strPhoneNo.equals("")) {
								strPhoneNo = "***********";
							}
							strEmail = prpCinsuredSchema.getEmail();

							strMobile = cinsuredNatureSchema.getMobile();
							break;
						}
					}
				}
			}
		} else {
			// Unit path. Only the first insured row flagged "2" is used. Household address and
			// postcode come from that row, not from a nature row.
			for (int jj = 0; jj < blPolicy.getBLPrpCinsured().getSize(); jj++) {
				prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(jj);
				if ("2".equals(prpCinsuredSchema.getInsuredFlag())) {
					strCutomerSequenceNo = prpCinsuredSchema
							.getCustomerSequenceNo();
					strLivingAddress = prpCinsuredSchema.getInsuredAddress();

					strAddress = prpCinsuredSchema.getPostAddress();
					if (strAddress == null || "".equals(strAddress)) {
						strAddress = strLivingAddress;
					}

					if (strAddress == null || "".equals(strAddress)) {
						strAddress = prpCinsuredSchema.getInsuredAddress();
					}
					if (strLivingAddress == null || "".equals(strLivingAddress)) {
						strLivingAddress = prpCinsuredSchema.getInsuredAddress();

					}
					if (strAddress == null || "".equals(strAddress)) {
						strAddress = strLivingAddress;
					}
					strHouseholdAddress = prpCinsuredSchema.getInsuredAddress();
					strPostalcode = prpCinsuredSchema.getPostCode();
					strPhoneNo = prpCinsuredSchema.getPhoneNumber();
					if (strPhoneNo == null || strPhoneNo.equals("")) {
						strPhoneNo = prpCinsuredSchema.getMobile();
					}
					if (strPhoneNo == null || strPhoneNo.equals("")) {
						strPhoneNo = prpCinsuredSchema.getPhoneNumber();
					}
					if (strPhoneNo == null || strPhoneNo.equals("")) {
						strPhoneNo = prpCinsuredSchema.getMobile();
					}
					strEmail = prpCinsuredSchema.getEmail();
					strMobile = prpCinsuredSchema.getMobile();
					break;
				}
			}
			// These defaults sit after the loop, so on the unit path ADDRESS and PHONE_NO are
			// filled even when no row is flagged "2".
			if (strAddress == null || "".equals(strAddress)) {
				strAddress = "中国";
			}

			if (strPhoneNo == null || strPhoneNo.equals("")) {
				strPhoneNo = "***********";
			}
		}

		buf.append("<SINGLE_POLICY_HOLDER_INFO>"); // 单单投保人信息

		addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);

		addNode(buf, "LIVING_ADDRESS", strLivingAddress);

		addNode(buf, "ADDRESS", strAddress);

		addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);

		addNode(buf, "POSTALCODE", strPostalcode);

		addNode(buf, "PHONE_NO", strPhoneNo);

		addNode(buf, "EMAIL", strEmail);

		// HOME_PHONE repeats PHONE_NO. MOBILE comes from its own source and can be empty.
		addNode(buf, "HOME_PHONE", strPhoneNo);

		addNode(buf, "MOBILE", strMobile);

		buf.append("</SINGLE_POLICY_HOLDER_INFO>");
	}

	/**
	 * Writes one INSURED element for each insured row flagged "1", in row order. Each element
	 * holds contact data, coverage totals summed from the item kinds, and a nested coverage list.
	 */
	protected void addInsuredList(StringBuffer buf, BLPolicy blPolicy)
			throws Exception {

		BLPrpDcode blPrpDcode = new BLPrpDcode();

		PrpCmainSchema prpCmainSchema = null;

		PrpCinsuredSchema prpCinsuredSchema = null;

		PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;

		PrpCitemKindSchema prpCitemKindSchema = null;

		DecimalFormat df = new DecimalFormat("####0.00");

		String strCutomerSequenceNo = "";

		String strProposalNo = "";

		String stroccupationCode = "";

		String strStartDate = "";

		String strEndDate = "";

		String strInsuredEelation = "";

		String strLivingAddress = "";

		String strAddress = "";

		String strHouseholdAddress = "";

		String strPostalcode = "";

		String strPhoneNo = "";

		String strEmail = "";

		String strMobile = "";

		// Proposal number and dates come from the last main row and are shared by every insured
		// written below.
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
			strProposalNo = prpCmainSchema.getProposalNo();
			strStartDate = correctDate(prpCmainSchema.getStartDate());
			strEndDate = correctDate(prpCmainSchema.getEndDate());
		}
		buf.append("<INSURED_LIST>"); // 被保人信息列表
		for (int i = 0; i < blPolicy.getBLPrpCinsured().getSize(); i++) {

			double accidentSumInsured = 0.0;

			String straccidentSumInsured = "0";

			double criticalIllnessSumInsured = 0.0;

			String strcriticalIllnessSumInsured = "0";

			double hospitalAllowance = 0.0;

			String strHospitalAllowance = "0";

			prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
			if (prpCinsuredSchema.getInsuredFlag().equals("1")) {

				strCutomerSequenceNo = prpCinsuredSchema
						.getCustomerSequenceNo();

				// The occupation code is translated through the YJOccupationCode code table. A
				// result that is empty or not exactly seven characters long is replaced by
				// 9999999.
				stroccupationCode = blPrpDcode.getNewCodeCode(
						"YJOccupationCode", prpCinsuredSchema
								.getOccupationCode());
				if (stroccupationCode.equals("")
						|| stroccupationCode.length() != 7) {
					stroccupationCode = "9999999";
				}

				// The relation to the holder is mapped by getInsuredEelation. Unlisted identity
				// codes give 99.
				strInsuredEelation = getInsuredEelation(prpCinsuredSchema
						.getInsuredIdentity());

				strLivingAddress = prpCinsuredSchema.getInsuredAddress();

				strAddress = prpCinsuredSchema.getPostAddress();

				if (strAddress == null || "".equals(strAddress)) {
					strAddress = strLivingAddress;
				}

				strHouseholdAddress = prpCinsuredSchema.getInsuredAddress();
				strPostalcode = prpCinsuredSchema.getPostCode();

				strPhoneNo = prpCinsuredSchema.getMobile();

				if (strPhoneNo == null || strPhoneNo.equals("")) {
					strPhoneNo = prpCinsuredSchema.getPhoneNumber();
				}

				strEmail = prpCinsuredSchema.getEmail();

				strMobile = prpCinsuredSchema.getMobile();

				// The nature row with flag "1" and the same SerialNo fills phone, address and
				// mobile only where the insured row left them empty. Only the first matching
				// nature row is used.
				for (int jj = 0; jj < blPolicy.getBLPrpCinsuredNature().getSize(); jj++) {

					prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature()
							.getArr(jj);

					if (prpCinsuredNatureSchema.getInsuredFlag().equals("1")
							&& prpCinsuredSchema.getSerialNo().equals(
									prpCinsuredNatureSchema.getSerialNo())) {

						if (strPhoneNo == null || strPhoneNo.equals("")) {
							strPhoneNo = prpCinsuredNatureSchema.getRoomPhone();
						}

						if (strAddress == null || "".equals(strAddress)) {
							strAddress = prpCinsuredNatureSchema
									.getRoomAddress();
						}

						if (strMobile == null || strMobile.equals("")) {
							strMobile = prpCinsuredNatureSchema.getRoomPhone();
						}

						break;
					}
				}

				// Sums this insured's item kinds, matched by FamilyNo against the insured's
				// SerialNo. For ZH risk codes, kinds not starting with 26 or 27 are skipped.
				for (int j = 0; j < blPolicy.getBLPrpCitemKind().getSize(); j++) {
					prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(j);
					if (prpCitemKindSchema != null) {
						if (prpCitemKindSchema.getRiskCode().startsWith("ZH")) {
							System.err.println(prpCitemKindSchema.getKindCode());
							if (prpCitemKindSchema.getKindCode().startsWith(
									"26")
									|| prpCitemKindSchema.getKindCode()
											.startsWith("27")) {

							} else {
								continue;
							}
						}
					}

					if (prpCitemKindSchema.getFamilyNo().equals(
							prpCinsuredSchema.getSerialNo())) {

						// ACCIDENT_SUM_INSURED adds every matching item amount. The
						// critical-illness and hospital totals are subsets, chosen by text found
						// in ItemDetailName, so a single item can count in more than one total.
						accidentSumInsured += Double.parseDouble(ChgData
								.chgStrZero(prpCitemKindSchema.getAmount()));

						if (prpCitemKindSchema.getItemDetailName().indexOf(
								"重大疾病") > -1) {

							criticalIllnessSumInsured += Double
									.parseDouble(ChgData
											.chgStrZero(prpCitemKindSchema
													.getAmount()));
						}

						if (prpCitemKindSchema.getItemDetailName()
								.indexOf("住院") > -1) {
							hospitalAllowance += Double.parseDouble(ChgData
									.chgStrZero(prpCitemKindSchema.getAmount()));
						}
					}
				}
				straccidentSumInsured = df.format(accidentSumInsured) + "";
				strcriticalIllnessSumInsured = df
						.format(criticalIllnessSumInsured)
						+ "";
				// The hospital allowance is the hospital total divided by 180 and rounded up. For
				// example, 36000 gives 200.00, and 1000 gives 6.00 because 5.56 rounds up to 6.
				strHospitalAllowance = df.format(Math
						.ceil(hospitalAllowance / 180))
						+ "";

				// Fixed defaults keep PHONE_NO and ADDRESS non-empty for each insured written.
				if (strPhoneNo == null || strPhoneNo.equals("")) {
					strPhoneNo = "***********";
				}

				if (strAddress == null || "".equals(strAddress)) {
					strAddress = "中国";
				}

				buf.append("<INSURED>"); // 被保人信息

				addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo); // 客户序号

				addNode(buf, "APPLICATION_NO", strProposalNo);

				addNode(buf, "LIFE_SUM_INSURED", "0"); // 寿险保额

				addNode(buf, "ACCIDENT_SUM_INSURED", straccidentSumInsured); // 意外保额

				addNode(buf, "CRITICAL_ILLNESS_SUM_INSURED",
						strcriticalIllnessSumInsured);

				addNode(buf, "HOSPITAL_ALLOWANCE", strHospitalAllowance); // 住院津贴

				addNode(buf, "OCCUPATION_CODE", stroccupationCode); // 职业编码

				addNode(buf, "INSURED_EFFECTIVE_DATE", strStartDate); // 生效日期

				addNode(buf, "INSURED_EXPIRE_DATE", strEndDate); // 到期日期

				// 被保人类型
				addNode(buf, "INSURED_TYPE", "01");

				addNode(buf, "INSURED_RELATION", strInsuredEelation); // 与投保人关系

				addNode(buf, "LIVING_ADDRESS", strLivingAddress);

				addNode(buf, "ADDRESS", strAddress);

				addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);

				addNode(buf, "POSTALCODE", strPostalcode);

				addNode(buf, "PHONE_NO", strPhoneNo);

				addNode(buf, "EMAIL", strEmail);

				addNode(buf, "HOME_PHONE", strPhoneNo);

				addNode(buf, "MOBILE", strMobile);

				addNode(buf, "UNIT_ADDRESS", "");

				// addCoverAgeList receives no insured key. It picks the first insured row flagged
				// "1" by itself, so every INSURED element here receives the coverage list built
				// for that row.
				addCoverAgeList(buf, blPolicy);

				buf.append("</INSURED>");
			}
		}

		buf.append("</INSURED_LIST>");
	}

	/**
	 * Writes POLICY_COVERAGE_LIST for one family number from the PrpTitemKind rows. Values are
	 * divided by each row's quantity to get per-unit figures, and rows with the same kind code are
	 * merged into one coverage element.
	 */
	protected void addPolicyCoverAgeList(StringBuffer buf,
			BLPolicy blPolicy, String familyNo) throws Exception {

		PrpCmainSchema prpCmainSchema = null;

		PrpTitemKindSchema prpTitemKindSchema = null;
		DecimalFormat df = new DecimalFormat("####0.00");
		String strComCoverageCode = "";

		String strCoveragePremium = "";

		String strPaymentMethod = "";

		String strStartDate = "";

		String strEndDate = "";

		String strCoverageSumInsured = "";

		String strMainAttachedFlag = "";

		String strCoverageDayAmount = "";

		String strCoverageYearPremium = "";

		String strPaymentYears = "";

		String strPaymentNo = "";

		String strSpecificBusinessCode = "";

		String strSpecificBusiness = "0";

		String strCoverageStatus = "";

		String strPremiumSource = "";

		// Payment, status and premium-source values come from the last main row. PREMIUM_SOURCE is
		// 02 when SumQuantity exceeds 1 and 01 otherwise, so SumQuantity 30 gives 02.
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);

			strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());

			strPaymentNo = prpCmainSchema.getPayTimes();

			strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(),
					prpCmainSchema.getEndDate());

			strSpecificBusinessCode = getSpecificBusinessCode(prpCmainSchema
					.getRiskCode());
			// SPECIFIC_BUSINESS becomes 1 whenever getSpecificBusinessCode returns a non-empty
			// code.
			if (!strSpecificBusinessCode.equals("")) {
				strSpecificBusiness = "1";
			}

			// 保单状态
			strCoverageStatus = getPolicyStatus(prpCmainSchema.getOthFlag());

			if (Double.parseDouble(ChgData.chgStrZero(prpCmainSchema
					.getSumQuantity())) > 1) {
				strPremiumSource = "02";
			} else {
				strPremiumSource = "01";
			}
		}
		Double quantity = 0.0;

		buf.append("<POLICY_COVERAGE_LIST>");
		Hashtable itemkinds = new Hashtable();
		for (int i = 0; i < blPolicy.getBLPrpTitemKind().getSize(); i++) {
			prpTitemKindSchema = blPolicy.getBLPrpTitemKind().getArr(i);
			quantity = Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema
					.getQuantity()));
			// Only rows for the given family number with a positive quantity are kept, so the
			// divisions by quantity below never divide by zero.
			if (prpTitemKindSchema.getFamilyNo().equals(familyNo)
					&& quantity != null && quantity > 0) {
				// A repeated kind code adds its per-unit premium and amount to the stored row. For
				// example, premium 300 with quantity 3 and premium 200 with quantity 2 give 100 +
				// 100 = 200.00.
				if (itemkinds.containsKey(prpTitemKindSchema.getKindCode())) {
					PrpTitemKindSchema prpTitemKindSchema1 = new PrpTitemKindSchema();
					prpTitemKindSchema1 = (PrpTitemKindSchema) itemkinds
							.get(prpTitemKindSchema.getKindCode());
					prpTitemKindSchema1.setPremium(df.format(Double
							.parseDouble(ChgData
									.chgStrZero(prpTitemKindSchema.getPremium()))
							/ quantity
							+ Double.parseDouble(ChgData
									.chgStrZero(prpTitemKindSchema1
											.getPremium())))
							+ "");
					prpTitemKindSchema1.setAmount(df.format(Double
							.parseDouble(ChgData
									.chgStrZero(prpTitemKindSchema.getAmount()))
							/ quantity
							+ Double.parseDouble(ChgData
									.chgStrZero(prpTitemKindSchema1
											.getAmount())))
							+ "");

					if (prpTitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
						prpTitemKindSchema1.setUnitAmount(df.format(Double
								.parseDouble(ChgData
										.chgStrZero(prpTitemKindSchema
												.getAmount()))
								+ Double.parseDouble(ChgData
										.chgStrZero(prpTitemKindSchema1
												.getUnitAmount())))
								+ "");
					}
					itemkinds.remove(prpTitemKindSchema.getKindCode());
					itemkinds
							.put(prpTitemKindSchema1.getKindCode(),
									prpTitemKindSchema1);

				} else {
					// On the first row of a kind, the setters overwrite the schema object's own
					// fields with per-unit figures. UnitAmount gets the per-unit amount when the
					// detail name contains the hospital text, and 0 otherwise.
					if (prpTitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
						prpTitemKindSchema.setUnitAmount(df
								.format(Double.parseDouble(ChgData
										.chgStrZero(prpTitemKindSchema
												.getAmount()))
										/ quantity)
								+ "");
					} else {
						prpTitemKindSchema.setUnitAmount("0");
					}
					prpTitemKindSchema.setAmount(df.format(Double
							.parseDouble(ChgData
									.chgStrZero(prpTitemKindSchema.getAmount()))
							/ quantity)
							+ "");
					prpTitemKindSchema.setPremium(df.format(Double
							.parseDouble(ChgData
									.chgStrZero(prpTitemKindSchema.getPremium()))
							/ quantity)
							+ "");
					itemkinds.put(prpTitemKindSchema.getKindCode(),
							prpTitemKindSchema);
				}
			}
		}
		// Hashtable iteration order is unspecified, so coverage elements need not follow the order
		// of the source rows.
		Iterator it = itemkinds.keySet().iterator();
		while (it.hasNext()) {
			String key = (String) it.next();

			prpTitemKindSchema = (PrpTitemKindSchema) itemkinds.get(key);
			if (prpTitemKindSchema != null) {
				// Applies the same ZH filter as the totals: only kinds starting with 26 or 27 are
				// written for those risk codes.
				if (prpTitemKindSchema.getRiskCode().startsWith("ZH")) {
					System.err.println(prpTitemKindSchema.getKindCode());
					if (prpTitemKindSchema.getKindCode().startsWith("26")
							|| prpTitemKindSchema.getKindCode().startsWith(
									"27")) {

					} else {
						continue;
					}
				}
			} else {
				continue;
			}
			strCoverageDayAmount = df.format(Math.ceil(Double
					.parseDouble(ChgData.chgStrZero(prpTitemKindSchema
							.getUnitAmount()))
					/ 180))
					+ "";

			// 保费 元
			strCoveragePremium = df
					.format(Double.parseDouble(ChgData
							.chgStrZero(prpTitemKindSchema.getPremium())))
					+ "";

			// The yearly premium uses the item's own start date with the per-unit premium just
			// formatted.
			strCoverageYearPremium = getCoverageYearPremium(strPaymentMethod,
					prpTitemKindSchema.getStartDate(), strCoveragePremium);

			// 保险金额
			strCoverageSumInsured = df.format(Double.parseDouble(ChgData
					.chgStrZero(prpTitemKindSchema.getAmount())))
					+ "";

			// COM_COVERAGE_CODE joins the risk code and the kind code, with no separator.
			strComCoverageCode = prpTitemKindSchema.getRiskCode()
					+ prpTitemKindSchema.getKindCode();

			strStartDate = correctDate(prpTitemKindSchema.getStartDate());

			strEndDate = correctDate(prpTitemKindSchema.getEndDate());

			strMainAttachedFlag = getMainAttachedFlag(prpTitemKindSchema
					.getFlag());

			buf.append("<POLICY_COVERAGE_INFO>");

			addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode);

			addNode(buf, "COVERAGE_PREMIUM", strCoveragePremium);

			addNode(buf, "PAYMENT_METHOD", strPaymentMethod);

			addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); // 生效日期(YYYYMMDD)

			addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate); // 到期日期(YYYYMMDD)

			addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag); // 主险附险标记

			addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium); // 保费 元

			addNode(buf, "COVERAGE_CURRENT_PREMIUM", strCoveragePremium); // 实收保费
																			// 元

			addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured); // 保险金额
																			// 元

			addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED",
					strCoverageSumInsured);

			addNode(buf, "COVERAGE_DAY_AMOUNT", "");

			addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", "");

			addNode(buf, "COVERAGE_YEAR_PREMIUM", strCoverageYearPremium); // 年应交保费 元

			addNode(buf, "PREMIUM_SOURCE", strPremiumSource);

			addNode(buf, "PAYMENT_YEARS", strPaymentYears); // 交费年期

			addNode(buf, "PAYMENT_NO", strPaymentNo); // 交费次数

			addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness);

			addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode);

			// 保单状态
			addNode(buf, "COVERAGE_STATUS", strCoverageStatus);

			// Each coverage element carries its own POLICY_UNDERWRITING_INFO block, and all of
			// them share the cached date.
			addPUnderWritingInfo(buf, blPolicy); // 承保信息

			buf.append("</POLICY_COVERAGE_INFO>");
		}

		buf.append("</POLICY_COVERAGE_LIST>");
	}

	// 险种信息列表
	protected void addCoverAgeList(StringBuffer buf, BLPolicy blPolicy)
			throws Exception {

		// Builds COVERAGE_LIST for a single-policy insured. Values are the summed item-kind
		// figures, not divided by quantity, merged by kind code.
		PrpCmainSchema prpCmainSchema = null;

		PrpTitemKindSchema prpTitemKindSchema = null;

		PrpCinsuredSchema prpCinsuredSchema = null;
		DecimalFormat df = new DecimalFormat("####0.00");
		String strComCoverageCode = "";

		String strCoveragePremium = "";

		String strPaymentMethod = "";

		String strStartDate = "";

		String strEndDate = "";

		String strCoverageSumInsured = "";

		String strMainAttachedFlag = "";

		String strCoverageDayAmount = "";

		String strCoverageYearPremium = "";

		String strPaymentYears = "";

		String strPaymentNo = "";

		String strSpecificBusinessCode = "";

		String strSpecificBusiness = "0";

		String strCoverageStatus = "";

		String strPremiumSource = "";

		// Payment, status and premium source come from the last main row; see the same rules in
		// addPolicyCoverAgeList.
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);

			strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());

			strPaymentNo = prpCmainSchema.getPayTimes();

			strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(),
					prpCmainSchema.getEndDate());

			strSpecificBusinessCode = getSpecificBusinessCode(prpCmainSchema
					.getRiskCode());
			if (!strSpecificBusinessCode.equals("")) {
				strSpecificBusiness = "1";
			}

			// 保单状态
			strCoverageStatus = getPolicyStatus(prpCmainSchema.getOthFlag());

			if (Double.parseDouble(ChgData.chgStrZero(prpCmainSchema
					.getSumQuantity())) > 1) {
				strPremiumSource = "02";
			} else {
				strPremiumSource = "01";
			}
		}

		buf.append("<COVERAGE_LIST>");
		Hashtable itemkinds = new Hashtable();
		// Only the first insured row flagged "1" is used, because the loop breaks after that row's
		// item kinds are collected. Its PrpTitemKind rows are matched by FamilyNo against
		// SerialNo.
		for (int i = 0; i < blPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
			if (prpCinsuredSchema.getInsuredFlag().equals("1")) {
				for (int j = 0; j < blPolicy.getBLPrpTitemKind().getSize(); j++) {
					prpTitemKindSchema = blPolicy.getBLPrpTitemKind().getArr(j);
					if (prpTitemKindSchema.getFamilyNo().equals(
							prpCinsuredSchema.getSerialNo())) {
						// A repeated kind code adds the raw premium and amount to the stored row.
						// For hospital items it also adds the amount into UnitAmount.
						if (itemkinds.containsKey(prpTitemKindSchema
								.getKindCode())) {
							PrpTitemKindSchema prpTitemKindSchema1 = new PrpTitemKindSchema();
							prpTitemKindSchema1 = (PrpTitemKindSchema) itemkinds
									.get(prpTitemKindSchema.getKindCode());
							prpTitemKindSchema1
									.setPremium(df
											.format(Double
													.parseDouble(ChgData
															.chgStrZero(prpTitemKindSchema
																	.getPremium()))
													+ Double
															.parseDouble(ChgData
																	.chgStrZero(prpTitemKindSchema1
																			.getPremium())))
											+ "");
							prpTitemKindSchema1.setAmount(df.format(Double
									.parseDouble(ChgData
											.chgStrZero(prpTitemKindSchema
													.getAmount()))
									+ Double.parseDouble(ChgData
											.chgStrZero(prpTitemKindSchema1
													.getAmount())))
									+ "");

							if (prpTitemKindSchema.getItemDetailName()
									.indexOf("住院") > -1) {
								prpTitemKindSchema1.setUnitAmount(df.format(Double
										.parseDouble(ChgData
												.chgStrZero(prpTitemKindSchema
														.getAmount()))
										+ Double.parseDouble(ChgData
												.chgStrZero(prpTitemKindSchema1
														.getUnitAmount())))
										+ "");
							}
							itemkinds.remove(prpTitemKindSchema.getKindCode());
							itemkinds.put(prpTitemKindSchema1.getKindCode(),
									prpTitemKindSchema1);

						} else {
							// The first row of a kind is rewritten in place with two-decimal
							// amounts. UnitAmount is set to the amount for hospital items and to 0
							// otherwise.
							if (prpTitemKindSchema.getItemDetailName()
									.indexOf("住院") > -1) {
								prpTitemKindSchema.setUnitAmount(df.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount())))
										+ "");
							}else {
								prpTitemKindSchema.setUnitAmount("0");
							}
							prpTitemKindSchema
									.setAmount(df.format(Double
											.parseDouble(ChgData
													.chgStrZero(prpTitemKindSchema
															.getAmount())))
											+ "");
							prpTitemKindSchema.setPremium(df.format(Double
									.parseDouble(ChgData
											.chgStrZero(prpTitemKindSchema
													.getPremium()))
									)
									+ "");
							itemkinds.put(prpTitemKindSchema.getKindCode(),
									prpTitemKindSchema);
						}
					}
				}
				break;
			}
		}
		// The iteration order is unspecified, as in the per-unit variant. The ZH filter applies
		// before writing.
		Iterator it = itemkinds.keySet().iterator();
		while (it.hasNext()) {
			String key = (String) it.next();

			prpTitemKindSchema = (PrpTitemKindSchema) itemkinds.get(key);
			if (prpTitemKindSchema != null) {
				if (prpTitemKindSchema.getRiskCode().startsWith("ZH")) {
					System.err.println(prpTitemKindSchema.getKindCode());
					if (prpTitemKindSchema.getKindCode().startsWith("26")
							|| prpTitemKindSchema.getKindCode().startsWith(
									"27")) {

					} else {
						continue;
					}
				}
			} else {
				continue;
			}
			// Coverage dates here come from each item kind, not from the main row, unlike the
			// group variants.
			strComCoverageCode = prpTitemKindSchema.getRiskCode()
					+ prpTitemKindSchema.getKindCode();

			strCoveragePremium = df.format(Double
					.parseDouble(ChgData.chgStrZero(prpTitemKindSchema
							.getPremium())))
					+ "";

			strStartDate = correctDate(prpTitemKindSchema.getStartDate());

			strEndDate = correctDate(prpTitemKindSchema.getEndDate());

			strCoverageSumInsured = df.format(Double.parseDouble(ChgData
					.chgStrZero(prpTitemKindSchema.getAmount())))
					+ "";

			strMainAttachedFlag = getMainAttachedFlag(prpTitemKindSchema
					.getFlag());

			strCoverageDayAmount = df.format(Math.ceil(Double
					.parseDouble(ChgData.chgStrZero(prpTitemKindSchema
							.getUnitAmount()))
					/ 180))
					+ "";

			strCoverageYearPremium = getCoverageYearPremium(strPaymentMethod,
					prpTitemKindSchema.getStartDate(), prpTitemKindSchema
							.getPremium());

			buf.append("<COVERAGE_INFO>"); // 险种信息

			addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode);

			addNode(buf, "COVERAGE_PREMIUM", strCoveragePremium);

			addNode(buf, "PAYMENT_METHOD", strPaymentMethod);

			addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); // 生效日期(YYYYMMDD)

			addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate); // 到期日期(YYYYMMDD)

			addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag); // 主险附险标记

			addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium); // 保费 元

			addNode(buf, "COVERAGE_CURRENT_PREMIUM", strCoveragePremium); // 实收保费
																			// 元

			addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured); // 保险金额
																			// 元

			addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED",
					strCoverageSumInsured);

			addNode(buf, "COVERAGE_DAY_AMOUNT", "");

			addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", "");

			addNode(buf, "COVERAGE_YEAR_PREMIUM", ""); // 年应交保费 元

			addNode(buf, "PREMIUM_SOURCE", strPremiumSource);

			addNode(buf, "PAYMENT_YEARS", strPaymentYears); // 交费年期

			addNode(buf, "PAYMENT_NO", strPaymentNo); // 交费次数

			addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness);

			addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode);

			// 保单状态
			addNode(buf, "COVERAGE_STATUS", strCoverageStatus);

			// Coverage elements in this list carry UNDERWRITING_INFO, not
			// POLICY_UNDERWRITING_INFO.
			addUnderWritingInfo(buf, blPolicy); // 承保信息

			buf.append("</COVERAGE_INFO>");

		}

		buf.append("</COVERAGE_LIST>");
	}

	// 团单险种信息列表
	protected void addCoverAgeListGroup(StringBuffer buf, BLPolicy blPolicy,
			String strCutomerSequenceNo, String strCustomerNo, Hashtable itemkinds)
			throws Exception {

		PrpCmainSchema prpCmainSchema = null;
		DecimalFormat df = new DecimalFormat("####0.00");
		String strComCoverageCode = "";

		String strCoveragePremium = "";

		String strPaymentMethod = "";

		String strStartDate = "";

		String strEndDate = "";

		String strCoverageSumInsured = "";

		String strMainAttachedFlag = "";

		String strCoverageDayAmount = "";

		String strCoverageYearPremium = "";

		String strPaymentYears = "";

		String strPaymentNo = "";

		String strSpecificBusinessCode = "";

		String strSpecificBusiness = "0";

		String strCoverageStatus = "";

		String strPremiumSource = "";

		// Payment, status, premium source and the coverage dates all come from the last main row,
		// so every coverage of a group insured shares the policy's start and end dates.
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);

			strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());

			strPaymentNo = prpCmainSchema.getPayTimes();

			strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(),
					prpCmainSchema.getEndDate());

			strSpecificBusinessCode = getSpecificBusinessCode(prpCmainSchema
					.getRiskCode());
			if (!strSpecificBusinessCode.equals("")) {
				strSpecificBusiness = "1";
			}

			// 保单状态
			strCoverageStatus = getPolicyStatus(prpCmainSchema.getOthFlag());

			if (Double.parseDouble(ChgData.chgStrZero(prpCmainSchema
					.getSumQuantity())) > 1) {
				strPremiumSource = "02";
			} else {
				strPremiumSource = "01";
			}

			strStartDate = correctDate(prpCmainSchema.getStartDate());

			strEndDate = correctDate(prpCmainSchema.getEndDate());

		}

		buf.append("<COVERAGE_LIST>");
		// Writes one COVERAGE_INFO for each virtual item row whose FamilyNo and CustomerSequenceNo
		// match the insured passed in. Both keys must be non-empty; otherwise the list is written
		// empty.
		for (int i = 0; i < blPolicy.getBLPrpCvirturlItem().getSize(); i++) {
			PrpCvirturlItemSchema prpCvirturlItemSchema = blPolicy
					.getBLPrpCvirturlItem().getArr(i);

			if (!"".equals(strCustomerNo) && strCustomerNo != null
					&& !"".equals(strCutomerSequenceNo) && strCutomerSequenceNo!=null){
				if(strCustomerNo.equals(prpCvirturlItemSchema.getFamilyNo())
				        &&strCutomerSequenceNo.equals(prpCvirturlItemSchema.getCustomerSequenceNo())){
					
				if (prpCvirturlItemSchema != null) {
					// Applies the ZH filter: only kinds starting with 26 or 27 are written for
					// those risk codes.
					if (prpCvirturlItemSchema.getRiskCode()
							.startsWith("ZH")) {
						if (prpCvirturlItemSchema.getKindCode().startsWith(
								"26")
								|| prpCvirturlItemSchema.getKindCode()
										.startsWith("27")) {

						} else {
							continue;
						}
					}
				} else {
					continue;
				}

				// The virtual item's kind code selects the matching averaged row from itemkinds.
				// When no key matches, premium, code and amount keep whatever was last assigned in
				// this call, which is empty before the first match.
				Iterator it = itemkinds.keySet().iterator();

				if (itemkinds.size() > 0) {
					while (it.hasNext()) {
						String key = (String) it.next();
						PrpTitemKindSchema prpTitemKindSchema = (PrpTitemKindSchema) itemkinds
								.get(key);

						if (prpCvirturlItemSchema.getKindCode().equals(key)) {

							strCoveragePremium = df.format(Double
									.parseDouble(ChgData
											.chgStrZero(prpTitemKindSchema
													.getPremium())))
									+ "";

							strComCoverageCode = prpTitemKindSchema
									.getRiskCode()
									+ prpTitemKindSchema.getKindCode();

							strMainAttachedFlag = getMainAttachedFlag(prpTitemKindSchema
									.getFlag());

							strCoverageSumInsured = df.format(Double
									.parseDouble(ChgData
											.chgStrZero(prpTitemKindSchema
													.getAmount())))
									+ "";

							strCoverageYearPremium = getCoverageYearPremium(
									strPaymentMethod, prpTitemKindSchema
											.getStartDate(), strCoveragePremium);
						}
					}

				}

				buf.append("<COVERAGE_INFO>"); // 险种信息

				addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode);

				addNode(buf, "COVERAGE_PREMIUM", strCoveragePremium);

				addNode(buf, "PAYMENT_METHOD", strPaymentMethod);

				addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); // 生效日期(YYYYMMDD)

				addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate); // 到期日期(YYYYMMDD)

				addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag); // 主险附险标记

				addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium); // 保费 元

				addNode(buf, "COVERAGE_CURRENT_PREMIUM", strCoveragePremium); // 实收保费
																				// 元

				addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured); // 保险金额
																				// 元

				addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED",
						strCoverageSumInsured);

				addNode(buf, "COVERAGE_DAY_AMOUNT", "");

				addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", "");

				addNode(buf, "COVERAGE_YEAR_PREMIUM", strCoverageYearPremium); // 年应交保费 元

				addNode(buf, "PREMIUM_SOURCE", strPremiumSource);

				addNode(buf, "PAYMENT_YEARS", strPaymentYears); // 交费年期

				addNode(buf, "PAYMENT_NO", strPaymentNo); // 交费次数

				addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness);

				addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode);

				// 保单状态
				addNode(buf, "COVERAGE_STATUS", strCoverageStatus);

				// Group coverages carry UNDERWRITING_INFO with the shared cached date.
				addUnderWritingInfo(buf, blPolicy); // 承保信息

				buf.append("</COVERAGE_INFO>");
			}
			}
		}

		buf.append("</COVERAGE_LIST>");
	}
	
	/**
	 * Writes one COVERAGE_INFO for each entry of the given table, with no filtering by insured or
	 * by risk code. The caller picks which entries appear by passing the table for the insured's
	 * ration type. Dates and payment fields come from the last main row.
	 */
	protected void addCoverAgeListGroup2714(StringBuffer buf, BLPolicy blPolicy,
			String strCutomerSequenceNo, String strCustomerNo, Hashtable itemkinds)
			throws Exception {

		PrpCmainSchema prpCmainSchema = null;
		DecimalFormat df = new DecimalFormat("####0.00");
		String strComCoverageCode = "";

		String strCoveragePremium = "";

		String strPaymentMethod = "";

		String strStartDate = "";

		String strEndDate = "";

		String strCoverageSumInsured = "";

		String strMainAttachedFlag = "";

		String strCoverageDayAmount = "";

		String strCoverageYearPremium = "";

		String strPaymentYears = "";

		String strPaymentNo = "";

		String strSpecificBusinessCode = "";

		String strSpecificBusiness = "0";

		String strCoverageStatus = "";

		String strPremiumSource = "";

		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);

			strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());

			strPaymentNo = prpCmainSchema.getPayTimes();

			strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(),
					prpCmainSchema.getEndDate());

			strSpecificBusinessCode = getSpecificBusinessCode(prpCmainSchema
					.getRiskCode());
			if (!strSpecificBusinessCode.equals("")) {
				strSpecificBusiness = "1";
			}

			// 保单状态
			strCoverageStatus = getPolicyStatus(prpCmainSchema.getOthFlag());

			if (Double.parseDouble(ChgData.chgStrZero(prpCmainSchema
					.getSumQuantity())) > 1) {
				strPremiumSource = "02";
			} else {
				strPremiumSource = "01";
			}

			strStartDate = correctDate(prpCmainSchema.getStartDate());

			strEndDate = correctDate(prpCmainSchema.getEndDate());

		}

		buf.append("<COVERAGE_LIST>");

			
			// An empty table gives an empty COVERAGE_LIST element.
			if (itemkinds.size() > 0) {
				Iterator it = itemkinds.keySet().iterator();

				while (it.hasNext()) {
					String key = (String) it.next();
					PrpTitemKindSchema prpTitemKindSchema = (PrpTitemKindSchema) itemkinds
							.get(key);

						strCoveragePremium = df.format(Double.parseDouble(ChgData
								.chgStrZero(prpTitemKindSchema.getPremium())))
								+ "";

						strComCoverageCode = prpTitemKindSchema.getRiskCode()
								+ prpTitemKindSchema.getKindCode();

						strMainAttachedFlag = getMainAttachedFlag(prpTitemKindSchema
								.getFlag());

						strCoverageSumInsured = df.format(Double
								.parseDouble(ChgData
										.chgStrZero(prpTitemKindSchema
												.getAmount())))
								+ "";

						strCoverageYearPremium = getCoverageYearPremium(
								strPaymentMethod, prpTitemKindSchema
										.getStartDate(), strCoveragePremium);
					
					buf.append("<COVERAGE_INFO>"); // 险种信息

					addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode);

					addNode(buf, "COVERAGE_PREMIUM", strCoveragePremium);

					addNode(buf, "PAYMENT_METHOD", strPaymentMethod);

					addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); // 生效日期(YYYYMMDD)

					addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate); // 到期日期(YYYYMMDD)

					addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag); // 主险附险标记

					addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium); // 保费 元

					addNode(buf, "COVERAGE_CURRENT_PREMIUM", strCoveragePremium); // 实收保费
																					// 元

					addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured); // 保险金额
																					// 元

					addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED",
							strCoverageSumInsured);

					addNode(buf, "COVERAGE_DAY_AMOUNT", "");

					addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", "");

					addNode(buf, "COVERAGE_YEAR_PREMIUM", strCoverageYearPremium); // 年应交保费 元

					addNode(buf, "PREMIUM_SOURCE", strPremiumSource);

					addNode(buf, "PAYMENT_YEARS", strPaymentYears); // 交费年期

					addNode(buf, "PAYMENT_NO", strPaymentNo); // 交费次数

					addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness);

					addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode);

					// 保单状态
					addNode(buf, "COVERAGE_STATUS", strCoverageStatus);

					addUnderWritingInfo(buf, blPolicy); // 承保信息

					buf.append("</COVERAGE_INFO>");
				}

			}

		

		buf.append("</COVERAGE_LIST>");
	}

	/**
	 * Writes POLICY_UNDERWRITING_INFO. Its fields and rules match addUnderWritingInfo; only the
	 * element name differs.
	 */
	protected void addPUnderWritingInfo(StringBuffer buf,
			BLPolicy blPolicy) throws Exception {

		String underwriting_result = "";

		String underwriting_result_des = "";

		String declinedr_eason = "";

		String strState = "";
		String physical_examination = "0";
		strState = "1";

		PrpCmainSchema prpCmainSchema = null;
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");

		underwriting_result = "10";

		// The result defaults to 10. When the first main row's policy number starts with "1", it
		// becomes 40 and the decline reason becomes 99.
		if (blPolicy.getBLPrpCmain().getArr(0).getPolicyNo().startsWith("1")) {

			underwriting_result = "40"; // 承保结果

			declinedr_eason = "99";

		}

		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
			// The date is looked up only while the shared field is empty. The first source is the
			// approval entry in the workflow log, through getUnderWritingDate; if that is empty,
			// the current time in yyyyMMddHHmmss is used.
			if (strUnderWritingDate.equals("")) {
				strUnderWritingDate = getUnderWritingDate(prpCmainSchema
						.getProposalNo());
				if (strUnderWritingDate.equals("")) {
					strUnderWritingDate = df.format(new Date());
				}
			}
		}

		buf.append("<POLICY_UNDERWRITING_INFO>"); // 承保信息

		addNode(buf, "UNDERWRITING_DATE", strUnderWritingDate); // 承保日期
																// yyyyMMddHHmmss

		addNode(buf, "UNDERWRITING_RESULT", underwriting_result); // 承保结果

		addNode(buf, "UNDERWRITING_RESULT_DES", underwriting_result_des); // 承保结果文字

		// 拒保原因
		// 01 身体原因
		// 02 道德原因
		// 03 职业原因
		// 04 航空原因
		// 99 其他
		addNode(buf, "DECLINEDR_EASON", declinedr_eason);

		// 保单状态
		// 1：正常
		// 2：回执回销
		addNode(buf, "STATE", strState);

		// 体检原因
		// 0：不需要（默认值）
		// 1：需要
		// 2：承保延期
		addNode(buf, "PHYSICAL_EXAMINATION", physical_examination);

		buf.append("</POLICY_UNDERWRITING_INFO>");
	}

	// 承保信息
	protected void addUnderWritingInfo(StringBuffer buf,
			BLPolicy blPolicy) throws Exception {

		// Writes UNDERWRITING_INFO with the same rules as addPUnderWritingInfo: result 10 or 40,
		// STATE 1, PHYSICAL_EXAMINATION 0, and the shared cached date.
		String underwriting_result = "";

		String underwriting_result_des = "";

		String declinedr_eason = "";

		String strState = "";
		String physical_examination = "0";
		strState = "1";

		PrpCmainSchema prpCmainSchema = null;
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");

		underwriting_result = "10";

		if (blPolicy.getBLPrpCmain().getArr(0).getPolicyNo().startsWith("1")) {

			underwriting_result = "40"; // 承保结果

			declinedr_eason = "99";

		}

		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
			if (strUnderWritingDate.equals("")) {
				strUnderWritingDate = getUnderWritingDate(prpCmainSchema
						.getProposalNo());
				if (strUnderWritingDate.equals("")) {
					strUnderWritingDate = df.format(new Date());
				}
			}
		}

		buf.append("<UNDERWRITING_INFO>"); // 承保信息

		addNode(buf, "UNDERWRITING_DATE", strUnderWritingDate); // 承保日期
																// yyyyMMddHHmmss

		addNode(buf, "UNDERWRITING_RESULT", underwriting_result); // 承保结果

		addNode(buf, "UNDERWRITING_RESULT_DES", underwriting_result_des); // 承保结果文字

		// 拒保原因
		// 01 身体原因
		// 02 道德原因
		// 03 职业原因
		// 04 航空原因
		// 99 其他
		addNode(buf, "DECLINEDR_EASON", declinedr_eason);

		// 保单状态
		// 1：正常
		// 2：回执回销
		addNode(buf, "STATE", strState);

		// 体检原因
		// 0：不需要（默认值）
		// 1：需要
		// 2：承保延期
		addNode(buf, "PHYSICAL_EXAMINATION", physical_examination);

		buf.append("</UNDERWRITING_INFO>");
	}

	// 受益人信息列表
	protected void addBeneficiaryList(StringBuffer buf, BLPolicy blPolicy)
			throws Exception {
		PrpCinsuredSchema prpCinsuredSchema = null;

		PrpCinsuredNatureSchema prpCinsuredNatureSchema = null;

		String strCutomerSequenceNo = "";

		String strBenRelation = "";

		String strLivingAddress = "";

		String strAddress = "";

		String strHouseholdAddress = "";

		String strPostalcode = "";

		String strPhoneNo = "";

		String strEmail = "";

		String strMobile = "";

		String strBenPriority = "";

		String strBenProportion = "";

		// Writes one BENEFICIARY element for each insured row flagged "9", in row order. The list
		// is empty when there are none.
		buf.append("<BENEFICIARY_LIST>"); // 受益人信息列表
		for (int j = 0; j < blPolicy.getBLPrpCinsured().getSize(); j++) {

			prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(j);

			if (prpCinsuredSchema.getInsuredFlag().equals("9")) {
				strCutomerSequenceNo = prpCinsuredSchema
						.getCustomerSequenceNo();

				strBenRelation = getInsuredEelation(prpCinsuredSchema
						.getInsuredIdentity());

				strLivingAddress = prpCinsuredSchema.getInsuredAddress();

				strAddress = prpCinsuredSchema.getPostAddress();
				if (strAddress == null || "".equals(strAddress)) {
					strAddress = strLivingAddress;
				}

				strHouseholdAddress = prpCinsuredSchema.getInsuredAddress();

				strPostalcode = prpCinsuredSchema.getPostCode();

				strPhoneNo = prpCinsuredSchema.getMobile();
				if (strPhoneNo == null || strPhoneNo.equals("")) {
					strPhoneNo = prpCinsuredSchema.getPhoneNumber();
				}

				strEmail = prpCinsuredSchema.getEmail();

				strMobile = prpCinsuredSchema.getMobile();

				// BEN_PRIORITY is the raw BenefitFlag, written without mapping.
				strBenPriority = prpCinsuredSchema.getBenefitFlag();

				// BenefitRate is divided by 100, so 50 becomes 0.5. The result is then passed
				// through Str.round with 8 and then with 2.
				strBenProportion = Str
						.round(
								Str
										.round(
												Double
														.parseDouble(ChgData
																.chgStrZero(prpCinsuredSchema
																		.getBenefitRate()))
														/ 100, 8), 2)
						+ "";
				// A matching nature row (flag "9" and the same SerialNo) fills in missing phone,
				// address and mobile. The fixed mask and country defaults are applied only inside
				// this match, so a beneficiary with no nature row can be written with an empty
				// PHONE_NO or ADDRESS.
				for (int jj = 0; jj < blPolicy.getBLPrpCinsuredNature().getSize(); jj++) {

					prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature()
							.getArr(jj);
					if (prpCinsuredNatureSchema.getInsuredFlag().equals("9")
							&& prpCinsuredSchema.getSerialNo().equals(
									prpCinsuredNatureSchema.getSerialNo())) {

						if (strPhoneNo == null || strPhoneNo.equals("")) {
							strPhoneNo = prpCinsuredNatureSchema.getRoomPhone();
						}
						if (strPhoneNo == null || strPhoneNo.equals("")) {
							strPhoneNo = "***********";
						}

						if (strAddress == null || "".equals(strAddress)) {
							strAddress = prpCinsuredNatureSchema
									.getRoomAddress();
						}
						if (strAddress == null || "".equals(strAddress)) {
							strAddress = "中国";
						}

						if (strMobile == null || strMobile.equals("")) {
							strMobile = prpCinsuredNatureSchema.getRoomPhone();
						}
						break;
					}
				}

				buf.append("<BENEFICIARY>"); // 受益人信息

				addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo); // 客户序号

				addNode(buf, "BEN_RELATION", strBenRelation); // 与被保人关系

				addNode(buf, "LIVING_ADDRESS", strLivingAddress);

				addNode(buf, "ADDRESS", strAddress); // 通讯地址

				addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);

				addNode(buf, "POSTALCODE", strPostalcode);

				addNode(buf, "PHONE_NO", strPhoneNo);

				addNode(buf, "EMAIL", strEmail);

				addNode(buf, "HOME_PHONE", strPhoneNo);

				addNode(buf, "MOBILE", strMobile);

				addNode(buf, "BEN_PRIORITY", strBenPriority); // 受益顺位

				addNode(buf, "BEN_PROPORTION", strBenProportion); // 受益比例

				addNode(buf, "IS_LEGAL", "0"); // 是否法定受益人
				// 不是

				buf.append("</BENEFICIARY>");
			}
		}
		buf.append("</BENEFICIARY_LIST>");
	}

	// 团单信息
	protected void addGroupPolicyInfo(StringBuffer buf, BLPolicy blPolicy)
			throws Exception {
		// The holder block comes first, then one of two insured-list builders chosen by the first
		// main row's risk code.
		buf.append("<GROUP_POLICY_INFO>");
		addGroupPolicyHolderInfo(buf, blPolicy); // 团体投保人信息
		String riskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		// The test asks whether the risk code occurs inside the literal "2714". Risk code 2714
		// takes the ration-type path; other codes take the averaged item-kind path.
		if ("2714".indexOf(riskCode) > -1) {
			addGroupInsuredList2714(buf, blPolicy);
		} else {
			addGroupInsuredList(buf, blPolicy);
		}
		buf.append("</GROUP_POLICY_INFO>");
	}

	// 团体投保人信息
	PrpCinsuredSchema prpCinsuredSchema = null;

	/**
	 * The last insured row flagged "2" decides the holder block. The loop stores its rows in the
	 * instance field prpCinsuredSchema, which keeps the last row read.
	 */
	protected void addGroupPolicyHolderInfo(StringBuffer buf,
			BLPolicy blPolicy) throws Exception {

		String strInsuredType = "";

		for (int j = 0; j < blPolicy.getBLPrpCinsured().getSize(); j++) {

			prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(j);

			if (prpCinsuredSchema.getInsuredFlag().equals("2")) {

				strInsuredType = prpCinsuredSchema.getInsuredType();
			}
		}

		buf.append("<GROUP_POLICY_HOLDER_INFO>");
		// Insured type "1" writes the single-holder block. Any other type, including the case with
		// no row flagged "2", writes the company block.
		if (strInsuredType.equals("1")) {
			addGroupSingerHolderInfo(buf, blPolicy); // 单体投保人信息

		} else {
			addGroupCompanyHolderInfo(buf, blPolicy); // 公司团体投保人

		}
		buf.append("</GROUP_POLICY_HOLDER_INFO>");
	}

	// 公司团体投保人
	protected void addGroupCompanyHolderInfo(StringBuffer buf,
			BLPolicy blPolicy) throws Exception {
		// A local variable of the same name hides the instance field, so this method does not
		// change the field.
		PrpCinsuredSchema prpCinsuredSchema = null;

		String strCompanyName = "";

		String strOrganizationCode = "";

		String strCritType = "";

		String strCritCode = "";

		String strCompanyNature = "";

		String strIndustryClassIfication = "";

		String strContact = "";

		// NUMBEROF_UNITS is the unit count of the first casualty row, written as a raw string.
		String numberofUnits = blPolicy.getBLPrpCmainCasualty().getArr(0)
				.getUnitCount();

		for (int j = 0; j < blPolicy.getBLPrpCinsured().getSize(); j++) {

			prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(j);

			// Without a break, the last row flagged "2" supplies every company field.
			if (prpCinsuredSchema.getInsuredFlag().equals("2")) {
				strCompanyName = prpCinsuredSchema.getInsuredName();

				// ORGANIZATION_CODE is filled only for identify type 71. CRITCODE always carries
				// the identify number, whatever its type.
				if (prpCinsuredSchema.getIdentifyType().equals("71")) {
					strOrganizationCode = prpCinsuredSchema.getIdentifyNumber();
				}

				strCritType = getCritType(prpCinsuredSchema.getIdentifyType());

				strCritCode = prpCinsuredSchema.getIdentifyNumber();

				// Company nature and industry are mapped from BusinessSort and BusinessSource by
				// getCompanyNature and getIndustryClassIfication.
				strCompanyNature = getCompanyNature(prpCinsuredSchema.getBusinessSort());

				strIndustryClassIfication = getIndustryClassIfication(prpCinsuredSchema.getBusinessSource());
				
				strContact = prpCinsuredSchema.getLinkerName();			
				
			}
		}

		buf.append("<GROUP_COMPANY_HOLDER_INFO>"); // 公司团体投保人

		addNode(buf, "COMPANY_NAME", strCompanyName); // 单位名称

		addNode(buf, "ORGANIZATION_CODE", strOrganizationCode); // 组织机构代码

		addNode(buf, "CRITTYPE", strCritType); // 证件类型

		addNode(buf, "CRITCODE", strCritCode); // 证件号码

		addNode(buf, "SOCIAl_SECURITY_NO", ""); // 社保登记号

		addNode(buf, "COMPANY_NATURE", strCompanyNature); // 单位性质

		addNode(buf, "INDUSTRY_CLASSIFICATION", strIndustryClassIfication); // 行业分类

		addNode(buf, "LEGAL_REPRESENTATIVE", ""); // 法定代表人

		addNode(buf, "CONTACT", strContact); // 联系人

		addNode(buf, "NUMBEROF_UNITS", numberofUnits); // 单位数量

		buf.append("</GROUP_COMPANY_HOLDER_INFO>");
	}

	// 单体投保人信息
	protected void addGroupSingerHolderInfo(StringBuffer buf,
			BLPolicy blPolicy) throws Exception {
		PrpCinsuredSchema prpCinsuredSchema = null;

		PrpCinsuredNatureSchema cinsuredNatureSchema = null;

		String strCutomerSequenceNo = "";

		String strLivingAddress = "";

		String strAddress = "";

		String strHouseholdAddress = "";

		String strPostalcode = "";

		String strPhoneNo = "";

		String strEmail = "";

		String strMobile = "";

		// For each nature row flagged "2", the sequence number comes from the first insured row
		// flagged "2". Living and household address and postcode come from the nature row. The
		// address falls back from the insured address to the room address, then to the country
		// text. Phone falls back from room phone to mobile, then to a fixed mask.
		for (int j = 0; j < blPolicy.getBLPrpCinsuredNature().getSize(); j++) {
			cinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().getArr(j);
			if (cinsuredNatureSchema.getInsuredFlag().equals("2")) {

				for (int jj = 0; jj < blPolicy.getBLPrpCinsured().getSize(); jj++) {

					prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(jj);

					if ("2".equals(prpCinsuredSchema.getInsuredFlag())) {
						strCutomerSequenceNo = prpCinsuredSchema
								.getCustomerSequenceNo();
						break;
					}
				}
				strLivingAddress = cinsuredNatureSchema.getRoomAddress();

				// prpCinsuredSchema is the row where the inner loop stopped, and it also supplies
				// EMAIL below.
				strAddress = prpCinsuredSchema.getInsuredAddress();
				if (strAddress == null || "".equals(strAddress)) {
					strAddress = strLivingAddress;
				}
				if (strAddress == null || "".equals(strAddress)) {
					strAddress = "中国";
				}
				strHouseholdAddress = cinsuredNatureSchema.getRoomAddress();

				strPostalcode = cinsuredNatureSchema.getRoomPostCode();

				strPhoneNo = cinsuredNatureSchema.getRoomPhone();
				if (strPhoneNo == null || strPhoneNo.equals("")) {
					strPhoneNo = cinsuredNatureSchema.getMobile();
				}
				if (strPhoneNo == null || strPhoneNo.equals("")) {
					strPhoneNo = "***********";
				}
				strEmail = prpCinsuredSchema.getEmail();
				strMobile = cinsuredNatureSchema.getMobile();
			}
		}

		buf.append("<GROUP_SINGER_HOLDER_INFO>"); // 单体投保人

		addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);

		addNode(buf, "LIVING_ADDRESS", strLivingAddress);

		addNode(buf, "ADDRESS", strAddress);

		addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);

		addNode(buf, "POSTALCODE", strPostalcode);

		addNode(buf, "PHONE_NO", strPhoneNo);

		addNode(buf, "EMAIL", strEmail);

		addNode(buf, "HOME_PHONE", strPhoneNo);

		addNode(buf, "MOBILE", strMobile);

		buf.append("</GROUP_SINGER_HOLDER_INFO>");
	}

	// 团体被保人信息列表
	protected void addGroupInsuredList(StringBuffer buf,
			BLPolicy blPolicy) throws Exception {

		// Builds the group INSURED_LIST from virtual item rows. Coverage values come from a table
		// of item kinds averaged per unit.
		PrpCmainSchema prpCmainSchema = null;

		PrpCvirturlItemSchema prpCvirturlItemSchema = null;

		String strCutomerSequenceNo = "";
		String strCustomerNo = "";

		String stroccupationCode = "";

		String strLivingAddress = "";

		String strAddress = "";

		String strHouseholdAddress = "";

		String strPostalcode = "";

		String strPhoneNo = "";

		String strEmail = "";

		String strMobile = "";

		String strStartDate = "20160101";

		String strEndDate = "20160101";

		String policyType = "";

		// Dates and PolicyType come from the last main row and are shared by every insured
		// written.
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);

			strStartDate = correctDate(prpCmainSchema.getStartDate());

			strEndDate = correctDate(prpCmainSchema.getEndDate());

			policyType = prpCmainSchema.getPolicyType();
		}

		Boolean isVirturl = false;

		// isVirturl becomes true when any virtual item row has VirturlFlag "0".
		if (blPolicy.getBLPrpCvirturlItem() != null) {
			for (int i = 0; i < blPolicy.getBLPrpCvirturlItem().getSize(); i++) {
				prpCvirturlItemSchema = blPolicy.getBLPrpCvirturlItem()
						.getArr(i);

				if ("0".equals(prpCvirturlItemSchema.getVirturlFlag())) {
					isVirturl = true;
					break;
				}
			}
		}
		DecimalFormat df = new DecimalFormat("####0.00");
		PrpTitemKindSchema prpTitemKindSchema = null;
		Double quantity = 0.0;
		Hashtable itemkinds = new Hashtable();
		// Builds the per-unit item-kind table over all PrpTitemKind rows, whatever their family
		// number. It follows the same divide-by-quantity and merge-by-kind scheme as
		// addPolicyCoverAgeList.
		for (int i = 0; i < blPolicy.getBLPrpTitemKind().getSize(); i++) {
			prpTitemKindSchema = blPolicy.getBLPrpTitemKind().getArr(i);
			quantity = Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema
					.getQuantity()));
			if (prpTitemKindSchema != null
					&& quantity != null && quantity > 0) {
				if (itemkinds.containsKey(prpTitemKindSchema.getKindCode())) {
					PrpTitemKindSchema prpTitemKindSchema1 = new PrpTitemKindSchema();
					prpTitemKindSchema1 = (PrpTitemKindSchema) itemkinds
							.get(prpTitemKindSchema.getKindCode());
					prpTitemKindSchema1
							.setPremium(df
									.format(Double
											.parseDouble(ChgData
													.chgStrZero(prpTitemKindSchema
															.getPremium()))
											/ quantity
											+ Double
													.parseDouble(ChgData
															.chgStrZero(prpTitemKindSchema1
																	.getPremium())))
									+ "");
					prpTitemKindSchema1
							.setAmount(df
									.format(Double
											.parseDouble(ChgData
													.chgStrZero(prpTitemKindSchema
															.getAmount()))
											/ quantity
											+ Double
													.parseDouble(ChgData
															.chgStrZero(prpTitemKindSchema1
																	.getAmount())))
									+ "");
					if (prpTitemKindSchema.getItemDetailName()
							.indexOf("住院") > -1) {
						prpTitemKindSchema1.setUnitAmount(df.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))/quantity
								+ Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getUnitAmount()))
								)
								+ "");
					}
					itemkinds.remove(prpTitemKindSchema.getKindCode());
					itemkinds.put(prpTitemKindSchema1.getKindCode(), prpTitemKindSchema1);

				} else {
					if (prpTitemKindSchema.getItemDetailName()
							.indexOf("住院") > -1) {
						prpTitemKindSchema.setUnitAmount(df.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))/quantity)
								+ "");
					}else {
						prpTitemKindSchema.setUnitAmount("0");
					}
					prpTitemKindSchema
							.setAmount(df.format(Double
									.parseDouble(ChgData
											.chgStrZero(prpTitemKindSchema
													.getAmount()))/quantity)
									+ "");
					prpTitemKindSchema.setPremium(df
							.format(Double.parseDouble(ChgData
									.chgStrZero(prpTitemKindSchema.getPremium()))/quantity)
							+ "");
					itemkinds.put(prpTitemKindSchema.getKindCode(), prpTitemKindSchema);
				}
			}
		}
		buf.append("<INSURED_LIST>"); // 团体被保人信列表

		// Insured elements are written only when the main PolicyType is "02" and a flag-0 virtual
		// row exists; otherwise INSURED_LIST is empty. When this method is reached through
		// addBody's group branch, the PolicyType test already holds.
		if ("02".equals(policyType) && isVirturl) {

			HashMap<String, String> map = new HashMap<String, String>();

			for (int i = 0; i < blPolicy.getBLPrpCvirturlItem().getSize(); i++) {

				prpCvirturlItemSchema = blPolicy.getBLPrpCvirturlItem()
						.getArr(i);
				// Each CustomerSequenceNo is considered once. The first row with that number is
				// recorded and decides; later rows with the same number are ignored, even when the
				// first one fails the flag test.
				if (!map.containsKey(prpCvirturlItemSchema
						.getCustomerSequenceNo())) {
					map.put(prpCvirturlItemSchema.getCustomerSequenceNo(),
							prpCvirturlItemSchema.getFamilyName());

					// An insured is written only for VirturlFlag "0" with a trimmed Flag of "1" or
					// "11".
					if (prpCvirturlItemSchema.getVirturlFlag().equals("0")
							&& ("1".equals(prpCvirturlItemSchema.getFlag()
									.trim()) || "11"
									.equals(prpCvirturlItemSchema.getFlag()
											.trim()))) {
						strCutomerSequenceNo = prpCvirturlItemSchema
								.getCustomerSequenceNo();
						// stroccupationCode is never assigned anywhere else, so every insured gets
						// 9999999. Postal code and phone become fixed mask strings because they
						// start empty, and EMAIL and MOBILE stay empty.
						if (stroccupationCode.equals("")
								|| stroccupationCode.length() != 7) {
							stroccupationCode = "9999999";
						}
						strCustomerNo = prpCvirturlItemSchema.getFamilyNo();

						strLivingAddress = prpCvirturlItemSchema.getAddress();

                        strAddress = prpCvirturlItemSchema.getAddress();
						if (strAddress == null || "".equals(strAddress)) {
							strAddress = strLivingAddress;
						}
						
						if (strAddress == null || "".equals(strAddress)) {
							strAddress = "中国";
						}

						strHouseholdAddress = prpCvirturlItemSchema
								.getAddress();

						if ("".equals(strPostalcode)) {
							strPostalcode = "******";
						}

						if (strPhoneNo.equals("") || strPhoneNo == null) {
							strPhoneNo = "**********";
						}

						buf.append("<INSURED>");

						addNode(buf, "CUTOMER_SEQUENCE_NO",
								strCutomerSequenceNo); // 客户序号

						addNode(buf, "CUSTOMER_NO", strCustomerNo);

						addNode(buf, "OCCUPATION_CODE", stroccupationCode); // 职业编码

						addNode(buf, "INSURED_EFFECTIVE_DATE", strStartDate); // 生效日期

						addNode(buf, "INSURED_EXPIRE_DATE", strEndDate); // 到期日期

						// 被保人类型
						addNode(buf, "INSURED_TYPE", "01");

						addNode(buf, "LIVING_ADDRESS", strLivingAddress);

						addNode(buf, "ADDRESS", strAddress); // 通讯地址

						addNode(buf, "HOUSEHOLD_ADDRESS",
								strHouseholdAddress);

						addNode(buf, "POSTALCODE", strPostalcode);

						addNode(buf, "PHONE_NO", strPhoneNo);

						addNode(buf, "EMAIL", strEmail);

						addNode(buf, "HOME_PHONE", strPhoneNo);

						addNode(buf, "MOBILE", strMobile);

						// The coverage list is filtered by this insured's family number and
						// sequence number.
						addCoverAgeListGroup(buf, blPolicy, strCutomerSequenceNo,
								strCustomerNo, itemkinds);
						buf.append("</INSURED>");

					}

				}
			}
		}
		buf.append("</INSURED_LIST>");
	}
	/**
	 * Works like addGroupInsuredList, with the same selection of virtual rows and the same fixed
	 * contact values. The difference is in coverages: item kinds are grouped by ration type
	 * through UIItemKindUtil, and each insured's ration type chooses its table.
	 */
	protected void addGroupInsuredList2714(StringBuffer buf,
			BLPolicy blPolicy) throws Exception {

		PrpCmainSchema prpCmainSchema = null;

		PrpCvirturlItemSchema prpCvirturlItemSchema = null;

		String strCutomerSequenceNo = "";
		String strCustomerNo = "";

		String stroccupationCode = "";

		String strLivingAddress = "";

		String strAddress = "";

		String strHouseholdAddress = "";

		String strPostalcode = "";

		String strPhoneNo = "";

		String strEmail = "";

		String strMobile = "";

		String strStartDate = "20160101";

		String strEndDate = "20160101";

		String policyType = "";

		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);

			strStartDate = correctDate(prpCmainSchema.getStartDate());

			strEndDate = correctDate(prpCmainSchema.getEndDate());

			policyType = prpCmainSchema.getPolicyType();
		}

		Boolean isVirturl = false;

		if (blPolicy.getBLPrpCvirturlItem() != null) {
			for (int i = 0; i < blPolicy.getBLPrpCvirturlItem().getSize(); i++) {
				prpCvirturlItemSchema = blPolicy.getBLPrpCvirturlItem()
						.getArr(i);

				if ("0".equals(prpCvirturlItemSchema.getVirturlFlag())) {
					isVirturl = true;
					break;
				}
			}
		}
		Hashtable itemkinds = new Hashtable();
		Hashtable itemkindsRationType = new Hashtable();
		UIItemKindUtil itemKindUtil = new UIItemKindUtil();
		// getTitemKindList2714 is given the empty table. Afterwards its entries are read as
		// ration-type keys that map to Hashtables of item kinds, as the cast below requires.
		itemKindUtil.getTitemKindList2714(blPolicy, itemkindsRationType);
		
		buf.append("<INSURED_LIST>"); // 团体被保人信列表

		if ("02".equals(policyType) && isVirturl) {

			HashMap<String, String> map = new HashMap<String, String>();
			   String rationType = "";

			for (int i = 0; i < blPolicy.getBLPrpCvirturlItem().getSize(); i++) {

				prpCvirturlItemSchema = blPolicy.getBLPrpCvirturlItem()
						.getArr(i);
				if (!map.containsKey(prpCvirturlItemSchema
						.getCustomerSequenceNo())) {
					map.put(prpCvirturlItemSchema.getCustomerSequenceNo(),
							prpCvirturlItemSchema.getFamilyName());

					if (prpCvirturlItemSchema.getVirturlFlag().equals("0")
							&& ("1".equals(prpCvirturlItemSchema.getFlag()
									.trim()) || "11"
									.equals(prpCvirturlItemSchema.getFlag()
											.trim()))) {
						strCutomerSequenceNo = prpCvirturlItemSchema
								.getCustomerSequenceNo();
						if (stroccupationCode.equals("")
								|| stroccupationCode.length() != 7) {
							stroccupationCode = "9999999";
						}
						strCustomerNo = prpCvirturlItemSchema.getFamilyNo();

						strLivingAddress = prpCvirturlItemSchema.getAddress();
                        
						strAddress = prpCvirturlItemSchema.getAddress();
						if (strAddress == null || "".equals(strAddress)) {
							strAddress = strLivingAddress;
						}

						if (strAddress == null || "".equals(strAddress)) {
							strAddress = "中国";
						}

						strHouseholdAddress = prpCvirturlItemSchema
								.getAddress();

						if ("".equals(strPostalcode)) {
							strPostalcode = "******";
						}

						if (strPhoneNo.equals("") || strPhoneNo == null) {
							strPhoneNo = "**********";
						}
						// When the insured's ration type has a table, that table replaces
						// itemkinds. Otherwise itemkinds stays as the previous insured left it,
						// which is empty for the first insured.
						rationType = prpCvirturlItemSchema.getRationType();
						if(rationType!=null && !"".equals(rationType) && itemkindsRationType.size()>0){
							Iterator it = itemkindsRationType.keySet().iterator();
							while (it.hasNext()) {
								String key = (String) it.next();
								if(rationType.equals(key)){
									itemkinds = (Hashtable) itemkindsRationType.get(key);
								}
							}
						}
						

						buf.append("<INSURED>");

						addNode(buf, "CUTOMER_SEQUENCE_NO",
								strCutomerSequenceNo); // 客户序号

						addNode(buf, "CUSTOMER_NO", strCustomerNo);

						addNode(buf, "OCCUPATION_CODE", stroccupationCode); // 职业编码

						addNode(buf, "INSURED_EFFECTIVE_DATE", strStartDate); // 生效日期

						addNode(buf, "INSURED_EXPIRE_DATE", strEndDate); // 到期日期

						// 被保人类型
						addNode(buf, "INSURED_TYPE", "01");

						addNode(buf, "LIVING_ADDRESS", strLivingAddress);

						addNode(buf, "ADDRESS", strAddress); // 通讯地址

						addNode(buf, "HOUSEHOLD_ADDRESS",
								strHouseholdAddress);

						addNode(buf, "POSTALCODE", strPostalcode);

						addNode(buf, "PHONE_NO", strPhoneNo);

						addNode(buf, "EMAIL", strEmail);

						addNode(buf, "HOME_PHONE", strPhoneNo);

						addNode(buf, "MOBILE", strMobile);

						addCoverAgeListGroup2714(buf, blPolicy, strCutomerSequenceNo,
								strCustomerNo, itemkinds);
						buf.append("</INSURED>");

					}

				}
			}
		}
		buf.append("</INSURED_LIST>");
	}

	/**
	 * Writes the name as both opening and closing tag with the escaped value between them, then
	 * CRLF, so each element ends its own line. The name itself is not escaped.
	 */
	protected static void addNode(StringBuffer buffer, String name, String value) {
		// "&" 须最先转义，否则会把后续生成的实体再次转义
		value = StringUtils.replace(value, "&", "&amp;");
		value = StringUtils.replace(value, "<", "&lt;");
		value = StringUtils.replace(value, ">", "&gt;");
		value = StringUtils.replace(value, "'", "&apos;");
		value = StringUtils.replace(value, "\"", "&quot;");
		buffer.append("<");
		buffer.append(name);
		buffer.append(">");
		buffer.append(value);
		buffer.append("</");
		buffer.append(name);
		buffer.append(">");
		buffer.append("\r\n");
	}

	// 转义SQL字符串常量中的单引号
	private static String escapeSql(String value) {
		// Doubling each single quote keeps the value inside a SQL string literal; for example,
		// ab'c becomes ab''c. A null value is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 销售渠道
	 * 
	 * @param businessNature
	 * @return
	 */
	protected String getSalesChannel(String businessNature) {
		// Any code not listed gives 99. Several codes share one value: 0 and 7 both give 10, and 4
		// and 5 both give 26. A null code throws NullPointerException on equals.
		String strSalesChannel = "99";
		if (businessNature.equals("0")) {
			strSalesChannel = "10"; // 代理

		} else if (businessNature.equals("1")) {
			strSalesChannel = "22"; // 邮政储蓄分支机构

		} else if (businessNature.equals("2")) {
			strSalesChannel = "25"; // 商业银行分支机构

		} else if (businessNature.equals("3")) {
			strSalesChannel = "23"; // 农村信用合作机构

		} else if (businessNature.equals("4")) {
			strSalesChannel = "26"; // 保险营销员

		} else if (businessNature.equals("5")) {
			strSalesChannel = "26"; // 保险业务人员

		} else if (businessNature.equals("6")) {
			strSalesChannel = "11"; // 兼业

		} else if (businessNature.equals("7")) {
			strSalesChannel = "10"; // 中介

		} else if (businessNature.equals("8")) {
			strSalesChannel = "12"; // 电销

		} else if (businessNature.equals("9")) {
			strSalesChannel = "99"; // 其他

		} else if (businessNature.equals("11")) {
			strSalesChannel = "14"; // 分期

		} else if (businessNature.equals("12")) {
			strSalesChannel = "24"; // 保险兼业代理机构
		}
		return strSalesChannel;
	}

	// 契约来源
	protected String getContractSource(String othFlag) {
		// Only the first character of OthFlag counts: 1 gives 04, 0 gives 01, and anything else
		// gives 99. An empty flag makes substring throw.
		String strContractSource = "99";

		if (othFlag.substring(0, 1).equals("1")) {
			strContractSource = "04"; // 通过推荐
		} else if (othFlag.substring(0, 1).equals("0")) {
			strContractSource = "01"; // 电子化投保

		} else {
			strContractSource = "99"; // 其他
		}

		return strContractSource;
	}

	// 保单状态
	protected String getPolicyStatus(String othFlag) {
		// The checks run in this order. The whole flag "1" gives 3; otherwise a sixth character
		// "2" gives 2; otherwise a fourth character "1" gives 5; otherwise 1. Example: 000100 has
		// sixth character 0 and fourth character 1, so the result is 5. Any flag other than "1"
		// that is shorter than six characters makes substring throw.
		String strPolicyStatus = "1";
		if (othFlag.equals("1")) {
			strPolicyStatus = "3"; // 批单
		} else if (othFlag.substring(5, 6).equals("2")) {
			strPolicyStatus = "2"; // 销户

		} else if (othFlag.substring(3, 4).equals("1")) {

			strPolicyStatus = "5"; // 失效
		} else {
			strPolicyStatus = "1"; // 有效
		}
		return strPolicyStatus;
	}

	// 保单状态标记
	protected String getState(String othFlag) {
		// A fourth character "1" gives 2, and anything else gives 1. A flag shorter than four
		// characters throws.
		String strState = "1";
		if (othFlag.substring(3, 4).equals("1")) {
			strState = "2";
		} else {
			strState = "1";
		}
		return strState;
	}

	// 是否拒保
	protected String getRejection(String strEncourageFlag) {
		// Only the code 03 gives 1; every other code gives 0.
		String strRejection = "";
		// 承保结果 停保
		if (strEncourageFlag.equals("03")) {

			strRejection = "1";
		} else {
			strRejection = "0";
		}
		return strRejection;
	}

	/**
	 * 承保结果
	 * 
	 * @param strEncourageFlag
	 * @return
	 */
	protected String getUnderWritingResult(String strEncourageFlag) {
		// 01 gives 10, 02 gives 20, 03 gives 40, and any other code gives 30.
		String strUnderWritingResult = "";
		if (strEncourageFlag.equals("01")) {
			strUnderWritingResult = "10"; // 正常

		} else if (strEncourageFlag.equals("02")) {
			strUnderWritingResult = "20"; // 加费

		} else if (strEncourageFlag.equals("03")) {
			strUnderWritingResult = "40"; // 停售

		} else {
			strUnderWritingResult = "30"; // 延期
		}
		return strUnderWritingResult;
	}

	/**
	 * 承保结果文字
	 * 
	 * @param strEncourageFlag
	 * @return
	 */
	protected String getUnderWritingResultDes(String strEncourageFlag) {
		// Returns the description text for the same codes that getUnderWritingResult maps, with
		// one shared text for all other codes.
		String strUnderWritingResultDes = "";
		if (strEncourageFlag.equals("01")) {
			strUnderWritingResultDes = "鼓励承保"; // 正常

		} else if (strEncourageFlag.equals("02")) {
			strUnderWritingResultDes = "限制承保"; // 加费

		} else if (strEncourageFlag.equals("03")) {
			strUnderWritingResultDes = "禁止承保"; // 停售

		} else {
			strUnderWritingResultDes = "其他业务"; // 延期
		}
		return strUnderWritingResultDes;
	}

	// 交费方式
	protected String getPaymentMethod(String strPayTimes) {
		// PayTimes 1 gives 01, 12 gives 02, 4 gives 03, and anything else gives 09; for example,
		// PayTimes 2 reports 09.
		String strPaymentMethod = "";

		if (strPayTimes.equals("1")) {
			strPaymentMethod = "01"; // 一次性
		} else if (strPayTimes.equals("12")) {
			strPaymentMethod = "02"; // 期交
		} else if (strPayTimes.equals("4")) {
			strPaymentMethod = "03"; // 分期
		} else {
			strPaymentMethod = "09"; // 其他
		}
		return strPaymentMethod;
	}

	// 投保人属性
	protected String getPolicyholderPro(String InsuredType) {
		// Type 2 gives 1, type 1 gives 2, and any other type gives 9.
		String strPolicyholderPro = "";

		if (InsuredType.equals("2")) {

			strPolicyholderPro = "1"; // 个人
		} else if (InsuredType.equals("1")) {
			strPolicyholderPro = "2"; // 团体
		} else {

			strPolicyholderPro = "9"; // 其他
		}
		return strPolicyholderPro;
	}

	// 证件类型
	protected String getCritType(String IdentifyType) {
		// Identify types 70, 61 and 62 give 1, 2 and 3. Every other type, including 71 used for
		// organisations, gives 9.
		String strCritType = "";

		if (IdentifyType.equals("70")) {

			strCritType = "1"; // 身份证
		} else if (IdentifyType.equals("61")) {
			strCritType = "2"; // 军官证
		} else if (IdentifyType.equals("62")) {

			strCritType = "3"; // 驾驶证
		} else {
			strCritType = "9"; // 其它
		}
		return strCritType;
	}

	// 公司性质
	protected String getCompanyNature(String BusinessSort) {
		String strCompanyNature = "";

		// The seven listed BusinessSort codes each have their own value; any other code gives 900.
		if (BusinessSort.equals("0001")) {

			// 国家机关、党政机关和社会团体
			strCompanyNature = "100";
		} else if (BusinessSort.equals("0002")) {
			// 企业
			strCompanyNature = "200";
		} else if (BusinessSort.equals("0003")) {

			// 事业单位
			strCompanyNature = "130";
		} else if (BusinessSort.equals("0004")) {

			// 国有企业
			strCompanyNature = "310";
		} else if (BusinessSort.equals("0005")) {

			// 集体企业
			strCompanyNature = "320";
		} else if (BusinessSort.equals("0006")) {

			// 私营企业
			strCompanyNature = "360";
		} else if (BusinessSort.equals("0007")) {

			// 三资企业
			strCompanyNature = "340";
		} else {

			strCompanyNature = "900";
		}
		return strCompanyNature;

	}

	// 单位行业分类
	protected String getIndustryClassIfication(String BusinessSource) {
		String strIndustryClassIfication = "";

		// Code 00 and any unlisted code give an empty string. Some codes share a value: 14 and 19
		// both give 86, and 12 and 13 both give 96.
		if (BusinessSource.equals("00")) {

			strIndustryClassIfication = "";
		} else if (BusinessSource.equals("01")) {

			strIndustryClassIfication = "01";
		} else if (BusinessSource.equals("02")) {

			strIndustryClassIfication = "04";
		} else if (BusinessSource.equals("03")) {

			strIndustryClassIfication = "02";
		} else if (BusinessSource.equals("04")) {

			strIndustryClassIfication = "11";
		} else if (BusinessSource.equals("51")) {

			strIndustryClassIfication = "37";
		} else if (BusinessSource.equals("67")) {

			strIndustryClassIfication = "14";
		} else if (BusinessSource.equals("07")) {

			strIndustryClassIfication = "47";
		} else if (BusinessSource.equals("08")) {

			strIndustryClassIfication = "13";
		} else if (BusinessSource.equals("09")) {

			strIndustryClassIfication = "88";
		} else if (BusinessSource.equals("10")) {

			strIndustryClassIfication = "85";
		} else if (BusinessSource.equals("11")) {

			strIndustryClassIfication = "92";
		} else if (BusinessSource.equals("12")) {

			strIndustryClassIfication = "96";
		} else if (BusinessSource.equals("13")) {

			strIndustryClassIfication = "96";
		} else if (BusinessSource.equals("14")) {

			strIndustryClassIfication = "86";
		} else if (BusinessSource.equals("15")) {

			strIndustryClassIfication = "69";
		} else if (BusinessSource.equals("16")) {

			strIndustryClassIfication = "70";
		} else if (BusinessSource.equals("17")) {

			strIndustryClassIfication = "83";
		} else if (BusinessSource.equals("18")) {

			strIndustryClassIfication = "87";
		} else if (BusinessSource.equals("19")) {

			strIndustryClassIfication = "86";
		} else if (BusinessSource.equals("20")) {

			strIndustryClassIfication = "91";
		} else {

			strIndustryClassIfication = "";
		}

		return strIndustryClassIfication;
	}

	// 与投保人关系
	protected String getInsuredEelation(String InsuredIdentity) {

		String strInsuredEelation = "";

		// Several identity codes fold into one relation, for example 10, 11 and 12 all give 01.
		// Code 80 and unlisted codes both give 99.
		if (InsuredIdentity.equals("01")) {

			strInsuredEelation = "00"; // 本人
		} else if (InsuredIdentity.equals("10")) {
			strInsuredEelation = "01"; // 配偶
		} else if (InsuredIdentity.equals("11")) {

			strInsuredEelation = "01"; // 丈夫
		} else if (InsuredIdentity.equals("12")) {

			strInsuredEelation = "01"; // 妻子
		} else if (InsuredIdentity.equals("20")) {

			strInsuredEelation = "03"; // 子女
		} else if (InsuredIdentity.equals("30")) {
			strInsuredEelation = "03"; // 儿子
		} else if (InsuredIdentity.equals("40")) {

			strInsuredEelation = "03"; // 女儿
		} else if (InsuredIdentity.equals("50")) {

			strInsuredEelation = "02"; // 父母
		} else if (InsuredIdentity.equals("51")) {

			strInsuredEelation = "02"; // 父亲
		} else if (InsuredIdentity.equals("52")) {
			strInsuredEelation = "02"; // 母亲
		} else if (InsuredIdentity.equals("60")) {

			strInsuredEelation = "10"; // 其它亲属关系
		} else if (InsuredIdentity.equals("61")) {

			strInsuredEelation = "05"; // 祖父母，外祖父母
		} else if (InsuredIdentity.equals("62")) {

			strInsuredEelation = "10"; // 孙子、孙女
		} else if (InsuredIdentity.equals("63")) {

			strInsuredEelation = "06"; // 兄弟姐妹
		} else if (InsuredIdentity.equals("80")) {

			strInsuredEelation = "99"; // 其他
		} else {
			strInsuredEelation = "99"; // 其他
		}

		return strInsuredEelation;
	}

	// 主险附险标记
	protected String getMainAttachedFlag(String flag) {
		String strMainAttachedFlag = "";

		// Reads the second character of the flag: 1 gives 1, 2 gives 2. A flag shorter than two
		// characters, or any other character, gives an empty string.
		if (flag.length() > 1 && flag.substring(1, 2).equals("1")) {
			strMainAttachedFlag = "1";
		} else if (flag.length() > 1 && flag.substring(1, 2).equals("2")) {
			strMainAttachedFlag = "2";
		} else {
			strMainAttachedFlag = "";
		}

		return strMainAttachedFlag;
	}

	protected String getSpecificBusinessCode(String riskCode) {
		String strSpecificBusinessCode = "";

		// Each test checks whether the risk code occurs inside a literal list, so 2725 or 2726
		// gives XP. The first matching branch wins, so the order of the branches matters.
		if ("2725,2726".indexOf(riskCode) > -1) {

			strSpecificBusinessCode = "XP"; // 学生险
		} else if ("2748".indexOf(riskCode) > -1) {
			strSpecificBusinessCode = "ZJ"; // 自驾游特产品
		} else if ("2738,2739".indexOf(riskCode) > -1) {

			strSpecificBusinessCode = "CK"; // 秋意宜游险
		} else if ("2704,".indexOf(riskCode) > -1) {

			strSpecificBusinessCode = "LY"; // 赠予客户旅游险
		} else if ("2710".indexOf(riskCode) > -1) {

			strSpecificBusinessCode = "JG"; // 旅行社全年无忧综合保险
		} else {
			strSpecificBusinessCode = "";
		}
		return strSpecificBusinessCode;
	}

	// 特别约定
	protected static String getEngage(BLPolicy blPolicy) throws Exception {

		// Joins, with no separator, the clause text of every row from
		// UIEngageSeparator.getCengageT whose clause code starts with T, except TX001. Returns an
		// empty string when no row qualifies.
		String strClause = "";

		StringBuffer strBufferT = new StringBuffer();

		strBufferT.setLength(0);

		BLPrpCengage blPrpCengage = null;

		BLPrpCengage blPrpCengageT = null;

		UIEngageSeparator uiEngageSeparator = null;

		PrpCengageSchema prpCengageSchema = null;

		blPrpCengage = blPolicy.getBLPrpCengage();
		uiEngageSeparator = new UIEngageSeparator(blPrpCengage);
		blPrpCengageT = uiEngageSeparator.getCengageT();

		for (int i = 0; i < blPrpCengageT.getSize(); i++) {
			prpCengageSchema = blPrpCengageT.getArr(i);
			// An empty clause code would make substring throw StringIndexOutOfBoundsException.
			if (prpCengageSchema.getClauseCode().substring(0, 1).equals("T")
					&& !prpCengageSchema.getClauseCode().equals("TX001")) {
				strClause = prpCengageSchema.getClauses();

				strBufferT.append(strClause);
			}
		}

		return strBufferT + "";
	}

	/**
	 * 将日期转换为yyyyMMdd格式
	 * 
	 * @return
	 */
	protected String correctDate(String dateString) {
		// A string that is not exactly 10 characters is split on hyphens and must give exactly
		// three parts. A single-digit month or day is zero-padded, so year-3-7 becomes year0307;
		// any other shape returns an empty string. A 10-character string has its hyphens, spaces
		// and colons removed.
		String result = "";
		if (dateString.length() != 10) {
			String[] results = null;
			results = dateString.split("-");

			if (results.length == 3) {
				if (results[1].length() < 2) {
					results[1] = "0" + results[1];
				}
				if (results[2].length() < 2) {
					results[2] = "0" + results[2];
				}

				result = results[0] + results[1] + results[2];
			}

		} else {

			result = StringUtils.replace(dateString, "-", "");

			result = StringUtils.replace(result, " ", "");
			result = StringUtils.replace(result, ":", "");

		}
		return result;
	}

	/**
	 * 规则：按交费方式及起保日期至当前日期的间隔计算应收保费；当前日期未到起保日期时返回0
	 * 
	 * @param strPaymentMethod
	 *            缴费方式
	 * @param StartDate
	 *            起保日期
	 * @param Premium
	 *            保费
	 * @return 年应交保费
	 * @throws Exception
	 */
	private String getCoverageYearPremium(String strPaymentMethod,
			String StartDate, String Premium) throws Exception {
		// Picks how much of Premium is due from the payment method and from the elapsed days and
		// months between the start date and now, as computed by PubTools. The result is formatted
		// with two decimals, or "0" when no branch applies.
		PubTools PubTools = new PubTools();
		DecimalFormat df = new DecimalFormat("####0.00");
		String strCoverageYearPremium = "0";
		com.sylarix.utility.string.Date startDate = new com.sylarix.utility.string.Date(StartDate);
		com.sylarix.utility.string.Date dateNow = new com.sylarix.utility.string.Date();
		double dbDays = 0;
		double dbMonths = 0;
		// 起保日期与当前日期之间相差的天数
		dbDays = PubTools.getDayMinus(startDate, 0, dateNow, 0);
		// 起保日期与当前日期之间相差的月数
		dbMonths = PubTools.getMonthMinus(startDate, 0, dateNow, 0);

		// Methods 01, 05 and 09 report the full premium once dbDays is zero or more. A negative
		// dbDays leaves "0".
		if ("01,05,09".indexOf(strPaymentMethod) > -1) {
			if (dbDays >= 0) {
				strCoverageYearPremium = df.format(Double
						.parseDouble(ChgData.chgStrZero(Premium)))
						+ "";
			}
		} else if (strPaymentMethod.equals("02")) {
			// Monthly method 02. On the start day the result is one twelfth; later it is premium
			// divided by 12 times the elapsed months, up to 12; past 12 months it is the full
			// premium. Example: premium 1200 after 5 months gives 500.00. If dbDays is non-zero
			// and dbMonths is zero or negative, the result stays "0".
			if (dbDays == 0) {
				strCoverageYearPremium = df.format(Double
						.parseDouble(ChgData.chgStrZero(Premium)) / 12)
						+ "";
			} else if (dbMonths > 0 && dbMonths <= 12) {
				strCoverageYearPremium = df.format(Double
						.parseDouble(ChgData.chgStrZero(Premium)) / 12
						* dbMonths)
						+ "";
			} else if (dbMonths > 12) {
				strCoverageYearPremium = df.format(Double
						.parseDouble(ChgData.chgStrZero(Premium)))
						+ "";

			}

		} else if (strPaymentMethod.equals("03")) {
			// Quarterly method 03 steps by day thresholds 91, 183 and 274. Example: premium 1200
			// at day 100 gives 1200 / 4 * 2 = 600.00.
			if (dbDays >= 0 && dbDays < 91) {
				strCoverageYearPremium = df.format(Double
						.parseDouble(ChgData.chgStrZero(Premium)) / 4)
						+ "";
			} else if (dbDays >= 91 && dbDays < 183) {
				strCoverageYearPremium = df.format(Double
						.parseDouble(ChgData.chgStrZero(Premium)) / 4 * 2)
						+ "";
			} else if (dbDays >= 183 && dbDays < 274) {
				strCoverageYearPremium = df.format(Double
						.parseDouble(ChgData.chgStrZero(Premium)) / 4 * 3)
						+ "";
			} else if (dbDays >= 274) {
				strCoverageYearPremium = df.format(Double
						.parseDouble(ChgData.chgStrZero(Premium)))
						+ "";
			}

		} else if (strPaymentMethod.equals("04")) {
			// Half-yearly method 04 reports half the premium before day 187 and the full premium
			// from day 187 on.
			if (dbDays >= 0 && dbDays < 187) {
				strCoverageYearPremium = df.format(Double
						.parseDouble(ChgData.chgStrZero(Premium)) / 2)
						+ "";
			} else if (dbDays >= 187) {
				strCoverageYearPremium = df.format(Double
						.parseDouble(ChgData.chgStrZero(Premium)))
						+ "";
			}
		}
		return strCoverageYearPremium;
	}

	/**
	 * 规则：起保日期与终止日期相差不超过1年为"1"，不少于2年为"2"，其余为"0"
	 * 
	 * @param strStartDate
	 *            险种起保日期
	 * @param strEndDate
	 *            险种有效终止日期
	 * @return 缴费年期
	 * @throws Exception
	 */
	protected String getPaymentYears(String strStartDate, String strEndDate)
			throws Exception {
		// Compares the year difference from PubTools.getYearMinus, called with 24 as its last
		// argument. A result of at most 1 gives "1", at least 2 gives "2", and any other result
		// keeps "0". The difference is computed twice, once per test.
		String strPaymentYears = "0";
		com.sylarix.utility.string.Date startDate = new com.sylarix.utility.string.Date(strStartDate);
		com.sylarix.utility.string.Date endDate = new com.sylarix.utility.string.Date(strEndDate);
		PubTools PubTools = new PubTools();
		if (PubTools.getYearMinus(startDate, 0, endDate, 24) <= 1) {
			strPaymentYears = "1";
		} else if (PubTools.getYearMinus(startDate, 0, endDate, 24) >= 2) {
			strPaymentYears = "2";
		}
		return strPaymentYears;
	}

	/**
	 * 保单承保时间
	 * 
	 * @param proposalNo
	 *            投保单号
	 * @return 审核通过时间，无记录时返回空串
	 * @throws Exception
	 */
	protected String getUnderWritingDate(String proposalNo) throws SQLException,
			ClassNotFoundException, UserException, Exception {
		// Reads SUBMITTIME of the approval node for the proposal number. With several rows the
		// last one read wins. Hyphens, spaces and colons are removed, so a value shaped like
		// yyyy-MM-dd HH:mm:ss becomes 14 digits.
		String underWritingDate = "";
		String strSQL = " select SUBMITTIME from wflog where businessno = '"
				+ escapeSql(proposalNo) + "' and NODENAME = '审核通过' ";
		ResultSet resultSet = null;
		DbPool dbpool = new DbPool();
		// The pool is opened before the try block, so a failure while opening leaves nothing for
		// the finally block to close. After a successful open, the result set and the pool are
		// always closed.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			resultSet = dbpool.query(strSQL);
			while (resultSet.next()) {
				underWritingDate = StringUtils.replace(resultSet.getString(1),
						"-", "");
				underWritingDate = StringUtils.replace(underWritingDate, " ",
						"");
				underWritingDate = StringUtils.replace(underWritingDate, ":",
						"");
			}
			return underWritingDate;
		} catch (Exception e) {
			// The exception is rethrown unchanged; the finally block still closes the resources
			// first.
			throw e;
		} finally {
			if (resultSet != null) {
				resultSet.close();
			}
			dbpool.close();
		}
	}

}

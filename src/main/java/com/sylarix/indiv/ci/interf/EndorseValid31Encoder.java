/*
 * Builds the XML request that confirms an endorsement and returns it as a string. encode first
 * reads the CIEndorValid row for the endorsement number and stores it in the BLEndorse, then
 * writes the XML declaration and a PACKET with HEAD and BODY. addBody and addBasePart read that
 * stored record, so the lookup has to run before addPacket. BODY holds one BASE_PART with the
 * request number, endorsement number and actual premium, followed by AMEND_LIST entries built from
 * the endorsed kinds and the policy's own kinds.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.dbsvr.DBCIEndorValid;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.util.Vector;

/**
 * 批改确认请求报文编码
 */
public class EndorseValid31Encoder {

	/**
	 * @param PBLEndorse
	 * @return String
	 * @throws Exception
	 */
	public String encode(BLEndorse PBLEndorse) throws Exception {
		// The capacity of 4000 is only a starting size, and the buffer grows as text is appended.
		// Every helper appends to this one buffer in call order, so the calls below must keep
		// their sequence.
		StringBuffer pEncodeText = new StringBuffer(4000);
		// 根据endorse中的endorseno 去取ciendorvalidschema信息
		getCIEndorValid(PBLEndorse);

		// 添加报文头
		addXMLHead(pEncodeText);
		// 添加 packet 节点
		addPacket(pEncodeText, PBLEndorse);
		return pEncodeText.toString();
	}

	/**
	 * 添加报文头
	 * 
	 * @param pEncodeText
	 *            StringBuffer
	 */
	protected void addXMLHead(StringBuffer pEncodeText) {
		// The declaration names GB2312, but the returned String has no encoding of its own.
		// Whoever turns it into bytes must use a matching charset.
		pEncodeText.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
	}

	/**
	 * 添加XML 节点
	 * 
	 * @param pEncodeText
	 *            StringBuffer
	 * @param blEndorse
	 *            BLEndorse
	 * @throws Exception
	 */
	protected void addPacket(StringBuffer pEncodeText, BLEndorse blEndorse)
			throws Exception {
		// HEAD is written before BODY, and the closing PACKET tag is added only after both, so the
		// element stays balanced.
		pEncodeText.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");

		// 增加HEAD节点
		addHead(pEncodeText, blEndorse);

		// 增加BODY节点
		addBody(pEncodeText, blEndorse);
		// 增加PACKET结尾
		pEncodeText.append("</PACKET>");
	}

	/**
	 * 添加报文信息（pEncodeText.append("<HEAD>");）
	 * 
	 * @param pEncodeText
	 *            StringBuffer
	 * @param blEndorse
	 *            BLEndorse
	 * @throws Exception
	 */
	protected void addHead(StringBuffer pEncodeText, BLEndorse blEndorse)
			throws Exception {
		// The company code comes from the first PrpPmain row and is passed only to
		// PubTools.addLoginInfor.
		String sCompanyCode = blEndorse.getBLPrpPmain().getArr(0).getComCode();
		pEncodeText.append("<HEAD>");
		// REQUEST_TYPE is fixed at "05". The decoder documents the same value in the response
		// head.
		PubTools.addNode(pEncodeText, "REQUEST_TYPE", "05");

		// 加入LoginInfor 头信息
		PubTools.addLoginInfor(pEncodeText, sCompanyCode);

		pEncodeText.append("</HEAD>");
	}

	/**
	 * 添加报文主体信息
	 * 
	 * @param pEncodeText
	 *            StringBuffer
	 * @param blEndorse
	 *            BLEndorse
	 * @throws Exception
	 */
	protected void addBody(StringBuffer pEncodeText, BLEndorse blEndorse)
			throws Exception {
		// 取值
		String strPolicyNo = "";
		String strRiskCode = "";
		String strChgPremium = "";
		double dChgPremium = 0;

		strPolicyNo = blEndorse.getBLPrpPmain().getArr(0).getPolicyNo();
		strRiskCode = blEndorse.getBLPrpPmain().getArr(0).getRiskCode();
		strChgPremium = blEndorse.getBLCIEndorValid().getArr(0)
				.getChgPremium();
		// The stored change premium must parse as a number. Non-numeric text throws
		// NumberFormatException and null throws NullPointerException, which aborts the encoding.
		dChgPremium = new Double(strChgPremium).doubleValue();

		// The policy is loaded by number so that addAmendList can find kinds that are on the
		// policy but missing from the endorsement.
		BLCPolicy bCpolicy = new BLCPolicy();
		bCpolicy.getData(strPolicyNo);

		pEncodeText.append("<BODY>");
		// 增加BASE_PART 信息
		addBasePart(pEncodeText, blEndorse);
		System.out.println("Riskcode==" + strRiskCode);
		// 增加AMEND_LIST信息
		if (!"0507".equals(strRiskCode) || dChgPremium != 0) {
			// The list is left out only when the risk code is "0507" and the change premium is
			// exactly zero. For example, 0507 with 12.5 still gets a list, and any other risk code
			// always gets one.
			addAmendList(pEncodeText, blEndorse, bCpolicy);
		}

		pEncodeText.append("</BODY>");
	}

	/**
	 * <BASE_PART> <AMEND_QUERY_NO>06002012310071000001</AMEND_QUERY_NO>
	 * <AMEND_CONFIRM_NO></AMEND_CONFIRM_NO>
	 * <AMEND_POLICY_NO>111yyyyyyyyyyyyyyyyy</AMEND_POLICY_NO >
	 * <ACTUAL_AMEND_PREMIUM>120.00</ACTUAL_AMEND_PREMIUM>
	 * </BASE_PART>
	 * 
	 * @param pEncodeText
	 *            StringBuffer
	 * @param blEndorse
	 *            BLEndorse
	 * @throws Exception
	 */
	protected void addBasePart(StringBuffer pEncodeText, BLEndorse blEndorse)
			throws Exception {
		// 取值
		String strDemandNo = "";
		String strEndorseNo = "";
		String strChgPremium = "";
		// All three tax amounts stay 0 when there is no car and ship tax row, so the actual
		// premium then equals the change premium.
		double dvehicleTaxFee = 0;
		double dSproceFee = 0;
		double dOdderSproceFee = 0;
		double dChgPremium = 0;

		strDemandNo = blEndorse.getBLCIEndorValid().getArr(0)
				.getDemandNo(); // 批改请求码
		strEndorseNo = blEndorse.getBLCIEndorValid().getArr(0)
				.getEndorseNo(); // 批改单号
		strChgPremium = blEndorse.getBLCIEndorValid().getArr(0)
				.getChgPremium(); // 批改变化保费
		dChgPremium = new Double(strChgPremium).doubleValue();
		// Only the first tax row is read, even if more exist.
		if (blEndorse.getBLPrpPcarshipTax().getSize() > 0) {
			dvehicleTaxFee = new Double(blEndorse.getBLPrpPcarshipTax()
					.getArr(0).getChgTaxActual()).doubleValue(); // 车船税
			dSproceFee = new Double(blEndorse.getBLPrpPcarshipTax().getArr(0)
					.getChgPreviousPay()).doubleValue();
			dOdderSproceFee = new Double(blEndorse.getBLPrpPcarshipTax()
					.getArr(0).getChgLateFee()).doubleValue(); // 滞纳金
		}

		// Example: tax 300, previous payment 0, late fee 12.3 and change premium 120 add up to
		// 432.3 before rounding.
		double dActualAmendPremium = dvehicleTaxFee + dSproceFee
				+ dOdderSproceFee + dChgPremium;
		dActualAmendPremium = Str.round(dActualAmendPremium, 2); // 四舍五入保留2位小数

		// 取值
		strChgPremium = dActualAmendPremium + "";
		pEncodeText.append("<BASE_PART>");

		PubTools.addNode(pEncodeText, "AMEND_QUERY_NO", strDemandNo);
		// The confirmation number is sent empty. The decoder reads AMEND_CONFIRM_NO from the
		// response and writes it back as the valid number.
		PubTools.addNode(pEncodeText, "AMEND_CONFIRM_NO", "");
		// AMEND_POLICY_NO carries the endorsement number, not the policy number.
		PubTools.addNode(pEncodeText, "AMEND_POLICY_NO", strEndorseNo);
		// This text comes from Double.toString, so 120 is sent as "120.0" and 432.3 as "432.3",
		// without padding to two decimals.
		PubTools.addNode(pEncodeText, "ACTUAL_AMEND_PREMIUM", strChgPremium);

		pEncodeText.append("</BASE_PART>");
	}

	/**
	 * Runs two passes. The first writes one entry per endorsed kind with that kind's change
	 * premium. The second adds a zero-amount entry for each policy kind that no endorsed kind
	 * matches.
	 */
	protected void addAmendList(StringBuffer pEncodeText, BLEndorse blEndorse,
			BLCPolicy blcPolicy) throws Exception {
		// 取值
		String strCoverageType = "";
		String strCoverageCode = "";
		String strComCoverageCode = "";
		String strAmendPremium = "";

		// iFlag is 1 while the current policy kind has no match among the endorsed kinds, and 0
		// once a match is found.
		int iFlag = 1;
		String sOldKindCode = "";
		String sNewKindCode = "";
		for (int i = 0; i < blEndorse.getBLPrpPitemKind().getSize(); i++) {
			strComCoverageCode = blEndorse.getBLPrpPitemKind().getArr(i)
					.getKindCode();
			strAmendPremium = blEndorse.getBLPrpPitemKind().getArr(i)
					.getChgPremium();

			// 转换险种代码 若为“BZ”，则strCoverageType = "1" strCoverageCode = "A02"
			// 若为“B”，则strCoverageType = "2" strCoverageCode = "B03"
			// 若为“A”，则strCoverageType = "3" strCoverageCode = "C03"
			// 若为“G”，则strCoverageType = "3" strCoverageCode = "D03"
			// 若为“D11”或“D12”，则strCoverageType = "3" strCoverageCode = "E03"
			// 若为其他值，则strCoverageType = "9" strCoverageCode = "F03"
			if ("BZ".equals(strComCoverageCode)) {
				strCoverageType = "1";
				strCoverageCode = "A02";
			} else if ("B".equals(strComCoverageCode)) {
				strCoverageType = "2";
				strCoverageCode = "B03";
			} else if ("A".equals(strComCoverageCode)) {
				strCoverageType = "3";
				strCoverageCode = "C03";
			} else if ("G".equals(strComCoverageCode)) {
				strCoverageType = "3";
				strCoverageCode = "D03";
			} else if ("D11".equals(strComCoverageCode)
					|| "D12".equals(strComCoverageCode)) {
				strCoverageType = "3";
				strCoverageCode = "E03";
			} else {
				strCoverageType = "9";
				strCoverageCode = "F03";
			}

			pEncodeText.append("<AMEND_LIST>");

			PubTools.addNode(pEncodeText, "COVERAGE_TYPE", strCoverageType);
			PubTools.addNode(pEncodeText, "COVERAGE_CODE", strCoverageCode);
			PubTools.addNode(pEncodeText, "COM_COVERAGE_CODE",
					strComCoverageCode);
			PubTools.addNode(pEncodeText, "AMEND_AMOUNT", strAmendPremium);

			pEncodeText.append("</AMEND_LIST>");
		}
		// 将保单险种与批改险种进行比较，补充批改中没有的险种
		for (int i = 0; i < blcPolicy.getBLPrpCPitemKind().getSize(); i++) {
			// It is reset for every policy kind, because a match left over from the previous kind
			// would otherwise suppress this one.
			iFlag = 1;
			sNewKindCode = blcPolicy.getBLPrpCPitemKind().getArr(i)
					.getKindCode();
			// The inner loop has no break and only ever clears the flag, so one match anywhere is
			// enough. A kind listed twice on the policy and not endorsed produces two entries.
			for (int j = 0; j < blEndorse.getBLPrpPitemKind().getSize(); j++) {
				sOldKindCode = blEndorse.getBLPrpPitemKind().getArr(j)
						.getKindCode();

				// A null policy kind code throws NullPointerException here.
				if (sNewKindCode.equals(sOldKindCode)) {
					iFlag = 0;
				}
			}

			if (iFlag == 1)// 增加新险种
			{
				strComCoverageCode = blcPolicy.getBLPrpCPitemKind().getArr(i)
						.getKindCode();

				// 转换险种代码 若为“BZ”，则strCoverageType = "1" strCoverageCode = "A02"
				// 若为“B”，则strCoverageType = "2" strCoverageCode = "B03"
				// 若为“A”，则strCoverageType = "3" strCoverageCode = "C03"
				// 若为“G”，则strCoverageType = "3" strCoverageCode = "D03"
				// 若为“D11”或“D12”，则strCoverageType = "3" strCoverageCode = "E03"
				// 若为其他值，则strCoverageType = "9" strCoverageCode = "F03"
				if ("BZ".equals(strComCoverageCode)) {
					strCoverageType = "1";
					strCoverageCode = "A02";
				} else if ("B".equals(strComCoverageCode)) {
					strCoverageType = "2";
					strCoverageCode = "B03";
				} else if ("A".equals(strComCoverageCode)) {
					strCoverageType = "3";
					strCoverageCode = "C03";
				} else if ("G".equals(strComCoverageCode)) {
					strCoverageType = "3";
					strCoverageCode = "D03";
				} else if ("D11".equals(strComCoverageCode)
						|| "D12".equals(strComCoverageCode)) {
					strCoverageType = "3";
					strCoverageCode = "E03";
				} else {
					strCoverageType = "9";
					strCoverageCode = "F03";
				}

				pEncodeText.append("<AMEND_LIST>");

				PubTools.addNode(pEncodeText, "COVERAGE_TYPE", strCoverageType);
				PubTools.addNode(pEncodeText, "COVERAGE_CODE", strCoverageCode);
				PubTools.addNode(pEncodeText, "COM_COVERAGE_CODE",
						strComCoverageCode);
				// Kinds added from the policy were not changed by the endorsement, so their amount
				// is fixed at "0.00".
				PubTools.addNode(pEncodeText, "AMEND_AMOUNT", "0.00");

				pEncodeText.append("</AMEND_LIST>");
			}
		}
	}

	/**
	 * Opens its own connection from the DDCCDATASOURCE setting. It replaces the endorsement's
	 * BLCIEndorValid with a new one holding only the first matching row. With no matching row,
	 * Vector.get(0) throws ArrayIndexOutOfBoundsException, which goes through the rollback path
	 * below. Any extra rows are ignored.
	 */
	private void getCIEndorValid(BLEndorse blEndorse) throws Exception {
		DbPool dbpool = new DbPool();
		String sqlWhere = "";
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			// Doubling single quotes keeps the endorsement number inside the SQL literal. For
			// example, A'B becomes 'A''B'.
			sqlWhere = " Select * from CIEndorValid WHERE EndorseNo = '"
					+ escapeSql(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo())
					+ "'";

			DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
			Vector v = dbCIEndorValid.findByConditions(dbpool, sqlWhere);

			CIEndorValidSchema ciendorvalidschema = (CIEndorValidSchema) v
					.get(0);
			BLCIEndorValid blcendolvalid = new BLCIEndorValid();
			blcendolvalid.setArr(ciendorvalidschema);
			blEndorse.setBLCIEndorValid(blcendolvalid);

			dbpool.commitTransaction();

		} catch (Exception exce) {
			// The transaction is rolled back and the same exception is rethrown, so encode fails
			// before any XML is built. The finally block closes the pool on both paths.
			dbpool.rollbackTransaction();
			exce.printStackTrace();
			throw exce;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value) {
		// Null is returned unchanged. In the concatenated SQL it then appears as the literal text
		// 'null', not as SQL NULL.
		return value == null ? null : value.replace("'", "''");
	}

}

/*
 * Builds the confirmation request XML, REQUEST_TYPE "05", for an endorsement. encode first reloads
 * the endorsement-valid row from CIEndorValid by the endorsement number in the policy head and
 * replaces the BLEndorse list with it. It then writes the XML declaration, a PACKET with a HEAD
 * carrying login details for the main record's company code, and a BODY whose BASE_PART is filled
 * from the reloaded record. virtualFlag is passed through unchanged as ENDOR_CONFORM_FLAG.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.dbsvr.DBCIEndorValid;
import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>
 * Title: 关系保单信息车险批改确认数据接口连接类
 * </p>
 */

public class EndorseValidOtherEncoder {

	public EndorseValidOtherEncoder() {

	}

	/**
	 * 
	 * @param blEndorse
	 *            批改信息
	 * @param virtualFlag
	 *            批改确认标识
	 * @return xml字符串
	 * @throws Exception
	 */

	public String encode(BLEndorse blEndorse, String virtualFlag)
			throws Exception {
		StringBuffer buf = new StringBuffer(4000);

		// Must run before the packet is built, because addBasePart reads record 0 of the list that
		// this call installs.
		getCIEndorValid(blEndorse);
		addXMLHead(buf);
		addPacket(buf, blEndorse, virtualFlag);
		return buf.toString();
	}

	protected void addXMLHead(StringBuffer buf) {
		// The declared GB2312 encoding only holds if the returned string is later encoded with
		// that charset.
		buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
	}

	protected void addPacket(StringBuffer buf, BLEndorse blEndorse,
			String virtualFlag) throws Exception {
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		addHead(buf, blEndorse);
		addBody(buf, blEndorse, virtualFlag);
		buf.append("</PACKET>");
	}

	protected void addHead(StringBuffer buf, BLEndorse blEndorse)
			throws Exception {
		String strComCode = blEndorse.getBLPrpPmain().getArr(0).getComCode();
		buf.append("<HEAD>");
		// Type "05" marks this packet as the confirmation request, as opposed to the query whose
		// reply EndorseQueryOtherDecoder reads.
		PubTools.addNode(buf, "REQUEST_TYPE", "05");
		PubTools.addLoginInfor(buf, strComCode);
		buf.append("</HEAD>");
	}

	protected void addBody(StringBuffer buf, BLEndorse blEndorse,
			String virtualFlag) throws Exception {
		buf.append("<BODY>");
		addBasePart(buf, blEndorse, virtualFlag);
		buf.append("</BODY>");
	}

	protected void addBasePart(StringBuffer buf, BLEndorse blEndorse,
			String virtualFlag) throws Exception {
		String strDemandNo, strEndorseNo, strChgPremium, strisAmendTax;
		strisAmendTax = "0";
		strDemandNo = "";
		strEndorseNo = "";
		strChgPremium = "";
		// The demand number, endorsement number and premium change come from the row reloaded from
		// CIEndorValid.
		strDemandNo = blEndorse.getBLCIEndorValid().getArr(0).getDemandNo();
		strEndorseNo = blEndorse.getBLCIEndorValid().getArr(0).getEndorseNo();
		strChgPremium = blEndorse.getBLCIEndorValid().getArr(0).getChgPremium();
		buf.append("<BASE_PART>");
		PubTools.addNode(buf, "AMEND_QUERY_NO", strDemandNo);
		// The confirm number is left empty; the platform returns it as AMEND_CONFIRM_NO, which the
		// confirmation decoder stores.
		PubTools.addNode(buf, "AMEND_CONFIRM_NO", "");
		PubTools.addNode(buf, "AMEND_POLICY_NO", strEndorseNo);
		PubTools.addNode(buf, "ACTUAL_AMEND_PREMIUM", strChgPremium);
		PubTools.addNode(buf, "CHANGE_REASON_CODE", "");
		PubTools.addNode(buf, "CHANGE_RENSON_DESC", "");
		PubTools.addNode(buf, "ENDOR_CONFORM_FLAG", virtualFlag);
		// Tax is always sent as not amended, with a tax premium change of "0".
		PubTools.addNode(buf, "IS_AMEND_TAX", strisAmendTax);
		PubTools.addNode(buf, "TAX_ACTUAL_AMEND_PREMIUM", "0");
		PubTools.addNode(buf, "TAX_CHANGE_REASON_CODE", "");
		PubTools.addNode(buf, "TAX_CHANGE_RENSON_DESC", "");
		buf.append("</BASE_PART>");
	}

	/**
	 * 获得批改信息，
	 * 
	 * @param blEndorse
	 * @throws Exception
	 */

	private void getCIEndorValid(BLEndorse blEndorse) throws Exception {
		// Uses its own connection and transaction, separate from any caller's, only for this read.
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			String strSQL = " Select * from CIEndorValid WHERE EndorseNo = '"
					+ quoteLiteral(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo()) + "'";

			CIEndorValidSchema ciEndorValidSchema;
			DBCIEndorValid db = new DBCIEndorValid();
			
			
			
			// If several rows match, only the first one returned is used.
			Vector vector = db.findByConditions(dbpool, strSQL);
			// If no row matches, get(0) throws. The exception is printed and passed on to the
			// caller, so addBasePart never runs on blEndorse's previous list.
			ciEndorValidSchema = (CIEndorValidSchema) vector.get(0);

			BLCIEndorValid blciEndorValid = new BLCIEndorValid();
			blciEndorValid.setArr(ciEndorValidSchema);
			blEndorse.setBLCIEndorValid(blciEndorValid);

			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			e.printStackTrace();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 将值写成SQL字符串常量内容，单引号按SQL规则成对书写
	 * 
	 * @param value
	 * @return String
	 */
	private static String quoteLiteral(String value) {
		// Doubles each single quote, so a'b becomes a''b; a null value becomes the text "null".
		return String.valueOf(value).replaceAll("'", "''");
	}
}

/*
 * Reads the platform's XML reply to a full-policy cancellation confirmation, records the result on
 * the endorsement's first CIEndorValid record, and writes it to the CIEndorValid table. decode
 * checks the head's RESPONSE_CODE through processHead. Only on success does processBody pass
 * BASE_PART to processBasePart to read the confirmation number. The row is updated before decode
 * throws on failure, so a failed status is stored as well.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyWithDrawValidOtherDecoder {
	public void decode(DbPool db, BLEndorse endorse, String msg)
			throws Exception {
		Document doc = ConversionDocument.createW3CDocument(msg);
		// processHead returns 1 only when RESPONSE_CODE is exactly "1"; any other value, such as
		// "0", gives 0 and selects the failure branch.
		int status = 1;
		status = processHead(XMLUtils.getChildNodeByPath(doc,
				"/PACKET/HEAD"));
		if (status == 1) {
			processBody(endorse, XMLUtils.getChildNodeByPath(doc,
					"/PACKET/BODY"));
			endorse.getBLCIEndorValid().getArr(0).setValidStatus("1"); // 确认成功
			endorse.getBLCIEndorValid().getArr(0).setFlag("21");
		} else {
			// No confirmation number is read on failure, so ENDORSEVALIDNO is filled with the
			// endorsement number; flag "21" is set on both branches.
			endorse.getBLCIEndorValid().getArr(0).setValidNo(endorse
					.getBLCIEndorValid().getArr(0).getEndorseNo());
			endorse.getBLCIEndorValid().getArr(0).setValidStatus("2"); // 确认失败
			endorse.getBLCIEndorValid().getArr(0).setFlag("21");
		}
		updateCIEndorValid(db, endorse);
		if (status != 1) {
			throw new Exception("全单退保确认请求数据失败！平台返回数据为：\n" + msg);
		}
	}

	protected int processHead(Node HeadNode) throws Exception {
		int status = 1;
		String strResponseCode = XMLUtils.getChildNodeValue(HeadNode,
				"RESPONSE_CODE");
		if (!strResponseCode.equals("1")) {
			status = 0; // 接收失败
		}
		return status;
	}

	protected void processBody(BLEndorse endorse, Node BodyNode)
			throws Exception {
		processBasePart(endorse, XMLUtils.getChildNodeByTagName(BodyNode,
				"BASE_PART"));
	}

	protected void processBasePart(BLEndorse endorse, Node BasePartNode)
			throws Exception {
		String strConfirmSequenceNo = XMLUtils.getChildNodeValue(
				BasePartNode, "CANCEL_CONFIRM_NO");
		endorse.getBLCIEndorValid().getArr(0).setValidNo(strConfirmSequenceNo);
	}

	private void updateCIEndorValid(DbPool db, BLEndorse endorse)
			throws Exception {
		// All four values come from getArr(0), so that record must already hold its demand number,
		// which is the only key in the WHERE clause.
		String strEndorseAmendNo = endorse
				.getBLCIEndorValid().getArr(0).getValidNo();
		String strValidStatus = endorse.getBLCIEndorValid().getArr(0)
				.getValidStatus();
		String strEndorseDemandNo = endorse.getBLCIEndorValid().getArr(0)
				.getDemandNo();
		String strFlag = endorse.getBLCIEndorValid().getArr(0).getFlag();

		String sql = " UPDATE CIEndorValid SET ENDORSEVALIDNO = '"
				+ escapeSql(strEndorseAmendNo)
				+ "' ,"
				+ " ValidStatus = '"
				+ escapeSql(strValidStatus)
				+ "', flag='"
				+ escapeSql(strFlag)
				+ "'" +
				"  where ENDORSEDEMANDNO = '" + escapeSql(strEndorseDemandNo) + "'";
		// A caller's pool joins the caller's transaction; without one, a private transaction is
		// used whose failure is printed and rethrown.
		if (db != null) {
			db.update(sql);
		} else {
			DbPool tempdb = new DbPool();
			try {
				tempdb.open(SysConfig.getProperty("DDCCDATASOURCE"));
				tempdb.beginTransaction();
				tempdb.update(sql);
				tempdb.commitTransaction();
			} catch (Exception ex) {
				tempdb.rollbackTransaction();
				ex.printStackTrace();
				throw ex;
			} finally {
				tempdb.close();
			}
		}

	}

	/** 转义SQL字符串字面量中的单引号 */
	private static String escapeSql(String value) {
		// Doubling quotes keeps a value inside its literal, e.g. O'Neil becomes O''Neil; null is
		// returned as is and is concatenated as the text null.
		return value == null ? null : value.replace("'", "''");
	}

}

/*
 * Handles the platform's XML reply to an endorsement confirmation, storing the outcome on the
 * endorsement's first CIEndorValid record and in the CIEndorValid table. decode runs processHead,
 * which throws with the head's ERROR_MESSAGE unless RESPONSE_CODE is "1"; decode catches that and
 * keeps the message. On success, processBody passes BASE_PART to processBasePart for the
 * confirmation number and reinsurance flag. On failure, the endorsement number is written as the
 * valid number. In both cases the row is updated, and decode then throws if the reply failed.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class EndorseValidNationalDecoder {
	public void decode(DbPool db, BLEndorse endorse, String msg)
			throws Exception {
		Document doc = ConversionDocument.createW3CDocument(msg);
		int status = 1;
		String headError = null;
		try {
			status = processHead(XMLUtils.getChildNodeByPath(doc,
					"/PACKET/HEAD"));
		} catch (Exception headEx) {
			status = 0;
			headError = headEx.getMessage();
		}
		if (status == 1) {
			processBody(endorse, XMLUtils.getChildNodeByPath(doc,
					"/PACKET/BODY"));
			endorse.getBLCIEndorValid().getArr(0).setValidStatus("1"); // 确认成功
			// Flag "04,05" is stored as one string on both branches.
			endorse.getBLCIEndorValid().getArr(0).setFlag("04,05");
		} else {
			// The reinsurance flag is not set on this branch, so the update writes whatever value
			// the record already held.
			endorse.getBLCIEndorValid().getArr(0).setValidNo(endorse
					.getBLCIEndorValid().getArr(0).getEndorseNo());
			endorse.getBLCIEndorValid().getArr(0).setValidStatus("2"); // 确认失败
			endorse.getBLCIEndorValid().getArr(0).setFlag("04,05");
		}
		// Runs before the failure exception so the failed status is persisted; an exception from
		// processHead on a bad code is taken here as status 0.
		updateCIEndorValid(db, endorse);
		if (status != 1) {
			// The platform's error text is used when present; a null message falls back to the
			// generic text.
			throw new Exception(headError != null ? headError : "批改确认请求数据失败");
		}
	}

	protected int processHead(Node HeadNode) throws Exception {
		int status = 1;
		String strResponseCode = XMLUtils.getChildNodeValue(HeadNode,
				"RESPONSE_CODE");
		if (!strResponseCode.equals("1")) {
			status = 0; // 接收失败
			String strMessage = XMLUtils.getChildNodeValue(HeadNode,
					"ERROR_MESSAGE");
			throw new Exception(strMessage);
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
				BasePartNode, "AMEND_CONFIRM_NO");
		String strReinsureFlag = XMLUtils.getChildNodeValue(BasePartNode,
				"REINSURE_FLAG");

		endorse.getBLCIEndorValid().getArr(0).setValidNo(strConfirmSequenceNo);
		endorse.getBLCIEndorValid().getArr(0).setReInsureFlag(strReinsureFlag);
	}

	private void updateCIEndorValid(DbPool db, BLEndorse endorse)
			throws Exception {
		String strEndorseAmendNo = endorse
				.getBLCIEndorValid().getArr(0).getValidNo();
		String strValidStatus = endorse.getBLCIEndorValid().getArr(0)
				.getValidStatus();
		String strEndorseDemandNo = endorse.getBLCIEndorValid().getArr(0)
				.getDemandNo();
		String strFlag = endorse.getBLCIEndorValid().getArr(0).getFlag();
		String strReInsureFlag = endorse.getBLCIEndorValid().getArr(0).getReInsureFlag();

		// Every value is escaped before concatenation; a null becomes the text null between
		// quotes, so a missing valid number would be written as 'null'.
		String sql = " UPDATE CIEndorValid SET ENDORSEVALIDNO = '"
				+ escapeSql(strEndorseAmendNo)
				+ "' ,"
				+ " ValidStatus = '"
				+ escapeSql(strValidStatus)
				+ "', flag='"
				+ escapeSql(strFlag)
				+ "'" 
				+ ", reInsureFlag='"
				+ escapeSql(strReInsureFlag)
				+"' WHERE ENDORSEDEMANDNO = '" 
				+ escapeSql(strEndorseDemandNo) + "'";
		// With no pool given, the update commits alone and any error is printed and passed on to
		// the caller.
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
		return value == null ? null : value.replace("'", "''");
	}

}

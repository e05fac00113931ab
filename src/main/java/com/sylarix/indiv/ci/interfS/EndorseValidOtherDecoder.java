/*
 * Decodes the platform's reply to an endorsement confirmation and records the outcome on the first
 * endorsement-valid record of a BLEndorse. The record is then written back with one UPDATE keyed
 * by its demand number. Code "1" stores the confirm number and reinsurance flag with status "1".
 * Any other code stores the endorsement number as the valid number with status "2". The update
 * runs in both cases before any failure is thrown. The record at index 0 must already carry its
 * demand and endorsement numbers.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>
 * Title: 对请求的关于保单批改数据确认数据解码 入库
 * </p>
 */

public class EndorseValidOtherDecoder {
	public EndorseValidOtherDecoder() {

	}

	public void decode(DbPool dbpool, BLEndorse blEndorse, String strxml)
			throws Exception {
		Document doc = ConversionDocument.createW3CDocument(strxml);
		int iResponse = 1;
		Exception headException = null;

		// processHead throws on any code other than "1"; that exception is held here so the
		// rejection is written first and then reported by the final throw below.
		try {
			iResponse = processHead(XMLUtils.getChildNodeByPath(doc,
					"/PACKET/HEAD"));
		} catch (Exception e) {
			iResponse = 0;
			headException = e;
		}
		if (iResponse == 1) {
			processBody(blEndorse, XMLUtils.getChildNodeByPath(doc,
					"/PACKET/BODY"));
			// Flag "04,05" is written in both branches; only the status and the valid number
			// differ.
			blEndorse.getBLCIEndorValid().getArr(0).setValidStatus("1");
			blEndorse.getBLCIEndorValid().getArr(0).setFlag("04,05");
		} else {
			// On rejection the ENDORSEVALIDNO column receives the endorsement number, because no
			// confirm number came back.
			blEndorse.getBLCIEndorValid().getArr(0).setValidNo(
					blEndorse.getBLCIEndorValid().getArr(0).getEndorseNo());
			blEndorse.getBLCIEndorValid().getArr(0).setValidStatus("2");
			blEndorse.getBLCIEndorValid().getArr(0).setFlag("04,05");
		}
       
		updateCIEndorValid(dbpool, blEndorse);
		if (iResponse != 1) {
			if (headException != null) {
				// The rejection is raised only after the row has been updated, with the platform's
				// ERROR_MESSAGE as its text.
				throw headException;
			}
			throw new Exception("批改确认请求数据失败");
		}
	}

	/**
	 * Never returns 0: any code other than "1" ends in an exception whose message is
	 * ERROR_MESSAGE.
	 */
	protected int processHead(Node nodeHead) throws Exception {
		int iResponse = 1;
		String strResponseCode = XMLUtils.getChildNodeValue(nodeHead,
				"RESPONSE_CODE");
		if (!strResponseCode.equals("1")) {
			iResponse = 0;
			String strErrorInfo = XMLUtils.getChildNodeValue(nodeHead,
					"ERROR_MESSAGE");
			throw new Exception(strErrorInfo);
		}
		return iResponse;
	}

	protected void processBody(BLEndorse blEndorse, Node nodeBody)
			throws Exception {
		processBasePart(blEndorse, XMLUtils.getChildNodeByTagName(nodeBody,
				"BASE_PART"));
	}

	protected void processBasePart(BLEndorse blEndorse, Node nodeBasePart)
			throws Exception {
		String strEndorseValidNo, strReInsureFlag;
		strEndorseValidNo = XMLUtils.getChildNodeValue(nodeBasePart,
				"AMEND_CONFIRM_NO");
		strReInsureFlag = XMLUtils.getChildNodeValue(nodeBasePart,
		        "REINSURE_FLAG");
		// AMEND_CONFIRM_NO becomes the valid number that the update writes to ENDORSEVALIDNO.
		blEndorse.getBLCIEndorValid().getArr(0).setValidNo(strEndorseValidNo);
		blEndorse.getBLCIEndorValid().getArr(0).setReInsureFlag(strReInsureFlag);
	}

	/**
	 * 按批改查询码更新批改确认结果；未传入连接时自行开启事务，失败回滚后抛出异常
	 * 
	 * @param dbpool
	 * @param blEndorse
	 * @throws Exception
	 */
	private void updateCIEndorValid(DbPool dbpool, BLEndorse blEndorse)
			throws Exception {
		// All five values come from record 0. The UPDATE matches rows by ENDORSEDEMANDNO, and the
		// number of rows changed is not checked.
		String strEndorseValidNo = blEndorse.getBLCIEndorValid().getArr(0).getValidNo();
		String strValidStatus = blEndorse.getBLCIEndorValid().getArr(0).getValidStatus();
		String strdemandno = blEndorse.getBLCIEndorValid().getArr(0).getDemandNo();
		String strFlag = blEndorse.getBLCIEndorValid().getArr(0).getFlag();
		String strReInsureFlag = blEndorse.getBLCIEndorValid().getArr(0).getReInsureFlag();
		
		String sqlUpdate = " UPDATE CIEndorValid SET ENDORSEVALIDNO = '"
				+ quoteLiteral(strEndorseValidNo)
				+ "'"
				+ " ,"
				+ " ValidStatus = '"
				+ quoteLiteral(strValidStatus)
				+ "', flag='"
				+ quoteLiteral(strFlag)
				+ "', reInsureFlag='"				
				+ quoteLiteral(strReInsureFlag)
				+ "' WHERE ENDORSEDEMANDNO = '"
				+ quoteLiteral(strdemandno) + "'";
		// With a caller's pool the update joins that caller's transaction and errors propagate.
		// Otherwise it commits on its own, and a failure is printed and rethrown.
		if (dbpool != null) {
			dbpool.update(sqlUpdate);
		} else {
			// Opening happens inside the try, so a failed open also goes through the rollback and
			// rethrow path.
			DbPool newDbpool = new DbPool();
			try {
				newDbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				newDbpool.beginTransaction();
				newDbpool.update(sqlUpdate);
				newDbpool.commitTransaction();
			} catch (Exception e) {
				newDbpool.rollbackTransaction();
				e.printStackTrace();
				throw e;
			} finally {
				newDbpool.close();
			}
		}
	}

	/**
	 * 将值写成SQL字符串常量内容，单引号按SQL规则成对书写
	 * 
	 * @param value
	 * @return String
	 */
	private static String quoteLiteral(String value) {
		// For example, a'b becomes a''b. String.valueOf turns null into the text "null", which is
		// then written as that word rather than as SQL NULL.
		return String.valueOf(value).replaceAll("'", "''");
	}
}

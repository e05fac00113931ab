/*
 * Reads the reply to a data-comparison request into the first record of a BLCIDataCompare and
 * saves that record to the database. decode stores HEAD's response code and message, and reads
 * BODY only when the code is "1". It then stamps a receive time and updates the record, either on
 * the caller's DbPool or on a pool it opens itself for the DDCCDATASOURCE data source. The result
 * is 1 for success and 0 for a failed reply, and the update runs in both cases.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIDataCompare;
import com.sylarix.indiv.ci.dbsvr.DBCIDataCompare;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DataCompareDecoder {
	public DataCompareDecoder() {
	}

	public static void main(String[] args) {
	}

	public int decode(DbPool tDbPool, BLCIDataCompare blCIDataCompare,
			String stringXML) throws Exception {
		Document dom = null;
		// Parsing runs before the emptiness check. For null or empty text ConversionDocument
		// returns null, and both reading steps below are skipped.
		dom = ConversionDocument.createW3CDocument(stringXML);
		// This stays 1 when the text is empty, so an empty reply still reports success and still
		// reaches the update.
		int success = 1;// 是否成功
		if (stringXML != null && !stringXML.equals("")) {
			success = processHead(XMLUtils.getChildNodeByPath(dom,
					"/PACKET/HEAD"), blCIDataCompare);
		}
		// 只有回盘成功才接收正文信息
		if (stringXML != null && !stringXML.equals("") && success == 1) {
			processBasePart(XMLUtils.getChildNodeByPath(dom, "/PACKET/BODY"),blCIDataCompare);
			System.out.println("*********   成功了 ********");
		}
		// 传入了连接则直接用它更新，否则自行开启事务并提交或回滚
		if (tDbPool != null) {
			// With the caller's pool the update runs inside the caller's transaction. No commit or
			// rollback happens here.
			updateCIDataCompare(tDbPool, blCIDataCompare);
			return success;
		}
		// With its own pool, decode opens the pool, begins a transaction, updates and commits. On
		// any failure it rolls back, prints and rethrows. The pool is closed in every case.
		DbPool dbPool = new DbPool();
		try {
			// Update failures are rolled back, printed and rethrown to the caller.
			try {
				dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				dbPool.beginTransaction();
				updateCIDataCompare(dbPool, blCIDataCompare);
				dbPool.commitTransaction();
			} catch (Exception ex) {
				dbPool.rollbackTransaction();
				ex.printStackTrace();
				throw ex;
			}
		} finally {
			dbPool.close();
		}
		return success;
	}

	/**
	 * 处理头信息
	 * 
	 * @param node
	 *            Node
	 * @throws Exception
	 * @return int
	 */
	protected int processHead(Node node, BLCIDataCompare blCIDataCompare) throws Exception {
		// 为1代表成功，否则返回错误的信息
		int success = 1;
		// 获取标签<RESPONSE_CODE>的值
		String responsecode = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");
		// 获取标签<ERROR_MESSAGE>的值
		String ERROR_MESSAGE = XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE");

		// Header values go onto getArr(0), so the caller must have put at least one record into
		// blCIDataCompare before calling decode.
		blCIDataCompare.getArr(0).setResponsecode(responsecode);
		blCIDataCompare.getArr(0).setResponsemessage(ERROR_MESSAGE);

		// Any code but "1" gives 0. For example, "2" gives success 0 and the body is skipped, but
		// the code and message are still saved by the update.
		if (!responsecode.equals("1")) {
			success = 0;
		}
		// 如果返回错误码不为1，不接收用户的信息，只返回错误的代码
		return success;

	}

	/**
	 * 处理信息正文
	 * 
	 * @param node
	 *            Node
	 * @throws Exception
	 */
	protected void processBasePart(Node node, BLCIDataCompare blCIDataCompare)
			throws Exception {
		XMLUtils.getChildNodeByPath(node, "BASE_PART");

		// Values are read as direct children of the node passed in, which decode supplies as
		// /PACKET/BODY.
		String COMPARE_RESULT = XMLUtils
				.getChildNodeValue(node, "COMPARE_RESULT");// 用户信息校验结果

		String PT_CONFIRM = XMLUtils.getChildNodeValue(node, "PT_CONFIRM");// 未确认保费合计

		String PT_CANCEL = XMLUtils.getChildNodeValue(node, "PT_CANCEL");// 犹豫冲销保费合计

		String PT_SURRENDER = XMLUtils.getChildNodeValue(node, "PT_SURRENDER");// 退保保费合计

		String PT_REPORT = XMLUtils.getChildNodeValue(node, "PT_REPORT");// 未报案赔付

		String PT_REGISTRATION = XMLUtils.getChildNodeValue(node,
				"PT_REGISTRATION");// 未结案赔付

		String PT_ENDCASE = XMLUtils.getChildNodeValue(node, "PT_ENDCASE");// 已结案未赔付

		String PT_CANCELCLAIM = XMLUtils.getChildNodeValue(node,"PT_CANCELCLAIM");// 撤案次数

		// All eight values go onto the first record only, stored as the strings that were read,
		// with no numeric conversion.
		blCIDataCompare.getArr(0).setConfirmresult(COMPARE_RESULT);
		blCIDataCompare.getArr(0).setPtconfirm(PT_CONFIRM);
		blCIDataCompare.getArr(0).setPtcancel(PT_CANCEL);
		blCIDataCompare.getArr(0).setPtsurrende(PT_SURRENDER);
		blCIDataCompare.getArr(0).setPtreport(PT_REPORT);
		blCIDataCompare.getArr(0).setPtregistration(PT_REGISTRATION);
		blCIDataCompare.getArr(0).setPtendclaim(PT_ENDCASE);
		blCIDataCompare.getArr(0).setPtcancelclaim(PT_CANCELCLAIM);

	}

	/**
	 * 将回盘后的信息保存到数据库中
	 * 
	 * @param dbPool
	 *            DbPool 为空时自行开启事务
	 * @param blCIDataComare
	 *            BLCIDataCompare
	 * @throws Exception
	 */
	private void updateCIDataCompare(DbPool dbPool,BLCIDataCompare blCIDataComare) throws Exception {
		// A null holder means there is nothing to save.
		if (blCIDataComare == null) {
			return;
		}

		ChgDate chgDate = new ChgDate();
		// The receive time is the moment of saving, formatted as year-month-day
		// hours:minutes:seconds.
		String currDate = chgDate.getCurrentTime("yyyy-MM-dd HH:mm:ss");

		// 接收日期
		blCIDataComare.getArr(0).setReceivedate(currDate);

		DBCIDataCompare dBCIDataCompare = new DBCIDataCompare();
		dBCIDataCompare.setSchema(blCIDataComare.getArr(0));

		// decode always passes a non-null pool, so calls from decode take this branch.
		if (dbPool != null) {
			dBCIDataCompare.update(dbPool);
			return;
		}
		// Without a pool a separate transaction is used. A failure here is rolled back and printed
		// but not rethrown, so the caller sees no error.
		DbPool pool = new DbPool();
		try {
			pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			pool.beginTransaction();
			dBCIDataCompare.update(pool);
			pool.commitTransaction();
		} catch (Exception ex) {
			pool.rollbackTransaction();
			ex.printStackTrace();
		} finally {
			pool.close();
		}
	}
}

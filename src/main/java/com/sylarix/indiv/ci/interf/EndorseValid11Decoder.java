/*
 * Decodes an XML endorsement-confirmation receipt and records its outcome in the CIEndorValid
 * table. decode parses the text into a DOM, and processHead turns HEAD/RESPONSE_CODE into a
 * success or failure code. On success, processBody and processBasePart copy AMEND_CONFIRM_NO into
 * the first CIEndorValid entry of the BLEndorse. On either path, status and flag are set on that
 * entry, and updateCIEndorValid writes them to the row keyed by its demand number. A failed
 * receipt raises an exception only after that row has been written.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 11---批改确认回执.
 */
public class EndorseValid11Decoder {

	/**
	 * 构造函数.
	 */
	public EndorseValid11Decoder() {
	}

	/**
	 * 解析批改确认回执信息.
	 *
	 * @param inDbPool
	 *            数据源,为空时使用临时数据源
	 * @param endorTrans
	 *            批改信息
	 * @param transContext
	 *            回执报文
	 * @throws Exception
	 */
	public void decode(DbPool inDbPool, BLEndorse endorTrans,
			String transContext) throws Exception {
		Document doc = ConversionDocument.createW3CDocument(transContext);
		int validMethod = 1;
		// ----解析HEAD域-----
		Node head = XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD");
		// The result is 1 only when RESPONSE_CODE is exactly "1"; any other value, such as "0",
		// gives 0.
		validMethod = processHead(head);
		if (validMethod == 1) {
			Node body = XMLUtils.getChildNodeByPath(doc, "/PACKET/BODY");
			processBody(endorTrans, body);
			// Status "1" marks a confirmed endorsement, and both paths work on entry 0 only, so
			// that entry must already exist.
			endorTrans.getBLCIEndorValid().getArr(0).setValidStatus("1");
			endorTrans.getBLCIEndorValid().getArr(0).setFlag("04,05");
		} else {
			// A failed receipt carries no confirmation number, so the endorsement number is stored
			// in its place.
			endorTrans.getBLCIEndorValid().getArr(0).setValidNo(
					endorTrans.getBLCIEndorValid().getArr(0).getEndorseNo());
			endorTrans.getBLCIEndorValid().getArr(0).setValidStatus("2");
			endorTrans.getBLCIEndorValid().getArr(0).setFlag("04,05");
		}
		// The update runs before the failure is thrown, so a rejected receipt still leaves status
		// "2" in the database.
		updateCIEndorValid(inDbPool, endorTrans);
		if (validMethod != 1) {
			throw new Exception("批改确认请求数据失败");
		}
	}

	/**
	 * 解析HEAD域.
	 *
	 * @param head
	 *            Node
	 * @return int
	 * @throws Exception
	 */
	protected int processHead(Node head) throws Exception {
		int validMethod = 1;
		String tmpStr = "";
		// 解析前置机处理状态,存放于ResponseCode,用以判断校验功能执行是否正常
		// ResponseCode = 1.电子版校验正确;= 0.电子版校验错误。
		tmpStr = XMLUtils.getChildNodeValue(head, "RESPONSE_CODE");
		if (!tmpStr.equals("1")) {
			validMethod = 0;
		}

		return validMethod;
	}

	/**
	 * 解析BODY数据.
	 *
	 * @param endorTrans
	 *            BLEndorse
	 * @param body
	 *            Node
	 * @throws Exception
	 */
	protected void processBody(BLEndorse endorTrans, Node body)
			throws Exception {
		Node basePart = XMLUtils.getChildNodeByTagName(body, "BASE_PART");
		processBasePart(endorTrans, basePart);
	}

	/**
	 * 基本信息.
	 *
	 * @param endorTrans
	 *            BLEndorse
	 * @param transContext
	 *            Node
	 * @throws Exception
	 */
	protected void processBasePart(BLEndorse endorTrans, Node transContext)
			throws Exception {
		String amendConfirmNo = XMLUtils.getChildNodeValue(transContext,
				"AMEND_CONFIRM_NO");
		endorTrans.getBLCIEndorValid().getArr(0).setValidNo(amendConfirmNo);
	}
	
	/**
	 * 批改确认状态更新.
	 *
	 * @param db
	 *            DbPool
	 * @param endor
	 *            BLEndorse
	 * @throws Exception
	 */
	private void updateCIEndorValid(DbPool db, BLEndorse endor)
			throws Exception {
		String validNo = escapeSql(endor.getBLCIEndorValid().getArr(0).getValidNo());
		String validStatus = escapeSql(endor.getBLCIEndorValid().getArr(0)
				.getValidStatus());
		String endorseDemandNo = escapeSql(endor.getBLCIEndorValid().getArr(0)
				.getDemandNo());
		String flag = escapeSql(endor.getBLCIEndorValid().getArr(0).getFlag());

		// With validNo "A1", status "1", flag "04,05" and demand number "D9", this builds: UPDATE
		// CIEndorValid SET ENDORSEVALIDNO = 'A1' , ValidStatus = '1', flag='04,05'  WHERE
		// ENDORSEDEMANDNO = 'D9'.
		StringBuffer updateEndorValid = new StringBuffer();
		updateEndorValid.append(" UPDATE CIEndorValid SET ");
		updateEndorValid.append("ENDORSEVALIDNO = '");
		updateEndorValid.append(validNo + "'");
		updateEndorValid.append(" ,");
		updateEndorValid.append(" ValidStatus = '");
		updateEndorValid.append(validStatus + "'");
		updateEndorValid.append(", flag='" + flag + "'");
		updateEndorValid.append("  WHERE ");
		updateEndorValid.append("ENDORSEDEMANDNO = '");
		updateEndorValid.append(endorseDemandNo + "'");

		// A caller-supplied pool is used as is; no transaction is begun or committed here, so that
		// stays with the caller.
		if (db != null) {
			db.update(updateEndorValid.toString());
		}

		else {
			// Without a pool, a temporary connection is opened from the DDCCDATASOURCE setting,
			// with its own transaction.
			DbPool temppool = new DbPool();

			try {
				temppool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				temppool.beginTransaction();
				temppool.update(updateEndorValid.toString());
				temppool.commitTransaction();
			} catch (Exception ex) {
				// 如果异常，回滚事务
				temppool.rollbackTransaction();
				ex.printStackTrace();
				// The rollback happens first and the exception is then rethrown, so the caller
				// still sees the failure; finally closes the pool either way.
				throw ex;
			} finally {
				// 关闭临时数据源
				temppool.close();
			}
		}
	}

	/**
	 * 转义SQL字符串常量中的单引号.
	 *
	 * @param value
	 *            原始值,可为空
	 * @return 转义后的值
	 */
	private static String escapeSql(String value) {
		// Doubling quotes keeps a value inside its SQL literal, so O'Neil becomes O''Neil.
		return value == null ? null : value.replace("'", "''");
	}
}

/*
 * Reads the platform's reply to an endorsement upload and records the outcome. decode fills a
 * PropReturnInfo from HEAD and, only when RESPONSE_CODE is 1, writes the returned sequence number
 * onto CIHealthEndorDemand using the caller's pool. saveCIHealInsureUploadLog then appends a log
 * row on a pool of its own. decode leaves PolicyNo unset, so a caller who wants it in the log must
 * set it between the two calls.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthUploadLog;
import com.sylarix.yjxplat.indiv.ci.schema.CIHealthUploadLogSchema;
import com.sylarix.yjxplat.indiv.ci.schema.PropReturnInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 意外健康险平台保全 (批改) 信息上传的返回报文解析: 取返回码、请求类型和错误信息; 成功时把平台给的保全唯一码
 * (BODY/SUCCESS_INFO/ENDORSEMENT_SEQUENCE_NO) 记到该批单该批改类型的 CIHealthEndorDemand 行上, 并记上传日志。
 */
public class EndorYJQueryDecoder {

	public PropReturnInfo decode(DbPool dbPool, String strXMLPacket, BLEndorse blEndorse, String strEndorType)
			throws Exception {
		PropReturnInfo propReturnInfo = new PropReturnInfo();
		Document document = ConversionDocument.createW3CDocument(strXMLPacket);
		Node head = XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD");
		propReturnInfo.setFlag(XMLUtils.getChildNodeValue(head, "RESPONSE_CODE"));
		propReturnInfo.setRequestType(XMLUtils.getChildNodeValue(head, "REQUEST_TYPE"));
		propReturnInfo.setErrorMessage(XMLUtils.getChildNodeValue(head, "ERROR_MESSAGE"));
		// The endorse number comes from the first header row, so blEndorse must hold at least one.
		String strEndorseNo = blEndorse.getBLPrpPhead().getArr(0).getEndorseNo();
		propReturnInfo.setEndorseNo(strEndorseNo);
		if ("1".equals(propReturnInfo.getFlag())) {
			Node successInfo = XMLUtils.getChildNodeByTagName(XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"),
					"SUCCESS_INFO");
			propReturnInfo.setSequenceNo(XMLUtils.getChildNodeValue(successInfo, "ENDORSEMENT_SEQUENCE_NO"));
			// Every CIHealthEndorDemand row with this endorse number and endorse type is updated,
			// whatever its SerialNo. The statement runs in the caller's transaction on dbPool,
			// which decode does not commit.
			dbPool.prepareStatement("Update CIHealthEndorDemand Set EndorseMentNo = ?, HandleTime = ?"
					+ " Where EndorseNo = ? And EndorType = ?");
			dbPool.setString(1, propReturnInfo.getSequenceNo());
			dbPool.setDateTime(2, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			dbPool.setString(3, strEndorseNo);
			dbPool.setString(4, strEndorType);
			dbPool.executePreparedUpdate();
			dbPool.closePreparedStatement();
		}
		return propReturnInfo;
	}

	/** Adds a row to the upload log CIHealthUploadLog for the result, numbered after the policy's earlier rows. */
	public void saveCIHealInsureUploadLog(PropReturnInfo prop) throws Exception {
		BLCIHealthUploadLog blCIHealthUploadLog = new BLCIHealthUploadLog();
		// Single quotes are doubled so the policy number can sit inside the quoted SQL literal
		// below; a policy number O'K becomes O''K.
		String strPolicyNo = String.valueOf(prop.getPolicyNo()).replace("'", "''");
		blCIHealthUploadLog.query(" policyNo = '" + strPolicyNo + "'");
		CIHealthUploadLogSchema uploadLogSchema = new CIHealthUploadLogSchema();
		uploadLogSchema.setPolicyNo(prop.getPolicyNo());
		uploadLogSchema.setEndorseNo(prop.getEndorseNo());
		// The serial is one past the number of rows already logged for the policy. With 3 rows, 3
		// + 1 is added first and then joined to "", giving "4".
		uploadLogSchema.setSerialNo(blCIHealthUploadLog.getSize() + 1 + "");
		uploadLogSchema.setUploadType(prop.getRequestType());
		uploadLogSchema.setUploadDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		uploadLogSchema.setErrorMessage(prop.getErrorMessage());
		uploadLogSchema.setFlag(prop.getFlag());
		uploadLogSchema.setSequenceNo(prop.getSequenceNo());
		BLCIHealthUploadLog blNewLog = new BLCIHealthUploadLog();
		blNewLog.setArr(uploadLogSchema);
		// The log row gets its own pool and transaction, independent of any pool the caller used
		// for decode. It is committed here, or rolled back and rethrown on failure.
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			blNewLog.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
}

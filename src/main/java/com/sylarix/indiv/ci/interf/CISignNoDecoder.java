/*
 * Parses the reply to a sign confirmation and stores its outcome on every CIInsureValid row named
 * in a BLCIInsureValid list. decode checks HEAD/RESPONSE_CODE and, when it is "1", reads
 * BOOKING_CODE from BODY/BASE_PART. It then writes the result, 1 or 0, into the fourth flag
 * character and the booking code into REMARK. With a caller's pool the write joins that
 * transaction; without one it uses its own connection. The BLPolicy overload does no work.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 功能说明：出单确认报文解析
 */
public class CISignNoDecoder {

	private static final Log logger = LogFactory.getLog(CISignNoDecoder.class);

	public static void main(String[] args) throws Exception {
		
	}

	/**
	 * @param dbPool
	 * @param blPolicy
	 *            blPolicy
	 * @param content
	 *            出单确认报文
	 * @return 固定返回0
	 */
	public int decode(DbPool dbPool, BLPolicy blPolicy, String content) throws Exception {
		
		// Nothing is parsed or written; the result is always 0.
		return 0;
	}
	
	public int decode(DbPool dbPool, BLCIInsureValid blCIInsureValid, String content) throws Exception {
		InputStream in = new ByteArrayInputStream(content.getBytes()); // 创建字节输入流
		Document document = XMLUtils.parse(in); // 创建流文件
		String BOOKING_CODE = "";
		int type = 1;

		if (content != null && !content.equals("")) {
			Node headNode = XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD");
			type = processHead(headNode,blCIInsureValid);
		}

		// On failure type becomes 0 and BOOKING_CODE stays "", so the update below still runs,
		// setting flag character 4 to '0' and REMARK to empty.
		if (content != null && !content.equals("") && type == 1) {
			Node bodyNode = XMLUtils.getChildNodeByPath(document, "/PACKET/BODY");
			BOOKING_CODE = processBasePart(bodyNode, blCIInsureValid);
		} else {
			type = 0;
		}

		// With a caller's pool this method neither commits nor closes, and update errors propagate
		// to the caller.
		if (dbPool != null) {
			updateCIInsureValid(dbPool, blCIInsureValid, type, BOOKING_CODE);
		} else {
			DbPool db = new DbPool();

			try {
				// Here update errors are rolled back and logged, not thrown, so the returned type
				// reflects the message, not whether the write succeeded.
				try {
					db.open(SysConfig.getProperty("DDCCDATASOURCE"));
					db.beginTransaction();

					updateCIInsureValid(db, blCIInsureValid, type, BOOKING_CODE);
					
					db.commitTransaction();
				} catch (Exception ex) {
					db.rollbackTransaction();
					logger.error("decode(DbPool, BLPolicy, String)", ex);
				}
			} catch (Throwable e) {
				// 回滚失败时忽略，继续关闭连接
			}
			// Close runs even if the rollback itself throws, because the outer catch absorbs it.
			db.close();
		}
		return type;
	}

	protected int processHead(Node headNode, BLCIInsureValid blCIInsureValid) throws Exception {
		int type = 1;

		String responseCode = XMLUtils.getChildNodeValue(headNode, "RESPONSE_CODE");

		if (!responseCode.equals("1"))
			type = 0;

		return type;
	}
	protected String processBasePart(Node bodyNode, BLCIInsureValid blCIInsureValid) throws Exception {

		// Returns the text of BOOKING_CODE under the BASE_PART child of BODY.
		return XMLUtils.getChildNodeValue(XMLUtils.getChildNodeByTagName(bodyNode,
				"BASE_PART"), "BOOKING_CODE");
	}
	
	private void updateCIInsureValid(DbPool dbPool, BLCIInsureValid blCIInsureValid, int type, String BOOKING_CODE)
			throws Exception {

		String strUpdate = "";
		String policyNo ="";
		CIInsureValidSchema schema = null;
		
		for(int i=0;i<blCIInsureValid.getSize();i++){
			schema = blCIInsureValid.getArr(i);
			policyNo = schema.getPolicyNo();
			// Replaces only the fourth character: with type 1, "ABCDEFG" becomes "ABC1EFG". Rows
			// match on PolicyNo alone, so every row with that number is updated, and a policy
			// repeated in the list is written again.
			strUpdate = new StringBuilder(" UPDATE CIInsureValid SET flag = substr(flag,1,3) ||  '")
					.append(type).append("' || substr(flag,5), REMARK = '").append(escapeSql(BOOKING_CODE)).append("' WHERE PolicyNo = '")
					.append(escapeSql(policyNo)).append("'").toString();
			dbPool.update(strUpdate);
		}

	}

	// 转义SQL字符串字面量中的单引号
	private static String escapeSql(String value) {
		// Quotes are doubled so values stay inside their SQL literals; null is passed through
		// unchanged.
		return value == null ? null : value.replace("'", "''");
	}

}

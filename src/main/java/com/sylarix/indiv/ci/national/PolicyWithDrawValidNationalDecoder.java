/*
 * Parses the platform's reply to a full-policy cancellation confirmation and writes the outcome
 * into the existing CIEndorValid row. The endorsement's BLCIEndorValid must already hold a record
 * at index 0 whose demand number identifies that row, as set by the cancellation query decoder.
 * Both accepted and rejected replies update status, valid number and flag and are saved. Only
 * after the save does a rejected reply raise an exception carrying the full reply text.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 功能：全国统一平台接口－全单退保确认消息报文XML解析类
 */
public class PolicyWithDrawValidNationalDecoder {
	/**
	 * 解析全单退保确认的平台返回报文
	 * @param dbPool 数据库连接，为空时自行打开
	 * @param blEndorse 批单BL类
	 * @param strXML 平台返回的xml字符串
	 * @throws Exception 统一实现，保证解析失败时抛出异常 
	 */
	public void decode(DbPool dbPool, BLEndorse blEndorse, String strXML) throws Exception {
//		生成DOM树
		Document document = ConversionDocument.createW3CDocument(strXML);
// 定义全单退保的成功、失败标志
		int flag = 1;
		// processHead returns 0 for any RESPONSE_CODE other than "1" instead of throwing, so the
		// failure branch below can still record the outcome.
		flag = processHead(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"));
		if (flag == 1) {
			processBody(blEndorse,XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"));
			blEndorse.getBLCIEndorValid().getArr(0).setValidStatus("1"); 
			blEndorse.getBLCIEndorValid().getArr(0).setFlag("21"); 
		} else { // 失败时以批单号作为平台返回的确认码
			// On failure the endorsement number is stored as the valid number, so the row still
			// gets a non-platform identifier.
			blEndorse.getBLCIEndorValid().getArr(0).setValidNo(blEndorse.getBLCIEndorValid().getArr(0).getEndorseNo()); // 发送失败，设置平台保单号
			blEndorse.getBLCIEndorValid().getArr(0).setValidStatus("2"); // 承保失败		
			blEndorse.getBLCIEndorValid().getArr(0).setFlag("21");
		}

		//更新CIEndorValid表
		updateCIEndorValid(dbPool,blEndorse);
		
		if (flag != 1) {
			// The message includes the whole platform reply for diagnosis.
			throw new Exception("全单退保确认请求数据失败！"+"平台返回数据为：\n" + strXML);
		}
	}

	protected int processHead(Node node) throws Exception {
		int flag = 1;
		String response = XMLUtils.getChildNodeValue(node,"RESPONSE_CODE");
		if (!response.equals("1")) {
			flag = 0;
		}
		return flag;
	}

	protected void processBody(BLEndorse blEndorse,Node node) throws Exception {
		processBasePart(blEndorse,XMLUtils.getChildNodeByTagName(node,"BASE_PART"));
	}
	
	
	protected void processBasePart(BLEndorse blEndorse,Node node) throws Exception {
		String amendConfirmNo = XMLUtils.getChildNodeValue(node,"CANCEL_CONFIRM_NO"); //保存平台返回的退保确认码
		
		blEndorse.getBLCIEndorValid().getArr(0).setValidNo(amendConfirmNo);
	}

	private void updateCIEndorValid(DbPool dbPool, BLEndorse blEndorse) throws Exception {
		
		String validNo = blEndorse.getBLCIEndorValid().getArr(0).getValidNo();
		String validStatus = blEndorse.getBLCIEndorValid().getArr(0).getValidStatus();
		String demandNo = blEndorse.getBLCIEndorValid().getArr(0).getDemandNo();
		String flag = blEndorse.getBLCIEndorValid().getArr(0).getFlag();
		// Each value has its single quotes doubled, and the row is chosen by ENDORSEDEMANDNO,
		// which holds the cancellation query number stored earlier.
		String strUpSql = " UPDATE CIEndorValid SET ENDORSEVALIDNO = '"
						+ escapeSqlLiteral(validNo)
						+ "' ,"
						+ " ValidStatus = '"
						+ escapeSqlLiteral(validStatus)
						+ "', flag='"
						+escapeSqlLiteral(flag)
						+ "'  where ENDORSEDEMANDNO = '"
						+ escapeSqlLiteral(demandNo) + "'";
		
		// On the caller's pool the update joins the caller's transaction; otherwise a local pool
		// commits it, rolls back and rethrows on error, and always closes.
		if (dbPool != null) {
			dbPool.update(strUpSql);
		} else {
			DbPool localDbPool = new DbPool();
			try {
				localDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				localDbPool.beginTransaction();
				localDbPool.update(strUpSql);
				localDbPool.commitTransaction();
			} catch (Exception e) {
				localDbPool.rollbackTransaction();
				e.printStackTrace();
				throw e;
			} finally {
				localDbPool.close();
			}
		}
	}

	/**
	 * Each single quote is doubled, so a'b becomes a''b; null is returned as is.
	 */
	private String escapeSqlLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replaceAll("'", "''");
	}
}

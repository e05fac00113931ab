/*
 * Handles the response to a direct endorsement validation request. decode parses the XML and
 * checks HEAD's RESPONSE_CODE through processHead. On success it reads AMEND_CONFIRM_NO from
 * BODY/BASE_PART into a new CIEndorValid record built from the endorsement's head, main and text
 * data, attaches the record to blEndorse, and saves it with the given pool. On failure it throws a
 * UserException carrying HEAD's ERROR_MESSAGE.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 批改直接确认效期返回结果解析类
 * 
 */
public class EndorseDirectValidDecoder {
	private static final Log logger = LogFactory.getLog(EndorseValidDecoder.class);
	

	
	/**
	 * 解析响应xml
	 * 
	 * @param blEndorse
	 *            保存解析结果
	 * @param content
	 *            xml字段
	 * @throws UserException
	 */
	public void decode(DbPool dbPool, BLEndorse blEndorse, String content) throws Exception {
		InputStream in = new ByteArrayInputStream(content.getBytes());

		Document document = XMLUtils.parse(in);
		Node head = XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD");
		// This starting value is overwritten by processHead at once; only 1 counts as success.
		int endorseDirecValid=1;
		String errorMessage="";
		endorseDirecValid = processHead(head);
		
		if (endorseDirecValid==1){
			Node body = XMLUtils.getChildNodeByPath(document, "/PACKET/BODY");
			processBody(blEndorse, body);
			//直接批改成功
			if (logger.isDebugEnabled()){
				logger.debug("decode(DbPool, BLEndorse, String) - "+"========直接批改成功");
			}
			updateCIEndorValid(dbPool,blEndorse);
		}else{
			//直接批改失败
			if (logger.isDebugEnabled()){
				logger.debug("decode(DbPool, BLEndorse, String) - "+"========直接批改失败");
			}
			errorMessage = XMLUtils.getChildNodeValue(head, "ERROR_MESSAGE");
			// On this path the body is not read and nothing is saved.
			throw new UserException(-98, -998, "EndorseDirectValidDecoder", errorMessage);
		}
		
	}
	/**
	 * HEAD节点的解析方法
	 * @param node
	 * @throws Exception
	 */
	protected int processHead(Node node) throws Exception {
		// Any RESPONSE_CODE other than exactly "1", such as "0" or " 1", yields 0.
		int endorseDirecValid = 1;
		String responseCode = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");

		if (!responseCode.equals("1"))
			endorseDirecValid = 0;
		
		return endorseDirecValid;
	}

	
	protected void processBody(BLEndorse blEndorse,Node node) throws Exception {
		Node basePart = XMLUtils.getChildNodeByTagName(node, "BASE_PART");
		processBasePart(blEndorse,basePart);
	}
		
	/**
	 * @param blEndorse
	 * @param node
	 * @throws Exception
	 */
	protected void processBasePart(BLEndorse blEndorse,Node node) throws Exception {
		String AmendConfirmNo = XMLUtils.getChildNodeValue(node, "AMEND_CONFIRM_NO");
		DateTime localDate = new DateTime(DateTime.current(), 16);
		
		CIEndorValidSchema ciEndorValid = new CIEndorValidSchema();
		ciEndorValid.setValidNo(AmendConfirmNo);
		ciEndorValid.setValidStatus("1");//确认成功
		// Endorse and policy numbers come from the first head record, and the premium change from
		// the first main record, so blEndorse must already hold at least one of each.
		ciEndorValid.setEndorseNo(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
		ciEndorValid.setPolicyNo(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
		ciEndorValid.setChgPremium(blEndorse.getBLPrpPmain().getArr(0).getChgPremium());
		ciEndorValid.setDemandNo("00");
		ciEndorValid.setFlag("1");//1直接确认
		ciEndorValid.setPtext(blEndorse.getBLPrpPtext().getEndorseText());
		ciEndorValid.setValidTime(localDate.toString());
		
		// The record must be on blEndorse's CIEndorValid list before updateCIEndorValid runs,
		// because that method saves from the list; decode calls it only after processBody.
		blEndorse.getBLCIEndorValid().setArr(ciEndorValid);
		
	}
	
	
	
	private void updateCIEndorValid(DbPool dbPool,BLEndorse blEndorse) throws Exception{
		// Saves whatever the CIEndorValid list of blEndorse holds, using the caller's pool.
		blEndorse.getBLCIEndorValid().save(dbPool);
	}
	
}

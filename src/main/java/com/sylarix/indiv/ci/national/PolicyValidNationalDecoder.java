/*
 * Parses the platform's reply to an underwriting confirmation and stores the confirmation record,
 * for an issued policy through decode or for a proposal through decodeVirtual. Each entry point
 * builds a DOM tree and checks the HEAD response code. It then turns BODY/BASE_PART into a
 * CIInsureValidSchema that is placed on the business object. Finally it saves that record and
 * updates the matching CIInsureDemand row. The save uses the caller's DbPool when one is given and
 * leaves transaction handling to the caller; otherwise it opens its own pool on the DDCCDATASOURCE
 * source inside a transaction.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 功能：全国统一平台接口－承保信息确认消息报文XML解析类（含虚拟投保）
 */
public class PolicyValidNationalDecoder {
	/**
	 * 功能:全国统一平台接口－承保信息确认XML消息解析
	 * @param dbPool 数据库连接，为空时自行打开
	 * @param blPolicy 完整交强险业务BL类
	 * @param strXML 平台返回的xml字符串，为解析的基础
	 * @param content 发送的请求xml字符串
	 * @throws Exception 统一实现，保证解析失败时抛出异常 
	 */
	public void decode(DbPool dbPool, BLPolicy blPolicy, String strXML, String content) throws Exception {
		Document document = ConversionDocument.createW3CDocument(strXML);
		int flag = 1;
		// processHead throws an Exception carrying the platform's ERROR_MESSAGE whenever
		// RESPONSE_CODE is not "1", so a rejected reply leaves decode through that exception
		// before any body parsing or database write.
		flag = processHead(XMLUtils.getChildNodeByPath(document,"/PACKET/HEAD"));
		if (flag == 1) {
			processBody(blPolicy,XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"));
			// This must follow processBody, because saveCIInsureValid reads the demand number back
			// from getArr(0) of the BLCIInsureValid that processBasePart has just filled.
			saveCIInsureValid(dbPool, blPolicy, strXML, content);
		}
		else{
			throw new UserException(-98,-2002,"PolicyValidDecode.decode()","交强投保确认与平台交互失败！");
		}
	}
	
	protected int processHead(Node node) throws Exception {
		int flag = 1;
		String response = XMLUtils.getChildNodeValue(node,"RESPONSE_CODE");
		if (!response.equals("1")) {
			flag = 0;
			String ERROR_MESSAGE = XMLUtils.getChildNodeValue(node,"ERROR_MESSAGE");
			System.out.println("errorMessage = " + ERROR_MESSAGE);
			throw new Exception(ERROR_MESSAGE);
		}
		return flag;
	}

	protected void processBody(BLPolicy blPolicy,Node node) throws Exception {
		processBasePart(blPolicy,XMLUtils.getChildNodeByTagName(node,"BASE_PART"));
	}

	protected void processBasePart(BLPolicy blPolicy,Node node) throws Exception {
		String policyValidNo = XMLUtils.getChildNodeValue(node,"CONFIRM_SEQUENCE_NO");  //承保信息确认码
		// The confirmation time is the local clock at parse time, not a value taken from the
		// reply.
		DateTime createDate = new DateTime(DateTime.current(), 16);
		
		String strReinsureFlag = XMLUtils.getChildNodeValue(node,"REINSURE_FLAG");
		
		CIInsureValidSchema tCIInsureValidSchema = new CIInsureValidSchema();
		tCIInsureValidSchema.setValidNo(policyValidNo);
		tCIInsureValidSchema.setReinsureFlag(strReinsureFlag);
		// Demand, proposal and policy numbers and the company code come from the first entry of
		// the policy's demand and main lists, so both lists must hold at least one entry before
		// decode is called.
		tCIInsureValidSchema.setDemandNo(blPolicy.getBLCIInsureDemand().getArr(0).getDemandNo());
		tCIInsureValidSchema.setProposalNo(blPolicy.getBLPrpCmain().getArr(0).getProposalNo());
		tCIInsureValidSchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
		tCIInsureValidSchema.setComCode(blPolicy.getBLPrpCmain().getArr(0).getComCode());
		tCIInsureValidSchema.setValidTime(createDate.toString());
		// Every new confirmation record starts with Flag "0".
		tCIInsureValidSchema.setFlag("0");

		// setArr puts the schema into the policy's own BLCIInsureValid, which is the object that
		// saveCIInsureValid later saves.
		blPolicy.getBLCIInsureValid().setArr(tCIInsureValidSchema);
	}
	
	private void saveCIInsureValid(DbPool dbPool, BLPolicy blPolicy, String xml, String content) throws Exception{
		BLCIInsureValid blCIInsureValid = blPolicy.getBLCIInsureValid();
		 
		// The statement writes the issued policy number into the CIInsureDemand row whose DemandNo
		// matches the new confirmation record, linking the demand to the policy.
		String strUpSql = " UPDATE CIInsureDemand SET PolicyNo = '"
						+ blPolicy.getBLPrpCmain().getArr(0).getPolicyNo()
						+ "'"
						+ " WHERE DemandNo = '"
						+ blCIInsureValid.getArr(0).getDemandNo() + "'";

		// On the caller's pool, the request and response XML are copied into the record's remark
		// fields, and both writes join the caller's transaction; commit and close stay with the
		// caller.
		if (dbPool != null) {
			blCIInsureValid.getArr(0).setRequestRemark(content);
			blCIInsureValid.getArr(0).setResponseRemark(xml);
			blCIInsureValid.save(dbPool);
			dbPool.update(strUpSql);
		} else {
			// Without a caller pool, the insert and the demand update share one local transaction:
			// any exception rolls both back and is rethrown, and the pool is closed in every case.
			DbPool localDbPool = new DbPool();
			try {
				localDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				localDbPool.beginTransaction();
				blCIInsureValid.save(localDbPool);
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
	 * 虚拟承保
	 * @param dbPool 数据库连接，为空时自行打开
	 * @param blProposal 投保单BL类
	 * @param strXML 平台返回的xml字符串
	 * @throws Exception 
	 */
	public void decodeVirtual(DbPool dbPool, BLProposal blProposal, String strXML) throws Exception{
		// Follows the same steps as decode but takes its numbers from the proposal's BL objects
		// and stores no request or response XML.
		Document document = ConversionDocument.createW3CDocument(strXML);
		int flag = 1;
		flag = processHeadVirtual(XMLUtils.getChildNodeByPath(document,"/PACKET/HEAD"));
		if (flag == 1) {
			processBodyVirtual(blProposal,XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"));
			saveCIInsureValidVirtual(dbPool, blProposal);
		}
		else { // 与平台交互失败，系统报错
			throw new UserException(-98,-2002,"PolicyValidDecode.decode()","交强投保确认与平台交互失败！");
		}
	}

	protected int processHeadVirtual(Node node) throws Exception {
		int flag = 1;
		String response = XMLUtils.getChildNodeValue(node,"RESPONSE_CODE");
		if (!response.equals("1")) {
			flag = 0;
			String ERROR_MESSAGE = XMLUtils.getChildNodeValue(node,"ERROR_MESSAGE");
			throw new Exception(ERROR_MESSAGE);
		}
		return flag;
	}

	protected void processBodyVirtual(BLProposal blProposal,Node node) throws Exception {
		processBasePartVirtual(blProposal,XMLUtils.getChildNodeByTagName(node,"BASE_PART"));
	}

	protected void processBasePartVirtual(BLProposal blProposal,Node node) throws Exception {
		String policyValidNo = XMLUtils.getChildNodeValue(node,"CONFIRM_SEQUENCE_NO");  //承保信息确认码
		DateTime createDate = new DateTime(DateTime.current(), 16);
		
		String strReinsureFlag = XMLUtils.getChildNodeValue(node,"REINSURE_FLAG");
		
		CIInsureValidSchema tCIInsureValidSchema = new CIInsureValidSchema();
		tCIInsureValidSchema.setValidNo(policyValidNo);
		tCIInsureValidSchema.setReinsureFlag(strReinsureFlag);
		// The proposal variant reads its numbers from BLPrpTmain, the proposal's main table,
		// instead of BLPrpCmain.
		tCIInsureValidSchema.setDemandNo(blProposal.getBLCIInsureDemand().getArr(0).getDemandNo());
		tCIInsureValidSchema.setProposalNo(blProposal.getBLPrpTmain().getArr(0).getProposalNo());
		tCIInsureValidSchema.setPolicyNo(blProposal.getBLPrpTmain().getArr(0).getPolicyNo());
		tCIInsureValidSchema.setComCode(blProposal.getBLPrpTmain().getArr(0).getComCode());
		tCIInsureValidSchema.setValidTime(createDate.toString());
		tCIInsureValidSchema.setFlag("0");

		blProposal.getBLCIInsureValid().setArr(tCIInsureValidSchema);
	}
	
	private void saveCIInsureValidVirtual(DbPool dbPool, BLProposal blProposal) throws Exception{
		BLCIInsureValid blCIInsureValid = blProposal.getBLCIInsureValid();
		// In this variant the PolicyNo column receives the proposal number, and the remark column
		// is set to a fixed text marking a virtual confirmation.
		String strUpSql = " UPDATE CIInsureDemand SET PolicyNo = '"+ blProposal.getBLPrpTmain().getArr(0).getProposalNo()+ "'"
						+", remark = '虚拟投保确认'"
						+ " WHERE DemandNo = '"+ blCIInsureValid.getArr(0).getDemandNo() + "'";
		
		// Both writes run on the caller's pool without commit or rollback here, just as in
		// saveCIInsureValid.
		if (dbPool != null){
			blCIInsureValid.save(dbPool);
			dbPool.update(strUpSql);
		}else{
			DbPool localDbPool = new DbPool();
			try {
				localDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				localDbPool.beginTransaction();
				blCIInsureValid.save(localDbPool);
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
	
	private String correctDate(String strDate){
		if (strDate.length() < 8){
			throw new IllegalArgumentException(strDate + "的日期格式不对，必须为大于8位的纯数字的字符串");
		}
		
		return strDate.substring(0, 4) +"-"+ strDate.substring(4, 6) +"-"+ strDate.substring(6, 8);
	}
	
	private String correctDateTime(String strDate){
		String strReturn = correctDate(strDate);
		
		if (strDate.length() >= 10){
			strReturn += " "+ strDate.substring(8, 10);
		}
		
		if (strDate.length() >= 12){
			strReturn += ":"+ strDate.substring(10, 12);
		}
		
		if (strDate.length() >= 14){
			strReturn += ":"+ strDate.substring(12, 14);
		}
		
		return strReturn;
	}
}

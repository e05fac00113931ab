/*
 * Parses the platform's reply to a full-policy cancellation query and records the result on the
 * endorsement. decode first builds a CIEndorValidSchema from the endorsement head and the policy's
 * stored confirmation code, and only then checks the response. On success it fills the
 * cancellation figures from BASE_PART and saves the record in its own transaction. On failure it
 * throws with the platform's error text and saves nothing.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 功能：全国统一平台接口－全单退保查询消息报文XML解析类
 */
public class PolicyWithDrawQueryNationalDecoder {
	
	public void decode(BLEndorse blEndorse, String content, String cancelReason) throws Exception {
//		生成DOM树
		Document document = ConversionDocument.createW3CDocument(content);
// 定义全单退保的成功、失败标志
		int strFlag = -1;
		String policyNo = "";
			policyNo = blEndorse.getBLPrpPhead().getArr(0).getPolicyNo();
		
			// Here processHead only returns 1 or 0 and never throws, so the failure case is
			// handled below.
			strFlag = processHead(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"));
//		获取当前时间
		ChgDate chg = new ChgDate();
		String nowDate = chg.getCurrentTime("yyyy-MM-dd HH:mm");
		CIEndorValidSchema tCIEndorValidSchema = new CIEndorValidSchema();
		// 通过保单号获取承保信息确认码
		BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
		// Single quotes in the policy number are doubled before it is placed in the filter;
		// getArr(0) on the next line needs at least one matching CIInsureValid row.
		blCIInsureValid.query("  policyno ='"+String.valueOf(policyNo).replace("'", "''")+"'  ");
		String ConfirmValidNo = blCIInsureValid.getArr(0).getValidNo();
		tCIEndorValidSchema.setPolicyValidNo(ConfirmValidNo);			
		tCIEndorValidSchema.setValidTime(nowDate);
		// ValidStatus is always "3" for records built by this query step.
		tCIEndorValidSchema.setValidStatus("3");
		tCIEndorValidSchema.setPolicyNo(policyNo);
		tCIEndorValidSchema.setEndorseNo(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
		tCIEndorValidSchema.setDrawReason(cancelReason);
		// The schema must be placed on the endorsement before processBody runs, because
		// processBasePart writes into getArr(0) of this same list.
		blEndorse.getBLCIEndorValid().setArr(tCIEndorValidSchema);
		if (strFlag == 1) {
			System.out.println("发送保单全单退保请求数据成功");
//				处理实体部分
			processBody(blEndorse,XMLUtils.getChildNodeByPath(document,"/PACKET/BODY"));
			// 保存批单
			saveCIEndorValid(blEndorse, strFlag);
		} else { // 失败时只在报错信息中显示平台返回的错误信息
			// The exception message is only the HEAD's ERROR_MESSAGE text, without the rest of the
			// reply.
			throw new Exception(processERROR_MESSAGE(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD")));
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
	protected String processERROR_MESSAGE(Node node) throws Exception {
		return XMLUtils.getChildNodeValue(node,"ERROR_MESSAGE");
	}
	protected void processBody(BLEndorse blEndorse,Node node) throws Exception {
		processBasePart(blEndorse,XMLUtils.getChildNodeByTagName(node,"BASE_PART"));
	}
	protected void processBasePart(BLEndorse blEndorse,Node node) throws Exception {
		String CanceltaxPremium = XMLUtils.getChildNodeValue(node,"TAX_CANCEL_PREMIUM"); // 获取退保时的退税金额
		String CanceltaxDeclare = XMLUtils.getChildNodeValue(node,"TAX_CANCEL_DECLARE"); // 获取退保时的税申报信息
		String getCancelQueryNo = XMLUtils.getChildNodeValue(node,"CANCEL_QUERY_NO"); // 获取退保后成功后的退保查询码
		String Cancelpremium = XMLUtils.getChildNodeValue(node,"CANCEL_PREMIUM"); // 获取退保保费
		String Formula = XMLUtils.getChildNodeValue(node,"FORMULA"); // 获取退保计算公式
		// 设置退保查询码getCancelQueryNo
		blEndorse.getBLCIEndorValid().getArr(0).setPtext(Formula);// 计算公式保存在Ptext
		// The cancellation query number is kept in the DemandNo field;
		// PolicyWithDrawValidNationalDecoder later finds the CIEndorValid row by this value
		// through ENDORSEDEMANDNO.
		blEndorse.getBLCIEndorValid().getArr(0).setDemandNo(getCancelQueryNo);
		// Parsing and reformatting normalizes the premium text, for example "120" becomes "120.0";
		// text that is not a number makes parseDouble throw, and the record is then not saved.
		blEndorse.getBLCIEndorValid().getArr(0).setChgPremium(new Double(Double.parseDouble(Cancelpremium)).toString());
		blEndorse.getBLCIEndorValid().getArr(0).setDeclareFlag(CanceltaxDeclare);
		blEndorse.getBLCIEndorValid().getArr(0).setCancelTax(CanceltaxPremium);
	}
	private void saveCIEndorValid(BLEndorse blEndorse, int flag)throws Exception {
		// 保存批单数据
		BLCIEndorValid blCIEndorValid = blEndorse.getBLCIEndorValid();
		// This step always opens its own pool; unlike the other decoders it takes no DbPool from
		// the caller.
		DbPool dbPool = new DbPool();
		try {
			dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbPool.beginTransaction();
			blCIEndorValid.save(dbPool);
			dbPool.commitTransaction();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			ex.printStackTrace();
			throw ex;
		} finally {
			dbPool.close();
		}
	}
}

/*
 * Builds the cancellation response XML by filling a template with values echoed from the request.
 * The three-argument-plus-status entry point picks the success or the error builder from the
 * status flag. Both builders serialize the template with XmlHandler. The success reply adds code
 * "00", the policy number and the formatted sum amount from the endorsement's main record. The
 * error reply writes the caller's code and message.
 */
package com.sylarix.xbt.bl;

import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.utility.string.ChgData;
import com.sylarix.xbt.xml.XmlHandler;

import java.text.DecimalFormat;

import org.dom4j.Document;

/**
 * 保单注销返回报文
 */
public class BLPolicyCancelResponse {
	/**
	 * 
	 * @描述: 保单注销返回报文
	 * @参数: BLEndorse
	 *           保单批改
	 * @参数：Document
	 *          保单注销请求报文
	 * @参数：Document 
	 *          保单注销返回报文模板
	 * @参数：boolean 
	 *          是否处理成功
	 * @参数：String 
	 *          失败时的返回码
	 * @参数：String 
	 *          失败时的返回信息
	 * @返回类型: String
	 *             保单注销返回报文的String格式
	 *
	 */
    public String buildResponse(BLEndorse blEndorse,Document domRequest,Document domResponse, boolean blFalg,String strRetCode ,String strRetMsg) throws Exception {
           String strResponse="";
           // When the flag is true, strRetCode and strRetMsg are ignored and the success codes are
           // written instead.
           if (blFalg){
        	   strResponse=this.buildResponse( blEndorse, domRequest, domResponse);
           }else{
        	   strResponse=this.buildResponseError( domRequest, domResponse,  strRetCode ,  strRetMsg);
           }
           return strResponse;
    }
    /**
     * Copies six header fields from the request into the response, then the failure code and
     * message. dom4j's selectSingleNode returns null for a missing path, so each of these nodes
     * must exist in both documents or the call fails with NullPointerException.
     */
    public String buildResponseError(Document domRequest,Document domResponse, String strRetCode ,String strRetMsg) throws Exception {
    	// 取得银行传过来的保单注销报文交易号. 
		String strTransno = domRequest.selectSingleNode("/TXLife/TransNo").getText();
		
		// 取得银行编码
		String strBankCode = domRequest.selectSingleNode("/TXLife/QdBankCode").getText();
		
		// 网点编码
		String strAgencyNo = domRequest.selectSingleNode("/TXLife/Branch").getText();
		//银行交易日期
		String strTranscationDate = domRequest.selectSingleNode("/TXLife/TransExeDate").getText();
		//银行交易时间
		String strTranscationTime = domRequest.selectSingleNode("/TXLife/TransExeTime").getText();
		//核心系统流水号
		String strTransactionNo = domRequest.selectSingleNode("/TXLife/TransRefGUID").getText();
		//给 返回 Document赋值
		domResponse.selectSingleNode("/TXLife/TransNo").setText(strTransno);
		domResponse.selectSingleNode("/TXLife/QdBankCode").setText(strBankCode);
		domResponse.selectSingleNode("/TXLife/Branch").setText(strAgencyNo);
		domResponse.selectSingleNode("/TXLife/TransExeDate").setText(strTranscationDate);
		domResponse.selectSingleNode("/TXLife/TransExeTime").setText(strTranscationTime);
		domResponse.selectSingleNode("/TXLife/TransRefGUID").setText(strTransactionNo);
		//失败
		domResponse.selectSingleNode("/TXLife/ResultCode").setText(strRetCode);
		domResponse.selectSingleNode("/TXLife/ResultInfoDesc").setText(strRetMsg);
		
		// 将xml文档从Document转成String格式
		XmlHandler xml = new XmlHandler();
		String strResponse = xml.xmlToString(domResponse);

		// 返回
		return strResponse;
}

    
    /**
     * 
     * @描述: 保单注销成功时的返回报文
     * @参数: BLEndorse
     *           保单批改
     * @参数：Document
     *          保单注销请求报文
     * @参数：Document 
     *          保单注销返回报文模板
     * @返回类型: String
     *             保单注销返回报文的String格式
     *
     */
	public String buildResponse(BLEndorse blEndorse, Document domRequest, Document domResponse) throws Exception {
		// Two fixed decimals, for example 1234.5 is written as "1234.50".
		DecimalFormat df = new DecimalFormat("0.00");
		//银行发出的交易号		
		String strTransno = domRequest.selectSingleNode("/TXLife/TransNo").getText();
		//渠道银行编码
		String strTrans = domRequest.selectSingleNode("/TXLife/QdBankCode").getText();
		// The response's BankCode node is always set to an empty string.
		String strBankCode= "";
		//银行网点
		String strBranch = domRequest.selectSingleNode("/TXLife/Branch").getText();
		// 交易执行日期
		String strTransexedate = domRequest.selectSingleNode("/TXLife/TransExeDate").getText();
		// 交易执行时间
		String strTransexetime = domRequest.selectSingleNode("/TXLife/TransExeTime").getText();
		// 核心系统流水号
		String strTransRefGuid = domRequest.selectSingleNode("/TXLife/TransRefGUID").getText();
		// 操作员工
		String strTeller = domRequest.selectSingleNode("/TXLife/Teller").getText();
		// 原交易核心系统流水号
		String strOTransrefGuid = domRequest.selectSingleNode("/TXLife/OldTransRefGUID").getText();
		// 原交易CPIC日志流水
		String strOTranscpicId = domRequest.selectSingleNode("/TXLife/OldTransCpicID").getText();
		// 原交易核心系统交易号
		String strOTransno = domRequest.selectSingleNode("/TXLife/OldTransNo").getText();
		// 原交易执行日期
		String strOTransexedate = domRequest.selectSingleNode("/TXLife/OldTransExeDate").getText();
		// 原交易执行时间
		String strOtransexetime = domRequest.selectSingleNode("/TXLife/OldTransExeTime").getText();
		// 结构化保险公司代码
		String strCarriercode = domRequest.selectSingleNode("/TXLife/CarrierCode").getText();
		//交易
		String strRetcode = "00";
		String strRetmsg = "交易成功";
		// Responce 报文用数据
        String strPolNumber = blEndorse.getBLPrpPmain().getArr(0).getPolicyNo();
		// A blank sum amount is converted with chgStrZero before parsing and then formatted with
		// two decimals.
		String strCipAmount = df.format(Double.parseDouble(ChgData.chgStrZero(blEndorse.getBLPrpPmain().getArr(0).getSumAmount())));
        
		//给 返回 Document赋值
		domResponse.selectSingleNode("/TXLife/TransNo").setText(strTransno);
		domResponse.selectSingleNode("/TXLife/QdBankCode").setText(strTrans);
		domResponse.selectSingleNode("/TXLife/BankCode").setText(strBankCode);
		domResponse.selectSingleNode("/TXLife/Branch").setText(strBranch);
		domResponse.selectSingleNode("/TXLife/CarrierCode").setText(strCarriercode);
		domResponse.selectSingleNode("/TXLife/TransExeDate").setText(strTransexedate);
		domResponse.selectSingleNode("/TXLife/TransExeTime").setText(strTransexetime);
		domResponse.selectSingleNode("/TXLife/TransRefGUID").setText(strTransRefGuid);
		domResponse.selectSingleNode("/TXLife/Teller").setText(strTeller);
		//成功
		domResponse.selectSingleNode("/TXLife/ResultCode").setText(strRetcode);
		domResponse.selectSingleNode("/TXLife/ResultInfoDesc").setText(strRetmsg);
		// The original-transaction fields are copied straight from the request, so every Old* node
		// must be present there.
		domResponse.selectSingleNode("/TXLife/OldTransRefGUID").setText(strOTransrefGuid);
		domResponse.selectSingleNode("/TXLife/OldTransCpicID").setText(strOTranscpicId);
		domResponse.selectSingleNode("/TXLife/OldTransNo").setText(strOTransno);
		domResponse.selectSingleNode("/TXLife/OldTransExeDate").setText(strOTransexedate);
		domResponse.selectSingleNode("/TXLife/OldTransExeTime").setText(strOtransexetime);
		domResponse.selectSingleNode("/TXLife/PolNumber").setText(strPolNumber);
		domResponse.selectSingleNode("/TXLife/Amount").setText(strCipAmount);
		// 将xml文档从Document转成String格式
		XmlHandler xml = new XmlHandler();
		// The filled template is turned into a string, which execute then wraps with the response
		// header.
		String strResponse = xml.xmlToString(domResponse);

		// 返回
		return strResponse;
	}
}

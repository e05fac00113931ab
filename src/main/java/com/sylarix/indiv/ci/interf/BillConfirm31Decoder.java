/*
 * Decodes the reply to a cheque arrival confirmation by parsing the text into a DOM document and
 * checking RESPONSE_CODE under /PACKET/HEAD. decode hands the HEAD node to processHead.
 * processHead throws an Exception carrying the ERROR_MESSAGE text whenever the code is not "1".
 * decode raises its own UserException only if processHead returns something other than 1.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/** 支票到帐确认返回报文解码器*/
public class BillConfirm31Decoder {
	public BillConfirm31Decoder(){
	}
	/**
	 * @param dbPool  数据库连接池
	 * @param content 返回报文体
	 * @param CircPaymentNo 未使用
	 * @param BankPaymentTime 未使用
	 */
	public void decode(DbPool dbPool, String content,String CircPaymentNo,String BankPaymentTime) throws Exception {
		//将content转换成document
        Document document = ConversionDocument.createW3CDocument(content);
        int type=1;
        //处理报文头
        type = this.processHead(XMLUtils.getChildNodeByPath(document,"/PACKET" + "/HEAD"));
        if(type!=1){
        	throw new UserException(-98, -2002, "BillConfirm.decode()", "支票到帐确认与平台交互失败！");
        }
    }
	/**
     * 处理返回报文头数据
     * @param head 报文头节点
     * @return 1表示处理成功
     * @throws Exception 返回码不为1时抛出，消息为ERROR_MESSAGE
     */
    protected int processHead(Node head)throws Exception {
    	int type=1;    	
        String tag = "RESPONSE_CODE";
        String val = XMLUtils.getChildNodeValue(head,tag);
        // The comparison is an exact string match, so values such as "01" or " 1" count as
        // failure.
        if(!val.equals("1")){
      	 	type=0;
      	 	tag = "ERROR_MESSAGE";
          	val = XMLUtils.getChildNodeValue(head,tag);
        	throw new Exception(val);
        }

       return type;
    }
}

package com.zenralor.insurance.accident.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Request header sent with each call. Every String field starts as "" and every setter drops null,
 * so the getters never return null. reqeustDate is never null either.
 */
public class AccidentRequestDTO  implements Serializable {
	/**
	 * Changing this value stops instances serialized under the old value from deserializing.
	 */
	private static final long serialVersionUID = 7396449603538368547L;

	//报文号：用于对请求报文数据进行唯一标识，并在返回报文进行填入。（唯一）
	private String messageId ="";
	
	//提交时间：请求报文提交时间，在返回数据中赋值并返回保险公司中
	private Date reqeustDate = new Date();
	
	//请求来源：用于区分是投保请求还是理赔请求
	private String requestOrigin ="";
	
	//系统ID：用于每个32位系统进行唯一标识
	private String systemId ="";
	
	//pagecode：用于表示是那个页面调用过来的数据，再区分调用目的的基础上做一个区分（可选，在需要针对某个页面做业务处理时传值）
	private String pageCode ="";
	
	//是否需要保存日志:主要针对投保需要保留表日志。
	private String isSaveLog ="";
	
	//是否需要保存结果:主要针对投保需要保存投保结果相关数据。
	private String isSaveResult ="";
	
	//备用字段A
	private String attributeA ="";
	
	//备用字段B
	private String attributeB ="";
	

	/**
	 * @return the messageId
	 */
	public String getMessageId() {
		return messageId;
	}

	/**
	 * @param messageId the messageId to set
	 */
	public void setMessageId(String messageId) {
		// A null argument keeps the previous value, so a field can only be cleared by passing "".
		// Every setter in this class follows the same rule.
		if(messageId!=null){
			this.messageId =messageId ;
		}
	}

	/**
	 * @return the reqeustDate
	 */
	public Date getReqeustDate() {
		// Defaults to the moment the object was built. The stored Date itself is returned, so
		// changing it changes this request.
		return reqeustDate;
	}

	/**
	 * @param reqeustDate the reqeustDate to set
	 */
	public void setReqeustDate(Date reqeustDate) {
		if(reqeustDate!=null){
			this.reqeustDate =reqeustDate ;
		}
	}

	/**
	 * @return the requestOrigin
	 */
	public String getRequestOrigin() {
		return requestOrigin;
	}

	/**
	 * @param requestOrigin the requestOrigin to set
	 */
	public void setRequestOrigin(String requestOrigin) {
		if(requestOrigin!=null){
			this.requestOrigin =requestOrigin ;
		}
	}

	/**
	 * @return the systemId
	 */
	public String getSystemId() {
		return systemId;
	}

	/**
	 * @param systemId the systemId to set
	 */
	public void setSystemId(String systemId) {
		if(systemId!=null){
			this.systemId =systemId ;
		}
	}

	/**
	 * @return the pageCode
	 */
	public String getPageCode() {
		return pageCode;
	}

	/**
	 * @param pageCode the pageCode to set
	 */
	public void setPageCode(String pageCode) {
		if(pageCode!=null){
			this.pageCode =pageCode ;
		}
	}

	/**
	 * @return the isSaveLog
	 */
	public String getIsSaveLog() {
		return isSaveLog;
	}

	/**
	 * @param isSaveLog the isSaveLog to set
	 */
	public void setIsSaveLog(String isSaveLog) {
		if(isSaveLog!=null){
			this.isSaveLog =isSaveLog ;
		}
	}

	/**
	 * @return the isSaveResult
	 */
	public String getIsSaveResult() {
		return isSaveResult;
	}

	/**
	 * @param isSaveResult the isSaveResult to set
	 */
	public void setIsSaveResult(String isSaveResult) {
		if(isSaveResult!=null){
			this.isSaveResult =isSaveResult ;
		}
	}

	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA =attributeA ;
		}
	}

	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB =attributeB ;
		}
	}
	
	
}

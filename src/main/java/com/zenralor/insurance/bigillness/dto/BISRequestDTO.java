/*
 * Carries the header of one service request: message id, sender and system identifiers, page code,
 * request time and two save flags kept as strings. String fields default to "" and the date to the
 * moment of construction, and each setter ignores null, so no getter returns null.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;
import java.util.Date;

public class BISRequestDTO implements Serializable{ // 基本请求信息（基本请求信息）

	private static final long serialVersionUID = 7578128597537448953L;
	private String messageId = "" ;// 报文ID
	private String requestOrigin = "" ;// 请求报文发送方标识
	private String systemId = "" ;// 业务数据接口系统标识
	private String pageCode = "" ;// 页面标识
	/**
	 * Set when the object is created, not when the request is sent, so a request built early and
	 * sent later carries its creation time unless overwritten.
	 */
	private Date reqeustDate = new Date();// 请求时间
	private String isSaveResult = "" ;// 是否保存结果
	private String isSaveLog = "" ;// 是否保存日志

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		if(null != messageId){
			this.messageId = messageId;
		}
	}

	public String getRequestOrigin() {
		return requestOrigin;
	}

	public void setRequestOrigin(String requestOrigin) {
		if(null != requestOrigin){
			this.requestOrigin = requestOrigin;
		}
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		if(null != systemId){
			this.systemId = systemId;
		}
	}

	public String getPageCode() {
		return pageCode;
	}

	public void setPageCode(String pageCode) {
		if(null != pageCode){
			this.pageCode = pageCode;
		}
	}

	/**
	 * Returns the stored Date itself, which is mutable, so a caller changing it alters this
	 * object's request time.
	 */
	public Date getReqeustDate() {
		return reqeustDate;
	}

	public void setReqeustDate(Date reqeustDate) {
		if(null != reqeustDate){
			this.reqeustDate = reqeustDate;
		}
	}

	public String getIsSaveResult() {
		return isSaveResult;
	}

	public void setIsSaveResult(String isSaveResult) {
		if(null != isSaveResult){
			this.isSaveResult = isSaveResult;
		}
	}

	public String getIsSaveLog() {
		return isSaveLog;
	}

	public void setIsSaveLog(String isSaveLog) {
		if(null != isSaveLog){
			this.isSaveLog = isSaveLog;
		}
	}
}

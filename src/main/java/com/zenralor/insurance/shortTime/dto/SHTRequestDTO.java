/*
 * Carries request metadata (message id, origin, system, page code, request time and two flag
 * strings) as a serializable object. String properties start empty, the request time defaults to
 * the moment the object is constructed, and every setter ignores null.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 短期请求参数实体
 */
public class SHTRequestDTO implements Serializable {

	private static final long serialVersionUID = 7578128597537448953L;
	/**消息id*/
	private String messageId = "";
	/** 请求来源*/
	private String requestOrigin = "";
	/** 系统编码*/
	private String systemId = "";
	/** 页面代码*/
	private String pageCode = "";
	/** 请求时间*/
	private Date reqeustDate = new Date();
	/** 结果保存标记*/
	private String isSaveResult = "";
	/** 日志记录标记*/
	private String isSaveLog = "";
	public String getMessageId() {
		return messageId;
	}
	public void setMessageId(String messageId) {
		if(messageId!=null){
			this.messageId = messageId;
		}
	}
	public String getRequestOrigin() {
		return requestOrigin;
	}
	public void setRequestOrigin(String requestOrigin) {
		if(requestOrigin!=null){
			this.requestOrigin = requestOrigin;
		}
	}
	public String getSystemId() {
		return systemId;
	}
	public void setSystemId(String systemId) {
		if(systemId!=null){
			this.systemId = systemId;
		}
	}
	public String getPageCode() {
		return pageCode;
	}
	public void setPageCode(String pageCode) {
		if(pageCode!=null){
			this.pageCode = pageCode;
		}
	}
	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes the time
	 * held here.
	 */
	public Date getReqeustDate() {
		return reqeustDate;
	}
	public void setReqeustDate(Date reqeustDate) {
		// A null argument keeps the existing time, which on a new object is its construction time,
		// so the setter never leaves the field null.
		if(reqeustDate!=null){
			this.reqeustDate = reqeustDate;
		}
	}
	public String getIsSaveResult() {
		return isSaveResult;
	}
	public void setIsSaveResult(String isSaveResult) {
		if(isSaveResult!=null){
			this.isSaveResult = isSaveResult;
		}
	}
	public String getIsSaveLog() {
		return isSaveLog;
	}
	public void setIsSaveLog(String isSaveLog) {
		if(isSaveLog!=null){
			this.isSaveLog = isSaveLog;
		}
	}
	
}

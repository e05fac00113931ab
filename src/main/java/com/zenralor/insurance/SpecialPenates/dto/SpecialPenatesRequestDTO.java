/*
 * Carries a request header: message id, submit time, origin, system id, page code and two log
 * flags. String fields start empty and their setters ignore null; the date starts at the moment
 * the object is built.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;
import java.util.Date;

public class SpecialPenatesRequestDTO implements Serializable {

	private static final long serialVersionUID = 4450521929622728980L;
	
	/**
	 * 请求流水信息
	 */
	private String messageId ="";
	
	/**
	 * 提交时间
	 */
	private Date reqeustDate = new Date();
	/**
	 * 提交来源
	 */
	private String requestOrigin="";
	/**
	 * 系统标志
	 */
	private String systemId ="";
	/**
	 * 页面编码
	 */
	private String pageCode = "";
	/**
	 * 系统是否保存日志
	 */
	private String isSaveLog ="";
	/**
	 * 系统是否保存校验日志
	 */
	private String isSaveResult = "";

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		
		if(messageId!=null){
			this.messageId = messageId;
		}
		
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it changes this request's
	 * time.
	 */
	public Date getReqeustDate() {
		return reqeustDate;
	}

	/**
	 * Stores the caller's Date reference. A null argument keeps the construction-time default, so
	 * an object that is built and never given a date reports when it was created.
	 */
	public void setReqeustDate(Date reqeustDate) {
		if(reqeustDate!=null){
			this.reqeustDate = reqeustDate;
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

	public String getIsSaveLog() {
		return isSaveLog;
	}

	/**
	 * The flag is a string, and no fixed set of values is checked here; any non-null text is
	 * stored.
	 */
	public void setIsSaveLog(String isSaveLog) {
		
		if(isSaveLog!=null){
			this.isSaveLog = isSaveLog;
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
	
	

}

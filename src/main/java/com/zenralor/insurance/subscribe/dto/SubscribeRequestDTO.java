/*
 * Carries request-level metadata for a subscription call: message id, request time, origin, system
 * and page codes, and two save switches. Text fields default to empty strings, and their setters
 * ignore null.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;
import java.util.Date;

public class SubscribeRequestDTO implements Serializable {
	private static final long serialVersionUID = -8517957885573570748L;
	private String messageId = "";
	/**
	 * Set to the moment the object is constructed, so an instance built long before sending
	 * reports that earlier time unless setReqeustDate is called.
	 */
	private Date reqeustDate = new Date();
	private String requestOrigin = "";
	private String systemId = "";
	private String pageCode = "";
	/**
	 * The save switches are strings, so this class does not interpret their values.
	 */
	private String isSaveLog = "";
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
	 * Returns the stored Date itself, and since Date is mutable, changing the returned object
	 * changes this request's time too.
	 */
	public Date getReqeustDate() {
		return reqeustDate;
	}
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

/*
 * Carries request header fields as a serializable bean: a message id, a request date, origin,
 * system and page identifiers, and two flags kept as strings. All strings start empty, and every
 * setter ignores null.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;
import java.util.Date;

public class FreightRequestDTO implements Serializable{

	private static final long serialVersionUID = -6025539698919527300L;
	private String messageId = "";
	/**
	 * Defaults to construction time, so a request built without setReqeustDate still carries a
	 * date; the getter returns this same mutable Date object.
	 */
	private Date reqeustDate = new Date();
	private String requestOrigin = "";
	private String systemId = "";
	private String pageCode = "";
	/**
	 * The two flags are free strings, not booleans, and nothing here limits which values they may
	 * take.
	 */
	private String isSaveLog = "";
	private String isSaveResult = "";
	
	public String getMessageId() {
		return messageId;
	}
	public void setMessageId(String messageId) {
		if(messageId!=null)
			this.messageId = messageId;
	}
	public Date getReqeustDate() {
		return reqeustDate;
	}
	public void setReqeustDate(Date reqeustDate) {
		if(reqeustDate!=null)
			this.reqeustDate = reqeustDate;
	}
	public String getRequestOrigin() {
		return requestOrigin;
	}
	public void setRequestOrigin(String requestOrigin) {
		if(requestOrigin!=null)
			this.requestOrigin = requestOrigin;
	}
	public String getSystemId() {
		return systemId;
	}
	public void setSystemId(String systemId) {
		if(systemId!=null)
			this.systemId = systemId;
	}
	public String getPageCode() {
		return pageCode;
	}
	public void setPageCode(String pageCode) {
		if(pageCode!=null)
			this.pageCode = pageCode;
	}
	public String getIsSaveLog() {
		return isSaveLog;
	}
	public void setIsSaveLog(String isSaveLog) {
		if(isSaveLog!=null)
			this.isSaveLog = isSaveLog;
	}
	public String getIsSaveResult() {
		return isSaveResult;
	}
	public void setIsSaveResult(String isSaveResult) {
		if(isSaveResult!=null)
			this.isSaveResult = isSaveResult;
	}
}

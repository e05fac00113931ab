/*
 * Holds the header of a business request as a serializable bean: message and system identifiers,
 * origin, interface code, request time and two save flags. Text fields default to empty strings
 * and their setters ignore null, while the request time defaults to the moment the object is
 * constructed.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;
import java.util.Date;

public class BussRequestDTO implements Serializable {
	private static final long serialVersionUID = 7578128597537448953L;
	/**
	 * 报文ID
	 */
	private String messageId = "";
	/**
	 * 请求来源
	 */
	private String requestOrigin = "";
	/**
	 * 系统ID
	 */
	private String systemId = "";
	/**
	 * 接口ID
	 */
	private String pageCode = "";
	/**
	 * 请求时间
	 */
	private Date reqeustDate = new Date();
	/**
	 * 是否保存请求响应
	 */
	private String isSaveResult = "";
	/**
	 * 是否保存全部日志
	 */
	private String isSaveLog = "";

	public String getMessageId() {
		return messageId;
	}
	public void setMessageId(String messageId) {
		if (messageId != null) {
			this.messageId = messageId;
		}
	}
	public String getRequestOrigin() {
		return requestOrigin;
	}
	public void setRequestOrigin(String requestOrigin) {
		if (requestOrigin != null) {
			this.requestOrigin = requestOrigin;
		}
	}
	public String getSystemId() {
		return systemId;
	}
	public void setSystemId(String systemId) {
		if (systemId != null) {
			this.systemId = systemId;
		}
	}
	public String getPageCode() {
		return pageCode;
	}
	public void setPageCode(String pageCode) {
		if (pageCode != null) {
			this.pageCode = pageCode;
		}
	}
	public Date getReqeustDate() {
		return reqeustDate;
	}
	/**
	 * A null date is ignored, so the construction-time default stays. The getter returns the
	 * stored Date object itself, so changing it through that reference changes this DTO too.
	 */
	public void setReqeustDate(Date reqeustDate) {
		if (reqeustDate != null) {
			this.reqeustDate = reqeustDate;
		}
	}
	public String getIsSaveResult() {
		return isSaveResult;
	}
	/**
	 * The two save flags are free text; no set of allowed values is checked here.
	 */
	public void setIsSaveResult(String isSaveResult) {
		if (isSaveResult != null) {
			this.isSaveResult = isSaveResult;
		}
	}
	public String getIsSaveLog() {
		return isSaveLog;
	}
	public void setIsSaveLog(String isSaveLog) {
		if (isSaveLog != null) {
			this.isSaveLog = isSaveLog;
		}
	}

}

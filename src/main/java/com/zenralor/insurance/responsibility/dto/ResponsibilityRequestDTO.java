package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable request header. Every field starts non-null and each setter ignores null, so
 * getters never return null; passing null leaves the previous value instead of clearing it.
 */
public class ResponsibilityRequestDTO implements Serializable {
	private static final long serialVersionUID = -1010814315318641994L;
	private String messageId ="";//请求消息编号
	/**
	 * Defaults to the construction time of this object, not the time the request is sent, unless
	 * setReqeustDate overrides it.
	 */
	private Date reqeustDate = new Date();//请求时间
	private String requestOrigin ="";//请求来源
	private String systemId ="";//系统编号
	private String pageCode = "";//页面代码
	/**
	 * Held as a String flag rather than a boolean; an empty string is the unset default.
	 */
	private String isSaveLog = "";//日志标志，是否保存日志
	private String isSaveResult = "";//结果标志，是否保存结果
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
		if(messageId != null) {
			this.messageId = messageId;
		}
	}
	/**
	 * @return the reqeustDate
	 */
	public Date getReqeustDate() {
		return reqeustDate;
	}
	/**
	 * @param reqeustDate the reqeustDate to set
	 */
	public void setReqeustDate(Date reqeustDate) {
		if(reqeustDate != null) {
			this.reqeustDate = reqeustDate;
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
		if(requestOrigin != null) {
			this.requestOrigin = requestOrigin;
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
		if(systemId != null) {
			this.systemId = systemId;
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
		if(pageCode != null) {
			this.pageCode = pageCode;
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
		if(isSaveLog != null) {
			this.isSaveLog = isSaveLog;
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
		if(isSaveResult != null) {
			this.isSaveResult = isSaveResult;
		}
	}
}

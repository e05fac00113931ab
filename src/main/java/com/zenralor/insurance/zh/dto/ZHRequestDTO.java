package com.zenralor.insurance.zh.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Fields are never null: Strings default to "" and the date to the epoch, and every setter ignores
 * null arguments.
 */
public class ZHRequestDTO implements Serializable {

	/**
	 * Changing this breaks deserialization of instances written with the current value.
	 */
	private static final long serialVersionUID = 7578128597537448953L;
	
	private String           messageId = "";
	private String            requestOrigin = "";
	private String           systemId = "";
	private String            pageCode = "";
	/**
	 * Defaults to the epoch (0 ms) instead of null, so an unset date cannot be told apart from a
	 * real epoch value.
	 */
	private Date          reqeustDate = new Date(0L);
	private String        isSaveResult= "";
	private String        isSaveLog= "";
	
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
		if(messageId ==null){
			return ;
		}
		this.messageId = messageId;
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
		if(requestOrigin ==null){
			return ;
		}
		this.requestOrigin = requestOrigin;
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
		if(systemId ==null){
			return ;
		}
		this.systemId = systemId;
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
		if(pageCode ==null){
			return ;
		}
		this.pageCode = pageCode;
	}
	/**
	 * @return the reqeustDate
	 */
	public Date getReqeustDate() {
		// Returns the stored Date itself, which is mutable, so changing it alters this request's
		// date.
		return reqeustDate;
	}
	/**
	 * @param reqeustDate the reqeustDate to set
	 */
	public void setReqeustDate(Date reqeustDate) {
		// Null leaves the current date in place, which is the epoch if it was never set.
		if(reqeustDate ==null){
			return ;
		}
		this.reqeustDate = reqeustDate;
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
		if(isSaveResult ==null){
			return ;
		}
		this.isSaveResult = isSaveResult;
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
		if(isSaveLog ==null){
			return ;
		}
		this.isSaveLog = isSaveLog;
	}
	
}

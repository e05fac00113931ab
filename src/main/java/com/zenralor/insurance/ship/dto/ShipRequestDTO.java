/*
 * Holds request metadata: message id, request date, origin, system and page identifiers, and two
 * flags held as strings. Text fields default to empty strings and the date defaults to the moment
 * of construction; every setter ignores null, so no getter returns null.
 */
package com.zenralor.insurance.ship.dto;

import java.io.Serializable;
import java.util.Date;

public class ShipRequestDTO implements Serializable {
	private static final long serialVersionUID = -462267390242428444L;
	/*报文名*/
	private String messageId="";
	/*申请日期*/
	private Date reqeustDate=new Date();
	/*申请来源*/
	private String requestOrigin="";
	/*系统标识*/
	private String systemId="";
	/*页面标识*/
	private String pageCode="";
	/*是否保存日志*/
	private String isSaveLog="";
	/*是否保存结果*/
	private String isSaveResult="";
	public String getMessageId() {
		return messageId;
	}
	public void setMessageId(String messageId) {
		if(messageId!=null){
			this.messageId = messageId;
		}
	}
	/**
	 * Returns the stored Date instance itself, so changing it through the returned reference
	 * changes this request's date.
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
	/**
	 * The flag is a string, not a boolean; this class neither checks nor interprets its value.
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

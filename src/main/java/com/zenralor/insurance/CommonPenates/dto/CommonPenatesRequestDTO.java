/*
 * Carries request metadata such as message id, send time, origin, system, page and two save flags.
 * Every string field starts as "" and the date as the construction instant, and each setter skips
 * null.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;
import java.util.Date;

public class CommonPenatesRequestDTO implements Serializable {

	private static final long serialVersionUID = 5266540718502105872L;
	
	private String messageId = "";   //用于标识请求消息唯一标识
	/**
	 * The getter returns this same Date object, so a caller that mutates it changes the stored
	 * request time.
	 */
	private Date reqeustDate = new Date();  //用于标识请求发出时间
	private String requestOrigin = "";  //用于标识请求发出方
	private String systemId = "";    //用于标识请求系统
	private String pageCode = "";    //用于标识页面
	private String isSaveLog = "";   //用于标识请求日志是否需要记录至数据库
	private String isSaveResult = "";  //用于标识返回结果是否需要记录至数据库
	
	public String getMessageId() {
		return messageId;
	}
	public void setMessageId(String messageId) {
		if(messageId!=null){
			this.messageId = messageId;
		}
	}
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
	 * The flag is a string, not a boolean; any non-null text is stored and this class does not
	 * interpret it.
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

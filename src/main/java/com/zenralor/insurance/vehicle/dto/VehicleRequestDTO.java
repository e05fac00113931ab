/*
 * Carries the common header of a request as a serializable bean: message id, send time, origin, a
 * system id and a page code. Strings start empty and the date starts at construction time. Every
 * setter ignores null, so no getter returns null.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * @ClassName: VehicleRequestDTO 
 * @Description: 请求公共信息
 *
 */
@SuppressWarnings("serial")
public class VehicleRequestDTO implements Serializable {

	private static final long serialVersionUID = 9937647333L;
	private String messageId = "";//消息ID
	/**
	 * Defaults to construction time, so a request whose date is never set reports when this object
	 * was built.
	 */
	private Date reqeustDate = new Date();;//消息发送时间
	private String requestOrigin = "";// 请求来源
	private String systemId = "";//申请时交易产生的车系车型ID表
	private String pageCode = "";//页面编码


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
	/**
	 * Keeps the passed Date reference without copying, so later changes to that Date show up here.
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



}

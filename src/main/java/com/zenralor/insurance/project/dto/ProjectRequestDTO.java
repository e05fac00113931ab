package com.zenralor.insurance.project.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Every String field starts as "" and the Date as the construction time, and each setter ignores
 * null, so no getter returns null unless the initial values are changed.
 */
public class ProjectRequestDTO implements Serializable{

	
	/**序列化接口**/
	private static final long serialVersionUID = 231215710648030363L;
	
	/**基本信息**/
	private String messageId      = "";   /**消息编号**/
	/**
	 * Defaults to the moment this object is built, so an unset request date still carries a value;
	 * the misspelled name is kept because the getter and setter use it.
	 */
	private Date   reqeustDate    = new Date();   /**消息请求时间**/
	private String requestOrigin  = "";   /**消息来源**/
	private String systemId       = "";   /**系统id**/
	
	private String pageCode       = "" ;   /**页面编码**/
	/**
	 * Held as a String, not a boolean, so callers compare text; the empty default means no choice
	 * was sent.
	 */
	private String isSaveLog      = ""  ;  /**是否保存日志**/
	private String isSaveResult     = ""  ;/**是否保存结果**/
	private String attributeA     = ""  ;  /**备用字段A**/
	private String attributeB    = ""  ;  /**备用字段B**/
	
	/**基本信息**/
	public String getMessageId() {
		return messageId;
	}
	/**
	 * A null argument leaves the current value in place rather than clearing it; to reset a field,
	 * pass "" instead.
	 */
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
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	
	
}

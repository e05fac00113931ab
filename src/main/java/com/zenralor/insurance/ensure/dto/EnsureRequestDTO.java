/*
 * Holds the metadata of one request: a message id, a request time, and strings for origin, system
 * id, page code and two save flags. The constructor gives every string field "" and the date the
 * current time. Each setter ignores null, so the getters return non-null values.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 *        <p>
 *        Description: 保全请求参数信息
 *        </p>
 */
public class EnsureRequestDTO implements Serializable {

	/**
	 * Fixed serialization id. Changing it makes instances serialized under the old id fail to
	 * deserialize.
	 */
	private static final long	serialVersionUID	= -3766059149651517177L;
	//消息ID
	private String messageId;
	//消息时间
	private Date reqeustDate;
	// 请求来源
	private String requestOrigin;
	// 系统id
	private String systemId;
	// 页面代码
	private String pageCode;
	// 是否保存日志
	private String isSaveLog;
	// 是否保存返回的结果
	private String isSaveResult;

	public EnsureRequestDTO() {
		this.messageId = "";
		// Defaults to the moment the object is built, so a request whose date is never set still
		// carries a timestamp.
		this.reqeustDate = new Date();
		this.requestOrigin = "";
		this.systemId = "";
		this.pageCode = "";
		this.isSaveLog = "";
		this.isSaveResult = "";
	}

	public String getMessageId() {
		return this.messageId;
	}

	public void setMessageId(String messageId) {
		// A null argument is ignored and the previous value (initially "") stays. Every setter in
		// this class follows the same rule, so passing null can never clear a field; pass "" to
		// clear one.
		if (messageId != null){
			this.messageId = messageId;
		}
	}

	public Date getReqeustDate() {
		return this.reqeustDate;
	}

	public void setReqeustDate(Date reqeustDate) {
		// Passing null keeps the construction-time date instead of storing null.
		if (reqeustDate != null){
			this.reqeustDate = reqeustDate;
		}
	}

	public String getRequestOrigin() {
		return this.requestOrigin;
	}

	public void setRequestOrigin(String requestOrigin) {
		if (requestOrigin != null){
			this.requestOrigin = requestOrigin;
		}
	}

	public String getSystemId() {
		return this.systemId;
	}

	public void setSystemId(String systemId) {
		if (systemId != null){
			this.systemId = systemId;
		}
	}

	public String getPageCode() {
		return pageCode;
	}

	public void setPageCode(String pageCode) {
		if (pageCode != null){
			this.pageCode = pageCode;
		}
	}

	public String getIsSaveLog() {
		return isSaveLog;
	}

	public void setIsSaveLog(String isSaveLog) {
		if (isSaveLog != null){
			this.isSaveLog = isSaveLog;
		}
	}

	public String getIsSaveResult() {
		return isSaveResult;
	}

	public void setIsSaveResult(String isSaveResult) {
		if (isSaveResult != null){
			this.isSaveResult = isSaveResult;
		}
	}
}

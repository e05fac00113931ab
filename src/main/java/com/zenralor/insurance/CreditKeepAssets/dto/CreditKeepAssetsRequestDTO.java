package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds request header data. String fields default to "" and reqeustDate defaults to construction
 * time, so an unpopulated request still has non-null values.
 */
public class CreditKeepAssetsRequestDTO implements Serializable
{

	/**
	 * Must stay unchanged for earlier serialized requests to deserialize.
	 */
	private static final long serialVersionUID = 5752126250613259473L;

	// 报文标识
	private String messageId = "";
	
	// 请求日期时间
	private Date reqeustDate = new Date();
	
	// 请求起源方渠道
	private String requestOrigin = "";
	
	// 受理分支机构号
	private String systemId = "";
	
	// 功能类型
	private String pageCode = "";

	// 发送文件是否写入文件
	private String isSaveLog = "";
	
	// 返回的数据是否写入文件
	private String isSaveResult = "";
	
	/**
	 * 获取报文标识
	 * @return ——messageId：报文标识
	 */
	public String getMessageId()
	{
		return messageId;
	}

	/**
	 * 设置报文标识
	 * @param messageId ——messageId：报文标识
	 */
	public void setMessageId(String messageId)
	{
		if(messageId != null)
			this.messageId = messageId;
	}

	/**
	 * 获取请求日期时间
	 * @return ——reqeustDate：请求日期时间
	 */
	public Date getReqeustDate()
	{
		// The stored Date instance is returned directly, not a copy. Mutating it changes the
		// request date held here.
		return reqeustDate;
	}

	/**
	 * 设置请求日期时间
	 * @param reqeustDate ——reqeustDate：请求日期时间
	 */
	public void setReqeustDate(Date reqeustDate)
	{
		// Null is ignored, leaving the construction-time default or the last date set.
		if(reqeustDate != null)
			this.reqeustDate = reqeustDate;
	}

	/**
	 * 获取请求起源方渠道
	 * @return ——requestOrigin：请求起源方渠道
	 */
	public String getRequestOrigin()
	{
		return requestOrigin;
	}

	/**
	 * 设置请求起源方渠道
	 * @param requestOrigin ——requestOrigin：请求起源方渠道
	 */
	public void setRequestOrigin(String requestOrigin)
	{
		if(requestOrigin != null)
			this.requestOrigin = requestOrigin;
	}

	/**
	 * 获取受理分支机构号
	 * @return ——systemId：受理分支机构号
	 */
	public String getSystemId()
	{
		return systemId;
	}

	/**
	 * 设置受理分支机构号
	 * @param systemId ——systemId：受理分支机构号
	 */
	public void setSystemId(String systemId)
	{
		if(systemId != null)
			this.systemId = systemId;
	}

	/**
	 * 获取功能类型
	 * @return ——pageCode：功能类型
	 */
	public String getPageCode()
	{
		return pageCode;
	}

	/**
	 * 设置功能类型
	 * @param pageCode ——pageCode：功能类型
	 */
	public void setPageCode(String pageCode)
	{
		if(pageCode != null)
			this.pageCode = pageCode;
	}

	/**
	 * 获取传送的数据是否写入文件
	 * @return ——isSaveLog：传送的数据是否写入文件
	 */
	public String getIsSaveLog()
	{
		return isSaveLog;
	}

	/**
	 * 设置传送的数据是否写入文件
	 * @param isSaveLog ——isSaveLog：传送的数据是否写入文件
	 */
	public void setIsSaveLog(String isSaveLog)
	{
		// The flag is a String, not a boolean. No accepted values are enforced here, and the
		// default is "".
		if(isSaveLog != null)
			this.isSaveLog = isSaveLog;
	}

	/**
	 * 获取返回的数据是否写入文件
	 * @return ——isSaveResult：返回的数据是否写入文件
	 */
	public String getIsSaveResult()
	{
		return isSaveResult;
	}

	/**
	 * 设置返回的数据是否写入文件
	 * @param isSaveResult ——isSaveResult：返回的数据是否写入文件
	 */
	public void setIsSaveResult(String isSaveResult)
	{
		// Same as isSaveLog: a free-form String flag whose value is never null.
		if(isSaveResult != null)
			this.isSaveResult = isSaveResult;
	}

}

/*
 * Serializable bean for one interface log entry: an id, an identity number, the interface type,
 * the request and response texts, and an insert time. Every field is a String that starts empty,
 * and every setter stores the StringUtils.rightTrim result of its argument rather than the raw
 * value.
 */
package com.sylarix.prpall.policycheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Title: ZbxLogDtoBase
 * Description: 该类是一个dto对象，作为层二层、组件层与调用层之间的传递信息载体,用于设置与获取对象属性
 */
public class ZbxLogDtoBase implements Serializable
{    
	private static final long serialVersionUID = 1L;  
    /**
     * The id is a string, so numeric ids compare and sort as text: "10" comes before "9".
     */
    private String id = "";
    private String identifyNumber = "";
    private String interfaceType = "";
    /**
     * The request and response bodies each go into one string and are passed through rightTrim
     * like the other fields, so the stored text can differ from what was sent or received.
     */
    private String request = "";
    private String response = "";
    /**
     * The insert time is a plain string rather than a DateTime, so its format is set by whoever
     * fills it.
     */
    private String insertTime = "";
	
	public void setId(String id)
	{
		this.id = StringUtils.rightTrim(id);
	}
	
	public String getId()
	{
		return id;
	}
	
	public void setIdentifyNumber(String identifyNumber)
	{
		this.identifyNumber = StringUtils.rightTrim(identifyNumber);
	}
	
	public String getIdentifyNumber()
	{
		return identifyNumber;
	}
	
	public void setInterfaceType(String interfaceType)
	{
		this.interfaceType = StringUtils.rightTrim(interfaceType);
	}
	
	public String getInterfaceType()
	{
		return interfaceType;
	}
	
	public void setRequest(String request)
	{
		this.request = StringUtils.rightTrim(request);
	}
	
	public String getRequest()
	{
		return request;
	}
	
	public void setResponse(String response)
	{
		this.response = StringUtils.rightTrim(response);
	}
	
	public String getResponse()
	{
		return response;
	}
	
	public void setInsertTime(String insertTime)
	{
		this.insertTime = StringUtils.rightTrim(insertTime);
	}
	
	public String getInsertTime()
	{
		return insertTime;
	}
	
	
}

/*
 * Holds the response head of a validation call: uuid, request type, response code, error code and
 * error message, each starting as "" and right-trimmed by StringUtils.rightTrim when set.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureyValidRes_HeadDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * The accessors are getUUID and setUUID, so JavaBeans tools see a property named UUID, while
	 * the request head's getUuid yields uuid; name-based copying between the two heads will not
	 * match this field.
	 */
	private String uUID = "";						//唯一标识
	private String requestType = "";				//请求类型
	private String responseCode = "";				//响应代码
	private String errorCode = "";					//错误代码
	private String errorMessage = "";				//错误信息
	
	/** 设置uuid */
	public void setUUID(String parm){this.uUID = StringUtils.rightTrim(parm);}
	/** 获取uuid */
	public String getUUID(){return this.uUID;}
	/** 设置请求类型 */
	public void setRequestType(String parm){this.requestType = StringUtils.rightTrim(parm);}
	/** 获取请求类型 */
	public String getRequestType(){return this.requestType;}
	/** 设置响应代码 */
	public void setResponseCode(String parm){this.responseCode = StringUtils.rightTrim(parm);}
	/** 获取响应代码 */
	public String getResponseCode(){return this.responseCode;}
	/** 设置错误代码 */
	public void setErrorCode(String parm){this.errorCode = StringUtils.rightTrim(parm);}
	/** 获取错误代码 */
	public String getErrorCode(){return this.errorCode;}
	/** 设置错误信息 */
	public void setErrorMessage(String parm){this.errorMessage = StringUtils.rightTrim(parm);}
	/** 获取错误信息 */
	public String getErrorMessage(){return this.errorMessage;}

}

/*
 * Holds the response header's identifier, request type, response code and error details as five
 * text fields, each starting as the empty string. Every setter stores its argument after
 * StringUtils.rightTrim, so getters return the processed value rather than the exact input.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsurecheckres_HeadDtoBase implements Serializable
{
	private static final long serialVersionUID = 1L;
	public CISYInsurecheckres_HeadDtoBase() {
		super();	
	}
	
	private String uUID = "";
	private String requestType = "";
	private String responseCode = "";
	private String errorCode = "";
	private String errorMessage = "";
	
	public void setUUID(String uUID){
		this.uUID = StringUtils.rightTrim(uUID);
	}

	public String getUUID(){
		return this.uUID;
	}
	public void setRequestType(String requestType){
		this.requestType = StringUtils.rightTrim(requestType);
	}

	public String getRequestType(){
		return this.requestType;
	}
	/**
	 * A header whose setters were never called reports an empty responseCode and errorCode, not
	 * null.
	 */
	public void setResponseCode(String responseCode){
		this.responseCode = StringUtils.rightTrim(responseCode);
	}

	public String getResponseCode(){
		return this.responseCode;
	}
	public void setErrorCode(String errorCode){
		this.errorCode = StringUtils.rightTrim(errorCode);
	}

	public String getErrorCode(){
		return this.errorCode;
	}
	public void setErrorMessage(String errorMessage){
		this.errorMessage = StringUtils.rightTrim(errorMessage);
	}

	public String getErrorMessage(){
		return this.errorMessage;
	}
	
}

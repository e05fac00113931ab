/*
 * Carries the response header: the query sequence number and request type that the field comments
 * tie to the request head, plus a response code, error code and error message. Every one of the
 * six setters stores its argument through StringUtils.rightTrim. Every getter returns the stored
 * field as is. There are no dates or numbers, and no call order.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**CIJQInsureDemandRes_Head
 *
 */
public class CIJQInsureDemandRes_HeadDtoBase implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized headers readable across recompiles while the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** 
	 * 唯一标示:
	 */
	private String uuid="";

	/** 
	 * 查询流水号:	CIJQQuoteReq_Head表中的查询流水号
	 */
	private String query_Sequence_No="";

	/** 
	 * 请求类型:	CIJQQuoteReq_Head表中的请求类型代码
	 */
	private String request_Type="";

	/** 
	 * 响应代码:	
	 */
	private String response_Code="";

	/** 
	 * 错误代码:	
	 */
	private String error_Code="";

	/** 
	 * 错误信息:	
	 */
	private String error_Message="";

	/**
     *@param uuid
	 */
	public void setUuid(String uuid){
	  this.uuid = StringUtils.rightTrim(uuid);
	}

	/**
	 *@return String
	 */
	public String getUuid(){
	  return this.uuid;
	}      
	
	/**
     *@param query_Sequence_No
	 */
	public void setQuery_Sequence_No(String query_Sequence_No){
	  // The sequence number is processed with rightTrim. This makes a later match against the
	  // request's sequence number depend on this processed form.
	  this.query_Sequence_No = StringUtils.rightTrim(query_Sequence_No);
	}

	/**
	 *@return String
	 */
	public String getQuery_Sequence_No(){
	  return this.query_Sequence_No;
	}      
	
	/**
     *@param request_Type
	 */
	public void setRequest_Type(String request_Type){
	  // The request type code is stored after rightTrim and is not checked.
	  this.request_Type = StringUtils.rightTrim(request_Type);
	}

	/**
	 *@return String
	 */
	public String getRequest_Type(){
	  return this.request_Type;
	}      
	
	/**
     *@param response_Code
	 */
	public void setResponse_Code(String response_Code){
	  // The response code is stored after rightTrim. Nothing here derives success or failure from
	  // it.
	  this.response_Code = StringUtils.rightTrim(response_Code);
	}

	/**
	 *@return String
	 */
	public String getResponse_Code(){
	  return this.response_Code;
	}      
	
	/**
     *@param error_Code
	 */
	public void setError_Code(String error_Code){
	  // The error code is kept independent of response_Code. The setter does not link the two.
	  this.error_Code = StringUtils.rightTrim(error_Code);
	}

	/**
	 *@return String
	 */
	public String getError_Code(){
	  return this.error_Code;
	}      
	
	/**
     *@param error_Message
	 */
	public void setError_Message(String error_Message){
	  this.error_Message = StringUtils.rightTrim(error_Message);
	}

	/**
	 *@return String
	 */
	public String getError_Message(){
	  // Returns "" if setError_Message was never called, because the field starts empty.
	  return this.error_Message;
	}      

}

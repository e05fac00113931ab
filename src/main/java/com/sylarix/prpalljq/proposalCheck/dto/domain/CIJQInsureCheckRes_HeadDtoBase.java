/*
 * Holds the header of an insurance check response as six strings: uuid, query sequence number,
 * request type, response code, error code and error message. Every field starts as an empty
 * string, so getters on a fresh instance return "" rather than null. Each setter passes its
 * argument through StringUtils.rightTrim before storing it, and each getter returns the stored
 * value unchanged. No field depends on another, so the setters may be called in any order.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureCheckRes_HeadDtoBase implements Serializable {
	/**
	 * Kept at 1L; changing it makes instances serialized under the old value fail to deserialize
	 * into this class.
	 */
	private static final long serialVersionUID = 1L;
	

	/**
	 * The property belongs to a non-persistence entity.
	 *
	 */
	private String uuid = "";

	public void setUuid(String uuid) {
		this.uuid=StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}
	
	/**
	 * 查询流水号查询请求业务号，唯一标识一次请求
	 *
	 */
	private String query_Sequence_No = "";

	/**
	 * 查询流水号查询请求业务号，唯一标识一次请求
	 */
	public void setQuery_Sequence_No(String query_Sequence_No) {
		this.query_Sequence_No=StringUtils.rightTrim(query_Sequence_No);
	}/**
	 * 查询流水号查询请求业务号，唯一标识一次请求
	 */
	public String getQuery_Sequence_No() {
		return query_Sequence_No;
	}
	
	/**
	 * 报文类型见数据字典
	 * 
	 */
	private String request_Type = "";
	/**
	 * 报文类型见数据字典
	 * 
	 */
	public void setRequest_Type(String request_Type) {
		this.request_Type=StringUtils.rightTrim(request_Type);
	}/**
	 * 报文类型见数据字典
	 * 
	 */
	public String getRequest_Type() {
		return request_Type;
	}
	
	/**
	 * 数据字典：Y 表示成功;N 表示失败;F 表示异常
	 * 
	 */
	private String response_Code = "";
	/**
	 * 数据字典：Y 表示成功;N 表示失败;F 表示异常
	 * 
	 */
	public void setResponse_Code(String response_Code) {
		this.response_Code=StringUtils.rightTrim(response_Code);
	}/**
	 * 数据字典：Y 表示成功;N 表示失败;F 表示异常
	 * 
	 */
	public String getResponse_Code() {
		return response_Code;
	}
	
	/**
	 * 错误码
	 * 
	 */
	private String error_Code = "";
	/**
	 * 错误码
	 * 
	 */
	public void setError_Code(String error_Code) {
		this.error_Code=StringUtils.rightTrim(error_Code);
	}/**
	 * 错误码
	 * 
	 */
	public String getError_Code() {
		return error_Code;
	}
	
	/**
	 * 错误信息
	 * 
	 */
	private String error_Message = "";
	/**
	 * 错误信息
	 * 
	 */
	public void setError_Message(String error_Message) {
		this.error_Message=StringUtils.rightTrim(error_Message);
	}/**
	 * 错误信息
	 * 
	 */
	public String getError_Message() {
		return error_Message;
	}
	

}

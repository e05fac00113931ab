/*
 * Holds the header of a validation response (message id, query and confirm sequence numbers,
 * request type, response code, error code and error message). Every field starts as "" and every
 * setter stores its argument after passing it through StringUtils.rightTrim, so a field only
 * changes from its empty default when a setter is called.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureValidres_HeadDtoBase  implements Serializable {

	private static final long	serialVersionUID	= 1L;
	//UUID	报文唯一标识		
	private String uuid = "";
	//询价单号	必选	N ( 20)	
	private String query_Sequence_No = "";
	//核保单号	必选	N ( 20)	
	private String confirm_Sequence_No = "";
	//消息类型	必选	N ( 2)	
	private String request_Type = "";
	//返回代码		N ( 1)	
	private String response_Code = "";
	//错误代码		AN (30)	
	private String error_Code = "";
	//错误信息		AN (250)	
	private String error_Message = "";//当返回代码= “0”时，为空；当返回代码= “1”时，此字段为错误信息描述字符串

	/**
	 * Because the value is stored through StringUtils.rightTrim rather than as given, getUuid may
	 * return a different string from the one passed in, and the same holds for each setter here.
	 */
	public void setUuid(String uuid){
		this.uuid = StringUtils.rightTrim(uuid);
	}
	public String getUuid(){
		return uuid;
	}		
	public void setQuery_Sequence_No(String query_Sequence_No){
		this.query_Sequence_No = StringUtils.rightTrim(query_Sequence_No);
	}
	public String getQuery_Sequence_No(){
		return query_Sequence_No;
	}		
	public void setConfirm_Sequence_No(String confirm_Sequence_No){
		this.confirm_Sequence_No = StringUtils.rightTrim(confirm_Sequence_No);
	}
	public String getConfirm_Sequence_No(){
		return confirm_Sequence_No;
	}		
	public void setRequest_Type(String request_Type){
		this.request_Type = StringUtils.rightTrim(request_Type);
	}
	public String getRequest_Type(){
		return request_Type;
	}		
	public void setResponse_Code(String response_Code){
		this.response_Code = StringUtils.rightTrim(response_Code);
	}
	public String getResponse_Code(){
		return response_Code;
	}		
	public void setError_Code(String error_Code){
		this.error_Code = StringUtils.rightTrim(error_Code);
	}
	public String getError_Code(){
		return error_Code;
	}		
	/**
	 * The error message is stored the same way as the other fields, so comparing it against the
	 * raw text received needs the same trimming on both sides.
	 */
	public void setError_Message(String error_Message){
		this.error_Message = StringUtils.rightTrim(error_Message);
	}
	public String getError_Message(){
		return error_Message;
	}		

}

/*
 * Response head bean holding six string fields: uuid, validNo, request type, response code, error
 * code and error message. Each field defaults to an empty string, so a fresh instance never
 * returns null. Every setter passes its value through StringUtils.rightTrim, so a value read back
 * may differ from what was set.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * CIJQTEndorValidRes 批单确认接口（响应包实体）
 */

public class CIJQTEndorValidRes_HeadDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	private String uuid="";
	private String validNo="";
	private String request_Type="";
	/**
	 * response_Code and the two error fields are independent; nothing here ties an error code to a
	 * given response code, so callers must read them together.
	 */
	private String response_Code="";
	private String error_Code="";
	private String error_Message="";

	public CIJQTEndorValidRes_HeadDtoBase(){
		
	}
	
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}
	
	public void setValidNo(String validNo) {
		this.validNo = StringUtils.rightTrim(validNo);
	}

	public String getValidNo() {
		return validNo;
	}
	
	public void setRequest_Type(String request_Type) {
		this.request_Type = StringUtils.rightTrim(request_Type);
	}

	public String getRequest_Type() {
		return request_Type;
	}
	
	public void setResponse_Code(String response_Code) {
		this.response_Code = StringUtils.rightTrim(response_Code);
	}

	public String getResponse_Code() {
		return response_Code;
	}
	
	public void setError_Code(String error_Code) {
		this.error_Code = StringUtils.rightTrim(error_Code);
	}

	public String getError_Code() {
		return error_Code;
	}
	
	public void setError_Message(String error_Message) {
		this.error_Message = StringUtils.rightTrim(error_Message);
	}

	public String getError_Message() {
		return error_Message;
	}

}

/*
 * Holds the header of an endorsement-reduction validation reply as strings: a uuid, a certificate
 * number, the request type, the response code, and an error code and message. Each field starts
 * empty, and each setter stores the value returned by StringUtils.rightTrim.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorValidRes_HeadDtoBase implements Serializable{
		
		private static final long serialVersionUID = 1L;

	//uuid
  private String uuid = "";
	//证件号码
	private String validNo = "";
	
	//请求类型
  private String request_Type = "";

  //返回代码
  private String response_Code = "";
  
  //错误代码
  private String error_Code = "";
  
  
  //错误信息
  private String error_Message = "";

  //uuid
  public void setUuid(String uuid) {
      this.uuid = StringUtils.rightTrim(uuid);
  }

  //uuid
  public String getUuid() {
      return this.uuid;
  }

  //证件号码
  public void setValidNo(String validNo) {
      this.validNo = StringUtils.rightTrim(validNo);
  }

  //证件号码
  public String getValidNo() {
      return this.validNo;
  }
  //请求类型
  public void setRequest_Type(String request_Type) {
      this.request_Type = StringUtils.rightTrim(request_Type);
  }

  //请求类型
  public String getRequest_Type() {
      return this.request_Type;
  }
  //返回代码
  public void setResponse_Code(String response_Code) {
      // The response code is kept as plain text with no check against known codes, so any reading
      // of success or failure is left to callers of getResponse_Code.
      this.response_Code = StringUtils.rightTrim(response_Code);
  }

  //返回代码
  public String getResponse_Code() {
      return this.response_Code;
  }
  //错误代码
  public void setError_Code(String error_Code) {
      this.error_Code = StringUtils.rightTrim(error_Code);
  }

  //错误代码
  public String getError_Code() {
      return this.error_Code;
  }
  //错误信息
  public void setError_Message(String error_Message) {
      // The error code and the message are set independently, so a reply can carry one without the
      // other.
      this.error_Message = StringUtils.rightTrim(error_Message);
  }

  //错误信息
  public String getError_Message() {
      return this.error_Message;
  }
	
}

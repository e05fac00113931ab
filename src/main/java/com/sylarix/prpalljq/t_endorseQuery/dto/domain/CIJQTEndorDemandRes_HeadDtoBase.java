/*
 * Holds the response header: uuid, demand number, request type, response code, error code and
 * error message. All six fields default to an empty string, and all six setters pass their input
 * through StringUtils.rightTrim. Callers reading codes or messages therefore get the rightTrim
 * results. Unlike the request header, this header carries a demandNo and no user or password code.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQTEndorDemandRes_HeadDtoBase  implements Serializable {
    
	private static final long serialVersionUID = 1L;
	
	private String uuid="";
	private String demandNo = "";
	private String request_Type = "";// 2.请求类型
	/**
	 * Compare response codes against the stored rightTrim result. An unset code reads as an empty
	 * string, not null.
	 */
	private String response_Code = "";// 3.返回码
	private String error_Code = "";// 4.错误代码
	private String error_Message = "";// 5.错误信息
	
	public void setUuid(String uuid) {
	        this.uuid = StringUtils.rightTrim(uuid);
	    }

	    public String getUuid() {
	        return uuid;
	    }
	
	public void setDemandNo(String demandNo) {
      this.demandNo = StringUtils.rightTrim(demandNo);
  }

  public String getDemandNo() {
      return demandNo;
  }
  
  //2.请求类型
  public void setRequest_Type(String request_Type) {
        this.request_Type = StringUtils.rightTrim(request_Type);
    }

    public String getRequest_Type() {
        return request_Type;
    }
    
    
    // 3.返回码
    public void setResponse_Code(String response_Code) {
        this.response_Code = StringUtils.rightTrim(response_Code);
    }

    public String getResponse_Code() {
        return response_Code;
    }
    
    
    // 4.错误代码
    public void setError_Code(String error_Code) {
        this.error_Code = StringUtils.rightTrim(error_Code);
    }

    public String getError_Code() {
        return error_Code;
    }
    
    
    // 5.错误信息
    public void setError_Message(String error_Message) {
        this.error_Message = StringUtils.rightTrim(error_Message);
    }

    public String getError_Message() {
        return error_Message;
    }


    
}

/*
 * Holds the request header: uuid, query sequence number, request type, user code and password
 * code. Each field starts as an empty string. Each setter stores its value after
 * StringUtils.rightTrim, so all five fields are handled the same way.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQTEndorDemandReq_HeadDtoBase  implements Serializable {
    
	private static final long serialVersionUID = 1L;
	
	private String uuid="";
	private String query_Sequence_No = "";// 1.查询流水号
	private String request_Type = "";// 2.请求类型
	private String userCode = "";// 3.用户代码
	private String passWordCode = "";// 4.密码
	
	public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return uuid;
    }

	public void setQuery_Sequence_No(String query_Sequence_No) {
        this.query_Sequence_No = StringUtils.rightTrim(query_Sequence_No);
    }

    public String getQuery_Sequence_No() {
        return query_Sequence_No;
    }
    
    public void setRequest_Type(String request_Type) {
        this.request_Type = StringUtils.rightTrim(request_Type);
    }

    public String getRequest_Type() {
        return request_Type;
    }
    
    public void setUserCode(String userCode) {
        this.userCode = StringUtils.rightTrim(userCode);
    }

    public String getUserCode() {
        return userCode;
    }
    
    /**
     * This setter applies the same rightTrim step as the other header fields, and getPassWordCode
     * returns exactly the stored result.
     */
    public void setPassWordCode(String passWordCode) {
        this.passWordCode = StringUtils.rightTrim(passWordCode);
    }

    public String getPassWordCode() {
        return passWordCode;
    }
    
}

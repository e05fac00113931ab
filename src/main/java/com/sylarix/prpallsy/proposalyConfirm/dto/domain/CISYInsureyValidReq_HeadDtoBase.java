/*
 * Holds the request head of a validation call: a uuid, a request type, a user code and a password
 * code, each starting as "" and passed through StringUtils.rightTrim when set.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 内容：实体类,进行对必要信息的校验（头节点）
 * @package com.sylarix.prpallsy.proposalyConfirm.dto.domain
 */
public class CISYInsureyValidReq_HeadDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String uuid = "";					//请求唯一标识
	private String requestType = "";			//请求类型
	private String userCode = "";				//用户代码
	/**
	 * As an ordinary serializable field, the password code travels with the object whenever the
	 * object is serialized.
	 */
	private String passWordCode = "";			//密钥代码
	
	/** 设置uuid */
	public void setUuid(String parm){this.uuid = StringUtils.rightTrim(parm);}
	/** 获取uuid */
	public String getUuid(){return this.uuid;}
	/** 设置请求类型 */
	public void setRequestType(String parm){this.requestType = StringUtils.rightTrim(parm);}
	/** 获取请求类型 */
	public String getRequestType(){return this.requestType;}
	/** 设置用户代码 */
	public void setUserCode(String parm){this.userCode = StringUtils.rightTrim(parm);}
	/** 获取用户代码 */
	public String getUserCode(){return this.userCode;}
	/** 设置密钥代码 */
	public void setPassWordCode(String parm){this.passWordCode = StringUtils.rightTrim(parm);}
	/** 获取密钥代码 */
	public String getPassWordCode(){return this.passWordCode;}
	
}

/*
 * Carries the request context for a plate-number change: the requesting user's PrpDuserDto plus
 * text codes for endorsement type, validity time, user, risk, class and institution. Unlike the
 * schema classes beside it, it does not implement Serializable. Its setters store arguments
 * unchanged, with no trimming, so null can be stored.
 */
package com.sylarix.prpall.schema;

import com.sylarix.platform.dto.domain.PrpDuserDto;

//ChangeLicenseNo	更改车牌号
public class ChangeLicenseNoRequestSchema  {
	/**
	 * Starts as null, unlike the String fields, so getUser returns null until setUser is called.
	 */
	private PrpDuserDto user=null;
	private String EndorType = "";//类型：0=装批单表清；1=不装批单表
	private String ValidHour = "";//有效日期:201109260501(yyyyMMddHHmm)
	private String UserCode = "";//用户代码
	private String RiskCode = "";//险种代码
	private String ClassCode = "";//险种大类
	private String ComCode = "";//机构代码
	private String ComName = "";//机构名称

	public ChangeLicenseNoRequestSchema() {
		super();
	}

	public String getComCode() {
		return ComCode;
	}

	public void setComCode(String comCode) {
		ComCode = comCode;
	}

	public String getComName() {
		return ComName;
	}

	public void setComName(String comName) {
		ComName = comName;
	}

	public String getClassCode() {
		return ClassCode;
	}

	public void setClassCode(String classCode) {
		ClassCode = classCode;
	}

	public String getEndorType() {
		return EndorType;
	}
	
	public void setEndorType(String endorType) {
		EndorType = endorType;
	}
	public String getRiskCode() {
		return RiskCode;
	}
	public void setRiskCode(String riskCode) {
		RiskCode = riskCode;
	}
	public PrpDuserDto getUser() {
		return user;
	}
	public void setUser(PrpDuserDto user) {
		this.user = user;
	}
	public String getUserCode() {
		return UserCode;
	}
	public void setUserCode(String userCode) {
		UserCode = userCode;
	}
	public String getValidHour() {
		return ValidHour;
	}
	public void setValidHour(String validHour) {
		ValidHour = validHour;
	}
}

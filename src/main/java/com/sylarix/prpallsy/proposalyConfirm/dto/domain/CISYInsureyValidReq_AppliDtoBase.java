/*
 * Holds the application-form part of a validation request as mutable, serializable fields, each
 * with a getter and a setter. Strings start as "" and the premium as 0, so a field that was never
 * set reads as an empty value rather than null. Most string setters pass their input through
 * StringUtils.rightTrim before storing it, but the three date setters store the argument
 * unchanged.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 内容：实体类（投保单）
 * @package com.sylarix.prpallsy.proposalyConfirm.dto.domain
 */
public class CISYInsureyValidReq_AppliDtoBase implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String uuid = "";	//唯一标识
	private String applicationFormNo = "";	//投保申请号
	private String producerCode = "";		//合作机构使用的字符串代码
	/**
	 * The date fields are plain strings with no format check; setBillDate, setEffectiveDate and
	 * setExpireDate do not trim, so any trailing padding from the caller is kept.
	 */
	private String billDate = "";			//投保申请时间
	private String effectiveDate = "";		//保单生效日期
	private String expireDate = "";			//保单失效日期
	private String agent = "";				//业务员
	private String operator = "";			//操作人
	private String currencyCode = "";		//币种
	/**
	 * A double defaulting to 0, so a premium that was never set cannot be told from a real zero
	 * premium, and sums of it carry binary floating-point rounding.
	 */
	private double totalPremium = 0;		//总保费
	
	/** 设置uuid */
	public void setUuid(String parm){this.uuid = StringUtils.rightTrim(parm);}
	/** 获取uuid */
	public String getUuid(){return this.uuid;}

	/** 设置投保单的申请号 */
	public void setApplicationFormNo(String parm){this.applicationFormNo = StringUtils.rightTrim(parm);}
	/** 获取投保单的申请号 */
	public String getApplicationFormNo(){return this.applicationFormNo;}
	
	/** 设置机构使用的字符串代码 */
	public void setProducerCode(String parm){this.producerCode = StringUtils.rightTrim(parm);}
	/** 获取机构使用的字符串代码 */
	public String getProducerCode(){return this.producerCode;}
	
	/** 设置投保的请求时间 */
	public void setBillDate(String parm){this.billDate = parm;}
	/** 获取投保的请求时间 */
	public String getBillDate(){return this.billDate;}
	
	/** 设置保单的生效日期 */
	public void setEffectiveDate(String parm){this.effectiveDate = parm;}
	/** 获取保单的生效日期 */
	public String getEffectiveDate(){return this.effectiveDate;}
	
	/** 设置保单的失效日期 */
	public void setExpireDate(String parm){this.expireDate = parm;}
	/** 获取保单的失效日期 */
	public String getExpireDate(){return this.expireDate;}
	
	/** 设置代理业务员的代理编码 */
	public void setAgent(String parm){this.agent = StringUtils.rightTrim(parm);}
	/** 获取代理业务员的代理编码 */
	public String getAgent(){return this.agent;}
	
	/** 设置操作人员的操作编码 */
	public void setOperator(String parm){this.operator = StringUtils.rightTrim(parm);}
	/** 获取操作人员的操作编码 */
	public String getOperator(){return this.operator;}
	
	/** 设置币种 */
	public void setCurrencyCode(String parm){this.currencyCode = StringUtils.rightTrim(parm);}
	/** 获取币种 */
	public String getCurrencyCode(){return this.currencyCode;}
	
	/** 设置总保费 */
	public void setTotalPremium(double parm){this.totalPremium = parm;}
	/** 获取总保费 */
	public double getTotalPremium(){return this.totalPremium;}
	
}

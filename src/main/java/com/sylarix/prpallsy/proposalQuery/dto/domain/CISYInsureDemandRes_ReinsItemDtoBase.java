/*
 * Holds one reinsurance item of an insurance-demand response as a serializable bean carrying
 * policy, insurer and vehicle identifiers plus three date strings. Every field starts as an empty
 * string, so a value never set reads "" rather than null. The identifier setters store the result
 * of StringUtils.rightTrim, while the three date setters store their argument unchanged. Getters
 * return the stored field directly.
 */
package com.sylarix.prpallsy.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureDemandRes_ReinsItemDtoBase  implements Serializable
{
  /**
   * Fixed serial version: deserialization rejects a stream written by a class that declares a
   * different value, so sender and receiver must agree on it.
   */
  private static final long serialVersionUID = 1L;
	/**
	 * 序列号
	 */
private String uuid = "";
	/**
	 * 保险单号
	 */
private String policyNo = "";
	/**
	 * 保险公司代码
	 */
private String insurerCode = "";
	/**
	 * 车牌号
	 */
	private String licensePlateNo = "";
	/**
	 * 车牌类型
	 */
	private String licensePlateType = "";
	/**
	 * 车牌颜色
	 */
	private String licensePlateColorCode = "";
	/**
	 * 车架号(VIN码)
	 */
	private String vIN = "";
	/**
	 * 发动机号
	 */
	private String engineNo = "";
	/**
	 * 交强险生效时间
	 */
	private String effectiveDate = "";
	/**
	 * 交强险终保日期
	 */
	private String expireDate = "";

/**
 * Has no descriptive comment of its own. Like the two date fields above, it keeps whatever string
 * its setter receives.
 */
private String billDate = "";

public void setUuid(String uuid){
		this.uuid = StringUtils.rightTrim(uuid);
}
public String getUuid(){
	return this.uuid;
}
public void setPolicyNo(String policyNo){
		this.policyNo = StringUtils.rightTrim(policyNo);
}
public String getPolicyNo(){
	return this.policyNo;
}
public void setInsurerCode(String insurerCode){
		this.insurerCode = StringUtils.rightTrim(insurerCode);
}
public String getInsurerCode(){
	return this.insurerCode;
}
public void setLicensePlateNo(String licensePlateNo){
		this.licensePlateNo = StringUtils.rightTrim(licensePlateNo);
}
public String getLicensePlateNo(){
	return this.licensePlateNo;
}
public void setLicensePlateType(String licensePlateType){
		this.licensePlateType = StringUtils.rightTrim(licensePlateType);
}
public String getLicensePlateType(){
	return this.licensePlateType;
}
public void setLicensePlateColorCode(String licensePlateColorCode){
		this.licensePlateColorCode = StringUtils.rightTrim(licensePlateColorCode);
}
public String getLicensePlateColorCode(){
	return this.licensePlateColorCode;
}
/**
 * Under java.beans.Introspector rules this accessor pair names the bean property "VIN", not the
 * field name vIN.
 */
public void setVIN(String vIN){
		this.vIN = StringUtils.rightTrim(vIN);
}
public String getVIN(){
	return this.vIN;
}
public void setEngineNo(String engineNo){
		this.engineNo = StringUtils.rightTrim(engineNo);
}
public String getEngineNo(){
	return this.engineNo;
}
/**
 * Dates skip rightTrim, so trailing spaces are kept, and a null argument replaces the "" default
 * with null.
 */
public void setEffectiveDate(String effectiveDate){
		this.effectiveDate = effectiveDate;
}
public String getEffectiveDate(){
	return this.effectiveDate;
}
public void setExpireDate(String expireDate){
		this.expireDate = expireDate;
}
public String getExpireDate(){
	return this.expireDate;
}
public void setBillDate(String billDate){
		this.billDate = billDate;
}
public String getBillDate(){
	return this.billDate;
}

}

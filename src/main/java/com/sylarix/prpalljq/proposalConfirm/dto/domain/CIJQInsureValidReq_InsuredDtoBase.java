/*
 * Holds the insured person's identity and contact details for a validation request, using plain
 * fields with getters and setters. Each String setter stores the StringUtils.rightTrim result of
 * its argument, and the long serial number is copied as given. The fields are independent, so the
 * setters can run in any order and no value is derived from another.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Its layout matches the car owner and policy holder DTOs except for the name and type fields, so
 * mapping code can treat the three in parallel.
 */
public class CIJQInsureValidReq_InsuredDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Each String field starts as "", so a getter never returns null before its setter has run.
	 */
	private String uuid = "";		//用户代码
	/**
	 * Defaults to 0; the setter accepts any long, negatives included.
	 */
	private long serialno = 0;		//车辆序号
	private String insured_Name = "";		//被保人姓名
	private String insured_Type = "";		//被保人类型
	private String certi_Type = "";		//被保人证件类型
	private String certi_Code = "";		//被保人证件号码
	private String address = "";		//地址
	private String mail_Address = "";		//邮寄地址
	private String zip = "";		//邮政编码
	private String telephone = "";		//联系电话
	private String company_Type = "";		//企业性质
	
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}
	public String getUuid() {
		return this.uuid;
	}
	public void setSerialno(long serialno) {
		this.serialno = serialno;
	}
	public long getSerialno() {
		return this.serialno;
	}
	/**
	 * The trimmed result is what is stored and read back, not the argument as passed.
	 */
	public void setInsured_Name(String insured_Name) {
		this.insured_Name = StringUtils.rightTrim(insured_Name);
	}
	public String getInsured_Name() {
		return this.insured_Name;
	}
	public void setInsured_Type(String insured_Type) {
		this.insured_Type = StringUtils.rightTrim(insured_Type);
	}
	public String getInsured_Type() {
		return this.insured_Type;
	}
	public void setCerti_Type(String certi_Type) {
		this.certi_Type = StringUtils.rightTrim(certi_Type);
	}
	public String getCerti_Type() {
		return this.certi_Type;
	}
	public void setCerti_Code(String certi_Code) {
		this.certi_Code = StringUtils.rightTrim(certi_Code);
	}
	public String getCerti_Code() {
		return this.certi_Code;
	}
	public void setAddress(String address) {
		this.address = StringUtils.rightTrim(address);
	}
	public String getAddress() {
		return this.address;
	}
	public void setMail_Address(String mail_Address) {
		this.mail_Address = StringUtils.rightTrim(mail_Address);
	}
	public String getMail_Address() {
		return this.mail_Address;
	}
	public void setZip(String zip) {
		this.zip = StringUtils.rightTrim(zip);
	}
	public String getZip() {
		return this.zip;
	}
	public void setTelephone(String telephone) {
		this.telephone = StringUtils.rightTrim(telephone);
	}
	public String getTelephone() {
		return this.telephone;
	}
	public void setCompany_Type(String company_Type) {
		this.company_Type = StringUtils.rightTrim(company_Type);
	}
	public String getCompany_Type() {
		return this.company_Type;
	}
}

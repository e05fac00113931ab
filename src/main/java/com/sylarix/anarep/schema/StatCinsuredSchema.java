/*
 * A serializable value holder of 34 String fields, with a setter and getter for each and setSchema
 * to copy one instance into another. The constructor starts every field at the empty string.
 * Setters store Str.rightTrim of their argument, and getters return Str.rightTrim of the stored
 * value, so a value passes through that call both on the way in and on the way out. setSchema
 * reads the source only through its getters and writes the target's fields directly. No call order
 * is needed beyond construction.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String and so is itself serializable, which lets default Java serialization
 * write the whole record without custom hooks. Values that look numeric, such as the benefit rate,
 * are kept as text, and this class does no parsing or range check on them.
 */
public class StatCinsuredSchema implements Serializable {
	/** 保单号码 */
	private String CertiNo;
	/** 保单系统 */
	private String CertiType;
	/** 保单系列号 */
	private String PolicyNo;
	/** 险种代码 */
	private String RiskCode;
	/** 被保人序号 */
	private String SerialNo;
	/** 语言 */
	private String Language;
	/** 被保人类型 */
	private String InsuredType;
	/** 客户号码 */
	private String InsuredCode;
	/** 被保人名称 */
	private String InsuredName;
	/** 被保人详细住址 */
	private String InsuredAddress;
	/** 被保人性质 */
	private String InsuredNature;
	/** 共保标识 */
	private String InsuredFlag;
	/** 被保人关系 */
	private String InsuredIdentity;
	/** 关联客户序号 */
	private String RelateSerialNo;
	/** 被保人证件类型 */
	private String IdentifyType;
	/** 被保人证件号码 */
	private String IdentifyNumber;
	/** 信用等级 */
	private String CreditLevel;
	/** 产权性质 */
	private String PossessNature;
	/** 业务来源 */
	private String BusinessSource;
	/** 业务性质 */
	private String BusinessSort;
	/** 职业代码 */
	private String OccupationCode;
	/** 文化程度代码 */
	private String EducationCode;
	/** 开户银行 */
	private String Bank;
	/** 账户名称 */
	private String AccountName;
	/** 账户号码 */
	private String Account;
	/** 联系人姓名 */
	private String LinkerName;
	/** 邮寄地址 */
	private String PostAddress;
	/** 邮政编码 */
	private String PostCode;
	/** 固定电话号码 */
	private String PhoneNumber;
	/** 移动电话号码 */
	private String Mobile;
	/** 电子邮件地址 */
	private String Email;
	/** 受益人比例 */
	private String BenefitRate;
	/** 受益人标记 */
	private String BenefitFlag;
	/** 标志 */
	private String Flag;

	/**
	 * Replaces Java's null default with the empty string for each of the 34 fields, so a getter
	 * called before any setter hands "" rather than null to Str.rightTrim. A new field must be
	 * added here, as a setter and getter pair, and in setSchema. Otherwise it starts null and is
	 * dropped by copies.
	 */
	public StatCinsuredSchema() {
		CertiNo = "";
		CertiType = "";
		PolicyNo = "";
		RiskCode = "";
		SerialNo = "";
		Language = "";
		InsuredType = "";
		InsuredCode = "";
		InsuredName = "";
		InsuredAddress = "";
		InsuredNature = "";
		InsuredFlag = "";
		InsuredIdentity = "";
		RelateSerialNo = "";
		IdentifyType = "";
		IdentifyNumber = "";
		CreditLevel = "";
		PossessNature = "";
		BusinessSource = "";
		BusinessSort = "";
		OccupationCode = "";
		EducationCode = "";
		Bank = "";
		AccountName = "";
		Account = "";
		LinkerName = "";
		PostAddress = "";
		PostCode = "";
		PhoneNumber = "";
		Mobile = "";
		Email = "";
		BenefitRate = "";
		BenefitFlag = "";
		Flag = "";

	}

	/**
	 * 保单号码
	 * 
	 */
	public void setCertiNo(String CertiNo) {
		// Stores the rightTrim result, not the raw argument. Whatever Str.rightTrim returns for a
		// given input, null included, is what later getters and setSchema see.
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	public String getCertiNo() {
		// Applies Str.rightTrim again on read. This also covers values placed directly in the
		// field by the constructor or by setSchema rather than through the setter.
		return Str.rightTrim(CertiNo);
	}

	/**
	 * 保单系统
	 * 
	 */
	public void setCertiType(String CertiType) {
		// Every setter and getter pair below follows the same pattern. Changing how values are
		// normalized therefore means changing each pair, because the class has no shared helper of
		// its own besides Str.
		this.CertiType = Str.rightTrim(CertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	/**
	 * 保单系列号
	 * 
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * 险种代码
	 * 
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * 被保人序号
	 * 
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	/**
	 * 语言
	 * 
	 */
	public void setLanguage(String Language) {
		this.Language = Str.rightTrim(Language);
	}

	public String getLanguage() {
		return Str.rightTrim(Language);
	}

	/**
	 * 被保人类型
	 * 
	 */
	public void setInsuredType(String InsuredType) {
		this.InsuredType = Str.rightTrim(InsuredType);
	}

	public String getInsuredType() {
		return Str.rightTrim(InsuredType);
	}

	/**
	 * 客户号码
	 * 
	 */
	public void setInsuredCode(String InsuredCode) {
		this.InsuredCode = Str.rightTrim(InsuredCode);
	}

	public String getInsuredCode() {
		return Str.rightTrim(InsuredCode);
	}

	/**
	 * 被保人名称
	 * 
	 */
	public void setInsuredName(String InsuredName) {
		this.InsuredName = Str.rightTrim(InsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(InsuredName);
	}

	/**
	 * 被保人详细住址
	 * 
	 */
	public void setInsuredAddress(String InsuredAddress) {
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}

	public String getInsuredAddress() {
		return Str.rightTrim(InsuredAddress);
	}

	/**
	 * 被保人性质
	 * 
	 */
	public void setInsuredNature(String InsuredNature) {
		this.InsuredNature = Str.rightTrim(InsuredNature);
	}

	public String getInsuredNature() {
		return Str.rightTrim(InsuredNature);
	}

	/**
	 * 共保标识
	 * 
	 */
	public void setInsuredFlag(String InsuredFlag) {
		this.InsuredFlag = Str.rightTrim(InsuredFlag);
	}

	public String getInsuredFlag() {
		return Str.rightTrim(InsuredFlag);
	}

	/**
	 * 被保人关系
	 * 
	 */
	public void setInsuredIdentity(String InsuredIdentity) {
		this.InsuredIdentity = Str.rightTrim(InsuredIdentity);
	}

	public String getInsuredIdentity() {
		return Str.rightTrim(InsuredIdentity);
	}

	/**
	 * 关联客户序号
	 * 
	 */
	public void setRelateSerialNo(String RelateSerialNo) {
		this.RelateSerialNo = Str.rightTrim(RelateSerialNo);
	}

	public String getRelateSerialNo() {
		return Str.rightTrim(RelateSerialNo);
	}

	/**
	 * 被保人证件类型
	 * 
	 */
	public void setIdentifyType(String IdentifyType) {
		this.IdentifyType = Str.rightTrim(IdentifyType);
	}

	public String getIdentifyType() {
		return Str.rightTrim(IdentifyType);
	}

	/**
	 * 被保人证件号码
	 * 
	 */
	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}

	/**
	 * 信用等级
	 * 
	 */
	public void setCreditLevel(String CreditLevel) {
		this.CreditLevel = Str.rightTrim(CreditLevel);
	}

	public String getCreditLevel() {
		return Str.rightTrim(CreditLevel);
	}

	/**
	 * 产权性质
	 * 
	 */
	public void setPossessNature(String PossessNature) {
		this.PossessNature = Str.rightTrim(PossessNature);
	}

	public String getPossessNature() {
		return Str.rightTrim(PossessNature);
	}

	/**
	 * 业务来源
	 * 
	 */
	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}

	public String getBusinessSource() {
		return Str.rightTrim(BusinessSource);
	}

	/**
	 * 业务性质
	 * 
	 */
	public void setBusinessSort(String BusinessSort) {
		this.BusinessSort = Str.rightTrim(BusinessSort);
	}

	public String getBusinessSort() {
		return Str.rightTrim(BusinessSort);
	}

	/**
	 * 职业代码
	 * 
	 */
	public void setOccupationCode(String OccupationCode) {
		this.OccupationCode = Str.rightTrim(OccupationCode);
	}

	public String getOccupationCode() {
		return Str.rightTrim(OccupationCode);
	}

	/**
	 * 文化程度代码
	 * 
	 */
	public void setEducationCode(String EducationCode) {
		this.EducationCode = Str.rightTrim(EducationCode);
	}

	public String getEducationCode() {
		return Str.rightTrim(EducationCode);
	}

	/**
	 * 开户银行
	 * 
	 */
	public void setBank(String Bank) {
		this.Bank = Str.rightTrim(Bank);
	}

	public String getBank() {
		return Str.rightTrim(Bank);
	}

	/**
	 * 账户名称
	 * 
	 */
	public void setAccountName(String AccountName) {
		this.AccountName = Str.rightTrim(AccountName);
	}

	public String getAccountName() {
		return Str.rightTrim(AccountName);
	}

	/**
	 * 账户号码
	 * 
	 */
	public void setAccount(String Account) {
		this.Account = Str.rightTrim(Account);
	}

	public String getAccount() {
		return Str.rightTrim(Account);
	}

	/**
	 * 联系人姓名
	 * 
	 */
	public void setLinkerName(String LinkerName) {
		this.LinkerName = Str.rightTrim(LinkerName);
	}

	public String getLinkerName() {
		return Str.rightTrim(LinkerName);
	}

	/**
	 * 邮寄地址
	 * 
	 */
	public void setPostAddress(String PostAddress) {
		this.PostAddress = Str.rightTrim(PostAddress);
	}

	public String getPostAddress() {
		return Str.rightTrim(PostAddress);
	}

	/**
	 * 邮政编码
	 * 
	 */
	public void setPostCode(String PostCode) {
		this.PostCode = Str.rightTrim(PostCode);
	}

	public String getPostCode() {
		return Str.rightTrim(PostCode);
	}

	/**
	 * 固定电话号码
	 * 
	 */
	public void setPhoneNumber(String PhoneNumber) {
		this.PhoneNumber = Str.rightTrim(PhoneNumber);
	}

	public String getPhoneNumber() {
		return Str.rightTrim(PhoneNumber);
	}

	/**
	 * 移动电话号码
	 * 
	 */
	public void setMobile(String Mobile) {
		this.Mobile = Str.rightTrim(Mobile);
	}

	public String getMobile() {
		return Str.rightTrim(Mobile);
	}

	/**
	 * 电子邮件地址
	 * 
	 */
	public void setEmail(String Email) {
		this.Email = Str.rightTrim(Email);
	}

	public String getEmail() {
		return Str.rightTrim(Email);
	}

	/**
	 * 受益人比例
	 * 
	 */
	public void setBenefitRate(String BenefitRate) {
		this.BenefitRate = Str.rightTrim(BenefitRate);
	}

	public String getBenefitRate() {
		// Returns the rate as stored text, and an unset rate reads as the empty string. Callers
		// that need a number parse it themselves.
		return Str.rightTrim(BenefitRate);
	}

	/**
	 * 受益人标记
	 * 
	 */
	public void setBenefitFlag(String BenefitFlag) {
		this.BenefitFlag = Str.rightTrim(BenefitFlag);
	}

	public String getBenefitFlag() {
		return Str.rightTrim(BenefitFlag);
	}

	/**
	 * 标志
	 * 
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 StatCinsuredSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema StatCinsuredSchema
	 **/
	public void setSchema(StatCinsuredSchema iSchema) {
		// With a null source this throws NullPointerException on this first getter call, before
		// any field of the target has changed, so a failed copy leaves the target as it was. A
		// successful call overwrites each of the 34 fields, empty strings included, so none of the
		// target's earlier values survive.
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.Language = iSchema.getLanguage();
		this.InsuredType = iSchema.getInsuredType();
		this.InsuredCode = iSchema.getInsuredCode();
		this.InsuredName = iSchema.getInsuredName();
		this.InsuredAddress = iSchema.getInsuredAddress();
		this.InsuredNature = iSchema.getInsuredNature();
		this.InsuredFlag = iSchema.getInsuredFlag();
		this.InsuredIdentity = iSchema.getInsuredIdentity();
		this.RelateSerialNo = iSchema.getRelateSerialNo();
		this.IdentifyType = iSchema.getIdentifyType();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.CreditLevel = iSchema.getCreditLevel();
		this.PossessNature = iSchema.getPossessNature();
		this.BusinessSource = iSchema.getBusinessSource();
		this.BusinessSort = iSchema.getBusinessSort();
		this.OccupationCode = iSchema.getOccupationCode();
		this.EducationCode = iSchema.getEducationCode();
		this.Bank = iSchema.getBank();
		this.AccountName = iSchema.getAccountName();
		this.Account = iSchema.getAccount();
		this.LinkerName = iSchema.getLinkerName();
		this.PostAddress = iSchema.getPostAddress();
		this.PostCode = iSchema.getPostCode();
		this.PhoneNumber = iSchema.getPhoneNumber();
		this.Mobile = iSchema.getMobile();
		this.Email = iSchema.getEmail();
		this.BenefitRate = iSchema.getBenefitRate();
		this.BenefitFlag = iSchema.getBenefitFlag();
		// Strings are immutable and every setter replaces a reference rather than altering a
		// String. Sharing the instances returned by the source's getters therefore never links
		// later changes in one object to the other. Passing this object as its own source simply
		// reassigns each field from its own getter.
		this.Flag = iSchema.getFlag();
	}

}

/*
 * Holds one customer record for an endorsement and policy as 34 String fields. These cover the
 * insured party's identity, bank account, contact details and beneficiary share. The constructor
 * starts every field as an empty string. Every setter stores, and every getter returns, the value
 * as given back by Str.rightTrim, so a value passes through that call both when written and when
 * read. setSchema copies a whole record from another instance by reading its getters and assigning
 * the fields directly, without calling the setters. Nothing is validated or converted: codes,
 * numbers and the benefit rate stay plain text, and setters can be called in any order with the
 * same result.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Title: 客户信息
 * </p>
 * 
 */

public class PrpPcustomerSchema implements Serializable {
	/** 批单号码 */
	private String EndorseNo;

	/** 保单号码 */
	private String PolicyNo;

	/** 险种代码 */
	private String RiskCode;

	/** 关联顺序号 */
	private String SerialNo;

	/** 语言别 */
	private String Language;

	/** 被保险人身份 */
	private String InsuredType;

	/** 被保险人代码 */
	private String InsuredCode;

	/** 被保险人名称 */
	private String InsuredName;

	/** 被保险人地址 */
	private String InsuredAddress;

	/** 被保险人性质 */
	private String InsuredNature;

	/** 被保险人标志 */
	private String InsuredFlag;

	/** 被保险人类别 */
	private String InsuredIdentity;

	/** 关联序号 */
	private String RelateSerialNo;

	/** 证件号类型码 */
	private String IdentifyType;

	/** 证件号码 */
	private String IdentifyNumber;

	/** 资信等级 */
	private String CreditLevel;

	/** 所有制性质 */
	private String PossessNature;

	/** 业务来源 */
	private String BusinessSource;

	/** 业务种类 */
	private String BusinessSort;

	/** 职业代码 */
	private String OccupationCode;

	/** 学历 */
	private String EducationCode;

	/** 开户银行 */
	private String Bank;

	/** 账户名称 */
	private String AccountName;

	/** 银行账号 */
	private String Account;

	/** 联系人 */
	private String LinkerName;

	/** 通讯地址 */
	private String PostAddress;

	/** 邮政编码 */
	private String PostCode;

	/** 联系电话 */
	private String PhoneNumber;

	/** 移动电话 */
	private String Mobile;

	/** 电子邮件地址 */
	private String Email;

	/** 受益人标志 */
	private String BenefitFlag;

	/** 受益比例 */
	private String BenefitRate;

	/** 标志 */
	private String Flag;

	/** 职业类别 */
	private String OccupationGrade;

	/**
	 * Sets all 34 fields to empty strings rather than leaving them null, so a new record can be
	 * read through any getter or passed to setSchema before any setter has run.
	 */
	public PrpPcustomerSchema() {
		EndorseNo = "";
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
		BenefitFlag = "";
		BenefitRate = "";
		Flag = "";
		OccupationGrade = "";
	}

	/**
	 * Each getter calls Str.rightTrim at read time as well as the setter at write time, so a value
	 * that reached the field without a setter, such as the constructor's empty string or a value
	 * copied by setSchema, is read back the same way as one that went through a setter.
	 */
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	/**
	 * The setter stores what Str.rightTrim returns, not the argument itself; a null argument is
	 * handed to Str.rightTrim as is, so what ends up stored then depends wholly on that utility.
	 */
	public void setEndorseNo(String aEndorseNo) {
		EndorseNo = Str.rightTrim(aEndorseNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setSerialNo(String aSerialNo) {
		SerialNo = Str.rightTrim(aSerialNo);
	}

	public String getLanguage() {
		return Str.rightTrim(Language);
	}

	public void setLanguage(String aLanguage) {
		Language = Str.rightTrim(aLanguage);
	}

	public String getInsuredType() {
		return Str.rightTrim(InsuredType);
	}

	public void setInsuredType(String aInsuredType) {
		InsuredType = Str.rightTrim(aInsuredType);
	}

	public String getInsuredCode() {
		return Str.rightTrim(InsuredCode);
	}

	public void setInsuredCode(String aInsuredCode) {
		InsuredCode = Str.rightTrim(aInsuredCode);
	}

	public String getInsuredName() {
		return Str.rightTrim(InsuredName);
	}

	public void setInsuredName(String aInsuredName) {
		InsuredName = Str.rightTrim(aInsuredName);
	}

	public String getInsuredAddress() {
		return Str.rightTrim(InsuredAddress);
	}

	public void setInsuredAddress(String aInsuredAddress) {
		InsuredAddress = Str.rightTrim(aInsuredAddress);
	}

	public String getInsuredNature() {
		return Str.rightTrim(InsuredNature);
	}

	public void setInsuredNature(String aInsuredNature) {
		InsuredNature = Str.rightTrim(aInsuredNature);
	}

	public String getInsuredFlag() {
		return Str.rightTrim(InsuredFlag);
	}

	public void setInsuredFlag(String aInsuredFlag) {
		InsuredFlag = Str.rightTrim(aInsuredFlag);
	}

	public String getInsuredIdentity() {
		return Str.rightTrim(InsuredIdentity);
	}

	public void setInsuredIdentity(String aInsuredIdentity) {
		InsuredIdentity = Str.rightTrim(aInsuredIdentity);
	}

	public String getRelateSerialNo() {
		return Str.rightTrim(RelateSerialNo);
	}

	/**
	 * RelateSerialNo is a separate field from SerialNo; setting one never changes the other, and
	 * setSchema copies each on its own.
	 */
	public void setRelateSerialNo(String aRelateSerialNo) {
		RelateSerialNo = Str.rightTrim(aRelateSerialNo);
	}

	public String getIdentifyType() {
		return Str.rightTrim(IdentifyType);
	}

	/**
	 * IdentifyType and IdentifyNumber are stored independently; no setter here checks a number
	 * against its type.
	 */
	public void setIdentifyType(String aIdentifyType) {
		IdentifyType = Str.rightTrim(aIdentifyType);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}

	/**
	 * Identity numbers are kept as text, so leading zeros and letters are not lost to numeric
	 * conversion.
	 */
	public void setIdentifyNumber(String aIdentifyNumber) {
		IdentifyNumber = Str.rightTrim(aIdentifyNumber);
	}

	public String getCreditLevel() {
		return Str.rightTrim(CreditLevel);
	}

	public void setCreditLevel(String aCreditLevel) {
		CreditLevel = Str.rightTrim(aCreditLevel);
	}

	public String getPossessNature() {
		return Str.rightTrim(PossessNature);
	}

	public void setPossessNature(String aPossessNature) {
		PossessNature = Str.rightTrim(aPossessNature);
	}

	public String getBusinessSource() {
		return Str.rightTrim(BusinessSource);
	}

	public void setBusinessSource(String aBusinessSource) {
		BusinessSource = Str.rightTrim(aBusinessSource);
	}

	public String getBusinessSort() {
		return Str.rightTrim(BusinessSort);
	}

	public void setBusinessSort(String aBusinessSort) {
		BusinessSort = Str.rightTrim(aBusinessSort);
	}

	public String getOccupationCode() {
		return Str.rightTrim(OccupationCode);
	}

	public void setOccupationCode(String aOccupationCode) {
		OccupationCode = Str.rightTrim(aOccupationCode);
	}

	public String getEducationCode() {
		return Str.rightTrim(EducationCode);
	}

	public void setEducationCode(String aEducationCode) {
		EducationCode = Str.rightTrim(aEducationCode);
	}

	public String getBank() {
		return Str.rightTrim(Bank);
	}

	public void setBank(String aBank) {
		Bank = Str.rightTrim(aBank);
	}

	public String getAccountName() {
		return Str.rightTrim(AccountName);
	}

	public void setAccountName(String aAccountName) {
		AccountName = Str.rightTrim(aAccountName);
	}

	public String getAccount() {
		return Str.rightTrim(Account);
	}

	/**
	 * The account number is stored like every other field; nothing here links it to Bank or
	 * AccountName or checks its form.
	 */
	public void setAccount(String aAccount) {
		Account = Str.rightTrim(aAccount);
	}

	public String getLinkerName() {
		return Str.rightTrim(LinkerName);
	}

	public void setLinkerName(String aLinkerName) {
		LinkerName = Str.rightTrim(aLinkerName);
	}

	public String getPostAddress() {
		return Str.rightTrim(PostAddress);
	}

	public void setPostAddress(String aPostAddress) {
		PostAddress = Str.rightTrim(aPostAddress);
	}

	public String getPostCode() {
		return Str.rightTrim(PostCode);
	}

	public void setPostCode(String aPostCode) {
		PostCode = Str.rightTrim(aPostCode);
	}

	public String getPhoneNumber() {
		return Str.rightTrim(PhoneNumber);
	}

	public void setPhoneNumber(String aPhoneNumber) {
		PhoneNumber = Str.rightTrim(aPhoneNumber);
	}

	public String getMobile() {
		return Str.rightTrim(Mobile);
	}

	public void setMobile(String aMobile) {
		Mobile = Str.rightTrim(aMobile);
	}

	public String getEmail() {
		return Str.rightTrim(Email);
	}

	/**
	 * Email, like PostAddress, PostCode, PhoneNumber and Mobile, accepts any text; no format check
	 * applies.
	 */
	public void setEmail(String aEmail) {
		Email = Str.rightTrim(aEmail);
	}

	public String getBenefitFlag() {
		return Str.rightTrim(BenefitFlag);
	}

	public void setBenefitFlag(String aBenefitFlag) {
		BenefitFlag = Str.rightTrim(aBenefitFlag);
	}

	public String getBenefitRate() {
		return Str.rightTrim(BenefitRate);
	}

	/**
	 * The benefit rate is held as a string, not a number: a value such as "50" or "0.5" is stored
	 * after Str.rightTrim with no parsing, so callers must parse it and agree on its unit
	 * themselves. Until a setter runs, the field holds the constructor's empty string.
	 */
	public void setBenefitRate(String aBenefitRate) {
		BenefitRate = Str.rightTrim(aBenefitRate);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getOccupationGrade() {
		return Str.rightTrim(OccupationGrade);
	}

	/**
	 * OccupationGrade and OccupationCode are independent; neither setter derives or checks the
	 * other.
	 */
	public void setOccupationGrade(String aOccupationGrade) {
		OccupationGrade = Str.rightTrim(aOccupationGrade);
	}

	/**
	 * Copies all 34 fields from iSchema by calling its getters, so each value passes through
	 * Str.rightTrim once more on the way in, and assigns this object's fields directly instead of
	 * calling its setters. A null iSchema throws NullPointerException at the first getter call,
	 * before any field here has changed. Because Java strings are immutable, later setter calls on
	 * either object do not affect the other.
	 */
	public void setSchema(PrpPcustomerSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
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
		this.BenefitFlag = iSchema.getBenefitFlag();
		this.BenefitRate = iSchema.getBenefitRate();
		this.Flag = iSchema.getFlag();
		// OccupationGrade is the last field copied; a field added to the class needs a line here
		// and in the constructor, or a copy leaves it at its previous value.
		this.OccupationGrade = iSchema.getOccupationGrade();
	}

}

/*
 * Holds one insured-party record as a flat set of text fields, each starting as an empty string
 * rather than null. Every setter passes its argument through Str.rightTrim before storing it, and
 * every getter passes the stored value through Str.rightTrim again before returning it. setSchema
 * copies a whole record from another instance by calling that instance's getters, so copied values
 * get the same handling as values read by any other caller. No field is parsed, checked or tied to
 * another field, and the class holds no state beyond these fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, and String is serializable, so the whole record can go through standard
 * Java serialization with no custom handling.
 */
public class PrpRinsuredSchema implements Serializable {
	/**
	 * This field has the same name and type as the first field of the item schemas in this
	 * package, and setSchema copies it first as they do; this class never uses it as a key and
	 * never compares it.
	 */
	private String  ReNewalNo = "" 									;//投保单号
	private String  RiskCode = "" 									;//险种代码
	/**
	 * This is held as text even though it is a sequence number; nothing here parses it or enforces
	 * any order or range.
	 */
	private String  SerialNo = "" 									;//序号
	private String  Language = "" 									;//语言
	private String  InsuredType = "" 							;//投保人类型
	private String  InsuredCode = "" 							;//投保人代码
	private String  InsuredName = "" 							;//投保人名称
	private String  InsuredAddress = "" 						;//地址
	private String  InsuredNature = "" 	     				;//投保人性质
	private String  InsuredFlag = ""  							;//投保人标志
	private String  InsuredIdentity = ""  					;//与被保险人关系
	/**
	 * Nothing in this class checks that this value matches the SerialNo of any record; the two
	 * fields are stored independently.
	 */
	private String  RelateSerialNo = ""  					;//与被保险人关联序号
	private String  IdentifyType = ""  						;//证件类型
	private String  IdentifyNumber = "" 						;//证件号码
	private String  CreditLevel = ""  							;//信用等级 
	private String  PossessNature = ""  						;//占有性质
	private String  BusinessSource = "" 						;//业务来源
	private String  BusinessSort = ""  						;//业务种类
	private String  OccupationCode = ""  					;//职业代码
	private String  EducationCode = ""  						;//文凭
	private String  Bank = ""  										;//银行
	private String  AccountName = ""  							;//银行账户名称
	private String  Account = ""  									;//银行账户
	private String  LinkerName = "" 								;//联系人
	private String  PostAddress = ""  							;//联系地址
	private String  PostCode = ""  								;//邮政编码
	private String  PhoneNumber = ""  							;//电话
	private String  Mobile = ""  									;//手机
	private String  Email = ""  										;//Email
	private String  BenefitFlag = ""  							;//是否统计受益人
	/**
	 * This rate is kept as text. No numeric parsing, bound check or sum check happens in this
	 * class, so an out-of-range or non-numeric value is stored as given, apart from Str.rightTrim.
	 */
	private String  BenefitRate = ""  							;//受益人比例
	/**
	 * Setting this only changes the stored text; no method here treats a record as deleted or
	 * skips it because of this value.
	 */
	private String  Flag = "" 	         						;//删除标记
	private String  OccupAtionGrade = ""  					;//职业类别
	private String  FaxNumber = ""  								;//传真号码
	
	
	
	/**
	 * Each setter stores Str.rightTrim of its argument rather than the argument itself, and every
	 * setter in the class follows this pattern. Later getters therefore see whatever Str.rightTrim
	 * returned for the input.
	 */
	public void setReNewalNo(String tReNewalNo) {
		this.ReNewalNo = Str.rightTrim(tReNewalNo);
	}

	/**
	 * Each getter applies Str.rightTrim again on read. Because setSchema fills fields through
	 * these getters, a value copied between instances passes through Str.rightTrim once in the
	 * source setter and once more in the source getter.
	 */
	public String getReNewalNo() {
		return Str.rightTrim(ReNewalNo);
	}

	public void setRiskCode(String tRiskCode) {
		this.RiskCode = Str.rightTrim(tRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setSerialNo(String tSerialNo) {
		this.SerialNo = Str.rightTrim(tSerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setLanguage(String tLanguage) {
		this.Language = Str.rightTrim(tLanguage);
	}

	public String getLanguage() {
		return Str.rightTrim(Language);
	}

	public void setInsuredType(String tInsuredType) {
		this.InsuredType = Str.rightTrim(tInsuredType);
	}

	public String getInsuredType() {
		return Str.rightTrim(InsuredType);
	}

	public void setInsuredCode(String tInsuredCode) {
		this.InsuredCode = Str.rightTrim(tInsuredCode);
	}

	public String getInsuredCode() {
		return Str.rightTrim(InsuredCode);
	}

	public void setInsuredName(String tInsuredName) {
		this.InsuredName = Str.rightTrim(tInsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(InsuredName);
	}

	public void setInsuredAddress(String tInsuredAddress) {
		this.InsuredAddress = Str.rightTrim(tInsuredAddress);
	}

	public String getInsuredAddress() {
		return Str.rightTrim(InsuredAddress);
	}

	public void setInsuredNature(String tInsuredNature) {
		this.InsuredNature = Str.rightTrim(tInsuredNature);
	}

	public String getInsuredNature() {
		return Str.rightTrim(InsuredNature);
	}

	public void setInsuredFlag(String tInsuredFlag) {
		this.InsuredFlag = Str.rightTrim(tInsuredFlag);
	}

	public String getInsuredFlag() {
		return Str.rightTrim(InsuredFlag);
	}

	public void setInsuredIdentity(String tInsuredIdentity) {
		this.InsuredIdentity = Str.rightTrim(tInsuredIdentity);
	}

	public String getInsuredIdentity() {
		return Str.rightTrim(InsuredIdentity);
	}

	public void setRelateSerialNo(String tRelateSerialNo) {
		this.RelateSerialNo = Str.rightTrim(tRelateSerialNo);
	}

	public String getRelateSerialNo() {
		return Str.rightTrim(RelateSerialNo);
	}

	public void setIdentifyType(String tIdentifyType) {
		this.IdentifyType = Str.rightTrim(tIdentifyType);
	}

	public String getIdentifyType() {
		return Str.rightTrim(IdentifyType);
	}

	public void setIdentifyNumber(String tIdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(tIdentifyNumber);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}

	public void setCreditLevel(String tCreditLevel) {
		this.CreditLevel = Str.rightTrim(tCreditLevel);
	}

	public String getCreditLevel() {
		return Str.rightTrim(CreditLevel);
	}

	public void setPossessNature(String tPossessNature) {
		this.PossessNature = Str.rightTrim(tPossessNature);
	}

	public String getPossessNature() {
		return Str.rightTrim(PossessNature);
	}

	public void setBusinessSource(String tBusinessSource) {
		this.BusinessSource = Str.rightTrim(tBusinessSource);
	}

	public String getBusinessSource() {
		return Str.rightTrim(BusinessSource);
	}

	public void setBusinessSort(String tBusinessSort) {
		this.BusinessSort = Str.rightTrim(tBusinessSort);
	}

	public String getBusinessSort() {
		return Str.rightTrim(BusinessSort);
	}
	
	public void setOccupationCode(String tOccupationCode) {
		this.OccupationCode = Str.rightTrim(tOccupationCode);
	}

	public String getOccupationCode() {
		return Str.rightTrim(OccupationCode);
	}

	public void setEducationCode(String tEducationCode) {
		this.EducationCode = Str.rightTrim(tEducationCode);
	}

	public String getEducationCode() {
		return Str.rightTrim(EducationCode);
	}

	public void setBank(String tBank) {
		this.Bank = Str.rightTrim(tBank);
	}

	public String getBank() {
		return Str.rightTrim(Bank);
	}

	public void setAccountName(String tAccountName) {
		this.AccountName = Str.rightTrim(tAccountName);
	}

	public String getAccountName() {
		return Str.rightTrim(AccountName);
	}

	public void setAccount(String tAccount) {
		this.Account = Str.rightTrim(tAccount);
	}

	public String getAccount() {
		return Str.rightTrim(Account);
	}

	public void setLinkerName(String tLinkerName) {
		this.LinkerName = Str.rightTrim(tLinkerName);
	}

	public String getLinkerName() {
		return Str.rightTrim(LinkerName);
	}

	public void setPostAddress(String tPostAddress) {
		this.PostAddress = Str.rightTrim(tPostAddress);
	}

	public String getPostAddress() {
		return Str.rightTrim(PostAddress);
	}

	public void setPostCode(String tPostCode) {
		this.PostCode = Str.rightTrim(tPostCode);
	}

	public String getPostCode() {
		return Str.rightTrim(PostCode);
	}

	public void setPhoneNumber(String tPhoneNumber) {
		this.PhoneNumber = Str.rightTrim(tPhoneNumber);
	}

	public String getPhoneNumber() {
		return Str.rightTrim(PhoneNumber);
	}

	public void setMobile(String tMobile) {
		this.Mobile = Str.rightTrim(tMobile);
	}

	public String getMobile() {
		return Str.rightTrim(Mobile);
	}

	public void setEmail(String tEmail) {
		this.Email = Str.rightTrim(tEmail);
	}

	public String getEmail() {
		return Str.rightTrim(Email);
	}

	public void setBenefitFlag(String tBenefitFlag) {
		this.BenefitFlag = Str.rightTrim(tBenefitFlag);
	}

	public String getBenefitFlag() {
		return Str.rightTrim(BenefitFlag);
	}

	public void setBenefitRate(String tBenefitRate) {
		this.BenefitRate = Str.rightTrim(tBenefitRate);
	}

	public String getBenefitRate() {
		return Str.rightTrim(BenefitRate);
	}

	public void setFlag(String tFlag) {
		this.Flag = Str.rightTrim(tFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setOccupAtionGrade(String tOccupAtionGrade) {
		this.OccupAtionGrade = Str.rightTrim(tOccupAtionGrade);
	}

	public String getOccupAtionGrade() {
		return Str.rightTrim(OccupAtionGrade);
	}

	public void setFaxNumber(String tFaxNumber) {
		this.FaxNumber = Str.rightTrim(tFaxNumber);
	}

	public String getFaxNumber() {
		return Str.rightTrim(FaxNumber);
	}
	
	/**
	 * Overwrites every field of this instance with the matching getter value of iSchema, so no
	 * field keeps its old value after the call. The assignments go straight to the fields and do
	 * not use this instance's setters. A null iSchema throws NullPointerException at the first
	 * getter call, before any field has changed.
	 */
	public void setSchema(PrpRinsuredSchema iSchema) {
		// Fields are copied as String references; String is immutable, so later setter calls on
		// iSchema do not reach this instance.
		ReNewalNo = iSchema.getReNewalNo();
		RiskCode = iSchema.getRiskCode();
		SerialNo = iSchema.getSerialNo();
		Language = iSchema.getLanguage();
		InsuredType = iSchema.getInsuredType();
		InsuredCode = iSchema.getInsuredCode();
		InsuredName = iSchema.getInsuredName();
		InsuredAddress = iSchema.getInsuredAddress();
		InsuredNature = iSchema.getInsuredNature();
		InsuredFlag = iSchema.getInsuredFlag();
		InsuredIdentity = iSchema.getInsuredIdentity();
		RelateSerialNo = iSchema.getRelateSerialNo();
		IdentifyType = iSchema.getIdentifyType();
		IdentifyNumber = iSchema.getIdentifyNumber();
		CreditLevel = iSchema.getCreditLevel();
		PossessNature = iSchema.getPossessNature();
		BusinessSource = iSchema.getBusinessSource();
		BusinessSort = iSchema.getBusinessSort();
		OccupationCode = iSchema.getOccupationCode();
		EducationCode = iSchema.getEducationCode();
		Bank = iSchema.getBank();
		AccountName = iSchema.getAccountName();
		Account = iSchema.getAccount();
		LinkerName = iSchema.getLinkerName();
		PostAddress = iSchema.getPostAddress();
		PostCode = iSchema.getPostCode();
		PhoneNumber = iSchema.getPhoneNumber();
		Mobile = iSchema.getMobile();
		Email = iSchema.getEmail();
		BenefitFlag = iSchema.getBenefitFlag();
		BenefitRate = iSchema.getBenefitRate();
		Flag = iSchema.getFlag();
		OccupAtionGrade = iSchema.getOccupAtionGrade();
		// A field added to the class needs its own line here. Otherwise a copy keeps this
		// instance's old value for that field instead of taking iSchema's.
		FaxNumber = iSchema.getFaxNumber();
	}
}

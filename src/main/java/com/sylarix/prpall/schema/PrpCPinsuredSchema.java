/*
 * Holds one insured-party record as string fields, extending PrpTinsuredSchema and overriding its
 * accessors so that reads and writes go to private fields declared in this class. Every setter and
 * getter except the occupation-name pair passes its value through Str.rightTrim, both when storing
 * and when returning. That pair keeps the value exactly as given. setSchema copies a whole record
 * from another instance by calling that instance's getters one field at a time, so the copy picks
 * up the same normalisation. Each field starts as an empty string rather than null.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpCPinsuredSchema </p>
 * <p>Description: DB层数据定义处理类（产品定义） </p>
 **/

public class PrpCPinsuredSchema extends PrpTinsuredSchema implements Serializable {

	/**
	 * Builds an empty record. The parent constructor runs first, and only afterwards do this
	 * class's field initialisers set every field declared here to an empty string.
	 */
	public PrpCPinsuredSchema() {
		// Java runs field initialisers after super() returns. If the parent constructor ever calls
		// one of the overridden setters, the value it writes lands in a field that is then reset
		// to an empty string.
		super();
	}

	// 1
	public void setPolicyNo(String PolicyNo) {
		// Stores the policy number after Str.rightTrim, the pattern every setter below follows
		// except setOccupationName. The field is private, so only this class's accessors and
		// setSchema touch it.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * 返回聚合信息号
	 * 
	 * @return String
	 */
	public String getPolicyNo() {
		// Trimming on read as well means this getter does not depend on every writer having
		// trimmed first.
		return Str.rightTrim(this.PolicyNo);
	}

	// 2
	@Override
	public void setRiskCode(String RiskCode) {
		// This overrides the parent's setter, so code holding a PrpTinsuredSchema reference to
		// this object also writes the private RiskCode declared here.
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险别代码
	 * 
	 * @return String
	 */
	@Override
	public String getRiskCode() {
		// The matching getter reads the same private field, so each overridden setter and getter
		// pair stays consistent whichever static type the caller uses.
		return Str.rightTrim(this.RiskCode);
	}

	// 3
	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/**
	 * 序号
	 * 
	 * @return String
	 */
	@Override
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	// 4
	@Override
	public void setLanguage(String Language) {
		this.Language = Str.rightTrim(Language);
	}

	/**
	 * 语种
	 * 
	 * @return String
	 */
	@Override
	public String getLanguage() {
		return Str.rightTrim(this.Language);
	}

	// 5
	@Override
	public void setInsuredType(String InsuredType) {
		this.InsuredType = Str.rightTrim(InsuredType);
	}

	/**
	 * 被保险人类型
	 * 
	 * @return String
	 */
	@Override
	public String getInsuredType() {
		return Str.rightTrim(this.InsuredType);
	}

	// 6
	@Override
	public void setInsuredCode(String InsuredCode) {
		// A null argument goes straight to Str.rightTrim because there is no null check here, so
		// what gets stored depends on that helper.
		this.InsuredCode = Str.rightTrim(InsuredCode);
	}

	/**
	 * 被保险人代码
	 * 
	 * @return String
	 */
	@Override
	public String getInsuredCode() {
		return Str.rightTrim(this.InsuredCode);
	}

	// 7
	@Override
	public void setInsuredName(String InsuredName) {
		this.InsuredName = Str.rightTrim(InsuredName);
	}

	/**
	 * 被保险人名称
	 * 
	 * @return String
	 */
	@Override
	public String getInsuredName() {
		return Str.rightTrim(this.InsuredName);
	}

	// 8
	@Override
	public void setInsuredAddress(String InsuredAddress) {
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}

	/**
	 * 被保险人详细地址
	 * 
	 * @return String
	 */
	@Override
	public String getInsuredAddress() {
		return Str.rightTrim(this.InsuredAddress);
	}

	// 9
	@Override
	public void setInsuredNature(String InsuredNature) {
		this.InsuredNature = Str.rightTrim(InsuredNature);
	}

	/**
	 * 被保险人性质
	 * 
	 * @return String
	 */
	@Override
	public String getInsuredNature() {
		return Str.rightTrim(this.InsuredNature);
	}

	// 10
	@Override
	public void setInsuredFlag(String InsuredFlag) {
		this.InsuredFlag = Str.rightTrim(InsuredFlag);
	}

	/**
	 * 险主标志
	 * 
	 * @return String
	 */
	@Override
	public String getInsuredFlag() {
		return Str.rightTrim(this.InsuredFlag);
	}

	// 11
	@Override
	public void setInsuredIdentity(String InsuredIdentity) {
		this.InsuredIdentity = Str.rightTrim(InsuredIdentity);
	}

	/**
	 * 被保险人身份
	 * 
	 * @return String
	 */
	@Override
	public String getInsuredIdentity() {
		return Str.rightTrim(this.InsuredIdentity);
	}

	// 12
	@Override
	public void setRelateSerialNo(String RelateSerialNo) {
		this.RelateSerialNo = Str.rightTrim(RelateSerialNo);
	}

	/**
	 * 关联序号
	 * 
	 * @return String
	 */
	@Override
	public String getRelateSerialNo() {
		return Str.rightTrim(this.RelateSerialNo);
	}

	// 13
	@Override
	public void setIdentifyType(String IdentifyType) {
		this.IdentifyType = Str.rightTrim(IdentifyType);
	}

	/**
	 * 证件类型
	 * 
	 * @return String
	 */
	@Override
	public String getIdentifyType() {
		return Str.rightTrim(this.IdentifyType);
	}

	// 14
	@Override
	public void setIdentifyNumber(String IdentifyNumber) {
		// Identity numbers are held as strings, so leading zeros and letters survive. This setter
		// does not check format or length.
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	/**
	 * 证件号码
	 * 
	 * @return String
	 */
	@Override
	public String getIdentifyNumber() {
		return Str.rightTrim(this.IdentifyNumber);
	}

	// 15
	@Override
	public void setCreditLevel(String CreditLevel) {
		this.CreditLevel = Str.rightTrim(CreditLevel);
	}

	/**
	 * 信用等级
	 * 
	 * @return String
	 */
	@Override
	public String getCreditLevel() {
		return Str.rightTrim(this.CreditLevel);
	}

	// 16
	@Override
	public void setPossessNature(String PossessNature) {
		this.PossessNature = Str.rightTrim(PossessNature);
	}

	/**
	 * 群体属性
	 * 
	 * @return String
	 */
	@Override
	public String getPossessNature() {
		return Str.rightTrim(this.PossessNature);
	}

	// 17
	@Override
	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}

	/**
	 * 业务来源
	 * 
	 * @return String
	 */
	@Override
	public String getBusinessSource() {
		return Str.rightTrim(this.BusinessSource);
	}

	// 18
	@Override
	public void setBusinessSort(String BusinessSort) {
		this.BusinessSort = Str.rightTrim(BusinessSort);
	}

	/**
	 * 业务类型
	 * 
	 * @return String
	 */
	@Override
	public String getBusinessSort() {
		return Str.rightTrim(this.BusinessSort);
	}

	// 19
	@Override
	public void setOccupationCode(String OccupationCode) {
		this.OccupationCode = Str.rightTrim(OccupationCode);
	}

	/**
	 * 被保险人职业
	 * 
	 * @return String
	 */
	@Override
	public String getOccupationCode() {
		return Str.rightTrim(this.OccupationCode);
	}

	// 20
	@Override
	public void setEducationCode(String EducationCode) {
		this.EducationCode = Str.rightTrim(EducationCode);
	}

	/**
	 * 学历
	 * 
	 * @return String
	 */
	@Override
	public String getEducationCode() {
		return Str.rightTrim(this.EducationCode);
	}

	// 21
	@Override
	public void setBank(String Bank) {
		this.Bank = Str.rightTrim(Bank);
	}

	/**
	 * 被保险人开户银行
	 * 
	 * @return String
	 */
	@Override
	public String getBank() {
		return Str.rightTrim(this.Bank);
	}

	// 22
	@Override
	public void setAccountName(String AccountName) {
		this.AccountName = Str.rightTrim(AccountName);
	}

	/**
	 * 被保险人开户名称
	 * 
	 * @return String
	 */
	@Override
	public String getAccountName() {
		return Str.rightTrim(this.AccountName);
	}

	// 23
	@Override
	public void setAccount(String Account) {
		this.Account = Str.rightTrim(Account);
	}

	/**
	 * 被保险人账号
	 * 
	 * @return String
	 */
	@Override
	public String getAccount() {
		return Str.rightTrim(this.Account);
	}

	// 24
	@Override
	public void setLinkerName(String LinkerName) {
		this.LinkerName = Str.rightTrim(LinkerName);
	}

	/**
	 * 联系人名称
	 * 
	 * @return String
	 */
	@Override
	public String getLinkerName() {
		return Str.rightTrim(this.LinkerName);
	}

	// 25
	@Override
	public void setPostAddress(String PostAddress) {
		this.PostAddress = Str.rightTrim(PostAddress);
	}

	/**
	 * 邮政地址
	 * 
	 * @return String
	 */
	@Override
	public String getPostAddress() {
		return Str.rightTrim(this.PostAddress);
	}

	// 26
	@Override
	public void setPostCode(String PostCode) {
		this.PostCode = Str.rightTrim(PostCode);
	}

	/**
	 * 邮政编码
	 * 
	 * @return String
	 */
	@Override
	public String getPostCode() {
		return Str.rightTrim(this.PostCode);
	}

	// 27
	@Override
	public void setPhoneNumber(String PhoneNumber) {
		// Phone, mobile and email are free text, and nothing here checks their format before
		// storing.
		this.PhoneNumber = Str.rightTrim(PhoneNumber);
	}

	/**
	 * 联系人固定电话
	 * 
	 * @return String
	 */
	@Override
	public String getPhoneNumber() {
		return Str.rightTrim(this.PhoneNumber);
	}

	// 28
	@Override
	public void setMobile(String Mobile) {
		this.Mobile = Str.rightTrim(Mobile);
	}

	/**
	 * 联系人移动电话
	 * 
	 * @return String
	 */
	@Override
	public String getMobile() {
		return Str.rightTrim(this.Mobile);
	}

	// 29
	@Override
	public void setEmail(String Email) {
		this.Email = Str.rightTrim(Email);
	}

	/**
	 * 联系人电子信箱
	 * 
	 * @return String
	 */
	@Override
	public String getEmail() {
		return Str.rightTrim(this.Email);
	}

	// 30
	@Override
	public void setBenefitRate(String BenefitRate) {
		// The benefit rate is stored as text, not a number, so no parsing or range check happens
		// here. Any arithmetic on it has to convert it first.
		this.BenefitRate = Str.rightTrim(BenefitRate);
	}

	/**
	 * 被保险人受益比例
	 * 
	 * @return String
	 */
	@Override
	public String getBenefitRate() {
		return Str.rightTrim(this.BenefitRate);
	}

	// 31
	@Override
	public void setBenefitFlag(String BenefitFlag) {
		this.BenefitFlag = Str.rightTrim(BenefitFlag);
	}

	/**
	 * 受益标志
	 * 
	 * @return String
	 */
	@Override
	public String getBenefitFlag() {
		return Str.rightTrim(this.BenefitFlag);
	}

	// 32
	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 标志
	 * 
	 * @return String
	 */
	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	// 33
	@Override
	public void setOccupationGrade(String OccupationGrade) {
		this.OccupationGrade = Str.rightTrim(OccupationGrade);
	}

	/**
	 * 职业分类等级
	 * 
	 * @return String
	 */
	@Override
	public String getOccupationGrade() {
		return Str.rightTrim(this.OccupationGrade);
	}

	// 34
	@Override
	public void setJourneyEnd(String JourneyEnd) {
		this.JourneyEnd = Str.rightTrim(JourneyEnd);
	}

	/**
	 * 行程终点
	 * 
	 * @return String
	 */
	@Override
	public String getJourneyEnd() {
		return Str.rightTrim(this.JourneyEnd);
	}

	/**
	 * 职业名称
	 * 
	 * @return String
	 */
	@Override
	public String getOccupationName() {
		// Unlike the other getters, this one returns the field without Str.rightTrim, so the value
		// comes back exactly as setOccupationName stored it.
		return OccupationName;
	}

	// 35
	@Override
	public void setOccupationName(String occupationName) {
		// Stores the argument exactly as passed, including null, with no trimming. This is the one
		// setter here that skips Str.rightTrim.
		OccupationName = occupationName;
	}

	// 36
	@Override
	public void setFaxNumber(String FaxNumber) {
		// FaxNumber goes back to the usual pattern: it is trimmed on write and again on read.
		this.FaxNumber = Str.rightTrim(FaxNumber);
	}

	/**
	 * 传真号码
	 * 
	 * @return String
	 */
	@Override
	public String getFaxNumber() {
		return Str.rightTrim(this.FaxNumber);
	}
 
	/**
	 * Schema对象拷贝赋值 将传入schema所对应的具体化对象的每个字段的值赋给另一个schema
	 * 
	 * @param iSchema
	 * @return void
	 */
	public void setSchema(com.sylarix.prpall.schema.PrpCPinsuredSchema iSchema) {
		// Overwrites every field of this record from iSchema. It reads through iSchema's getters
		// rather than its fields, so each value arrives in trimmed form (the occupation name
		// excepted), and any overriding getter in a subclass of iSchema is honoured. A null
		// iSchema throws NullPointerException at the first getter call, before any field changes.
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
		// Strings are immutable, so sharing the references taken from iSchema is enough. Later
		// setter calls on iSchema replace its references and do not reach this copy.
		this.BusinessSort = iSchema.getBusinessSort();
		this.OccupationCode = iSchema.getOccupationCode();
		this.EducationCode = iSchema.getEducationCode();
		// Bank and account details are copied the same way as every other field, with no separate
		// handling.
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
		this.Flag = iSchema.getFlag();
		this.OccupationGrade = iSchema.getOccupationGrade();
		this.JourneyEnd = iSchema.getJourneyEnd();
		// Copied raw, because getOccupationName does no trimming, so the value arrives exactly as
		// the source stored it.
		this.OccupationName = iSchema.getOccupationName();
		// A field added to this class must also be added to this list. Otherwise setSchema leaves
		// that field at the target's previous value.
		this.FaxNumber = iSchema.getFaxNumber();
	}

	// @Field
	/** 聚合信息号 */
	private String PolicyNo = "";
	/** 险别代码 */
	private String RiskCode = "";
	/** 序号 */
	private String SerialNo = "";
	/** 语种 */
	private String Language = "";
	/** 被保险人类型 */
	private String InsuredType = "";
	/** 被保险人代码 */
	private String InsuredCode = "";
	/** 被保险人名称 */
	private String InsuredName = "";
	/** 被保险人详细地址 */
	private String InsuredAddress = "";
	/** 被保险人性质 */
	private String InsuredNature = "";
	/** 险主标志 */
	private String InsuredFlag = "";
	/** 被保险人身份 */
	private String InsuredIdentity = "";
	/** 关联序号 */
	private String RelateSerialNo = "";

	/** 证件类型 */
	private String IdentifyType = "";
	/** 证件号码 */
	private String IdentifyNumber = "";
	/** 信用等级 */
	private String CreditLevel = "";
	/** 群体属性 */
	private String PossessNature = "";
	/** 业务来源 */
	private String BusinessSource = "";
	/** 业务类型 */
	private String BusinessSort = "";
	/** 被保险人职业 */
	private String OccupationCode = "";
	/** 学历 */
	private String EducationCode = "";
	/** 被保险人开户银行 */
	private String Bank = "";
	/** 被保险人开户名称 */
	private String AccountName = "";
	/** 被保险人账号 */
	private String Account = "";
	/** 联系人名称 */
	private String LinkerName = "";
	/** 邮政地址 */
	private String PostAddress = "";
	/** 邮政编码 */
	private String PostCode = "";
	/** 联系人固定电话 */
	private String PhoneNumber = "";
	/** 联系人移动电话 */
	private String Mobile = "";
	/** 联系人电子信箱 */
	private String Email = "";
	/** 被保险人受益比例 */
	private String BenefitRate = "";
	/** 受益标志 */
	private String BenefitFlag = "";
	/** 标志 */
	private String Flag = "";
	/** 职业分类等级 */
	private String OccupationGrade = "";
	/** 行程终点 */
	private String JourneyEnd = "";
	/** 职业名称 */
	private String OccupationName = "";
	/** 传真号码 */
	private String FaxNumber = "";
}

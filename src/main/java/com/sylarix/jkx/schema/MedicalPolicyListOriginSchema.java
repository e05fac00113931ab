/*
 * Holds one row of raw policy-list data: person details, amounts and rates as BigDecimal, dates as
 * strings, and status flags. Most string fields pass through Str.rightTrim on both set and get,
 * while StartDate and EndDate are formatted through ChgDate.toFormat and cut to 10 characters.
 * SettleFlag is the one string field stored and returned untouched, and it starts as an empty
 * string rather than null. BigDecimal and Date fields are stored and returned as given, and
 * setSchema copies every field from another instance through its getters.
 */
package com.sylarix.jkx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 投保清单原始数据
 * 
 */
public class MedicalPolicyListOriginSchema {
	private String InusreListCode; // 投保清单号
	private String KindCode; // 险类
	private String IndexCode; // 人员序号
	private String Phone; // 手机号
	private String Name; // 客户姓名
	private String IdCard; // 身份证
	/**
	 * Kept as a string, so it goes through Str.rightTrim like the other text fields and is never
	 * checked as a number.
	 */
	private String Age; // 客户年龄
	/**
	 * The BigDecimal amounts and rates here and below are stored without trimming or scale
	 * changes; null is accepted and returned as null.
	 */
	private BigDecimal BscAmount; // 基本保额
	private BigDecimal OptAmount; // 可选责任保额
	private BigDecimal Rate; // 短期费率
	private String ShortRateFlag; // 短期费率计算方式
	private BigDecimal ShortRate; // 短期费率保费金额
	private BigDecimal SumAmount; // 加费保额
	private BigDecimal SumPremium; // 加费保费
	private String StartDate; // 开始日期
	private String EndDate; // 结束日期
	private String CalculateFlag; // 计算方式
	private String OpCode; // 操作人员
	private Date OpTime; // 操作时间
	private String Validity; // 是否有效
	private String ReMark;// 备注项
	/**
	 * 1 表示已经进行理陪流程了
	 */
	private String SettleFlag = "";

	public String getInusreListCode() {
		return Str.rightTrim(InusreListCode);
	}

	public void setInusreListCode(String InusreListCode) {
		this.InusreListCode = Str.rightTrim(InusreListCode);
	}

	public String getSettleFlag() {
		return SettleFlag;
	}

	/**
	 * Unlike the other string setters, stores the value as given, without passing it through
	 * Str.rightTrim.
	 */
	public void setSettleFlag(String SettleFlag) {
		this.SettleFlag = SettleFlag;
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getIndexCode() {
		return Str.rightTrim(IndexCode);
	}

	public void setIndexCode(String IndexCode) {
		this.IndexCode = Str.rightTrim(IndexCode);
	}

	public String getPhone() {
		return Str.rightTrim(Phone);
	}

	public void setPhone(String Phone) {
		this.Phone = Str.rightTrim(Phone);
	}

	public String getName() {
		return Str.rightTrim(Name);
	}

	public void setName(String Name) {
		this.Name = Str.rightTrim(Name);
	}

	public String getIdCard() {
		return Str.rightTrim(IdCard);
	}

	public void setIdCard(String IdCard) {
		this.IdCard = Str.rightTrim(IdCard);
	}

	public String getAge() {
		return Str.rightTrim(Age);
	}

	public void setAge(String Age) {
		this.Age = Str.rightTrim(Age);
	}

	public BigDecimal getBscAmount() {
		return BscAmount;
	}

	public void setBscAmount(BigDecimal BscAmount) {
		this.BscAmount = BscAmount;
	}

	public BigDecimal getOptAmount() {
		return OptAmount;
	}

	public void setOptAmount(BigDecimal OptAmount) {
		this.OptAmount = OptAmount;
	}

	public BigDecimal getRate() {
		return Rate;
	}

	public void setRate(BigDecimal Rate) {
		this.Rate = Rate;
	}

	public String getShortRateFlag() {
		return Str.rightTrim(ShortRateFlag);
	}

	public void setShortRateFlag(String ShortRateFlag) {
		this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
	}

	public BigDecimal getShortRate() {
		return ShortRate;
	}

	public void setShortRate(BigDecimal ShortRate) {
		this.ShortRate = ShortRate;
	}

	public BigDecimal getSumAmount() {
		return SumAmount;
	}

	public void setSumAmount(BigDecimal SumAmount) {
		this.SumAmount = SumAmount;
	}

	public BigDecimal getSumPremium() {
		return SumPremium;
	}

	public void setSumPremium(BigDecimal SumPremium) {
		this.SumPremium = SumPremium;
	}

	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	/**
	 * Formats through ChgDate.toFormat and keeps the first 10 characters of the trimmed result; a
	 * null or empty result stores an empty string. A non-empty result under 10 characters after
	 * trimming makes substring throw StringIndexOutOfBoundsException, leaving the old value in
	 * place.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if (StartDate != null && StartDate.length() != 0) {
			this.StartDate = StartDate.trim().substring(0, 10);
		} else {
			this.StartDate = "";
		}
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	/**
	 * Follows the same format, trim and 10-character cut as setStartDate, including the
	 * empty-string and short-value cases.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0) {
			this.EndDate = EndDate.trim().substring(0, 10);
		} else {
			this.EndDate = "";
		}
	}

	public String getCalculateFlag() {
		return Str.rightTrim(CalculateFlag);
	}

	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	public String getOpCode() {
		return Str.rightTrim(OpCode);
	}

	public void setOpCode(String OpCode) {
		this.OpCode = Str.rightTrim(OpCode);
	}

	public Date getOpTime() {
		return OpTime;
	}

	/**
	 * Stores the Date reference itself; getOpTime returns that same object, so later changes to it
	 * show through this record.
	 */
	public void setOpTime(Date OpTime) {
		this.OpTime = OpTime;
	}

	public String getValidity() {
		return Str.rightTrim(Validity);
	}

	public void setValidity(String Validity) {
		this.Validity = Str.rightTrim(Validity);
	}

	public String getReMark() {
		return Str.rightTrim(ReMark);
	}

	public void setReMark(String ReMark) {
		this.ReMark = Str.rightTrim(ReMark);
	}

	/**
	 * Copies all 22 fields from the given record through its getters, so trimmed strings pass
	 * through Str.rightTrim again while SettleFlag is copied unchanged. OpTime is shared as the
	 * same Date object, and StartDate and EndDate bypass the formatting in their setters. A null
	 * argument throws NullPointerException.
	 */
	public void setSchema(MedicalPolicyListOriginSchema aMedicalPolicyListOriginSchema) {
		InusreListCode = aMedicalPolicyListOriginSchema.getInusreListCode();
		KindCode = aMedicalPolicyListOriginSchema.getKindCode();
		IndexCode = aMedicalPolicyListOriginSchema.getIndexCode();
		Phone = aMedicalPolicyListOriginSchema.getPhone();
		Name = aMedicalPolicyListOriginSchema.getName();
		IdCard = aMedicalPolicyListOriginSchema.getIdCard();
		Age = aMedicalPolicyListOriginSchema.getAge();
		BscAmount = aMedicalPolicyListOriginSchema.getBscAmount();
		OptAmount = aMedicalPolicyListOriginSchema.getOptAmount();
		Rate = aMedicalPolicyListOriginSchema.getRate();
		ShortRateFlag = aMedicalPolicyListOriginSchema.getShortRateFlag();
		ShortRate = aMedicalPolicyListOriginSchema.getShortRate();
		SumAmount = aMedicalPolicyListOriginSchema.getSumAmount();
		SumPremium = aMedicalPolicyListOriginSchema.getSumPremium();
		StartDate = aMedicalPolicyListOriginSchema.getStartDate();
		EndDate = aMedicalPolicyListOriginSchema.getEndDate();
		CalculateFlag = aMedicalPolicyListOriginSchema.getCalculateFlag();
		OpCode = aMedicalPolicyListOriginSchema.getOpCode();
		OpTime = aMedicalPolicyListOriginSchema.getOpTime();
		Validity = aMedicalPolicyListOriginSchema.getValidity();
		ReMark = aMedicalPolicyListOriginSchema.getReMark();
		SettleFlag = aMedicalPolicyListOriginSchema.getSettleFlag();
	}
}

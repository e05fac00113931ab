/*
 * Holds one third-party vehicle record from a claim as a serializable value object in which every
 * field, numeric-sounding ones included, is text. Each setter stores its argument passed through
 * Str.rightTrim. Each getter applies Str.rightTrim again on read. setSchema overwrites this object
 * from another instance by reading each of that instance's getters in turn. There is no
 * validation, conversion or required call order; values are kept as given apart from that
 * normalisation.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpLthirdPartySchema </p>
*/
public class PrpLthirdPartySchema   implements Serializable{
	// @Fields
	private String RegistNo;//报案号
	private String RiskCode;//险种代码
	private String SerialNo;//序次号
	private String ClaimNo;//赔案号
	private String ClauseType;//条款类型
	private String LicenseNo;//号牌号码
	private String LicenseColorCode;//号牌种类代码
	private String CarKindCode;//车辆种类代码
	private String InsureCarFlag;//保险车辆标志
	private String CarOwner;//车主
	private String EngineNo;//发动机号
	private String FrameNo;//车架号
	private String ModelCode;//厂牌型号
	private String BrandName;//品牌名称
	private String RunDistance;//行使里程
	private String UseYears;//使用年限
	private String DutyPercent;//事故责任比例
	private String InsuredFlag;//保险车辆自赔标志
	private String InsureComCode;//保险公司代码
	private String InsureComName;//保险公司名称
	private String Flag;//有效标识

	/**
	 * Every field starts as "", so a new record has no null fields and each getter returns a
	 * defined string before any setter is called.
	 */
	public PrpLthirdPartySchema() {
		RegistNo = "";
		RiskCode = "";
		SerialNo = "";
		ClaimNo = "";
		ClauseType = "";
		LicenseNo = "";
		LicenseColorCode = "";
		CarKindCode = "";
		InsureCarFlag = "";
		CarOwner = "";
		EngineNo = "";
		FrameNo = "";
		ModelCode = "";
		BrandName = "";
		RunDistance = "";
		UseYears = "";
		DutyPercent = "";
		InsuredFlag = "";
		InsureComCode = "";
		InsureComName = "";
		Flag = "";
	}

	/**
	 * All setters in this class share one pattern: the stored value is whatever Str.rightTrim
	 * returns for the argument, including for null or blank input.
	 */
	public void setRegistNo(String aRegistNo) {
		RegistNo = Str.rightTrim(aRegistNo);
	}

	/**
	 * Getters apply Str.rightTrim again, so the normalised form is returned even for values that
	 * reached the field some other way.
	 */
	public String getRegistNo() {
		return Str.rightTrim(RegistNo);
	}

	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * SerialNo is a String here with no range check, unlike the int serial numbers elsewhere in
	 * this package, so a value like "-1" is stored unchanged.
	 */
	public void setSerialNo(String aSerialNo) {
		SerialNo = Str.rightTrim(aSerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setClaimNo(String aClaimNo) {
		ClaimNo = Str.rightTrim(aClaimNo);
	}

	public String getClaimNo() {
		return Str.rightTrim(ClaimNo);
	}

	public void setClauseType(String aClauseType) {
		ClauseType = Str.rightTrim(aClauseType);
	}

	public String getClauseType() {
		return Str.rightTrim(ClauseType);
	}

	public void setLicenseNo(String aLicenseNo) {
		LicenseNo = Str.rightTrim(aLicenseNo);
	}

	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}

	public void setLicenseColorCode(String aLicenseColorCode) {
		LicenseColorCode = Str.rightTrim(aLicenseColorCode);
	}

	public String getLicenseColorCode() {
		return Str.rightTrim(LicenseColorCode);
	}

	public void setCarKindCode(String aCarKindCode) {
		CarKindCode = Str.rightTrim(aCarKindCode);
	}

	public String getCarKindCode() {
		return Str.rightTrim(CarKindCode);
	}

	public void setInsureCarFlag(String aInsureCarFlag) {
		InsureCarFlag = Str.rightTrim(aInsureCarFlag);
	}

	public String getInsureCarFlag() {
		return Str.rightTrim(InsureCarFlag);
	}

	public void setCarOwner(String aCarOwner) {
		CarOwner = Str.rightTrim(aCarOwner);
	}

	public String getCarOwner() {
		return Str.rightTrim(CarOwner);
	}

	public void setEngineNo(String aEngineNo) {
		EngineNo = Str.rightTrim(aEngineNo);
	}

	public String getEngineNo() {
		return Str.rightTrim(EngineNo);
	}

	public void setFrameNo(String aFrameNo) {
		FrameNo = Str.rightTrim(aFrameNo);
	}

	public String getFrameNo() {
		return Str.rightTrim(FrameNo);
	}

	public void setModelCode(String aModelCode) {
		ModelCode = Str.rightTrim(aModelCode);
	}

	public String getModelCode() {
		return Str.rightTrim(ModelCode);
	}

	public void setBrandName(String aBrandName) {
		BrandName = Str.rightTrim(aBrandName);
	}

	public String getBrandName() {
		return Str.rightTrim(BrandName);
	}

	/**
	 * RunDistance is plain text with no numeric parsing, so any string is accepted and returned as
	 * stored.
	 */
	public void setRunDistance(String aRunDistance) {
		RunDistance = Str.rightTrim(aRunDistance);
	}

	public String getRunDistance() {
		return Str.rightTrim(RunDistance);
	}

	public void setUseYears(String aUseYears) {
		UseYears = Str.rightTrim(aUseYears);
	}

	public String getUseYears() {
		return Str.rightTrim(UseYears);
	}

	/**
	 * DutyPercent is likewise kept as text: no check that it is a number or lies within 0 to 100.
	 */
	public void setDutyPercent(String aDutyPercent) {
		DutyPercent = Str.rightTrim(aDutyPercent);
	}

	public String getDutyPercent() {
		return Str.rightTrim(DutyPercent);
	}

	public void setInsuredFlag(String aInsuredFlag) {
		InsuredFlag = Str.rightTrim(aInsuredFlag);
	}

	public String getInsuredFlag() {
		return Str.rightTrim(InsuredFlag);
	}

	public void setInsureComCode(String aInsureComCode) {
		InsureComCode = Str.rightTrim(aInsureComCode);
	}

	public String getInsureComCode() {
		return Str.rightTrim(InsureComCode);
	}

	public void setInsureComName(String aInsureComName) {
		InsureComName = Str.rightTrim(aInsureComName);
	}

	public String getInsureComName() {
		return Str.rightTrim(InsureComName);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Replaces each field of this object with the matching value from iSchema's getter, so copied
	 * values are already right-trimmed. iSchema must not be null, or the first line throws
	 * NullPointerException before anything is changed.
	 */
	public void setSchema(PrpLthirdPartySchema iSchema) {
		this.RegistNo = iSchema.getRegistNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.ClaimNo = iSchema.getClaimNo();
		this.ClauseType = iSchema.getClauseType();
		this.LicenseNo = iSchema.getLicenseNo();
		this.LicenseColorCode = iSchema.getLicenseColorCode();
		this.CarKindCode = iSchema.getCarKindCode();
		this.InsureCarFlag = iSchema.getInsureCarFlag();
		this.CarOwner = iSchema.getCarOwner();
		this.EngineNo = iSchema.getEngineNo();
		this.FrameNo = iSchema.getFrameNo();
		this.ModelCode = iSchema.getModelCode();
		this.BrandName = iSchema.getBrandName();
		this.RunDistance = iSchema.getRunDistance();
		this.UseYears = iSchema.getUseYears();
		this.DutyPercent = iSchema.getDutyPercent();
		this.InsuredFlag = iSchema.getInsuredFlag();
		this.InsureComCode = iSchema.getInsureComCode();
		this.InsureComName = iSchema.getInsureComName();
		this.Flag = iSchema.getFlag();
	}

}

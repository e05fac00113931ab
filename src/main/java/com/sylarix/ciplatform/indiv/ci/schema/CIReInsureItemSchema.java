/*
 * Holds one reinsurance item record as a serializable bean of sixteen string fields, all set to
 * empty strings when constructed. Every setter except the input-date one stores its value as
 * returned by Str.rightTrim, and every getter applies Str.rightTrim again when reading. The
 * input-date setter instead reformats through ChgDate and keeps only the first ten characters.
 * setSchema copies another instance field by field through its getters.
 */
package com.sylarix.ciplatform.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

@SuppressWarnings("serial")
public class CIReInsureItemSchema implements Serializable {
	/**
	 * 证件号码
	 */
	private String CertiNo;
	/**
	 * 证件类型
	 */
	private String CertiType;
	/**
	 * 批次号
	 */
	private String SerialNo;
	/**
	 * 录入日期
	 */
	private String InputDate;
	/**
	 * 保单号码
	 */
	private String PolicyNo;
	/**
	 * 出单机构
	 */
	private String InsurerCode;
	/**
	 * 险种代码
	 */
	private String CoverageCode;
	/**
	 * 车牌号码
	 */
	private String LicensePlateNo;
	/**
	 * 号牌品种
	 */
	private String LicensePlateType;
	/**
	 * 号牌颜色
	 */
	private String LicensePlateColorCode;
	/**
	 * 车架号
	 */
	private String VIN;
	/**
	 * 发动机号
	 */
	private String EngineNo;
	/**
	 * 保险有效期起
	 */
	private String EffectiveDate;
	/**
	 * 保险有效期止
	 */
	private String ExpireDate;
	/**
	 * 清单日期
	 */
	private String BillDate;
	/**
	 * 是否有效
	 */
	private String Flag;

	/**
	 * Starts every field as an empty string, so a new record reads as blanks rather than null
	 * before any setter runs.
	 */
	public CIReInsureItemSchema() {
		CertiNo = "";
		CertiType = "";
		SerialNo = "";
		InputDate = "";
		PolicyNo = "";
		InsurerCode = "";
		CoverageCode = "";
		LicensePlateNo = "";
		LicensePlateType = "";
		LicensePlateColorCode = "";
		VIN = "";
		EngineNo = "";
		EffectiveDate = "";
		ExpireDate = "";
		BillDate = "";
		Flag = "";
	}

	/**
	 * Stores the value as returned by Str.rightTrim, and the matching getter applies it again, so
	 * a value placed in the field directly is still returned through the same trimming.
	 */
	public void setCertiNo(String certiNo) {
		CertiNo = Str.rightTrim(certiNo);
	}

	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}

	public void setCertiType(String certiType) {
		CertiType = Str.rightTrim(certiType);
	}

	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	public void setSerialNo(String serialNo) {
		SerialNo = Str.rightTrim(serialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	/**
	 * Unlike the other setters, the value first goes through ChgDate.toFormat. A null or empty
	 * result stores an empty string; otherwise the trimmed result is cut to its first ten
	 * characters, so a 19-character date-time keeps only its 10-character date part. A trimmed
	 * result shorter than ten characters makes substring throw StringIndexOutOfBoundsException.
	 */
	public void setInputDate(String inputDate) {
		ChgDate chgDate = new ChgDate();
		inputDate = chgDate.toFormat(inputDate);
		if (inputDate == null || inputDate.length() == 0)
			InputDate = "";
		else
			InputDate = inputDate.trim().substring(0, 10);
	}

	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}

	public void setPolicyNo(String policyNo) {
		PolicyNo = Str.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setInsurerCode(String insurerCode) {
		InsurerCode = Str.rightTrim(insurerCode);
	}

	public String getInsurerCode() {
		return Str.rightTrim(InsurerCode);
	}

	public void setCoverageCode(String coverageCode) {
		CoverageCode = Str.rightTrim(coverageCode);
	}

	public String getCoverageCode() {
		return Str.rightTrim(CoverageCode);
	}

	public void setLicensePlateNo(String licensePlateNo) {
		LicensePlateNo = Str.rightTrim(licensePlateNo);
	}

	public String getLicensePlateNo() {
		return Str.rightTrim(LicensePlateNo);
	}

	public void setLicensePlateType(String licensePlateType) {
		LicensePlateType = Str.rightTrim(licensePlateType);
	}

	public String getLicensePlateType() {
		return Str.rightTrim(LicensePlateType);
	}

	public void setLicensePlateColorCode(String licensePlateColorCode) {
		LicensePlateColorCode = Str.rightTrim(licensePlateColorCode);
	}

	public String getLicensePlateColorCode() {
		return Str.rightTrim(LicensePlateColorCode);
	}

	public void setVIN(String vin) {
		VIN = Str.rightTrim(vin);
	}

	public String getVIN() {
		return Str.rightTrim(VIN);
	}

	public void setEngineNo(String engineNo) {
		EngineNo = Str.rightTrim(engineNo);
	}

	public String getEngineNo() {
		return Str.rightTrim(EngineNo);
	}

	/**
	 * EffectiveDate, ExpireDate and BillDate are only passed through Str.rightTrim, not
	 * reformatted or shortened like the input date, so they keep whatever date layout the caller
	 * supplies.
	 */
	public void setEffectiveDate(String effectiveDate) {
		EffectiveDate = Str.rightTrim(effectiveDate);
	}

	public String getEffectiveDate() {
		return Str.rightTrim(EffectiveDate);
	}

	public void setExpireDate(String expireDate) {
		ExpireDate = Str.rightTrim(expireDate);
	}

	public String getExpireDate() {
		return Str.rightTrim(ExpireDate);
	}

	public void setBillDate(String billDate) {
		BillDate = Str.rightTrim(billDate);
	}

	public String getBillDate() {
		return Str.rightTrim(BillDate);
	}

	public void setFlag(String flag) {
		Flag = Str.rightTrim(flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies through the source's getters rather than its fields, so each copied value passes
	 * through Str.rightTrim once more. InputDate is taken as already stored and is not run through
	 * ChgDate again. A null source throws NullPointerException on the first assignment.
	 */
	public void setSchema(CIReInsureItemSchema cloneReInsureItemSchema) {
		CertiNo = cloneReInsureItemSchema.getCertiNo();
		CertiType = cloneReInsureItemSchema.getCertiType();
		SerialNo = cloneReInsureItemSchema.getSerialNo();
		InputDate = cloneReInsureItemSchema.getInputDate();
		PolicyNo = cloneReInsureItemSchema.getPolicyNo();
		InsurerCode = cloneReInsureItemSchema.getInsurerCode();
		CoverageCode = cloneReInsureItemSchema.getCoverageCode();
		LicensePlateNo = cloneReInsureItemSchema.getLicensePlateNo();
		LicensePlateType = cloneReInsureItemSchema.getLicensePlateType();
		LicensePlateColorCode = cloneReInsureItemSchema
				.getLicensePlateColorCode();
		VIN = cloneReInsureItemSchema.getVIN();
		EngineNo = cloneReInsureItemSchema.getEngineNo();
		EffectiveDate = cloneReInsureItemSchema.getEffectiveDate();
		ExpireDate = cloneReInsureItemSchema.getExpireDate();
		BillDate = cloneReInsureItemSchema.getBillDate();
		Flag = cloneReInsureItemSchema.getFlag();
	}
}

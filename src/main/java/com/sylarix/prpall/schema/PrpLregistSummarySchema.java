/*
 * Holds one row of summary data as twenty-four String fields, each with a setter and a getter,
 * plus a setSchema bulk copy. The four date setters (start, end, damage and report dates) format
 * their input with a fresh ChgDate and keep only its first ten characters after trimming. Every
 * other setter, and every getter, routes the value through Str.rightTrim, so a value is normalised
 * both when it is stored and when it is read. setSchema reads another instance through its
 * getters, so a copy carries the values as those getters return them.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLregistSummarySchema implements Serializable {
	/**
	 * Every field starts as the empty string, so a getter called before its setter passes "" to
	 * Str.rightTrim rather than null.
	 */
	private String Id = "";

	private String RegistNo = "";

	private String PolicyNo = "";

	private String RiskCode = "";

	private String LicenseNo = "";

	private String EngineNo = "";

	private String FrameNo = "";

	private String InsuredName = "";

	private String CustomerLevel = "";

	private String StartDate = "";

	private String EndDate = "";

	private String TpType = "";

	private String PolicyTypeFlag = "";

	private String ComCode = "";

	private String DamageDate = "";

	private String DamageHour = "";

	private String DamageAddress = "";

	private String Deductible = "";

	private String ReportDate = "";

	private String OperatorCode = "";

	private String SameFlag = "";

	private String ValidFlag = "";

	private String Remark = "";

	private String Flag = "";

	public PrpLregistSummarySchema() {
	}

	public void setId(String Id) {
		this.Id = Str.rightTrim(Id);
	}

	public String getId() {
		return Str.rightTrim(this.Id);
	}

	public void setRegistNo(String RegistNo) {
		this.RegistNo = Str.rightTrim(RegistNo);
	}

	public String getRegistNo() {
		return Str.rightTrim(this.RegistNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setLicenseNo(String LicenseNo) {
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	public String getLicenseNo() {
		return Str.rightTrim(this.LicenseNo);
	}

	public void setEngineNo(String EngineNo) {
		this.EngineNo = Str.rightTrim(EngineNo);
	}

	public String getEngineNo() {
		return Str.rightTrim(this.EngineNo);
	}

	public void setFrameNo(String FrameNo) {
		this.FrameNo = Str.rightTrim(FrameNo);
	}

	public String getFrameNo() {
		return Str.rightTrim(this.FrameNo);
	}

	public void setInsuredName(String InsuredName) {
		this.InsuredName = Str.rightTrim(InsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(this.InsuredName);
	}

	public void setCustomerLevel(String CustomerLevel) {
		this.CustomerLevel = Str.rightTrim(CustomerLevel);
	}

	public String getCustomerLevel() {
		return Str.rightTrim(this.CustomerLevel);
	}

	/**
	 * The input goes through ChgDate.toFormat first. A null or empty result clears the field to
	 * "". Any other result is trimmed and cut to its first ten characters. A formatted value
	 * shorter than ten characters after trimming makes substring throw
	 * StringIndexOutOfBoundsException, so toFormat output is expected to be at least that long.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();

		StartDate = chgDate.toFormat(StartDate);
		// The null check must come before trim and substring, because toFormat's result is used
		// directly and is not passed through Str.rightTrim.
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			// Worked example: a 19-character formatted value is stored as its first 10 characters.
			// The stored value is therefore either "" or exactly ten characters, and the getter
			// later applies only Str.rightTrim.
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * Follows the same format-then-truncate rule as setStartDate: a null or empty formatted value
	 * clears the field, and anything else keeps its first ten characters after trimming.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.trim().substring(0, 10);
		}
	}

	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	public void setTpType(String TpType) {
		this.TpType = Str.rightTrim(TpType);
	}

	public String getTpType() {
		return Str.rightTrim(this.TpType);
	}

	public void setPolicyTypeFlag(String PolicyTypeFlag) {
		this.PolicyTypeFlag = Str.rightTrim(PolicyTypeFlag);
	}

	public String getPolicyTypeFlag() {
		return Str.rightTrim(this.PolicyTypeFlag);
	}

	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(this.ComCode);
	}

	/**
	 * Follows the same ChgDate formatting and ten-character cut as the other date setters.
	 */
	public void setDamageDate(String DamageDate) {
		ChgDate chgDate = new ChgDate();
		DamageDate = chgDate.toFormat(DamageDate);
		if (DamageDate == null || DamageDate.length() == 0) {
			this.DamageDate = "";
		} else {
			this.DamageDate = DamageDate.trim().substring(0, 10);
		}

	}

	public String getDamageDate() {
		return Str.rightTrim(this.DamageDate);
	}

	/**
	 * The hour is a plain string that is not passed through ChgDate, so it is neither reformatted
	 * nor truncated.
	 */
	public void setDamageHour(String DamageHour) {
		this.DamageHour = Str.rightTrim(DamageHour);
	}

	public String getDamageHour() {
		return Str.rightTrim(this.DamageHour);
	}

	public void setDamageAddress(String DamageAddress) {
		this.DamageAddress = Str.rightTrim(DamageAddress);
	}

	public String getDamageAddress() {
		return Str.rightTrim(this.DamageAddress);
	}

	public void setDeductible(String Deductible) {
		this.Deductible = Str.rightTrim(Deductible);
	}

	public String getDeductible() {
		return Str.rightTrim(this.Deductible);
	}

	/**
	 * Follows the same ChgDate formatting and ten-character cut as setStartDate.
	 */
	public void setReportDate(String ReportDate) {
		ChgDate chgDate = new ChgDate();
		ReportDate = chgDate.toFormat(ReportDate);
		if (ReportDate == null || ReportDate.length() == 0) {
			this.ReportDate = "";
		} else {
			this.ReportDate = ReportDate.trim().substring(0, 10);
		}
	}

	public String getReportDate() {
		return Str.rightTrim(this.ReportDate);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}

	public void setSameFlag(String SameFlag) {
		this.SameFlag = Str.rightTrim(SameFlag);
	}

	public String getSameFlag() {
		return Str.rightTrim(this.SameFlag);
	}

	public void setValidFlag(String ValidFlag) {
		this.ValidFlag = Str.rightTrim(ValidFlag);
	}

	public String getValidFlag() {
		return Str.rightTrim(this.ValidFlag);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Copies each field by calling the source's getters, so every value passes through
	 * Str.rightTrim again. The fields are assigned directly instead of through this object's
	 * setters. A null iSchema throws NullPointerException on the first getter call, before any
	 * field has changed.
	 */
	public void setSchema(PrpLregistSummarySchema iSchema) {
		this.Id = iSchema.getId();
		this.RegistNo = iSchema.getRegistNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.LicenseNo = iSchema.getLicenseNo();
		this.EngineNo = iSchema.getEngineNo();
		this.FrameNo = iSchema.getFrameNo();
		this.InsuredName = iSchema.getInsuredName();
		this.CustomerLevel = iSchema.getCustomerLevel();
		// The date fields are copied as the source already stored them; they are not run through
		// ChgDate again or re-truncated.
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.TpType = iSchema.getTpType();
		this.PolicyTypeFlag = iSchema.getPolicyTypeFlag();
		this.ComCode = iSchema.getComCode();
		this.DamageDate = iSchema.getDamageDate();
		this.DamageHour = iSchema.getDamageHour();
		this.DamageAddress = iSchema.getDamageAddress();
		this.Deductible = iSchema.getDeductible();
		this.ReportDate = iSchema.getReportDate();
		this.OperatorCode = iSchema.getOperatorCode();
		this.SameFlag = iSchema.getSameFlag();
		this.ValidFlag = iSchema.getValidFlag();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}
}

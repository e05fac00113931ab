/*
 * Holds 24 string columns of one record as a mutable Serializable bean, each starting as an empty
 * string. Seventeen plain fields go through Str.rightTrim on set. Seven date setters instead route
 * input through ChgDate.toFormat, store "" for a null or empty result, and otherwise keep the
 * first ten characters of the trimmed result. Every getter applies Str.rightTrim on read.
 * setSchema copies another instance through its getters, so its date fields are taken as already
 * stored and are not sent through ChgDate again.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatCmainConstructSchema implements Serializable {
	private String CertiNo = "";

	private String CertiType = "";

	private String PolicyNo = "";

	private String RiskCode = "";

	private String ConstructName = "";

	private String ConstructType = "";

	private String ConstructAddress = "";

	private String ConstructStruct = "";

	/**
	 * ConstructAge, QuakeGrade, Quantity, TestPeriod and AddAssureMonth are strings that this
	 * class never parses. A non-numeric value is stored as is, and callers doing arithmetic must
	 * convert it and handle failure.
	 */
	private String ConstructAge = "";

	private String QuakeGrade = "";

	private String RiskKind = "";

	private String Purpose = "";

	private String Quantity = "";

	/**
	 * The paired start and end dates for test, fix and add are set independently. Nothing here
	 * checks that an end date follows its start or agrees with TestPeriod or AddAssureMonth.
	 */
	private String TestStartDate = "";

	private String TestEndDate = "";

	private String TestPeriod = "";

	private String SetDate = "";

	private String StartFixDate = "";

	private String EndFixDate = "";

	private String StartAddDate = "";

	private String EndAddDate = "";

	private String AddAssureMonth = "";

	private String Remark = "";

	private String Flag = "";

	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}

	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setConstructName(String ConstructName) {
		this.ConstructName = Str.rightTrim(ConstructName);
	}

	public String getConstructName() {
		return Str.rightTrim(ConstructName);
	}

	public void setConstructType(String ConstructType) {
		this.ConstructType = Str.rightTrim(ConstructType);
	}

	public String getConstructType() {
		return Str.rightTrim(ConstructType);
	}

	public void setConstructAddress(String ConstructAddress) {
		this.ConstructAddress = Str.rightTrim(ConstructAddress);
	}

	public String getConstructAddress() {
		return Str.rightTrim(ConstructAddress);
	}

	public void setConstructStruct(String ConstructStruct) {
		this.ConstructStruct = Str.rightTrim(ConstructStruct);
	}

	public String getConstructStruct() {
		return Str.rightTrim(ConstructStruct);
	}

	public void setConstructAge(String ConstructAge) {
		this.ConstructAge = Str.rightTrim(ConstructAge);
	}

	public String getConstructAge() {
		return Str.rightTrim(ConstructAge);
	}

	public void setQuakeGrade(String QuakeGrade) {
		this.QuakeGrade = Str.rightTrim(QuakeGrade);
	}

	public String getQuakeGrade() {
		return Str.rightTrim(QuakeGrade);
	}

	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}

	public String getRiskKind() {
		return Str.rightTrim(RiskKind);
	}

	public void setPurpose(String Purpose) {
		this.Purpose = Str.rightTrim(Purpose);
	}

	public String getPurpose() {
		return Str.rightTrim(Purpose);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	/**
	 * Each call creates its own ChgDate, so calls share no formatter state. The argument is
	 * replaced by toFormat's result, and a null or empty result stores "". Otherwise the result is
	 * trimmed and cut, so a 19-character formatted value keeps characters 0 through 9 and drops
	 * the rest.
	 */
	public void setTestStartDate(String TestStartDate) {
		ChgDate chgDate = new ChgDate();
		TestStartDate = chgDate.toFormat(TestStartDate);
		if (TestStartDate == null || TestStartDate.length() == 0) {
			this.TestStartDate = "";
		} else {
			// If the trimmed result has fewer than 10 characters, substring throws
			// StringIndexOutOfBoundsException and the field keeps its previous value.
			this.TestStartDate = TestStartDate.trim().substring(0, 10);
		}
	}

	/**
	 * Getters do not reformat: a date comes back as stored, apart from Str.rightTrim.
	 */
	public String getTestStartDate() {
		return Str.rightTrim(TestStartDate);
	}

	/**
	 * setTestEndDate, setSetDate, setStartFixDate, setEndFixDate, setStartAddDate and
	 * setEndAddDate repeat the same steps as setTestStartDate, including the exception on a short
	 * formatted result. Each writes only its own field.
	 */
	public void setTestEndDate(String TestEndDate) {
		ChgDate chgDate = new ChgDate();
		TestEndDate = chgDate.toFormat(TestEndDate);
		if (TestEndDate == null || TestEndDate.length() == 0) {
			this.TestEndDate = "";
		} else {
			this.TestEndDate = TestEndDate.trim().substring(0, 10);
		}
	}

	public String getTestEndDate() {
		return Str.rightTrim(TestEndDate);
	}

	/**
	 * TestPeriod sits between the two test dates but is a plain string: it is only trimmed, not
	 * run through ChgDate, so text of any length is kept.
	 */
	public void setTestPeriod(String TestPeriod) {
		this.TestPeriod = Str.rightTrim(TestPeriod);
	}

	public String getTestPeriod() {
		return Str.rightTrim(TestPeriod);
	}

	public void setSetDate(String SetDate) {
		ChgDate chgDate = new ChgDate();
		SetDate = chgDate.toFormat(SetDate);
		if (SetDate == null || SetDate.length() == 0) {
			this.SetDate = "";
		} else {
			this.SetDate = SetDate.trim().substring(0, 10);
		}
	}

	public String getSetDate() {
		return Str.rightTrim(SetDate);
	}

	public void setStartFixDate(String StartFixDate) {
		ChgDate chgDate = new ChgDate();
		StartFixDate = chgDate.toFormat(StartFixDate);
		if (StartFixDate == null || StartFixDate.length() == 0) {
			this.StartFixDate = "";
		} else {
			this.StartFixDate = StartFixDate.trim().substring(0, 10);
		}
	}

	public String getStartFixDate() {
		return Str.rightTrim(StartFixDate);
	}

	public void setEndFixDate(String EndFixDate) {
		ChgDate chgDate = new ChgDate();
		EndFixDate = chgDate.toFormat(EndFixDate);
		if (EndFixDate == null || EndFixDate.length() == 0) {
			this.EndFixDate = "";
		} else {
			this.EndFixDate = EndFixDate.trim().substring(0, 10);
		}
	}

	public String getEndFixDate() {
		return Str.rightTrim(EndFixDate);
	}

	public void setStartAddDate(String StartAddDate) {
		ChgDate chgDate = new ChgDate();
		StartAddDate = chgDate.toFormat(StartAddDate);
		if (StartAddDate == null || StartAddDate.length() == 0) {
			this.StartAddDate = "";
		} else {
			this.StartAddDate = StartAddDate.trim().substring(0, 10);
		}
	}

	public String getStartAddDate() {
		return Str.rightTrim(StartAddDate);
	}

	public void setEndAddDate(String EndAddDate) {
		ChgDate chgDate = new ChgDate();
		EndAddDate = chgDate.toFormat(EndAddDate);
		if (EndAddDate == null || EndAddDate.length() == 0) {
			this.EndAddDate = "";
		} else {
			this.EndAddDate = EndAddDate.trim().substring(0, 10);
		}
	}

	public String getEndAddDate() {
		return Str.rightTrim(EndAddDate);
	}

	public void setAddAssureMonth(String AddAssureMonth) {
		this.AddAssureMonth = Str.rightTrim(AddAssureMonth);
	}

	public String getAddAssureMonth() {
		return Str.rightTrim(AddAssureMonth);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all 24 fields through the source's getters. Because it assigns the date fields
	 * directly, a stored value is copied without another pass through ChgDate.toFormat or the
	 * ten-character cut. A field added to the class needs a line here, or it keeps its old value.
	 */
	public void setSchema(StatCmainConstructSchema iSchema) {
		// A null iSchema throws NullPointerException on this first read, before any field of this
		// object changes.
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ConstructName = iSchema.getConstructName();
		this.ConstructType = iSchema.getConstructType();
		this.ConstructAddress = iSchema.getConstructAddress();
		this.ConstructStruct = iSchema.getConstructStruct();
		this.ConstructAge = iSchema.getConstructAge();
		this.QuakeGrade = iSchema.getQuakeGrade();
		this.RiskKind = iSchema.getRiskKind();
		this.Purpose = iSchema.getPurpose();
		this.Quantity = iSchema.getQuantity();
		this.TestStartDate = iSchema.getTestStartDate();
		this.TestEndDate = iSchema.getTestEndDate();
		this.TestPeriod = iSchema.getTestPeriod();
		this.SetDate = iSchema.getSetDate();
		this.StartFixDate = iSchema.getStartFixDate();
		this.EndFixDate = iSchema.getEndFixDate();
		this.StartAddDate = iSchema.getStartAddDate();
		this.EndAddDate = iSchema.getEndAddDate();
		this.AddAssureMonth = iSchema.getAddAssureMonth();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}

}

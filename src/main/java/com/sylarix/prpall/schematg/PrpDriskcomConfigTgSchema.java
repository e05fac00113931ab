/*
 * Holds one record of fourteen text fields as a serializable bean, with a getter and setter per
 * field and a setSchema method that copies every field from another instance. Every field starts
 * as an empty string. Ten setters store their argument unchanged. The StartDate, EndDate,
 * SubmitDate and Temp4 setters normalize input instead: null, empty or the literal text "null"
 * become an empty string, and any other value is cut to its first ten characters.
 */
package com.sylarix.prpall.schematg;

import java.io.Serializable;

public class PrpDriskcomConfigTgSchema implements Serializable {
	private String RiskCode;

	private String ComCode;

	private String ReportCode;

	private String RiskcName;

	private String Validity;

	private String BusinessType;

	private String Remark;

	private String StartDate;

	private String EndDate;

	private String SubmitDate;

	private String Temp1;

	private String Temp2;

	private String Temp3;

	private String Temp4;

	/**
	 * Sets every field to an empty string, so a fresh instance returns "" rather than null from
	 * its getters. A later call to a non-date setter can still store null, because those setters
	 * do not check their argument.
	 */
	public PrpDriskcomConfigTgSchema() {

		RiskCode = "";
		ComCode = "";
		ReportCode = "";
		RiskcName = "";
		Validity = "";
		BusinessType = "";
		Remark = "";
		StartDate = "";
		EndDate = "";
		SubmitDate = "";
		Temp1 = "";
		Temp2 = "";
		Temp3 = "";
		Temp4 = "";
	}


	public void setRiskCode(String iRiskCode) {
		RiskCode = iRiskCode;
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setComCode(String iComCode) {
		ComCode = iComCode;
	}

	public String getComCode() {
		return ComCode;
	}

	public void setReportCode(String iReportCode) {
		ReportCode = iReportCode;
	}

	public String getReportCode() {
		return ReportCode;
	}

	public void setRiskcName(String iRiskcName) {
		RiskcName = iRiskcName;
	}

	public String getRiskcName() {
		return RiskcName;
	}

	public void setValidity(String iValidity) {
		Validity = iValidity;
	}

	public String getValidity() {
		return Validity;
	}

	public void setBusinessType(String iBusinessType) {
		BusinessType = iBusinessType;
	}

	public String getBusinessType() {
		return BusinessType;
	}

	public void setRemark(String iRemark) {
		Remark = iRemark;
	}

	public String getRemark() {
		return Remark;
	}

	/**
	 * A non-empty value other than "null" must be at least ten characters long, or substring
	 * throws StringIndexOutOfBoundsException. A value shaped like yyyy-MM-dd HH:mm:ss keeps only
	 * its yyyy-MM-dd part.
	 */
	public void setStartDate(String iStartDate) {
		if (iStartDate == null || iStartDate.length() == 0
				|| iStartDate.equals("null"))
			StartDate = "";
		else
			StartDate = iStartDate.substring(0, 10);
	}

	public String getStartDate() {
		return StartDate;
	}

	public void setEndDate(String iEndDate) {
		if (iEndDate == null || iEndDate.length() == 0
				|| iEndDate.equals("null"))
			EndDate = "";
		else
			EndDate = iEndDate.substring(0, 10);
	}

	public String getEndDate() {
		return EndDate;
	}

	/**
	 * Follows the same rule as setStartDate, so a 19-character timestamp is stored as its first 10
	 * characters.
	 */
	public void setSubmitDate(String iSubmitDate) {
		if (iSubmitDate == null || iSubmitDate.length() == 0
				|| iSubmitDate.equals("null"))
			SubmitDate = "";
		else
			SubmitDate = iSubmitDate.substring(0, 10);
	}

	public String getSubmitDate() {
		return SubmitDate;
	}

	public void setTemp1(String iTemp1) {
		Temp1 = iTemp1;
	}

	public String getTemp1() {
		return Temp1;
	}

	public void setTemp2(String iTemp2) {
		Temp2 = iTemp2;
	}

	public String getTemp2() {
		return Temp2;
	}

	public void setTemp3(String iTemp3) {
		Temp3 = iTemp3;
	}

	public String getTemp3() {
		return Temp3;
	}

	/**
	 * Temp4 follows the date rule, unlike Temp1 to Temp3, so it also needs ten or more characters
	 * when it is not empty or "null".
	 */
	public void setTemp4(String iTemp4) {
		if (iTemp4 == null || iTemp4.length() == 0 || iTemp4.equals("null"))
			Temp4 = "";
		else
			Temp4 = iTemp4.substring(0, 10);
	}

	public String getTemp4() {
		return Temp4;
	}

	/**
	 * Copies values straight from the getters, which return stored values unchanged. Date fields
	 * therefore arrive already cut to ten characters and are not cut again. A null argument throws
	 * NullPointerException at the first getter call.
	 */
	public void setSchema(PrpDriskcomConfigTgSchema iSchema) {
		this.RiskCode = iSchema.getRiskCode();
		this.ComCode = iSchema.getComCode();
		this.ReportCode = iSchema.getReportCode();
		this.RiskcName = iSchema.getRiskcName();
		this.Validity = iSchema.getValidity();
		this.BusinessType = iSchema.getBusinessType();
		this.Remark = iSchema.getRemark();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.SubmitDate = iSchema.getSubmitDate();
		this.Temp1 = iSchema.getTemp1();
		this.Temp2 = iSchema.getTemp2();
		this.Temp3 = iSchema.getTemp3();
		this.Temp4 = iSchema.getTemp4();
	}


}

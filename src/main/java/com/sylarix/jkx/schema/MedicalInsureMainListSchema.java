/*
 * Holds one signed-list record as a serializable bean whose plain string fields pass through
 * Str.rightTrim both when set and when read. The three date-like strings, StartTime, EndTime and
 * ExportDate, go instead through ChgDate.toFormat and are cut to their first 10 characters, or
 * stored as an empty string when the formatted result is null or empty. UpdateDate is the only
 * Date field and is stored and returned with no conversion. setSchema copies every field from
 * another instance through that instance's getters.
 */
package com.sylarix.jkx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.util.Date;

/**
 * 签约清单信息
 * 
 */
public class MedicalInsureMainListSchema implements Serializable {
	private String InusreListCode; // 投保清单号

	private String ClassCode; // 险类

	private String RiskCode; // 险种

	private String ProposalNo; // 投单号

	private String PolicyNo; // 保单号

	private String Validity; // 有效状态

	private String UpdateCode; // 更新人员

	private Date UpdateDate; // 更新日期

	private String OpCode; // 操作人员

	private String ReMark;// 备注信息

	/**
	 * Once set through setStartTime this holds an empty string or the first 10 characters of the
	 * formatted input; before any set it is null.
	 */
	private String StartTime; // 保险开始时间

	private String EndTime; // 保险结束时间

	private String PolicyName; // 险种中文名称

	private String ExportFlag; // 导出标记

	private String ExportUserCode; // 导出人员

	private String ExportDate; // 导出日期

	public String getInusreListCode() {
		return Str.rightTrim(InusreListCode);
	}

	public void setInusreListCode(String InusreListCode) {
		this.InusreListCode = Str.rightTrim(InusreListCode);
	}

	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	public void setClassCode(String ClassCode) {
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getValidity() {
		return Str.rightTrim(Validity);
	}

	public void setValidity(String Validity) {
		this.Validity = Str.rightTrim(Validity);
	}

	public String getUpdateCode() {
		return Str.rightTrim(UpdateCode);
	}

	public void setUpdateCode(String UpdateCode) {
		this.UpdateCode = Str.rightTrim(UpdateCode);
	}

	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes this record.
	 */
	public Date getUpdateDate() {
		return UpdateDate;
	}

	public void setUpdateDate(Date UpdateDate) {
		this.UpdateDate = UpdateDate;
	}

	public String getOpCode() {
		return Str.rightTrim(OpCode);
	}

	public void setOpCode(String OpCode) {
		this.OpCode = Str.rightTrim(OpCode);
	}

	public String getReMark() {
		return Str.rightTrim(ReMark);
	}

	public void setReMark(String ReMark) {
		this.ReMark = Str.rightTrim(ReMark);
	}

	public String getStartTime() {
		return Str.rightTrim(StartTime);
	}

	/**
	 * Formats the input through ChgDate.toFormat, then keeps the first 10 characters of the
	 * trimmed result; for example a 19-character formatted value keeps characters 0 to 9 and drops
	 * the other 9. A null or empty result stores an empty string. A non-empty result shorter than
	 * 10 characters after trimming makes substring throw StringIndexOutOfBoundsException, and the
	 * old value stays in place.
	 */
	public void setStartTime(String StartTime) {
		ChgDate chgDate = new ChgDate();
		// The parameter is reassigned here, so the null and length checks below test the formatted
		// value, not the caller's raw input.
		StartTime = chgDate.toFormat(StartTime);
		if (StartTime != null && StartTime.length() != 0) {
			this.StartTime = StartTime.trim().substring(0, 10);
		} else {
			this.StartTime = "";
		}

	}

	public String getEndTime() {
		return Str.rightTrim(EndTime);
	}

	/**
	 * Same steps as setStartTime: format, trim, keep 10 characters, or store an empty string for a
	 * null or empty result.
	 */
	public void setEndTime(String EndTime) {
		ChgDate chgDate = new ChgDate();
		EndTime = chgDate.toFormat(EndTime);
		if (EndTime != null && EndTime.length() != 0) {
			this.EndTime = EndTime.trim().substring(0, 10);
		} else {
			this.EndTime = "";
		}

	}

	public String getPolicyName() {
		return Str.rightTrim(PolicyName);
	}

	public void setPolicyName(String PolicyName) {
		this.PolicyName = Str.rightTrim(PolicyName);
	}

	public String getExportFlag() {
		return Str.rightTrim(ExportFlag);
	}

	public void setExportFlag(String ExportFlag) {
		this.ExportFlag = Str.rightTrim(ExportFlag);
	}

	public String getExportUserCode() {
		return Str.rightTrim(ExportUserCode);
	}

	public void setExportUserCode(String ExportUserCode) {
		this.ExportUserCode = Str.rightTrim(ExportUserCode);
	}

	public String getExportDate() {
		return Str.rightTrim(ExportDate);
	}

	/**
	 * Same format, trim and 10-character cut as setStartTime, with the same empty-string and
	 * short-value cases.
	 */
	public void setExportDate(String ExportDate) {
		ChgDate chgDate = new ChgDate();
		ExportDate = chgDate.toFormat(ExportDate);
		if (ExportDate != null && ExportDate.length() != 0) {
			this.ExportDate = ExportDate.trim().substring(0, 10);
		} else {
			this.ExportDate = "";
		}

	}

	/**
	 * Copies each of the 16 fields from the given record through its getters; a null argument
	 * throws NullPointerException on the first call. UpdateDate is shared as the same Date object,
	 * and StartTime, EndTime and ExportDate are assigned directly, skipping the formatting and
	 * cutting in their setters.
	 */
	public void setSchema(MedicalInsureMainListSchema aMedicalInsureMainListSchema) {
		InusreListCode = aMedicalInsureMainListSchema.getInusreListCode();
		ClassCode = aMedicalInsureMainListSchema.getClassCode();
		RiskCode = aMedicalInsureMainListSchema.getRiskCode();
		ProposalNo = aMedicalInsureMainListSchema.getProposalNo();
		PolicyNo = aMedicalInsureMainListSchema.getPolicyNo();
		Validity = aMedicalInsureMainListSchema.getValidity();
		UpdateCode = aMedicalInsureMainListSchema.getUpdateCode();
		UpdateDate = aMedicalInsureMainListSchema.getUpdateDate();
		OpCode = aMedicalInsureMainListSchema.getOpCode();
		ReMark = aMedicalInsureMainListSchema.getReMark();
		StartTime = aMedicalInsureMainListSchema.getStartTime();
		EndTime = aMedicalInsureMainListSchema.getEndTime();
		PolicyName = aMedicalInsureMainListSchema.getPolicyName();
		ExportFlag = aMedicalInsureMainListSchema.getExportFlag();
		ExportUserCode = aMedicalInsureMainListSchema.getExportUserCode();
		ExportDate = aMedicalInsureMainListSchema.getExportDate();
	}
}

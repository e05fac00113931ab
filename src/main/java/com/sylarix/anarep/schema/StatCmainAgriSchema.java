/*
 * Holds nine string columns of one record as a mutable Serializable bean, with every field
 * starting as an empty string. Eight of the nine setters, and every getter, pass values through
 * Str.rightTrim. setRaiseDate instead normalizes its input through ChgDate.toFormat and keeps a
 * ten-character prefix. setSchema copies another instance field by field through its getters, so
 * the copy sees the same trimming but skips the date setter.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatCmainAgriSchema implements Serializable {
	private String CertiNo = "";

	private String CertiType = "";

	private String PolicyNo = "";

	private String RiskCode = "";

	private String RaiseDate = "";

	private String RaiseSite = "";

	private String InsureArea = "";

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

	/**
	 * Each call builds its own ChgDate, so no formatter state is shared between calls. A null or
	 * empty formatted result stores "". Otherwise the trimmed result is cut to its first 10
	 * characters, so a 19-character formatted value keeps characters 0 through 9.
	 */
	public void setRaiseDate(String RaiseDate) {
		ChgDate chgDate = new ChgDate();
		RaiseDate = chgDate.toFormat(RaiseDate);
		if (RaiseDate == null || RaiseDate.length() == 0) {
			this.RaiseDate = "";
		} else {
			// A trimmed result shorter than 10 characters makes substring throw
			// StringIndexOutOfBoundsException before the assignment, so the field keeps its
			// previous value.
			this.RaiseDate = RaiseDate.trim().substring(0, 10);
		}
	}

	public String getRaiseDate() {
		return Str.rightTrim(RaiseDate);
	}

	public void setRaiseSite(String RaiseSite) {
		this.RaiseSite = Str.rightTrim(RaiseSite);
	}

	public String getRaiseSite() {
		return Str.rightTrim(RaiseSite);
	}

	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}

	public String getInsureArea() {
		return Str.rightTrim(InsureArea);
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
	 * A null iSchema throws NullPointerException on the first read, before any field changes.
	 */
	public void setSchema(StatCmainAgriSchema iSchema) {
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RaiseDate = iSchema.getRaiseDate();
		this.RaiseSite = iSchema.getRaiseSite();
		this.InsureArea = iSchema.getInsureArea();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
	}
}

/*
 * Holds one agricultural-insurance main row as 25 String fields, all starting as empty strings.
 * Three date fields (RaiseDate, ObserveStartDate, ObserveEndDate) are passed through
 * ChgDate.toFormat and cut to their first ten characters. Every other setter stores Str.rightTrim
 * of its argument, and every getter applies Str.rightTrim on read. setSchema copies a full row
 * from another instance through its getters, so the date formatting and truncation are not
 * repeated on copy.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 
 * 保监会险种用（农险）
 */
public class PrpGJBHmainAgriSchema implements Serializable {
	
	/** 批改号码 */
	private String EndorseNo = "";

	/** 保单号码 */
	private String PolicyNo = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 提请日期 */
	private String RaiseDate = "";

	/** 提请地点 */
	private String RaiseSite = "";

	/** 承保地区 */
	private String InsureArea = "";

	/** 备注 */
	private String Remark = "";

	/** 新增险种标志 */
	private String Flag = "";

	/** 观察期 */
	private String ObservePeriod = "";

	/** 观察期起始日期 */
	private String ObserveStartDate = "";

	/** 观察期起始时间 */
	private String ObserveStartHour = "";

	/** 观察期终止日期 */
	private String ObserveEndDate = "";

	/** 观察期终止时间 */
	private String ObserveEndHour = "";

	/** 实际投保比例 */
	private String ValueRate = "";

	/** 自付费金额 */
	private String SelfPremium = "";

	/** 改变自付费金额 */
	private String ChgSelfPremium = "";

	/** 推荐单位 */
	private String DeptName = "";

	/** 推荐单位地址 */
	private String DeptAddress = "";

	/** 地址标记 */
	private String Areaflag = "";

	/** 提请类型 */
	private String RaiseType = "";

	/** 核保清单号码 */
	private String RelationListNo = "";

	/** 核保清单连接件说明 */
	private String RelationListNoRemark = "";

	/** 流转车牌 */
	private String CirculationCode = "";

	/** 流转承保地区 */
	private String ReclamationArea = "";

	/** 承保地区 */
	private String CirculationArea = "";

	/**
	 * Leaves every field at its empty-string initializer; the row is filled through the setters or
	 * through setSchema.
	 */
	public PrpGJBHmainAgriSchema() {
	}

	/** set批改号码 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	/** get批改号码 */
	public String getEndorseNo() {
		// Reading also runs Str.rightTrim, so a value that setSchema assigned directly is
		// normalized again here.
		return Str.rightTrim(this.EndorseNo);
	}

	/** set保单号码 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/** get保单号码 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/** set险种代码 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/** get险种代码 */
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/** set提请日期 */
	public void setRaiseDate(String RaiseDate) {
		// Normalizes the raw argument with a fresh ChgDate. It then stores an empty string when
		// the formatted result is null or empty, and otherwise stores the first ten characters of
		// that result after trimming. For example, a 19-character formatted value keeps characters
		// 0 to 9 and drops the other nine.
		ChgDate chgDate = new ChgDate();
			RaiseDate = chgDate.toFormat(RaiseDate);
			// The null and empty check runs on the result of toFormat, not on the caller's
			// argument; the argument itself is handed to toFormat unchecked.
			if (RaiseDate == null || RaiseDate.length() == 0) {
				this.RaiseDate = "";
			} else {
				// trim runs before substring, so leading spaces do not count toward the ten kept
				// characters. A trimmed result shorter than ten characters makes substring throw
				// StringIndexOutOfBoundsException, and the field keeps its previous value.
				this.RaiseDate = RaiseDate.trim().substring(0, 10);
			}
	}

	/** get提请日期 */
	public String getRaiseDate() {
		return Str.rightTrim(this.RaiseDate);
	}

	/** set提请地点 */
	public void setRaiseSite(String RaiseSite) {
		this.RaiseSite = Str.rightTrim(RaiseSite);
	}

	/** get提请地点 */
	public String getRaiseSite() {
		return Str.rightTrim(this.RaiseSite);
	}

	/** set承保地区 */
	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}

	/** get承保地区 */
	public String getInsureArea() {
		return Str.rightTrim(this.InsureArea);
	}

	/** set备注 */
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	/** get备注 */
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	/** set新增险种标志 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/** get新增险种标志 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/** set观察期 */
	public void setObservePeriod(String ObservePeriod) {
		this.ObservePeriod = Str.rightTrim(ObservePeriod);
	}

	/** get观察期 */
	public String getObservePeriod() {
		return Str.rightTrim(this.ObservePeriod);
	}

	/** set观察期起始日期 */
	public void setObserveStartDate(String ObserveStartDate) {
		// Same steps as setRaiseDate: ChgDate.toFormat, then an empty string for a null or empty
		// result, else the first ten characters of the trimmed value. The start hour is kept
		// separately in ObserveStartHour and is not touched here.
		ChgDate chgDate = new ChgDate();
			ObserveStartDate = chgDate.toFormat(ObserveStartDate);
			if (ObserveStartDate == null || ObserveStartDate.length() == 0) {
				this.ObserveStartDate = "";
			} else {
				this.ObserveStartDate = ObserveStartDate.trim().substring(0, 10);
			}
	}

	/** get观察期起始日期 */
	public String getObserveStartDate() {
		return Str.rightTrim(this.ObserveStartDate);
	}

	/** set观察期起始时间 */
	public void setObserveStartHour(String ObserveStartHour) {
		this.ObserveStartHour = Str.rightTrim(ObserveStartHour);
	}

	/** get观察期起始时间 */
	public String getObserveStartHour() {
		return Str.rightTrim(this.ObserveStartHour);
	}

	/** set观察期终止日期 */
	public void setObserveEndDate(String ObserveEndDate) {
		// Mirrors setObserveStartDate for the end of the observation period. Nothing compares this
		// date with ObserveStartDate, so each date is stored independently.
		ChgDate chgDate = new ChgDate();
			ObserveEndDate = chgDate.toFormat(ObserveEndDate);
			if (ObserveEndDate == null || ObserveEndDate.length() == 0) {
				this.ObserveEndDate = "";
			} else {
				 // Same ten-character precondition as the start date: a trimmed formatted value
				 // under ten characters throws StringIndexOutOfBoundsException before the
				 // assignment.
				 this.ObserveEndDate = ObserveEndDate.trim().substring(0, 10);
			}
	}

	/** get观察期终止日期 */
	public String getObserveEndDate() {
		return Str.rightTrim(this.ObserveEndDate);
	}

	/** set观察期终止时间 */
	public void setObserveEndHour(String ObserveEndHour) {
		// The hour is stored as text after Str.rightTrim, with no range check and no link to
		// ObserveEndDate.
		this.ObserveEndHour = Str.rightTrim(ObserveEndHour);
	}

	/** get观察期终止时间 */
	public String getObserveEndHour() {
		return Str.rightTrim(this.ObserveEndHour);
	}

	/** set实际投保比例 */
	public void setValueRate(String ValueRate) {
		// The ratio is kept as text; nothing here parses or bounds it, so its scale is whatever
		// the caller supplies.
		this.ValueRate = Str.rightTrim(ValueRate);
	}

	/** get实际投保比例 */
	public String getValueRate() {
		return Str.rightTrim(this.ValueRate);
	}

	/** set自付费金额 */
	public void setSelfPremium(String SelfPremium) {
		this.SelfPremium = Str.rightTrim(SelfPremium);
	}

	/** get自付费金额 */
	public String getSelfPremium() {
		return Str.rightTrim(this.SelfPremium);
	}

	/** set改变自付费金额 */
	public void setChgSelfPremium(String ChgSelfPremium) {
		// SelfPremium and ChgSelfPremium are separate fields; setting one never updates the other.
		this.ChgSelfPremium = Str.rightTrim(ChgSelfPremium);
	}

	/** get改变自付费金额 */
	public String getChgSelfPremium() {
		return Str.rightTrim(this.ChgSelfPremium);
	}

	/** set推荐单位 */
	public void setDeptName(String DeptName) {
		this.DeptName = Str.rightTrim(DeptName);
	}

	/** get推荐单位 */
	public String getDeptName() {
		return Str.rightTrim(this.DeptName);
	}

	/** set推荐单位地址 */
	public void setDeptAddress(String DeptAddress) {
		this.DeptAddress = Str.rightTrim(DeptAddress);
	}

	/** get推荐单位地址 */
	public String getDeptAddress() {
		return Str.rightTrim(this.DeptAddress);
	}

	/** set地址标记 */
	public void setAreaflag(String Areaflag) {
		this.Areaflag = Str.rightTrim(Areaflag);
	}

	/** get地址标记 */
	public String getAreaflag() {
		return Str.rightTrim(this.Areaflag);
	}

	/** set提请类型 */
	public void setRaiseType(String RaiseType) {
		this.RaiseType = Str.rightTrim(RaiseType);
	}

	/** get提请类型 */
	public String getRaiseType() {
		return Str.rightTrim(this.RaiseType);
	}

	/** set核保清单号码 */
	public void setRelationListNo(String RelationListNo) {
		this.RelationListNo = Str.rightTrim(RelationListNo);
	}

	/** get核保清单号码 */
	public String getRelationListNo() {
		return Str.rightTrim(this.RelationListNo);
	}

	/** set核保清单连接件说明 */
	public void setRelationListNoRemark(String RelationListNoRemark) {
		this.RelationListNoRemark = Str.rightTrim(RelationListNoRemark);
	}

	/** get核保清单连接件说明 */
	public String getRelationListNoRemark() {
		return Str.rightTrim(this.RelationListNoRemark);
	}

	/** set流转车牌 */
	public void setCirculationCode(String CirculationCode) {
		this.CirculationCode = Str.rightTrim(CirculationCode);
	}

	/** get流转车牌 */
	public String getCirculationCode() {
		return Str.rightTrim(this.CirculationCode);
	}

	/** set流转承保地区 */
	public void setReclamationArea(String ReclamationArea) {
		this.ReclamationArea = Str.rightTrim(ReclamationArea);
	}

	/** get流转承保地区 */
	public String getReclamationArea() {
		return Str.rightTrim(this.ReclamationArea);
	}

	/** set承保地区 */
	public void setCirculationArea(String CirculationArea) {
		// Stored independently of InsureArea, even though both carry the same label; each setter
		// writes only its own field.
		this.CirculationArea = Str.rightTrim(CirculationArea);
	}

	/** get承保地区 */
	public String getCirculationArea() {
		return Str.rightTrim(this.CirculationArea);
	}

	/**
	 * Copies all 25 fields from iSchema through its getters, assigning fields directly instead of
	 * calling this instance's setters. The three date fields therefore take the source's already
	 * formatted and cut value without passing through ChgDate again. A null iSchema throws
	 * NullPointerException at the first getter call.
	 */
	public void setSchema(PrpGJBHmainAgriSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		// The source getter only applies Str.rightTrim here, so the ten-character cut is not
		// re-applied to the copied date.
		this.RaiseDate = iSchema.getRaiseDate();
		this.RaiseSite = iSchema.getRaiseSite();
		this.InsureArea = iSchema.getInsureArea();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.ObservePeriod = iSchema.getObservePeriod();
		this.ObserveStartDate = iSchema.getObserveStartDate();
		this.ObserveStartHour = iSchema.getObserveStartHour();
		this.ObserveEndDate = iSchema.getObserveEndDate();
		this.ObserveEndHour = iSchema.getObserveEndHour();
		this.ValueRate = iSchema.getValueRate();
		this.SelfPremium = iSchema.getSelfPremium();
		this.ChgSelfPremium = iSchema.getChgSelfPremium();
		this.DeptName = iSchema.getDeptName();
		this.DeptAddress = iSchema.getDeptAddress();
		this.Areaflag = iSchema.getAreaflag();
		this.RaiseType = iSchema.getRaiseType();
		this.RelationListNo = iSchema.getRelationListNo();
		this.RelationListNoRemark = iSchema.getRelationListNoRemark();
		this.CirculationCode = iSchema.getCirculationCode();
		this.ReclamationArea = iSchema.getReclamationArea();
		// The last assignment completes the copy; no field is derived from another, so the order
		// of these assignments does not affect the result.
		this.CirculationArea = iSchema.getCirculationArea();
	}
}

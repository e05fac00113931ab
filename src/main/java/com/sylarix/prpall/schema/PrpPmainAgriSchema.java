/*
 * A serializable bean that holds one record of string fields and exposes a getter and setter for
 * each. Most setters pass the value through Str.rightTrim before storing it, and the matching
 * getters apply it again on read. The raise date instead goes through ChgDate formatting and is
 * cut to ten characters. setSchema fills every field of this instance from another one by calling
 * that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be serialized with the standard Java mechanism. All
 * fields are plain Strings with no other state.
 */
public class PrpPmainAgriSchema implements Serializable {
	/**
	 * Every field starts as an empty string, so an instance whose setters were never called
	 * returns "" from the untrimmed getters instead of null.
	 */
	private String EndorseNo = "";

	private String PolicyNo = "";

	private String RiskCode = "";

	private String RaiseDate = "";

	private String RaiseSite = "";

	private String InsureArea = "";

	private String Remark = "";

	private String Flag = "";

	private String ObservePeriod = "";

	private String ObserveStartDate = "";

	private String ObserveStartHour = "";

	private String ObserveEndDate = "";

	private String ObserveEndHour = "";

	private String ValueRate = "";
	
	private String SelfPremium = "";
	
	private String ChgSelfPremium = "";

	private String DeptName = "";

	private String DeptAddress = "";

	/**
	 * Areaflag, DeptName, DeptAddress, ReclamationArea, CirculationArea and CirculationCode are
	 * stored and returned exactly as given, null included, because their accessors skip
	 * Str.rightTrim.
	 */
	private String Areaflag = "";
	/**
	 *养殖方式
	 */
	private String RaiseType = "";
	/**
	 * 关联清单号
	 */
	private String relationListNo = "";
	/**
	 * 关联清单备注
	 */
	private String  relationListNoRemark="";
	/**
	 * 开垦及占有权合法地域
	 */
	private String ReclamationArea="";
	
	/**
	 * 附属物流转地域
	 */
	private String CirculationArea="";
	/**
	 * 出栏动物特款扩展代码
	 */
	private String CirculationCode="";

	/**
	 * Trims on write and again in the getter, so a value assigned directly to the field, as
	 * setSchema does, still reads back trimmed.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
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
	 * Stores "" when ChgDate.toFormat yields null or an empty string. Otherwise it keeps only the
	 * first ten characters of the trimmed formatted value.
	 */
	public void setRaiseDate(String RaiseDate) {
		ChgDate chgDate = new ChgDate();
		// The parameter is reassigned here, so the raw input is not used after formatting.
		RaiseDate = chgDate.toFormat(RaiseDate);
		if (RaiseDate == null || RaiseDate.length() == 0) {
			this.RaiseDate = "";
		} else {
			// The trimmed formatted value must be at least ten characters long, or substring
			// throws StringIndexOutOfBoundsException. For example, a 19-character result keeps
			// characters 0 to 9, and a 10-character result is kept whole.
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

	/**
	 * Unlike the fields above, the value comes back untouched, with no trimming.
	 */
	public String getReclamationArea() {
		return ReclamationArea;
	}

	public void setReclamationArea(String reclamationArea) {
		ReclamationArea = reclamationArea;
	}

	public String getCirculationArea() {
		return CirculationArea;
	}

	public void setCirculationArea(String circulationArea) {
		CirculationArea = circulationArea;
	}

	public String getCirculationCode() {
		return CirculationCode;
	}

	public void setCirculationCode(String circulationCode) {
		CirculationCode = circulationCode;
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

	public void setObservePeriod(String ObservePeriod) {
		this.ObservePeriod = Str.rightTrim(ObservePeriod);
	}

	public String getObservePeriod() {
		return Str.rightTrim(ObservePeriod);
	}

	public void setObserveStartDate(String ObserveStartDate) {
		this.ObserveStartDate = Str.rightTrim(ObserveStartDate);
	}

	public String getObserveStartDate() {
		return Str.rightTrim(ObserveStartDate);
	}

	public void setObserveStartHour(String ObserveStartHour) {
		this.ObserveStartHour = Str.rightTrim(ObserveStartHour);
	}

	public String getObserveStartHour() {
		return Str.rightTrim(ObserveStartHour);
	}

	public void setObserveEndDate(String ObserveEndDate) {
		this.ObserveEndDate = Str.rightTrim(ObserveEndDate);
	}

	public String getObserveEndDate() {
		return Str.rightTrim(ObserveEndDate);
	}

	public void setObserveEndHour(String ObserveEndHour) {
		this.ObserveEndHour = Str.rightTrim(ObserveEndHour);
	}

	public String getObserveEndHour() {
		return Str.rightTrim(ObserveEndHour);
	}

	/**
	 * Returns the field as stored, and the setter below assigns without trimming.
	 */
	public String getAreaflag() {
		return Areaflag;
	}

	public void setAreaflag(String areaflag) {
		Areaflag = areaflag;
	}

	public String getDeptAddress() {
		return DeptAddress;
	}

	public void setDeptAddress(String deptAddress) {
		DeptAddress = deptAddress;
	}

	public String getDeptName() {
		return DeptName;
	}

	public void setDeptName(String deptName) {
		DeptName = deptName;
	}

	public void setValueRate(String ValueRate) {
		this.ValueRate = Str.rightTrim(ValueRate);
	}
	
	
	public String getValueRate() {
		return Str.rightTrim(ValueRate);
	}

	/**
	 * iSchema must not be null, or the first getter call throws NullPointerException. The fields
	 * are read through the source's getters, so fields with trimming getters arrive right-trimmed
	 * and the rest arrive as stored. Sharing String references between the two instances is
	 * harmless because Java strings are immutable.
	 */
	public void setSchema(PrpPmainAgriSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		// Assigns the field directly and does not call setRaiseDate. The already-cut date is
		// therefore not reformatted, and the ten-character substring is not applied a second time.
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
		this.ChgSelfPremium  = iSchema.getChgSelfPremium();
		this.DeptName = iSchema.getDeptName();
		this.DeptAddress = iSchema.getDeptAddress();
		this.Areaflag = iSchema.getAreaflag();
		this.RaiseType = iSchema.getRaiseType();
		this.relationListNo = iSchema.getRelationListNo();
		this.relationListNoRemark = iSchema.getRelationListNoRemark();
		this.ReclamationArea = iSchema.getReclamationArea();
		this.CirculationArea = iSchema.getCirculationArea();
		this.CirculationCode = iSchema.getCirculationCode();
	}

	/**
	 * Trims on both read and write, like the other trimmed fields, so copies made through
	 * setSchema stay trimmed.
	 */
	public String getChgSelfPremium() {
		return Str.rightTrim(ChgSelfPremium);
	}

	public void setChgSelfPremium(String chgSelfPremium) {
		ChgSelfPremium = Str.rightTrim(chgSelfPremium);
	}

	public String getSelfPremium() {
		return Str.rightTrim(SelfPremium);
	}

	public void setSelfPremium(String selfPremium) {
		SelfPremium = Str.rightTrim(selfPremium);
	}

	public String getRaiseType() {
		return Str.rightTrim(RaiseType);
	}

	public void setRaiseType(String raiseType) {
		RaiseType = Str.rightTrim(raiseType);
	}

	public String getRelationListNo() {
		return Str.rightTrim(relationListNo);
	}

	/**
	 * The parameter shadows the field, so "this." is required here. Without it, the assignment
	 * would only change the parameter and the field would never be set.
	 */
	public void setRelationListNo(String relationListNo) {
		this.relationListNo = Str.rightTrim(relationListNo);
	}

	public String getRelationListNoRemark() {
		return Str.rightTrim(relationListNoRemark);
	}

	public void setRelationListNoRemark(String relationListNoRemark) {
		this.relationListNoRemark = Str.rightTrim(relationListNoRemark);
	}
}

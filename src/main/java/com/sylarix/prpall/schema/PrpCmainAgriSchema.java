/*
 * Holds a fixed set of string values behind getter and setter pairs that override those of
 * PrpTmainAgriSchema, and can copy all of them at once from another instance. Most setters strip
 * trailing blanks with Str.rightTrim, and the matching getters strip them again. Six pairs store
 * and return values untouched: the reclamation area, the circulation area and code, Areaflag,
 * DeptAddress and DeptName. The raise date is normalized through ChgDate and cut to ten
 * characters. setSchema pulls every value from a source instance through its getters, and no call
 * order is required.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every overriding accessor reads and writes this class's own private fields, so values set here
 * are kept in these fields.
 */
public class PrpCmainAgriSchema extends PrpTmainAgriSchema implements Serializable {
	/**
	 * Every field starts as an empty string, so a getter called before any setter works on ""
	 * rather than null.
	 */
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
	private String DeptName = "";
	private String DeptAddress = "";
	private String Areaflag = "";
	private String RaiseType = "";
	private String relationListNo = ""; // 关联单号
	private String relationListNoRemark = ""; // 关联单号备注
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setRaiseDate(String RaiseDate) {
		// ChgDate.toFormat rewrites the raw argument first, and its result, not the original
		// argument, decides which branch is taken.
		ChgDate chgDate = new ChgDate();
		RaiseDate = chgDate.toFormat(RaiseDate);
		// A null or empty formatted result stores an empty string, which keeps the field non-null
		// for getRaiseDate.
		if (RaiseDate == null || RaiseDate.length() == 0) {
			this.RaiseDate = "";
		} else {
			// After trimming on both sides, only characters 0 to 9 are kept, so a 19-character
			// formatted value loses its last nine characters. A formatted value shorter than ten
			// characters after trimming makes substring throw StringIndexOutOfBoundsException.
			this.RaiseDate = RaiseDate.trim().substring(0, 10);
		}
	}

	@Override
	public String getRaiseDate() {
		return Str.rightTrim(RaiseDate);
	}

	@Override
	public void setRaiseSite(String RaiseSite) {
		this.RaiseSite = Str.rightTrim(RaiseSite);
	}

	@Override
	public String getRaiseSite() {
		return Str.rightTrim(RaiseSite);
	}

	@Override
	public void setInsureArea(String InsureArea) {
		this.InsureArea = Str.rightTrim(InsureArea);
	}

	@Override
	public String getInsureArea() {
		return Str.rightTrim(InsureArea);
	}

	/**
	 * 垦区
	 * @return
	 */
	@Override
	public String getReclamationArea() {
		// This getter and the other untrimmed accessors hand back exactly what their setter
		// received, including trailing blanks or null.
		return ReclamationArea;
	}

	/**
	 * 垦区
	 * @param reclamationArea
	 */
	@Override
	public void setReclamationArea(String reclamationArea) {
		ReclamationArea = reclamationArea;
	}

	/**
	 * 流转区域
	 * @return
	 */
	@Override
	public String getCirculationArea() {
		return CirculationArea;
	}

	/**
	 * 流转区域
	 * @param circulationArea
	 */
	@Override
	public void setCirculationArea(String circulationArea) {
		CirculationArea = circulationArea;
	}

	/**
	 * 流转区域代码
	 * @return
	 */
	@Override
	public String getCirculationCode() {
		return CirculationCode;
	}

	/**
	 * 流转区域代码
	 * @param circulationCode
	 */
	@Override
	public void setCirculationCode(String circulationCode) {
		CirculationCode = circulationCode;
	}

	@Override
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	/**
	 * The observation period, start and end values are trimmed on both write and read, like the
	 * policy and risk fields.
	 */
	@Override
	public String getObservePeriod() {
		return Str.rightTrim(ObservePeriod);
	}
	@Override
	public void setObservePeriod(String observePeriod) {
		ObservePeriod = Str.rightTrim(observePeriod);
	}
	@Override
	public String getObserveStartDate() {
		return Str.rightTrim(ObserveStartDate);
	}
	@Override
	public void setObserveStartDate(String observeStartDate) {
		ObserveStartDate = Str.rightTrim(observeStartDate);
	}
	@Override
	public String getObserveStartHour() {
		
		return Str.rightTrim(ObserveStartHour);
	}
	@Override
	public void setObserveStartHour(String observeStartHour) {
		ObserveStartHour = Str.rightTrim(observeStartHour);
	}
	@Override
	public String getObserveEndDate() {
		
		return Str.rightTrim(ObserveEndDate);
	}
	@Override
	public void setObserveEndDate(String observeEndDate) {
		ObserveEndDate = Str.rightTrim(observeEndDate);
	}
	@Override
	public String getObserveEndHour() {
		
		return Str.rightTrim(ObserveEndHour);
	}
	@Override
	public void setObserveEndHour(String observeEndHour) {
		ObserveEndHour = Str.rightTrim(observeEndHour);
	}
	/**
	 * Areaflag and the two Dept accessors skip rightTrim, so callers get the value exactly as
	 * stored.
	 */
	@Override
	public String getAreaflag() {
		return Areaflag;
	}
	@Override
	public void setAreaflag(String areaflag) {
		Areaflag = areaflag;
	}
	@Override
	public String getDeptAddress() {
		return DeptAddress;
	}
	@Override
	public void setDeptAddress(String deptAddress) {
		DeptAddress = deptAddress;
	}
	@Override
	public String getDeptName() {
		return DeptName;
	}
	@Override
	public void setDeptName(String deptName) {
		DeptName = deptName;
	}

	@Override
	public void setValueRate(String ValueRate) {
		this.ValueRate = Str.rightTrim(ValueRate);
	}

	@Override
	public String getValueRate() {
		return Str.rightTrim(ValueRate);
	}

	/**
	 * Copies all 23 values from iSchema and writes the fields directly instead of going through
	 * the setters. As a result, trimmed values arrive already trimmed by the source's getters, and
	 * the raise date is taken as the source returns it, without ChgDate reformatting. A null
	 * iSchema throws NullPointerException at the first getter call.
	 */
	public void setSchema(PrpCmainAgriSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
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
		this.DeptName = iSchema.getDeptName();
		this.DeptAddress = iSchema.getDeptAddress();
		this.Areaflag = iSchema.getAreaflag();
		this.RaiseType = iSchema.getRaiseType();
		this.relationListNo = iSchema.getRelationListNo();
		this.relationListNoRemark = iSchema.getRelationListNoRemark();
		// These three fields are declared at the bottom of the class but are still ordinary
		// instance fields, so they are copied like the rest.
		this. ReclamationArea = iSchema.getReclamationArea();
		this.CirculationArea = iSchema.getCirculationArea();
		this.CirculationCode = iSchema.getCirculationCode();
	}
	@Override
	public String getSelfPremium() {
		return Str.rightTrim(SelfPremium);
	}
	@Override
	public void setSelfPremium(String selfPremium) {
		SelfPremium = Str.rightTrim(selfPremium);
	}
	@Override
	public String getRaiseType() {
		return Str.rightTrim(RaiseType);
	}
	@Override
	public void setRaiseType(String raiseType) {
		RaiseType = Str.rightTrim(raiseType);
	}
	@Override
	public String getRelationListNo() {
		return Str.rightTrim(relationListNo);
	}
	@Override
	public void setRelationListNo(String relationListNo) {
		this.relationListNo = Str.rightTrim(relationListNo);
	}
	@Override
	public String getRelationListNoRemark() {
		return Str.rightTrim(relationListNoRemark);
	}
	@Override
	public void setRelationListNoRemark(String relationListNoRemark) {
		this.relationListNoRemark = Str.rightTrim(relationListNoRemark);
	}

	/**
	 * Being instance fields, these are set to "" when the object is built, before any accessor or
	 * setSchema can run, despite appearing after the methods.
	 */
	private String ReclamationArea ="";// 垦区
	private String CirculationArea ="";// 流转区域
	private String CirculationCode ="";// 流转区域代码
}

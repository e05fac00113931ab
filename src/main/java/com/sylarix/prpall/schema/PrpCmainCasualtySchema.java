/*
 * Holds one row of casualty-policy basic data as String properties with getter and setter pairs,
 * and copies a whole row from another instance through setSchema. The ten fields from PolicyNo
 * through Flag pass through Str.rightTrim both when set and when read, while the seven
 * travel-related fields after them keep values exactly as given. Counts such as UnitCount stay
 * text and nothing here parses or checks them.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 意外险基本信息表
 * 
 */
public class PrpCmainCasualtySchema extends PrpTmainCasualtySchema implements Serializable {
	// @Field
	/**
	 * PolicyNo
	 */
	private String PolicyNo = "";

	/**
	 * RiskCode
	 */
	private String RiskCode = "";

	/**
	 * BusinessGrade
	 */
	private String BusinessGrade = "";

	/**
	 * BusinessGradeDesc
	 */
	private String BusinessGradeDesc = "";

	/**
	 * UnitCount
	 */
	private String UnitCount = "";

	/**
	 * MainInsuredCount
	 */
	private String MainInsuredCount = "";

	/**
	 * SubInsuredCount
	 */
	private String SubInsuredCount = "";

	/**
	 * OfficeType
	 */
	private String OfficeType = "";

	/**
	 * Remark
	 */
	private String Remark = "";

	/**
	 * Flag
	 */
	private String Flag = "";
	
	/**
     * travelEnd
     */
	private String travelEnd = "";
	
	/**
	 * travelGroupNo and the five fields after it, like travelEnd above, have accessors that do no
	 * trimming, so a null given to their setters is stored and later returned as null.
	 */
	private String travelGroupNo = "";
	
	private String policyMode = "";
	
	private String flight = "";
	
	private String airLine = "";
	
	private String outSet = "";
	
	private String destination = "";
	
	/**
	 * The value goes through Str.rightTrim when stored, and the getter applies it again when read,
	 * so a caller using the getter sees the processed form however the field was written.
	 */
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

	public void setBusinessGrade(String BusinessGrade) {
		this.BusinessGrade = Str.rightTrim(BusinessGrade);
	}

	public String getBusinessGrade() {
		return Str.rightTrim(BusinessGrade);
	}

	public void setBusinessGradeDesc(String BusinessGradeDesc) {
		this.BusinessGradeDesc = Str.rightTrim(BusinessGradeDesc);
	}

	public String getBusinessGradeDesc() {
		return Str.rightTrim(BusinessGradeDesc);
	}

	public void setUnitCount(String UnitCount) {
		this.UnitCount = Str.rightTrim(UnitCount);
	}

	public String getUnitCount() {
		return Str.rightTrim(UnitCount);
	}

	public void setMainInsuredCount(String MainInsuredCount) {
		this.MainInsuredCount = Str.rightTrim(MainInsuredCount);
	}

	public String getMainInsuredCount() {
		return Str.rightTrim(MainInsuredCount);
	}

	public void setSubInsuredCount(String SubInsuredCount) {
		this.SubInsuredCount = Str.rightTrim(SubInsuredCount);
	}

	public String getSubInsuredCount() {
		return Str.rightTrim(SubInsuredCount);
	}

	public void setOfficeType(String OfficeType) {
		this.OfficeType = Str.rightTrim(OfficeType);
	}

	public String getOfficeType() {
		return Str.rightTrim(OfficeType);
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
	 * A plain accessor pair with no Str.rightTrim call, so whatever string is set, trailing
	 * characters or null included, comes back unchanged.
	 */
	public String getTravelEnd() {
		return travelEnd;
	}

	public void setTravelEnd(String travelEnd) {
		this.travelEnd = travelEnd;
	}

	public String getTravelGroupNo() {
		return travelGroupNo;
	}

	public void setTravelGroupNo(String travelGroupNo) {
		this.travelGroupNo = travelGroupNo;
	}

	public String getPolicyMode() {
		return policyMode;
	}

	public void setPolicyMode(String policyMode) {
		this.policyMode = policyMode;
	}

	public String getFlight() {
		return flight;
	}

	public void setFlight(String flight) {
		this.flight = flight;
	}

	public String getAirLine() {
		return airLine;
	}

	public void setAirLine(String airLine) {
		this.airLine = airLine;
	}

	public String getOutSet() {
		return outSet;
	}

	public void setOutSet(String outSet) {
		this.outSet = outSet;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	/**
	 * Overwrites all seventeen fields from iSchema, one assignment per field, and touches no other
	 * state; a null iSchema throws NullPointerException at the first getter call, before any field
	 * has changed.
	 */
	public void setSchema(PrpCmainCasualtySchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.BusinessGrade = iSchema.getBusinessGrade();
		this.BusinessGradeDesc = iSchema.getBusinessGradeDesc();
		this.UnitCount = iSchema.getUnitCount();
		this.MainInsuredCount = iSchema.getMainInsuredCount();
		this.SubInsuredCount = iSchema.getSubInsuredCount();
		this.OfficeType = iSchema.getOfficeType();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		// From here values are copied untouched: a source whose flight was set to null gives this
		// object a null flight.
		this.travelEnd = iSchema.getTravelEnd();
		this.travelGroupNo = iSchema.getTravelGroupNo();
		this.policyMode = iSchema.getPolicyMode();
		this.flight = iSchema.getFlight();
		this.airLine = iSchema.getAirLine();
		this.outSet = iSchema.getOutSet();
		this.destination = iSchema.getDestination();
	}
}

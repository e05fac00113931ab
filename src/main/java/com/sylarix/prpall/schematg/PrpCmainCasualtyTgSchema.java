/*
 * Holds one casualty policy record as string fields whose accessors override those of
 * PrpTmainCasualtyTgSchema, so code holding the superclass type reaches the fields declared here.
 * The fields from PolicyNo to Flag pass through Str.rightTrim when set and again when read. The
 * travel fields from travelEnd to destination are stored and returned unchanged. setSchema copies
 * another instance through its getters into these fields and leaves any superclass state alone.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: 接口主表实体类</p>
 *
 * <p>Description: 接口主表实体类</p>
 *
 */
public class PrpCmainCasualtyTgSchema extends PrpTmainCasualtyTgSchema implements Serializable{
	/**
	 * Starts as an empty string rather than null, as every field in this class does.
	 */
	private String PolicyNo = "";

	private String RiskCode = "";

	private String BusinessGrade = "";

	private String BusinessGradeDesc = "";

	/**
	 * UnitCount, MainInsuredCount and SubInsuredCount are kept as text, so nothing checks that
	 * they are numbers when they are set.
	 */
	private String UnitCount = "";

	private String MainInsuredCount = "";

	private String SubInsuredCount = "";

	private String OfficeType = "";

	private String Remark = "";

	private String Flag = "";

	/**
	 * The travel fields use lower-case names and accessors without Str.rightTrim, so trailing
	 * characters and null are kept as passed in.
	 */
	private String travelEnd = "";// 行程终点

	private String travelGroupNo = "";// 同行人数

	private String policyMode = "";// 包单/散单

	private String flight = "";// 航班号

	private String airLine = "";// 航线

	private String outSet = "";// 开团/闭团

	private String destination = "";// 目的地

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	@Override
	public void setBusinessGrade(String BusinessGrade) {
		this.BusinessGrade = Str.rightTrim(BusinessGrade);
	}

	@Override
	public String getBusinessGrade() {
		return Str.rightTrim(this.BusinessGrade);
	}

	@Override
	public void setBusinessGradeDesc(String BusinessGradeDesc) {
		this.BusinessGradeDesc = Str.rightTrim(BusinessGradeDesc);
	}

	@Override
	public String getBusinessGradeDesc() {
		return Str.rightTrim(this.BusinessGradeDesc);
	}

	@Override
	public void setUnitCount(String UnitCount) {
		this.UnitCount = Str.rightTrim(UnitCount);
	}

	@Override
	public String getUnitCount() {
		return Str.rightTrim(this.UnitCount);
	}

	@Override
	public void setMainInsuredCount(String MainInsuredCount) {
		this.MainInsuredCount = Str.rightTrim(MainInsuredCount);
	}

	@Override
	public String getMainInsuredCount() {
		return Str.rightTrim(this.MainInsuredCount);
	}

	@Override
	public void setSubInsuredCount(String SubInsuredCount) {
		this.SubInsuredCount = Str.rightTrim(SubInsuredCount);
	}

	@Override
	public String getSubInsuredCount() {
		return Str.rightTrim(this.SubInsuredCount);
	}

	@Override
	public void setOfficeType(String OfficeType) {
		this.OfficeType = Str.rightTrim(OfficeType);
	}

	@Override
	public String getOfficeType() {
		return Str.rightTrim(this.OfficeType);
	}

	@Override
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	@Override
	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	@Override
	public String getTravelEnd() {
		return travelEnd;
	}

	@Override
	public void setTravelEnd(String travelEnd) {
		// The this prefix is needed because the parameter has the same name as the field. Without
		// it, the parameter would be assigned to itself and the field would stay unchanged.
		this.travelEnd = travelEnd;
	}

	@Override
	public String getTravelGroupNo() {
		return travelGroupNo;
	}

	@Override
	public void setTravelGroupNo(String travelGroupNo) {
		this.travelGroupNo = travelGroupNo;
	}

	@Override
	public String getPolicyMode() {
		return policyMode;
	}

	@Override
	public void setPolicyMode(String policyMode) {
		this.policyMode = policyMode;
	}

	@Override
	public String getFlight() {
		return flight;
	}

	@Override
	public void setFlight(String flight) {
		this.flight = flight;
	}

	@Override
	public String getAirLine() {
		return airLine;
	}

	@Override
	public void setAirLine(String airLine) {
		this.airLine = airLine;
	}

	@Override
	public String getOutSet() {
		return outSet;
	}

	@Override
	public void setOutSet(String outSet) {
		this.outSet = outSet;
	}

	@Override
	public String getDestination() {
		return destination;
	}

	@Override
	public void setDestination(String destination) {
		this.destination = destination;
	}

	public void setSchema(PrpCmainCasualtyTgSchema iSchema) {
		// Copies by direct assignment from iSchema's getters, so the first ten fields arrive
		// trimmed by those getters and the travel fields arrive raw. A null iSchema throws
		// NullPointerException here before anything changes. A field added later needs its own
		// line in this method.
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
		this.travelEnd = iSchema.getTravelEnd();// 行程终点
		this.travelGroupNo = iSchema.getTravelGroupNo();// 同行人数
		this.policyMode = iSchema.getPolicyMode();// 包单/散单
		this.flight = iSchema.getFlight();// 航班号
		this.airLine = iSchema.getAirLine();// 航线
		this.outSet = iSchema.getOutSet();// 开团/闭团
		this.destination = iSchema.getDestination();// 目的地
	}
}
